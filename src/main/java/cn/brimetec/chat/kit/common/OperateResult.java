/*
 * Pairs an optional result with an error code, and only code 0 counts as success. The code-only
 * constructor leaves result null, so new OperateResult<>(0) succeeds but has a null result.
 */
package cn.brimetec.chat.kit.common;

/**
 * IM 操作结果
 */
public class OperateResult<T> {
    private T result;
    private int errorCode;

    public OperateResult(T result, int errorCode) {
        this.result = result;
        this.errorCode = errorCode;
    }

    public OperateResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public T getResult() {
        return result;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
