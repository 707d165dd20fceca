// Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml), not served: transfer states.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    IN_PROGRESS,
    COMPLETED
}
