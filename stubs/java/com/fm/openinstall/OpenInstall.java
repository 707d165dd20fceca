// Stand-in for OpenInstall (com.fm.openinstall), not served: install attribution SDK. No wake-up data; the install data is
// the query of the link the user installed from, which the phone's runner is given (-Dopeninstall.link=URL), as JSON.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenInstall {

    public static void init(Context context) {
    }

    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        return false;
    }

    /** Answers on the main thread, as after the attribution service's reply. */
    public static void getInstall(AppInstallAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String link = System.getProperty("openinstall.link", "");
            AppData data = new AppData();
            if (!link.isEmpty()) {
                Uri uri = Uri.parse(link);
                JSONObject params = new JSONObject();
                try {
                    for (String name : uri.getQueryParameterNames()) params.put(name, uri.getQueryParameter(name));
                } catch (JSONException ignored) {
                }
                data.setChannel(uri.getQueryParameter("channelCode"));
                data.setData(params.toString());
            }
            adapter.onInstall(data);
        });
    }
}
