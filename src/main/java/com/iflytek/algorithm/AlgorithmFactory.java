/*
 * Maps algorithm names to shared IAlgorithm instances kept in a static map, which either lookup
 * method fills on first use when it is empty. One lookup takes the enum and the other takes a
 * name, trimmed and lower-cased. Both fall back to the base64 entry, but the string form does so
 * only for a null or blank name.
 */
package com.iflytek.algorithm;

import com.iflytek.algorithm.impl.Base64;
import com.iflytek.algorithm.impl.Des;
import com.iflytek.algorithm.impl.Escape;
import com.iflytek.algorithm.impl.None;
import com.iflytek.algorithm.interfaces.IAlgorithm;

import java.util.HashMap;

public class AlgorithmFactory {
	/**
	 * Keys are the lower-case names escape, base64, des and none. Every caller gets the same
	 * instance for a name, so any state in an algorithm is shared.
	 */
	public static HashMap<String, IAlgorithm> ALGORITHM = new HashMap<String, IAlgorithm>();

	public static IAlgorithm getAlgorithm(AlgorithmType type) {
		if (ALGORITHM == null || ALGORITHM.isEmpty()) {
			ALGORITHM.put("escape", new Escape());
			ALGORITHM.put("base64", new Base64());
			ALGORITHM.put("des", new Des());
			ALGORITHM.put("none", new None());
		}
		IAlgorithm reval = null;
		switch (type) {
		case none:
			reval = ALGORITHM.get("none");
			break;
		case escape:
			reval = ALGORITHM.get("escape");
			break;
		case base64:
			reval = ALGORITHM.get("base64");
			break;
		case des:
			reval = ALGORITHM.get("des");
			break;
		default:
			reval = ALGORITHM.get("base64");
			break;
		}
		return reval;
	}

	public static IAlgorithm getAlgorithm(String type) {
		if (ALGORITHM == null || ALGORITHM.isEmpty()) {
			ALGORITHM.put("escape", new Escape());
			ALGORITHM.put("base64", new Base64());
			ALGORITHM.put("des", new Des());
			ALGORITHM.put("none", new None());
		}
		if (type == null || "".equals(type.trim())) {
			return ALGORITHM.get("base64");
		}
		// A name with no key, such as "rsa", returns null, while " BASE64 " is normalised to
		// "base64".
		return ALGORITHM.get(type.trim().toLowerCase());
	}
}
