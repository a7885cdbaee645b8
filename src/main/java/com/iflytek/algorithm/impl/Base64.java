/*
 * Adapts java.util.Base64 to IAlgorithm: encrypt encodes the text's UTF-8 bytes, and decryption
 * reverses it, throwing IllegalArgumentException on characters outside the alphabet, such as
 * spaces or line breaks.
 */
package com.iflytek.algorithm.impl;

import com.iflytek.algorithm.interfaces.IAlgorithm;

import java.nio.charset.StandardCharsets;

/**
 * Base64编码（UTF-8字节，标准字母表，带填充）
 */
public class Base64 implements IAlgorithm {
	@Override
	public String decryption(String text) throws Exception {
		return new String(java.util.Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
	}

	@Override
	public String encrypt(String text) throws Exception {
		return java.util.Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}
}
