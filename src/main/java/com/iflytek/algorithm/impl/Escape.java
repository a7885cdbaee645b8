/*
 * Mirrors JavaScript escape and unescape. encrypt keeps ASCII letters, digits and @*_+-./, writes
 * other chars below 256 as %XX and the rest as %uXXXX in uppercase hex. It works per UTF-16 char,
 * so a supplementary character yields two %u escapes. decryption scans left to right and consumes
 * a % only when it starts a complete escape, using isHex to check bounds and ASCII hex digits
 * first; any other % is copied as is.
 */
package com.iflytek.algorithm.impl;

import com.iflytek.algorithm.interfaces.IAlgorithm;

/**
 * 同JavaScript的escape()和unescape()
 */
public class Escape implements IAlgorithm {
	/**
	 * 原样保留的字符（字母和数字之外）
	 */
	private static final String UNRESERVED = "@*_+-./";

	@Override
	public String decryption(String text) throws Exception {
		StringBuilder sb = new StringBuilder(text.length());
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			if (c == '%') {
				// The %u form is tried before %XX; for "%u4E%E9" neither form fits at the first %,
				// so that % stays, and the later %E9 becomes é.
				if (text.startsWith("u", i + 1) && isHex(text, i + 2, 4)) {
					sb.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
					i += 6;
					continue;
				}
				if (isHex(text, i + 1, 2)) {
					sb.append((char) Integer.parseInt(text.substring(i + 1, i + 3), 16));
					i += 3;
					continue;
				}
			}
			sb.append(c);
			i++;
		}
		return sb.toString();
	}

	@Override
	public String encrypt(String text) throws Exception {
		StringBuilder sb = new StringBuilder(text.length() * 3);
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
					|| UNRESERVED.indexOf(c) != -1) {
				sb.append(c);
			} else if (c < 256) {
				sb.append(String.format("%%%02X", (int) c));
			} else {
				sb.append(String.format("%%u%04X", (int) c));
			}
		}
		return sb.toString();
	}

	/**
	 * 从start起的count个字符是否都是ASCII十六进制数字
	 * 
	 * @param text
	 * @param start
	 * @param count
	 * @return
	 */
	private static boolean isHex(String text, int start, int count) {
		// Checking the bounds first keeps a % near the end, as in "100%", from reaching charAt
		// past the string's end.
		if (start + count > text.length()) {
			return false;
		}
		for (int i = start; i < start + count; i++) {
			if ("0123456789abcdefABCDEF".indexOf(text.charAt(i)) == -1) {
				return false;
			}
		}
		return true;
	}
}
