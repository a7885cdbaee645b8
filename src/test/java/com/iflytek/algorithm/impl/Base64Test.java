/*
 * Checks the base64 algorithm against fixed vectors. "hello" is 5 bytes, so the 2-byte remainder
 * gives one "=" of padding. "中文" is six UTF-8 bytes, giving eight characters with no padding.
 */
package com.iflytek.algorithm.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.iflytek.algorithm.AlgorithmFactory;
import com.iflytek.algorithm.interfaces.IAlgorithm;

public class Base64Test {
	private final IAlgorithm base64 = AlgorithmFactory.getAlgorithm("base64");

	@Test
	public void encryptsUtf8WithPadding() throws Exception {
		assertEquals("aGVsbG8=", base64.encrypt("hello"));
		assertEquals("5Lit5paH", base64.encrypt("中文"));
	}

	@Test
	public void decryptsBack() throws Exception {
		assertEquals("hello", base64.decryption("aGVsbG8="));
		assertEquals("中文", base64.decryption("5Lit5paH"));
	}

	/**
	 * A space and "!" are outside the basic alphabet, so the JDK decoder throws.
	 */
	@Test(expected = IllegalArgumentException.class)
	public void notBase64Throws() throws Exception {
		base64.decryption("not base64!");
	}
}
