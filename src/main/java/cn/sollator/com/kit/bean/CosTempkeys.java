/*
 * Wraps one nested Credentials object that holds a temporary secret id, secret key and session
 * token.
 */
package cn.sollator.com.kit.bean;

public class CosTempkeys {
    private Credentials credentials;

    public Credentials getCredentials() {
        return credentials;
    }

    /**
     * A static nested class, so it needs no outer instance and can be created on its own, for
     * example by a reflective deserializer.
     */
    public static class Credentials {
        private String tmpSecretId;
        private String tmpSecretKey;
        private String sessionToken;

        public String getTmpSecretId() {
            return tmpSecretId;
        }

        public String getTmpSecretKey() {
            return tmpSecretKey;
        }

        public String getSessionToken() {
            return sessionToken;
        }
    }
}
