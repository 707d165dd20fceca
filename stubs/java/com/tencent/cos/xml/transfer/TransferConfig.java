// Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml), not served: transfer settings.
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    public static class Builder {

        /**
         * This builder takes no settings; the COS SDK's builder also sets the size above which
         * uploads are split into parts.
         */
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
