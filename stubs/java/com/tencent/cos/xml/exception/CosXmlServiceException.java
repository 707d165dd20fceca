// Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml), not served: a server-side failure.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    public CosXmlServiceException(String message) {
        super(message);
    }
}
