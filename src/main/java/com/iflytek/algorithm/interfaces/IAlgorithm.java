package com.iflytek.algorithm.interfaces;

/**
 * 加密算法接口
 */
public interface IAlgorithm {
	/**
	 * 加密
	 * 
	 * @param text
	 * @return
	 * @throws Exception
	 */
	public String encrypt(String text) throws Exception;

	/**
	 * 解密
	 * 
	 * @param text
	 * @return
	 * @throws Exception
	 */
	public String decryption(String text) throws Exception;
}
