/*
 * Converts the ARG0 value from one encoding to another. The input format can be text, base16,
 * base64 or base64url, and defaults to text. The output format can be base16, base64 or base64url,
 * and defaults to base16. The input is first decoded to bytes, then those bytes are encoded to the
 * output string. An unknown format or a malformed base64 input returns ea.f() instead of a result.
 */
package com.google.android.gms.d;

import android.util.Base64;

import java.util.Map;

final class z extends af {

	private static final String ID = com.google.android.gms.b.a.ENCODE
			.toString();

	private static final String ARG0 = com.google.android.gms.b.at.ARG0
			.toString();

	private static final String NO_PADDING = com.google.android.gms.b.at.NO_PADDING
			.toString();

	private static final String INPUT_FORMAT = com.google.android.gms.b.at.INPUT_FORMAT
			.toString();

	private static final String OUTPUT_FORMAT = com.google.android.gms.b.at.OUTPUT_FORMAT
			.toString();

	public z() {
		super(ID, ARG0);
	}

	@Override
	public final com.google.android.gms.b.ew a(Map map) {
		com.google.android.gms.b.ew argValue = (com.google.android.gms.b.ew) map
				.get(ARG0);
		// A missing ARG0, or one that is the ea.f() value itself, is passed straight back as
		// ea.f().
		if (argValue == null || argValue == ea.f()) {
			return ea.f();
		}
		String stringValue = ea.a(argValue);

		String inputFormat = null;
		com.google.android.gms.b.ew formatObj = (com.google.android.gms.b.ew) map
				.get(INPUT_FORMAT);
		if (formatObj == null) {
			inputFormat = "text";
		} else {
			inputFormat = ea.a(formatObj);
		}

		String outputFormat = null;
		com.google.android.gms.b.ew oFormat = (com.google.android.gms.b.ew) map
				.get(OUTPUT_FORMAT);
		if (oFormat == null) {
			outputFormat = "base16";
		} else {
			outputFormat = ea.a(oFormat);
		}

		// Base64 flags: NO_WRAP, plus NO_PADDING when requested; base64url adds URL_SAFE
		int flags = Base64.NO_WRAP;
		com.google.android.gms.b.ew pad = (com.google.android.gms.b.ew) map
				.get(NO_PADDING);
		// The same flags are used for decoding and for encoding, so NO_PADDING affects both the
		// input and the output.
		if (pad != null && ea.d(pad)) {
			flags = Base64.NO_WRAP | Base64.NO_PADDING;
		}

		byte data[] = null;
		try {
			if ("text".equals(inputFormat)) {
				// This uses the platform default charset, so non-ASCII text may give different
				// bytes on different devices.
				data = stringValue.getBytes();
			} else if ("base16".equals(inputFormat)) {
				data = en.a(stringValue);
			} else if ("base64".equals(inputFormat)) {
				data = Base64.decode(stringValue, flags);
			} else if ("base64url".equals(inputFormat)) {
				data = Base64.decode(stringValue, flags | Base64.URL_SAFE);
			} else {
				be.a();
				return ea.f();
			}
		} catch (IllegalArgumentException x) {
			be.a();
			return ea.f();
		}

		String result;
		// "text" is accepted only as an input format, so it falls to the else branch here. For
		// example, text "hi" is the bytes 0x68 0x69, which encode to base64 "aGk=", or "aGk" with
		// NO_PADDING.
		if ("base16".equals(outputFormat)) {
			result = en.a(data);
		} else if ("base64".equals(outputFormat)) {
			result = Base64.encodeToString(data, flags);
		} else if ("base64url".equals(outputFormat)) {
			result = Base64.encodeToString(data, flags | Base64.URL_SAFE);
		} else {
			be.a();
			return ea.f();
		}

		return ea.a(result);
	}

	@Override
	public final boolean a() {
		return true;
	}
}
