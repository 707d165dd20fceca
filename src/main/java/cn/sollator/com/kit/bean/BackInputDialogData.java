/*
 * Bundles input-dialog state: type, text, colour index and flags. All fields are public, and
 * levelClass also has accessors.
 */
package cn.sollator.com.kit.bean;

public class BackInputDialogData {
    public int type;//0 点赞 1.礼物
    public boolean isAnchor;
    public String string;
    public int curentColorIndex;
    public boolean original;
    public boolean needGift;
    public int levelClass = 0;

    /**
     * Leaves type 0, string null and levelClass 0.
     */
    public BackInputDialogData() {

    }
    public BackInputDialogData(int type,String string,int curentColorIndex){
        this.type=type;
        this.string=string;
        this.curentColorIndex=curentColorIndex;
    }


    public int getLevelClass() {
        return levelClass;
    }

    public void setLevelClass(int levelClass) {
        this.levelClass = levelClass;
    }
}
