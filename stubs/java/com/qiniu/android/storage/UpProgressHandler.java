// Stand-in for the Qiniu Android SDK (com.qiniu.android.storage), whose cloud can't be reached here: told how much of an upload is sent.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
