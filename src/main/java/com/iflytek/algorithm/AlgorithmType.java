/*
 * Names the four algorithms, matching the lower-case keys AlgorithmFactory stores.
 */
package com.iflytek.algorithm;

/**
 * 加密算法类型
 */
public enum AlgorithmType {
	none, escape, base64, des;
}
