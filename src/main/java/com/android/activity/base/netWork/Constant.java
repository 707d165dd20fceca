package com.android.activity.base.netWork;

public class Constant {
    //商城接口令牌，每个请求以 token 参数带上
    public static final String TOKEN = "appapi";
}
