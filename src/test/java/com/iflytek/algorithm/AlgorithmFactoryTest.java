/*
 * Pins how AlgorithmFactory.getAlgorithm maps names to implementations. Each AlgorithmType gives
 * its own class, and a string name is matched after trimming and regardless of case. A blank or
 * null name falls back to Base64, and an unknown name yields null. The "none" algorithm returns
 * text unchanged in both directions.
 */
package com.iflytek.algorithm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.iflytek.algorithm.impl.Base64;
import com.iflytek.algorithm.impl.Des;
import com.iflytek.algorithm.impl.Escape;
import com.iflytek.algorithm.impl.None;

public class AlgorithmFactoryTest {
	@Test
	public void eachTypeGivesItsClass() {
		assertEquals(None.class, AlgorithmFactory.getAlgorithm(AlgorithmType.none).getClass());
		assertEquals(Escape.class, AlgorithmFactory.getAlgorithm(AlgorithmType.escape).getClass());
		assertEquals(Base64.class, AlgorithmFactory.getAlgorithm(AlgorithmType.base64).getClass());
		assertEquals(Des.class, AlgorithmFactory.getAlgorithm(AlgorithmType.des).getClass());
	}

	@Test
	public void nameIsTrimmedAndInAnyCase() {
		assertEquals(Des.class, AlgorithmFactory.getAlgorithm(" DES ").getClass());
		assertEquals(Escape.class, AlgorithmFactory.getAlgorithm("Escape").getClass());
	}

	@Test
	public void blankOrNullNameGivesBase64() {
		assertEquals(Base64.class, AlgorithmFactory.getAlgorithm("  ").getClass());
		// The cast selects the String overload; a bare null would be ambiguous between it and the
		// AlgorithmType overload and would not compile.
		assertEquals(Base64.class, AlgorithmFactory.getAlgorithm((String) null).getClass());
	}

	@Test
	public void unknownNameGivesNull() {
		// Callers must check for null before use, as Example does before calling encrypt.
		assertNull(AlgorithmFactory.getAlgorithm("md5"));
	}

	@Test
	public void noneGivesTextBack() throws Exception {
		assertEquals("a b中文%", AlgorithmFactory.getAlgorithm("none").encrypt("a b中文%"));
		assertEquals("a b中文%", AlgorithmFactory.getAlgorithm("none").decryption("a b中文%"));
	}
}
