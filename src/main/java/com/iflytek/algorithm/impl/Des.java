/*
 * Encrypts text with DES in ECB mode with PKCS5 padding under one fixed 8-byte key, then
 * Base64-encodes the cipher bytes so the result is printable text; decryption undoes the two steps
 * in reverse order. Each call gets a freshly built Cipher from cipher(mode), so no cipher state is
 * shared between calls.
 */
package com.iflytek.algorithm.impl;

import com.iflytek.algorithm.interfaces.IAlgorithm;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES加密（ECB模式，PKCS5填充），密文以Base64文本表示
 */
public class Des implements IAlgorithm {
	/**
	 * 算法
	 */
	private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";

	/**
	 * 固定的8字节密钥
	 */
	private static final byte[] KEY = "iFlyt3k!".getBytes(StandardCharsets.US_ASCII);

	@Override
	public String decryption(String text) throws Exception {
		// A decoded input whose length is not a multiple of the 8-byte block, such as the 5 bytes
		// from "aGVsbG8=", makes doFinal throw.
		byte[] bytes = cipher(Cipher.DECRYPT_MODE).doFinal(java.util.Base64.getDecoder().decode(text));
		return new String(bytes, StandardCharsets.UTF_8);
	}

	@Override
	public String encrypt(String text) throws Exception {
		byte[] bytes = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
		return java.util.Base64.getEncoder().encodeToString(bytes);
	}

	/**
	 * 取得初始化好的密码器
	 * 
	 * @param mode
	 *            加密或解密
	 * @return 密码器
	 * @throws Exception
	 */
	private static Cipher cipher(int mode) throws Exception {
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(mode, new SecretKeySpec(KEY, "DES"));
		return cipher;
	}
}
