/*
 * Turns a null string into an empty one and returns any other string unchanged.
 */
package com.android.activity.framework.utils;

public class StringUtil {

    /**
     * null 转为空串
     */
    public static String preventNull(String str) {
        return str == null ? "" : str;
    }
}
