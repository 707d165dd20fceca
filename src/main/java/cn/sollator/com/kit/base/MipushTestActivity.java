/*
 * Handles a push notification click: reads the "body" extra, logs it, finishes this activity if it
 * is still alive, and passes the body to PushMessageUtils.handlerIntent2.
 */
package cn.sollator.com.kit.base;

import android.content.Intent;

import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.PushMessageUtils;

import com.umeng.message.UmengNotifyClickActivity;

public class MipushTestActivity extends UmengNotifyClickActivity {
    private static String TAG = MipushTestActivity.class.getName();

    @Override
    public  void onMessage(Intent urlMsg) {
        super.onMessage(urlMsg);
        String body = urlMsg.getStringExtra("body");
        LogUtils.i(TAG, body);
        if (!isDestroyed() && !isFinishing()) {
            finish();
        }
        // Uses the application context because this activity may already be finishing.
        PushMessageUtils.handlerIntent2(getApplicationContext(), body);
    }


}
