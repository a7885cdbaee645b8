/*
 * Checks a DES round trip on mixed text with a newline, and that encrypt is deterministic, since
 * the key is fixed and ECB takes no IV. Decryption must throw on non-Base64 input and on
 * "aGVsbG8=", which decodes to 5 bytes rather than a whole 8-byte block.
 */
package com.iflytek.algorithm.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import com.iflytek.algorithm.AlgorithmFactory;
import com.iflytek.algorithm.interfaces.IAlgorithm;

public class DesTest {
	private final IAlgorithm des = AlgorithmFactory.getAlgorithm("des");

	@Test
	public void roundTrip() throws Exception {
		String text = "科大讯飞 iFlytek\n第二行";
		String cipher = des.encrypt(text);
		assertNotEquals(text, cipher);
		assertEquals(cipher, des.encrypt(text));
		assertEquals(text, des.decryption(cipher));
	}

	@Test(expected = Exception.class)
	public void notBase64Throws() throws Exception {
		des.decryption("not base64!");
	}

	@Test(expected = Exception.class)
	public void wrongLengthThrows() throws Exception {
		des.decryption("aGVsbG8=");
	}
}
