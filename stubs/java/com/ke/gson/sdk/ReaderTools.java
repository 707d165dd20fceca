// Stand-in for the gson-plugin runtime (com.ke.gson.sdk), not served: holds the listener; without the plugin's rewritten Gson adapters nothing reports to it.
package com.ke.gson.sdk;

public class ReaderTools {

    private static JsonSyntaxErrorListener sListener;

    public static void setListener(JsonSyntaxErrorListener listener) {
        sListener = listener;
    }

    public interface JsonSyntaxErrorListener {

        void onJsonSyntaxError(String exception, String invokeStack);
    }
}
