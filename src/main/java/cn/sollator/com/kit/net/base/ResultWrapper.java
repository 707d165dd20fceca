/*
 * Holds a parsed response with a status code, a message and a typed payload; isSuccess is true
 * only when the code is exactly 200.
 */
package cn.sollator.com.kit.net.base;

/**
 * 带数据的响应 {"code":200,"message":"","data":{}}
 */
public class ResultWrapper<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public T getResult() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
