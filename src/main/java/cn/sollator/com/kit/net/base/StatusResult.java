/*
 * Holds a parsed response that carries only a status code and a message; isSuccess is true only
 * when the code is exactly 200.
 */
package cn.sollator.com.kit.net.base;

/**
 * 只有状态的响应 {"code":200,"message":""}
 */
public class StatusResult {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
