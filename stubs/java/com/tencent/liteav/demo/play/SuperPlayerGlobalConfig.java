// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play, customised), not served: player-wide settings.
package com.tencent.liteav.demo.play;

public class SuperPlayerGlobalConfig {

    private static final SuperPlayerGlobalConfig instance = new SuperPlayerGlobalConfig();

    /** 悬浮窗的位置和大小 */
    public TXRect floatViewRect = new TXRect(0, 0, 810, 540);

    public static SuperPlayerGlobalConfig getInstance() {
        return instance;
    }

    public static final class TXRect {
        public int x;
        public int y;
        public int width;
        public int height;

        public TXRect(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }
}
