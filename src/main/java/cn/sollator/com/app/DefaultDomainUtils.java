/*
 * Runs synchronously: both setNewDomainUrl calls happen before the callback. The callback fires
 * once, with zero or one API domain, even when reading the defaults threw.
 */
package cn.sollator.com.app;

import android.app.Activity;

import cn.sollator.com.kit.base.BaseNetUtil;
import cn.sollator.com.kit.bean.DomainData;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认域名：按环境取 assets/json/b.json 中的域名设为当前地址，
 * 再用上次从服务端获取并保存的 socket/IM 地址覆盖，然后把默认接口域名交给 callback
 */
public class DefaultDomainUtils {

    public static void init(Activity context, SucceedCallBackListener<List<String>> callback) {
        List<String> domains = new ArrayList<>();
        try {
            DomainData data = CommonUtils.getDefDomainByEnvMode();
            if (data != null) {
                BaseNetUtil.setNewDomainUrl(data, false);
                if (CommonUtils.StringNotNull(data.getApi())) domains.add(data.getApi());
            }
            DomainData saved = new DomainData();
            saved.setSocket(SPUtil.getStringValue(SPUtil.SOCKET_DOMAIN_URL));
            saved.setIm_api(SPUtil.getStringValue(SPUtil.IM_DOMAIN_URL));
            saved.setIm_login(SPUtil.getStringValue(SPUtil.IM_LOGIN_DOMAIN_URL));
            // Applying the saved entry second lets it override the default socket and IM
            // addresses.
            BaseNetUtil.setNewDomainUrl(saved, false);
        } catch (Exception e) {
            LogUtils.e("DefaultDomainUtils", "default domain: " + e);
        }
        if (callback != null) callback.succeedCallBack(domains);
    }
}
