/*
 * Classifies integer match status codes as not started (1, 4), started (2, 5, 6), ended (3, 7) or
 * original-stream-address change (101, 102); other codes make every check false.
 */
package cn.sollator.com.kit.utils;

public class MSUtils {

    /**
     * 没开始 比赛
     */
    public static boolean noStart(int status) {
        return status == 1 || status == 4;
    }

    /**
     * 开始
     */
    public static boolean isStart(int status) {
        return status == 2 || status == 5 || status == 6;
    }

    /**
     * 结束
     */
    public static boolean isEnd(int status) {
        return status == 3 || status == 7;
    }

    /**
     * 原画地址 变化
     */
    public static boolean isOriginalStreamChange(int status) {
        return status == 101 || status == 102;
    }

}
