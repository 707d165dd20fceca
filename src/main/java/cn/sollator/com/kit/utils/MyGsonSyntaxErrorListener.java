/*
 * Registers a shared static listener with the ReaderTools JSON SDK, so that once start() has been
 * called, each reported syntax error and its call stack are written to the error log.
 */
package cn.sollator.com.kit.utils;

import com.ke.gson.sdk.ReaderTools;

public class MyGsonSyntaxErrorListener {

    private static ReaderTools.JsonSyntaxErrorListener mListener = new ReaderTools.JsonSyntaxErrorListener() {
        @Override
        public void onJsonSyntaxError(String s, String invokeStack) {
            LogUtils.e("test", "json syntax exception: " + s);
            LogUtils.e("test", "json syntax invokeStack: " + invokeStack);

        }
    };

    public static void start() {
        ReaderTools.setListener(mListener);
    }
}
