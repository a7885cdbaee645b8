/*
 * Pass-through algorithm: both directions return the input unchanged, null included, so a round
 * trip is an identity.
 */
package com.iflytek.algorithm.impl;

import com.iflytek.algorithm.interfaces.IAlgorithm;

/**
 * 不加密，原样返回
 */
public class None implements IAlgorithm {
	@Override
	public String decryption(String text) throws Exception {
		return text;
	}

	@Override
	public String encrypt(String text) throws Exception {
		return text;
	}
}
