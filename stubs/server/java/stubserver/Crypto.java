// Stand-in backend (stubs/server): the app's AESCipher on plain Java (javax.crypto, java.util.Base64).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {
    private static final byte[] KEY = "kqLive#Sollator1".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "kqLive@Vector016".getBytes(StandardCharsets.UTF_8);

    /** Like AESCipher.getEncrypt(text, false): standard Base64. */
    public static String encrypt(String text) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads both forms the app sends (standard and url-safe Base64); null when it is not ours. */
    public static String decrypt(String b64) {
        try {
            byte[] raw = Base64.getDecoder().decode(b64.trim().replace('-', '+').replace('_', '/'));
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return c;
    }
}
