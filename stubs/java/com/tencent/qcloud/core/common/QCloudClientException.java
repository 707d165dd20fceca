// Stand-in for the Tencent COS XML SDK core (com.tencent.qcloud.core), not served: a client-side failure.
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {

    public QCloudClientException(String message) {
        super(message);
    }
}
