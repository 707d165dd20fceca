/*
 * Holds one int scan type; the no-arg constructor leaves it at zero.
 */
package cn.sollator.com.kit.bean;

public class ScanQRCodeData {
    private int type;

    public ScanQRCodeData() {
    }

    public ScanQRCodeData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
