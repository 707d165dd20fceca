/*
 * Implements CommApi on top of NetManagerBase and hands the supplied callback to the base
 * constructor; both request methods have empty bodies, so calling them has no effect.
 */
package cn.sollator.com.app.net.impl;

import cn.sollator.com.app.net.api.CommApi;
import cn.sollator.com.kit.base.CallbackBase;
import cn.sollator.com.kit.base.NetManagerBase;

public class CommImpl extends NetManagerBase implements CommApi {

    public CommImpl(CallbackBase callback) {
        super(callback);
    }

    @Override
    public void getBetUrl() {

    }

    @Override
    public void getUpdate() {

    }
}
