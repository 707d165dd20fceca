/*
 * Holds seven string payment fields read through getters; with private fields, no setters and no
 * constructor, values can only arrive by field access such as reflection-based JSON mapping.
 */
package com.android.activity.entitybean;

/**
 * 微信支付参数
 */
public class WacherBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
