package com.google.android.gms.d;

/**
 * Stand-in for the Tag Manager runtime's base16 codec.
 */
public final class en {

	private static final String DIGITS = "0123456789ABCDEF";

	public static String a(byte[] data) {
		StringBuilder text = new StringBuilder();
		for (byte b : data) {
			text.append(DIGITS.charAt((b >> 4) & 15)).append(DIGITS.charAt(b & 15));
		}
		return text.toString();
	}

	/**
	 * Throws IllegalArgumentException for an odd length or a character that is not hexadecimal.
	 */
	public static byte[] a(String text) {
		if (text.length() % 2 != 0) {
			throw new IllegalArgumentException("odd length: " + text);
		}
		byte[] data = new byte[text.length() / 2];
		for (int i = 0; i < data.length; i++) {
			int high = Character.digit(text.charAt(2 * i), 16);
			int low = Character.digit(text.charAt(2 * i + 1), 16);
			if (high < 0 || low < 0) {
				throw new IllegalArgumentException("not base16: " + text);
			}
			data[i] = (byte) (high << 4 | low);
		}
		return data;
	}
}
