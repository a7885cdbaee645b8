/*
 * Command-line entry point that takes an algorithm name and a file path. It exits with status 1 on
 * a wrong argument count or on a name the factory returns null for. Otherwise it writes the
 * encrypted UTF-8 text to the same path with "_NAME" inserted before the extension, prints that
 * path, then prints the result of decrypting the file as read back.
 */
import com.iflytek.algorithm.AlgorithmFactory;
import com.iflytek.algorithm.interfaces.IAlgorithm;
import com.iflytek.utils.IflytekFileUtil;

/**
 * 示例：用指定算法加密文件内容，写到旁边的新文件，再读回解密
 * 
 * <p>
 * 构建后运行: java -cp target/classes example/Example.java ALGORITHM FILE
 * </p>
 */
public class Example {
	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.err.println("用法: java -cp target/classes example/Example.java ALGORITHM FILE");
			System.exit(1);
		}
		String name = args[0];
		String file = args[1];
		IAlgorithm algorithm = AlgorithmFactory.getAlgorithm(name);
		if (algorithm == null) {
			System.err.println("未知算法 " + name + "，可选: none, escape, base64, des");
			System.exit(1);
		}
		String text = read(file);
		String target = IflytekFileUtil.pathAddChar(file, "_" + name);
		IflytekFileUtil.createEncodeFileAndContent(algorithm.encrypt(text), target, "UTF-8");
		System.out.println(target);
		System.out.println(algorithm.decryption(read(target)));
	}

	/**
	 * 以UTF-8读取文本，去掉readEncodingFileContent在末行后附加的换行符
	 * 
	 * @param path
	 *            路径
	 * @return 内容
	 */
	private static String read(String path) {
		String text = IflytekFileUtil.readEncodingFileContent(path, "UTF-8");
		// Only one trailing "\n" is cut; keeping it would make the Base64-based decoders throw,
		// since "\n" is outside the basic Base64 alphabet.
		return text.endsWith("\n") ? text.substring(0, text.length() - 1) : text;
	}
}
