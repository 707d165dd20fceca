/*
 * Generic response envelope with an int code, a message and a typed payload; only the payload can
 * be replaced.
 */
package cn.sollator.com.kit.bean;

public class ResultData<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
