/*
 * Handles taps and dismissals of Umeng push notifications. Dismissals go to the inherited
 * dismissNotification. Auto-update messages take the update path only when the update SDK is
 * included. Pull-app messages are ignored. Every other tap forwards the extras' pushPage value to
 * PushMessageUtils.handlerIntent. Any exception is caught and printed, so a bad message never
 * escapes this handler.
 */
package cn.sollator.com.kit.utils.tripartitehelp;

import android.content.Context;
import android.text.TextUtils;

import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.PushMessageUtils;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class UmengMessageHelp extends UmengNotificationClickHandler {


    @Override
    public void handleMessage(Context context, UMessage uMessage) {
        try {
            if (!uMessage.clickOrDismiss) {
                //通知被清除
                dismissNotification(context, uMessage);
            } else {
                if (TextUtils.equals("autoupdate", uMessage.display_type) && PushAgent.getInstance(context).isIncludesUmengUpdateSDK()) {
                    autoUpdate(context, uMessage);
                } else if ("notificationpullapp".equals(uMessage.display_type)) {
                    //拉活
                } else {
                    // If the message has no extras, launchApp stays an empty string and is still
                    // passed to handlerIntent below.
                    String launchApp = "";
                    if (uMessage != null && CommonUtils.MapNotNull(uMessage.extra)) {
                        launchApp = uMessage.extra.get("pushPage");
                        LogUtils.d("push", "launchApp:" + launchApp);
                        LogUtils.i("umeng:handleMessage.custom:" + uMessage.getRaw());
                    }

                    PushMessageUtils.handlerIntent(context, launchApp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
