/*
 * Callback contract through which the presenter delivers parsed results or error messages.
 */
package com.android.activity.base.netWork;

public interface LoginContract {

    interface IView {
        //请求成功，返回解析好的实体
        void requesta(Object obj);

        //网络或解析失败
        void fail(String msg);
    }
}
