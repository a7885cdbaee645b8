/*
 * Exercises IflytekFileUtil on files under a JUnit TemporaryFolder, which gives each test a fresh
 * root and deletes it afterward. The tests pin observable contracts: readers end every line with a
 * newline, and a null or empty encoding means GBK. Copies skip an existing target unless told to
 * overwrite and report the bytes copied. Paths are also accepted in a "//localhost"-prefixed form.
 */
package com.iflytek.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IflytekFileUtilTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String path(String name) {
		return new File(folder.getRoot(), name).getPath();
	}

	private String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
	}

	@Test
	public void writesAndReadsText() throws Exception {
		String file = path("a.txt");
		assertTrue(IflytekFileUtil.createFileAndContent("one\ntwo", file));
		// The last line also gets a "\n", so "one\ntwo" comes back as "one\ntwo\n", while
		// readFileContents returns the lines without terminators.
		assertEquals("one\ntwo\n", IflytekFileUtil.readFileContent(file));
		assertEquals(Arrays.asList("one", "two"), IflytekFileUtil.readFileContents(file));

		String encoded = path("b.txt");
		assertTrue(IflytekFileUtil.createEncodeFileAndContent("中文\n第二行", encoded, null));
		// With a null encoding the bytes on disk must equal the GBK bytes, and reading with an
		// empty encoding must decode them back correctly.
		assertArrayEquals("中文\n第二行".getBytes("GBK"), Files.readAllBytes(new File(encoded).toPath()));
		assertEquals("中文\n第二行\n", IflytekFileUtil.readEncodingFileContent(encoded, ""));
		assertTrue(IflytekFileUtil.createEncodeFileAndContent("中文", encoded, "UTF-8"));
		assertEquals("中文\n", IflytekFileUtil.readEncodingFileContent(encoded, "UTF-8"));
	}

	@Test
	public void writesBytes() throws Exception {
		String file = path("c.bin");
		assertTrue(IflytekFileUtil.writeByteData(new byte[] { 0, 1, (byte) 0xFF }, file));
		assertArrayEquals(new byte[] { 0, 1, (byte) 0xFF }, Files.readAllBytes(new File(file).toPath()));
		// An empty byte array is reported as a failure.
		assertFalse(IflytekFileUtil.writeByteData(new byte[0], path("d.bin")));
	}

	@Test
	public void copiesLocalAndUrlPaths() throws Exception {
		String source = path("src.txt");
		// The same checks run twice, once with a plain path and once with the "//localhost"
		// prefix. from.length() differs between the two passes, so each pass gets its own target
		// directory and its first copy must create the missing "sub" directory.
		for (String from : new String[] { source, "//localhost" + source }) {
			String target = path(from.length() + "/sub/dst.txt");
			IflytekFileUtil.createFileAndContent("first", source);
			// The result is the byte count: "first" copies 5 bytes. With overwrite false an
			// existing target is left alone and 0 is returned. With true, "second!" replaces it
			// and 7 is returned.
			assertEquals(5, IflytekFileUtil.copyFiles(from, target, false));
			assertEquals("first", read(target));
			IflytekFileUtil.createFileAndContent("second!", source);
			assertEquals(0, IflytekFileUtil.copyFiles(from, target, false));
			assertEquals("first", read(target));
			assertEquals(7, IflytekFileUtil.copyFiles(from, target, true));
			assertEquals("second!", read(target));
		}
		// An empty target path yields -1.
		assertEquals(-1, IflytekFileUtil.copyFiles(source, "", true));
	}

	@Test
	public void validatesFiles() throws Exception {
		String file = path("e.txt");
		IflytekFileUtil.createFile(file);
		assertTrue(IflytekFileUtil.validatorFile(file));
		// The "//localhost"-prefixed form must resolve to the same local file.
		assertTrue(IflytekFileUtil.validatorFile("//localhost" + file));
		assertFalse(IflytekFileUtil.validatorFile(path("missing.txt")));
		assertFalse(IflytekFileUtil.validatorFile("//localhost" + path("missing.txt")));
	}

	@Test
	public void deletesFiles() throws Exception {
		String file = path("f.txt");
		IflytekFileUtil.createFile(file);
		assertTrue(IflytekFileUtil.deleteFile(file));
		assertFalse(new File(file).exists());
		// Deleting a file that is already gone returns false.
		assertFalse(IflytekFileUtil.deleteFile(file));
	}

	@Test
	public void createsPaths() throws Exception {
		// Both "\" and "/" must act as separators, so x/y/z is created as nested directories; a
		// second call returns false once the directory exists.
		String dir = path("x\\y/z");
		assertTrue(IflytekFileUtil.CreatePath(dir));
		assertTrue(new File(folder.getRoot(), "x/y/z").isDirectory());
		assertFalse(IflytekFileUtil.CreatePath(dir));
	}

	@Test
	public void namesPaths() {
		// The suffix goes before the extension of the file name only, so the dot in directory
		// "a.b" is ignored. With no extension the suffix is appended at the end, and an empty
		// suffix leaves the path unchanged.
		assertEquals("/d/a.b/f_des.txt", IflytekFileUtil.pathAddChar("/d/a.b/f.txt", "_des"));
		assertEquals("/d/f_des", IflytekFileUtil.pathAddChar("/d/f", "_des"));
		assertEquals("/d/f.txt", IflytekFileUtil.pathAddChar("/d/f.txt", ""));
		// setUnixPath turns "\" into "/" and adds a trailing separator only when one is missing;
		// setWinPath does the same with "\".
		assertEquals("a/b/", IflytekFileUtil.setUnixPath("a\\b"));
		assertEquals("a/b/", IflytekFileUtil.setUnixPath("a/b/"));
		assertEquals("a\\b\\", IflytekFileUtil.setWinPath("a\\b"));
		assertEquals("a\\b\\", IflytekFileUtil.setWinPath("a\\b\\"));
	}
}
