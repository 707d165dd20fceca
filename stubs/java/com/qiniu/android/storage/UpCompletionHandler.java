// Stand-in for the Qiniu Android SDK (com.qiniu.android.storage), whose cloud can't be reached here: told when an upload is done.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
