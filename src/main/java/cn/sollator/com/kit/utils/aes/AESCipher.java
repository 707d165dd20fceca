/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using one fixed key and
 * IV. Ciphertext is carried in Base64, URL-safe by default or standard on request. Both directions
 * catch every exception and return an empty string, so "" stands for failure as well as for null
 * input.
 */
package cn.sollator.com.kit.utils.aes;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 接口数据加解密: AES/CBC/PKCS5Padding + Base64
 */
public class AESCipher {
    private static final String KEY = "kqLive#Sollator1";
    private static final String IV = "kqLive@Vector016";

    /**
     * 加密，URL安全的Base64 (直接拼在链接上的参数)
     */
    public static String getEncrypt(String content) {
        return getEncrypt(content, true);
    }

    /**
     * @param urlSafe true: URL安全的Base64(-_)，false: 标准Base64(+/)
     */
    public static String getEncrypt(String content, boolean urlSafe) {
        // Null gives "", while an empty string still encrypts to one full padding block.
        if (content == null) return "";
        try {
            byte[] bytes = getCipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the output on one line, with no line breaks inside a URL or JSON
            // value.
            return Base64.encodeToString(bytes, getFlags(urlSafe));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getDecrypt(String content) {
        return getDecrypt(content, true);
    }

    /**
     * 解密失败返回空串
     */
    public static String getDecrypt(String content, boolean urlSafe) {
        if (content == null || content.isEmpty()) return "";
        try {
            // urlSafe has to match the flag used for encoding, because the two alphabets differ in
            // '-' '_' versus '+' '/'.
            byte[] bytes = getCipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content, getFlags(urlSafe)));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static int getFlags(boolean urlSafe) {
        return urlSafe ? Base64.NO_WRAP | Base64.URL_SAFE : Base64.NO_WRAP;
    }

    private static Cipher getCipher(int mode) throws Exception {
        // A new Cipher is created on every call, because Cipher objects keep state and are not
        // meant for sharing between threads.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key and IV are the UTF-8 bytes of the two constants, so their byte lengths set the
        // AES key size and the IV size.
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
