/*
 * Buffers the whole stream in memory in reads of up to 1024 bytes and decodes the bytes only once
 * at the end, so a multi-byte character split between two reads stays intact.
 */
package com.minobex.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

	/**
	 * Reads the stream to its end as UTF-8 text; the caller closes it.
	 */
	public static String readString(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte buf[] = new byte[1024];
		int len;
		while ((len = in.read(buf)) > 0)
			out.write(buf, 0, len);
		return out.toString("UTF-8");
	}
}
