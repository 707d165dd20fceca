// Stand-in for the Qiniu Android SDK (com.qiniu.android.storage), whose cloud can't be reached here: an upload sends nothing; for a
// readable file it reports the whole file sent and the object stored under its key, else no answer, on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public final class UploadManager {

    public void put(File file, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject response = null;
            if (file.canRead()) {
                if (options != null && options.progressHandler != null) {
                    options.progressHandler.progress(key, 1.0);
                }
                try {
                    response = new JSONObject().put("key", key);
                } catch (JSONException e) {
                    response = null;
                }
            }
            completionHandler.complete(key, new ResponseInfo(), response);
        });
    }
}
