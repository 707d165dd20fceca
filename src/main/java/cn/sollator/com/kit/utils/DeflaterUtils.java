/*
 * Compresses a string by deflating its UTF-8 bytes at best compression into zlib format, then
 * encoding them as single-line Base64. unzipString undoes both steps in reverse order and maps
 * every failure to an empty string.
 */
package cn.sollator.com.kit.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * 字符串压缩: Deflater + Base64
 */
public class DeflaterUtils {

    public static String zipString(String unzip) {
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
        deflater.setInput(unzip.getBytes(StandardCharsets.UTF_8));
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // Each deflate call fills at most 1024 bytes, so after finish() the loop keeps draining
        // until all output is written.
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        // end frees the native zlib memory that the Deflater holds.
        deflater.end();
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 解压失败返回空串
     */
    public static String unzipString(String zip) {
        // Null input returns an empty string; bad Base64 or corrupt data reach the same result
        // through the catch.
        if (zip == null) return "";
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(Base64.decode(zip.trim(), Base64.NO_WRAP));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                // A zero count with needsInput means the data is truncated, and needsDictionary
                // means a preset dictionary is required. Breaking here prevents an endless loop
                // and returns whatever was inflated so far.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        } finally {
            // The finally block ends the Inflater on every path, including the early returns.
            inflater.end();
        }
    }
}
