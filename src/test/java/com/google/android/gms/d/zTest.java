/*
 * Calls z through the argument map its runtime uses. encode puts each non-null string, passed
 * through ea.a, under its at key's text and hands the map to a new z; text applies ea.a to the
 * result. One test expects conversions among base16, base64 and base64url, with and without
 * padding. The other expects the very instance from ea.f() when an argument is missing, a format
 * is unknown, or the input does not fit its format.
 */
package com.google.android.gms.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.b.at;
import com.google.android.gms.b.ew;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class zTest {

	/** Calls the function as its runtime does: a map of argument keys to values, null to leave one out. */
	static ew encode(String arg0, String input, String output, String noPadding) {
		Map<String, ew> args = new HashMap<>();
		String[] values = { arg0, input, output, noPadding };
		at[] keys = { at.ARG0, at.INPUT_FORMAT, at.OUTPUT_FORMAT, at.NO_PADDING };
		for (int i = 0; i < keys.length; i++)
			if (values[i] != null)
				args.put(keys[i].toString(), ea.a(values[i]));
		return new z().a(args);
	}

	static String text(ew value) {
		return ea.a(value);
	}

	@Test
	public void convertsBetweenTheFormats() {
		assertEquals("4869", text(encode("Hi", null, null, null)));
		assertEquals("SGk=", text(encode("4869", "base16", "base64", null)));
		assertEquals("SGk", text(encode("4869", "base16", "base64", "true")));
		assertEquals("4869", text(encode("SGk=", "base64", "base16", null)));
		assertEquals("+/8=", text(encode("FBFF", "base16", "base64", null)));
		// These are the same bytes as the line above. base64url uses "-" and "_" where base64 uses
		// "+" and "/", and NO_PADDING "true" drops the "=".
		assertEquals("-_8=", text(encode("FBFF", "base16", "base64url", null)));
		assertEquals("-_8", text(encode("FBFF", "base16", "base64url", "true")));
		assertEquals("FBFF", text(encode("-_8", "base64url", "base16", "true")));
	}

	@Test
	public void missingArgumentBadInputAndUnknownFormatsGiveTheDefault() {
		assertSame(ea.f(), encode(null, null, null, null));
		assertSame(ea.f(), encode("Hi", "base32", null, null));
		assertSame(ea.f(), encode("Hi", null, "text", null));
		// These two inputs break their stated format: an odd number of hex digits, and a character
		// after the padding.
		assertSame(ea.f(), encode("486", "base16", null, null));
		assertSame(ea.f(), encode("SGk=Q", "base64", null, null));
	}
}
