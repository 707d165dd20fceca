// Stand-in for the Wildfire IM client SDK (cn.wildfirechat.UIUtils), not served: resources of the context given to ChatManager.init.
package cn.wildfirechat;

import android.content.res.Resources;

import cn.wildfirechat.client.NotInitializedExecption;
import cn.wildfirechat.remote.ChatManager;

public class UIUtils {

    public static Resources getResource() {
        try {
            return ChatManager.Instance().getApplicationContext().getResources();
        } catch (NotInitializedExecption e) {
            return null;
        }
    }

    public static String getString(int id) {
        return getResource().getString(id);
    }
}
