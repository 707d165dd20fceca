/*
 * Describes one dialog row: its text, plus the color and size used to draw it, with defaults kept
 * when a constructor leaves them out.
 */
package cn.sollator.com.kit.bean;

public class SimpleDialogData2Bean {
    //item名称
    public String text;
    //按钮字体颜色
    public int textColor = 0xff333333;
    /*按钮字体大小*/
    public int textSize = 15;

    public SimpleDialogData2Bean() {

    }

    public SimpleDialogData2Bean(String text) {
        this.text = text;
    }

    public SimpleDialogData2Bean(String text, int textColor) {
        this.text = text;
        this.textColor = textColor;
    }

    public SimpleDialogData2Bean(String text, int textColor, int textSize) {
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSize;
    }
}
