// Stand-in for the WebSocket helper of 0xZhangKe (com.zhangke.websocket), not served: a failed send.
package com.zhangke.websocket.response;

public class ErrorResponse {

    private final String data;
    private final Throwable cause;

    public ErrorResponse(String data, Throwable cause) {
        this.data = data;
        this.cause = cause;
    }

    public String getData() {
        return data;
    }

    public Throwable getCause() {
        return cause;
    }

    /** 原库把对象还回对象池，这里无事可做 */
    public void release() {
    }

    @Override
    public String toString() {
        return "ErrorResponse{data=" + data + ", cause=" + cause + "}";
    }
}
