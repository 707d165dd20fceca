/*
 * Gson target holding only a code and a message; missing keys leave 0 and null.
 */
package com.android.activity.entitybean;

/**
 * 通用返回：code 1 成功，message 提示
 */
public class Bean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
