// Stand-in for the Qiniu Android SDK (com.qiniu.android.storage), whose cloud can't be reached here: the options of an upload; the stand-in uses only the progress handler.
package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {

    final UpProgressHandler progressHandler;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc, UpProgressHandler progressHandler, Object cancellationSignal) {
        this.progressHandler = progressHandler;
    }
}
