/*
 * Plain holder pairing an emotion's text code with its drawable resource id.
 */
package cn.sollator.com.kit.widgets.emotion;

/**
 * 表情：文字编码和对应的图片资源
 */
public class Emotion {
    public String text;
    public int drawableRes;

    public Emotion(String text, int drawableRes) {
        this.text = text;
        this.drawableRes = drawableRes;
    }
}
