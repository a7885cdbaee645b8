/*
 * Checks escape output against JavaScript's format, and a round trip through text with a space, a
 * comma, "%" and a newline. It also checks that lowercase hex is accepted when decoding and that a
 * % without a complete escape after it stays literal.
 */
package com.iflytek.algorithm.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.iflytek.algorithm.AlgorithmFactory;
import com.iflytek.algorithm.interfaces.IAlgorithm;

public class EscapeTest {
	private final IAlgorithm escape = AlgorithmFactory.getAlgorithm("escape");

	@Test
	public void encryptsAsJavaScriptEscape() throws Exception {
		assertEquals("a%20b%u4E2D%u6587%7E", escape.encrypt("a b中文~"));
		assertEquals("AZaz09@*_+-./", escape.encrypt("AZaz09@*_+-./"));
	}

	@Test
	public void roundTrip() throws Exception {
		String text = "科大讯飞 iFlytek, 100%\n第二行";
		assertEquals(text, escape.decryption(escape.encrypt(text)));
		assertEquals("中~", escape.decryption("%u4e2d%7e"));
	}

	@Test
	public void strayPercentStays() throws Exception {
		assertEquals("100%", escape.decryption("100%"));
		assertEquals("%zz", escape.decryption("%zz"));
		assertEquals("%u4Eé", escape.decryption("%u4E%E9"));
		// Full-width digits are not ASCII hex, so isHex rejects them and the text passes through
		// unchanged.
		assertEquals("%１２", escape.decryption("%１２"));
	}
}
