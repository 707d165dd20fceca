/*
 * Upload reply holding an integer code and a message; values arrive only reflectively, as no
 * setters exist.
 */
package com.android.activity.entitybean;

/**
 * 上传（OkHttpUtils）的返回结果
 */
public class Result {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
