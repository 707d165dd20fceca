// Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml), not served: an upload; nothing leaves the device, the task reports the whole file sent and the object's URL.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;

/**
 * Uploads nothing: once the result listener is set, it posts the progress and success callbacks,
 * which the COS SDK sends only as the file is really transferred.
 */
public class COSXMLUploadTask {

    private final CosXmlServiceConfig config;
    private final String bucket;
    private final String cosPath;
    private final String srcPath;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;
    private boolean started;

    COSXMLUploadTask(CosXmlServiceConfig config, String bucket, String cosPath, String srcPath) {
        this.config = config;
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
        if (!started) {
            started = true;
            // 在主线程、等调用方设完监听后再回调
            new Handler(Looper.getMainLooper()).post(this::finish);
        }
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    private void finish() {
        if (stateListener != null) {
            stateListener.onStateChanged(TransferState.IN_PROGRESS);
        }
        // A missing file has a length of 0, so it still reports success here, where the real
        // upload fails.
        long size = new File(srcPath).length();
        if (progressListener != null) {
            progressListener.onProgress(size, size);
        }
        COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
        result.accessUrl = (config.isHttps() ? "https://" : "http://") + bucket + ".cos." + config.getRegion() + ".myqcloud.com/" + cosPath;
        if (stateListener != null) {
            stateListener.onStateChanged(TransferState.COMPLETED);
        }
        if (resultListener != null) {
            resultListener.onSuccess(new CosXmlRequest(), result);
        }
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
