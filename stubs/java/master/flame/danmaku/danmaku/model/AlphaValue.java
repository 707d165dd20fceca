// Stand-in for DanmakuFlameMaster (master.flame.danmaku), not served: the alpha bounds.
package master.flame.danmaku.danmaku.model;

public class AlphaValue {

    public static int MAX = 255;
}
