package cn.sollator.com.kit.bean;

public class OptionInfo {
    private int push_private;

    public int getPush_private() {
        return push_private;
    }
}
