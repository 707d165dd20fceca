/*
 * Reports a request's outcome: a result, or a code and message.
 */
package cn.sollator.com.kit.net;

/*
 * 类描述： 网路请求返回数据的接口
 */
public interface Callback<T> {

    void onSuccess(T result);
    void onFailure(int code, String errorMsg);
}
