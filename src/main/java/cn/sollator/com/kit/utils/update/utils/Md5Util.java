/*
 * Computes a file's MD5 by streaming it in 8 KB chunks and compares the hex digest with the
 * expected value, ignoring case and surrounding whitespace. Null input, a missing file or any I/O
 * error returns false.
 */
package cn.sollator.com.kit.utils.update.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 文件 MD5 校验
 */
public class Md5Util {

    /**
     * @return 文件的 MD5 与 md5 一致（不区分大小写）
     */
    public static boolean checkFileMd5(String md5, File file) {
        if (md5 == null || file == null || !file.isFile()) return false;
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) digest.update(buf, 0, n);
            StringBuilder sb = new StringBuilder();
            // %02x pads each byte to two digits, so 0x0a becomes "0a" and the full digest is 32
            // characters.
            for (byte b : digest.digest()) sb.append(String.format("%02x", b));
            return sb.toString().equalsIgnoreCase(md5.trim());
        } catch (Exception e) {
            return false;
        }
    }
}
