/*
 * Static helpers for file paths, existence checks, copying, and reading or writing text and bytes.
 * Paths that start with two slashes or two backslashes are treated as network locations and read
 * through a file: URL stream, while other paths go straight through java.io.File. The check and
 * copy entry points choose between these two routes by that prefix. Many methods catch exceptions,
 * print them, and report failure through the return value: false, null, an empty result, or -1 and
 * 0 for copies.
 */
package com.iflytek.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>
 * File: IflytekFileUtil.java
 * </p>
 * <p>
 * Description: 文件工具类
 * </p>
 */
public class IflytekFileUtil {
	/**
	 * 取得路径地址和最后附加的字符串
	 * 
	 * @param path
	 *            路径地址
	 * @param chars
	 *            拼接字符串
	 * @return 结果
	 */
	public static String pathAddChar(String path, String chars) {
		// Only a non-empty suffix changes the path, and it goes before the last dot. For example,
		// "a/b.txt" with "_1" gives "a/b_1.txt", while a path with no dot just has the suffix
		// appended.
		if (chars != null && !"".equals(chars)) {
			// Replacing backslashes keeps the length unchanged, so the index found here is also
			// valid in the original path.
			int index = path.replace("\\", "/").lastIndexOf(".");
			String ext = "";
			if (index != -1) {
				ext = path.substring(index);
				path = path.substring(0, index);
			}
			path = path + chars + ext;
		}
		return path;
	}

	/**
	 * 文件是否存在
	 * 
	 * @param path
	 *            路径
	 * @return 结果
	 */
	public static boolean validatorFile(String path) {
		boolean bl = false;
		// Paths of two characters or fewer are reported as absent without touching the file
		// system.
		if (path != null && !"".equals(path) && path.length() > 2) {
			try {
				// A leading double slash or double backslash marks a network path, which is
				// checked by opening a stream. Any exception is printed and counts as not
				// existing.
				if ("\\\\".equals(path.substring(0, 2)) || "//".equals(path.substring(0, 2))) {
					bl = validataUrlFile(path);
				} else
					bl = validataFileDir(path);
			} catch (Exception e) {
				System.out.println(path + "\n" + e.toString());
			}
		}
		return bl;
	}

	/**
	 * 文件是否存在 -- 文件支持url路径
	 * 
	 * @param url
	 *            地址
	 * @return 结果
	 * @throws Exception
	 */
	public static boolean validataUrlFile(String url) throws Exception {
		if (url != null && !"".equals(url)) {
			boolean temp = false;
			// The file: prefix lets the URL form open the path. A missing file makes openStream
			// throw to the caller, so this method returns true whenever the stream opens.
			URL urls = new URL("file:" + url);
			if (urls.openStream() != null) {
				temp = true;
			}
			return temp;
		} else
			return false;
	}

	/**
	 * 拷贝文件
	 * 
	 * @param url
	 *            原地址
	 * @param savePath
	 *            保存路径
	 * @param overWriter
	 *            是否覆盖
	 * @return 结果数据条数 -1 : 拷贝失败 大于 0表示拷贝成功数据长度
	 */
	public static long copyFiles(String url, String savePath, boolean overWriter) {
		// Result codes are -1 for a null or empty argument and 0 when the source has two
		// characters or fewer. Otherwise the result is the byte count returned by the chosen
		// copier.
		long crow = -1;
		if (url != null && !"".equals(url) && savePath != null && !"".equals(savePath)) {
			crow = 0;
			if (url != null && !"".equals(url) && url.length() > 2) {
				// Uses the same prefix rule as validatorFile: network paths are streamed, and
				// local ones are copied through file channels.
				if ("\\\\".equals(url.substring(0, 2)) || "//".equals(url.substring(0, 2))) {
					crow = copyUrlFiles(url, savePath, overWriter);
				} else
					crow = copyFile(url, savePath, overWriter);
			}
		}
		return crow;
	}

	/**
	 * 拷贝文件
	 * 
	 * @param url
	 *            原地址
	 * @param savePath
	 *            保存路径
	 * @param overWriter
	 *            是否覆盖
	 * @return 结果数据条数 -1 : 拷贝失败 大于 0表示拷贝成功数据长度
	 */
	public static long copyUrlFiles(String url, String savePath, boolean overWriter) {
		// Returns -1 for empty arguments and otherwise the bytes written. The result is 0 when the
		// target exists and overWriter is false. After an error partway through, it returns the
		// bytes counted so far.
		long crow = -1;
		if (url != null && !"".equals(url) && savePath != null && !"".equals(savePath)) {
			crow = 0;
			DataInputStream dis = null;
			DataOutputStream fos = null;
			try {
				/**
				 * 兼容windows和linux系统为两种文件分隔符"\" 和 "/"
				 */
				String temp = savePath.replace("\\", "/");
				// The target's parent directories are created first, found from the last separator
				// after backslashes are normalised.
				int id = temp.lastIndexOf("/");
				if (id != -1) {
					CreatePath(temp.substring(0, id));
				}
				URL urls = new URL("file:" + url);
				dis = new DataInputStream(new BufferedInputStream(urls.openStream())); // 文件流
				// The source stream is already open at this check, so an unreadable source fails
				// even when the copy would be skipped.
				if (!validataFileDir(savePath) || overWriter) { // 不存在覆盖
					fos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(savePath)));
					// Copies in 10 KB chunks and adds each read count to the total. The loop ends
					// when read returns -1 at the end of the stream.
					byte[] buffer = new byte[1024 * 10];
					int rv = dis.read(buffer);
					while (rv > 0) {
						fos.write(buffer, 0, rv);
						crow += rv;
						rv = dis.read(buffer);
					}
					fos.flush();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Each stream is closed in its own try, so a failure closing one still lets the
				// other be closed.
				if (dis != null) {
					try {
						dis.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (fos != null) {
					try {
						fos.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		return crow;
	}

	/**
	 * 文件拷贝
	 * 
	 * @param sourcePath
	 *            原文件
	 * @param toPath
	 *            保存到
	 * @param overWriter
	 *            是否覆盖
	 * @return 结果数据条数 -1 : 拷贝失败 大于 0表示拷贝成功数据长度
	 */
	public static long copyFile(String sourcePath, String toPath, boolean overWriter) {
		// Returns -1 for empty arguments and 0 when an existing target is kept or an exception
		// occurs. Otherwise it returns the byte count the channel transfer reports.
		long result = -1;
		if (sourcePath != null && !"".equals(sourcePath) && toPath != null && !"".equals(toPath)) {
			result = 0;
			File in = new File(sourcePath);
			File out = new File(toPath);
			if (!out.exists() || overWriter) {
				try {
					// getParent is null for a bare file name, which CreatePath treats as nothing
					// to create.
					CreatePath(out.getParent());
					// Creating the file first has no effect when it already exists, because the
					// output stream below truncates it either way.
					out.createNewFile();
					try (FileInputStream fis = new FileInputStream(in);
							FileOutputStream fos = new FileOutputStream(out)) {
						FileChannel fin = fis.getChannel();
						FileChannel fout = fos.getChannel();
						// A single transferFrom call starts at position 0 and asks for the whole
						// source size. Its returned count becomes the result.
						result = fout.transferFrom(fin, 0, fin.size());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * 流转化字符串
	 * 
	 * @param is
	 * @return
	 */
	public static String inputStream2String(InputStream is) {
		// Decodes with the platform default charset and drops line breaks, so lines "a" and "b"
		// come back as "ab". Null is returned only for a null stream, and the stream is closed
		// before returning.
		if (is != null) {
			BufferedReader in = new BufferedReader(new InputStreamReader(is));
			StringBuffer buffer = new StringBuffer();
			String line = "";
			try {
				while ((line = in.readLine()) != null) {
					buffer.append(line);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}finally {
				try {
					is.close();
					in.close();
				} catch (Exception e) {
				}
			}
			return buffer.toString();
		}
		return null;
	}

	/**
	 * 创建文件
	 * 
	 * @param filePath
	 *            路径
	 * @return 创建结果
	 */
	public static boolean createFile(String filePath) {
		// Opening a FileWriter creates the file, or truncates an existing one to empty. True means
		// only that it opened.
		if (filePath != null && !"".equals(filePath)) {
			boolean bl = false;
			FileWriter fw = null;
			try {
				fw = new FileWriter(filePath);
				bl = true;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (fw != null) {
					try {
						fw.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			return bl;
		}
		return false;
	}

	/**
	 * 删除文件
	 * 
	 * @param filePath
	 *            路径
	 * @return 删除结果
	 */
	public static boolean deleteFile(String filePath) {
		// A missing file gives false. A null path throws inside new File, which is printed and
		// also gives false.
		boolean temp = false;
		try {
			File f = new File(filePath);
			if (f.exists()) {
				temp = f.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return temp;
	}

	/**
	 * 读取文本文件内容
	 * 
	 * @param filePath
	 *            路径
	 * @return 内容.
	 */
	public static String readFileContent(String filePath) {
		// Appends a newline after every line, so CRLF input comes back as LF and any non-empty
		// file ends with a newline. Uses the platform default charset. After a read error, the
		// lines read so far are returned.
		if (filePath != null && !"".equals(filePath)) {
			StringBuffer sb = new StringBuffer();
			FileReader fr = null;
			try {
				fr = new FileReader(filePath);
				BufferedReader br = new BufferedReader(fr);
				String Line = br.readLine();
				while (Line != null) {
					sb.append(Line + "\n");
					Line = br.readLine();
				}
				br.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					if (fr != null)
						fr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return sb.toString();
		}
		return null;
	}

	/**
	 * 读取文本文件内容
	 * 
	 * @param filePath
	 *            路径
	 * @return 内容.
	 */
	public static String readEncodingFileContent(String filePath, String encode) {
		if (filePath != null && !"".equals(filePath)) {
			// A null or empty encoding falls back to GBK. An unknown charset name throws inside
			// the try and yields an empty string.
			if (encode == null || "".equals(encode))
				encode = "GBK";
			StringBuffer sb = new StringBuffer();
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(filePath);
				BufferedReader br = new BufferedReader(new InputStreamReader(fis, encode));
				String Line = br.readLine();
				while (Line != null) {
					sb.append(Line + "\n");
					Line = br.readLine();
				}
				br.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					if (fis != null)
						fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return sb.toString();
		}
		return null;
	}

	/**
	 * 读取文本文件内容
	 * 
	 * @param filePath
	 *            路径
	 * @return 内容.
	 */
	public static List<String> readFileContents(String filePath) {
		// Returns lines without their terminators. A file that cannot be opened gives an empty
		// list, while null is returned only for a null or empty path.
		if (filePath != null && !"".equals(filePath)) {
			List<String> s = new ArrayList<String>();
			FileReader fr = null;
			try {
				fr = new FileReader(filePath);
				BufferedReader br = new BufferedReader(fr);
				String Line = br.readLine();
				while (Line != null) {
					s.add(Line);
					Line = br.readLine();
				}
				br.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					if (fr != null)
						fr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return s;
		}
		return null;
	}

	/**
	 * 创建文件并写入内容
	 * 
	 * @param text
	 *            内容
	 * @param filePath
	 *            路径
	 * @return 结果
	 */
	public static boolean createEncodeFileAndContent(String text, String filePath, String encode) {
		if (filePath != null && !"".equals(filePath)) {
			// Uses the same GBK default as readEncodingFileContent, so text written and read with
			// default encodings decodes consistently.
			if (encode == null || "".equals(encode))
				encode = "GBK";
			boolean bl = false;
			FileOutputStream fos = null;
			Writer out = null;
			try {
				fos = new FileOutputStream(filePath);
				out = new OutputStreamWriter(fos, encode);
				// A null text throws here and returns false, after the target has already been
				// created or truncated.
				out.write(text);
				bl = true;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The writer is closed first, so its buffered characters are flushed into fos
				// before fos itself is closed.
				if (out != null) {
					try {
						out.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (fos != null) {
					try {
						fos.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			return bl;
		}
		return false;
	}

	/**
	 * 写入byte数组
	 * 
	 * @param text
	 *            内容
	 * @param filePath
	 *            路径
	 * @return 结果
	 */
	public static boolean writeByteData(byte[] text, String filePath) {
		if (filePath != null && !"".equals(filePath)) {
			boolean bl = false;
			// A null or empty array writes nothing and returns false, leaving any existing file
			// untouched.
			if (text != null && text.length > 0) {
				DataOutputStream fos = null;
				try {
					fos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(filePath)));
					fos.write(text);
					bl = true;
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (fos != null) {
						try {
							// Closing flushes the buffered stream; without it, the final bytes
							// would never reach the file.
							fos.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
			return bl;
		}
		return false;
	}

	/**
	 * 创建文件并写入内容
	 * 
	 * @param text
	 *            内容
	 * @param filePath
	 *            路径
	 * @return 结果
	 */
	public static boolean createFileAndContent(String text, String filePath) {
		if (filePath != null && !"".equals(filePath)) {
			boolean bl = false;
			FileWriter fw = null;
			try {
				// Encodes with the platform default charset, unlike createEncodeFileAndContent.
				fw = new FileWriter(filePath);
				fw.write(text);
				bl = true;
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (fw != null) {
					try {
						fw.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			return bl;
		}
		return false;
	}

	/**
	 * 创建路径文件
	 * 
	 * @param 文件路径
	 */
	public static boolean CreatePath(String filePath) {
		// Returns true only when directories were actually made. An existing path, null or empty
		// input all return false, so false does not always mean failure.
		if (filePath != null && !"".equals(filePath)) {
			/**
			 * 兼容windows和linux系统为两种文件分隔符"\" 和 "/"
			 */
			String strpa = filePath.replace("\\", "/");
			boolean temp = false;
			File baseFile = new File(strpa);
			if (!baseFile.exists()) {
				temp = baseFile.mkdirs();
			}
			return temp;
		}
		return false;
	}

	/**
	 * 设置新的Unix路径文件
	 * 
	 * @param 文件路径
	 */
	public static String setUnixPath(String filePath) {
		if (filePath != null && !"".equals(filePath)) {
			// For example, a\b becomes a/b/, while a/ is returned unchanged.
			filePath = filePath.replace('\\', '/');
			if (filePath.lastIndexOf("/") != filePath.length() - 1)
				filePath += "/";
			return filePath;
		}
		return filePath;
	}

	/**
	 * 设置新的Windows路径文件
	 * 
	 * @param 文件路径
	 */
	public static String setWinPath(String filePath) {
		if (filePath != null && !"".equals(filePath)) {
			// Backslashes are added but slashes are not converted, so C:\dir gains a trailing
			// backslash and C:/dir becomes C:/dir\.
			if (filePath.lastIndexOf("\\") != filePath.length() - 1)
				filePath += "\\";
			return filePath;
		}
		return filePath;
	}

	/**
	 * 判断文件路径是否存在
	 * 
	 * @param 文件路径
	 */
	public static boolean validataFileDir(String filePath) throws Exception {
		// Returns true for existing directories as well as files.
		if (filePath != null && !"".equals(filePath)) {
			return new File(filePath).exists();
		}
		return false;
	}
}
