/*
 * Static mutable globals shared app-wide: a jump-mode flag starting at 0 and a target
 * service-account id.
 */
package cn.sollator.com.kit.utils.testjumptowechat;

public class Constant {

    /**
     * 跳转方式标志
     */
    public static int flag=0;

    /**
     * 要跳转的服务号id
     */
    public static String wechatId;
}
