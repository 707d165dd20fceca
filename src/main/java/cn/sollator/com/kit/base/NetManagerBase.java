/*
 * Base for network managers: stores the callback and a default listRows of "10".
 */
package cn.sollator.com.kit.base;

public class NetManagerBase {
    protected String listRows = "10";

    protected CallbackBase callBack;

    public NetManagerBase(CallbackBase callBack) {
        this.callBack = callBack;
    }

}
