/*
 * Task entry with a name, explanation text, an icon type, a gold count and a status, all settable
 * so items can be built or updated in code. The three int fields stay zero until set.
 */
package cn.sollator.com.kit.bean;

public class TaskItemData {
    private String name;
    private String explain;
    private int icon_type;
    private int gold_num;
    private int status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getIcon_type() {
        return icon_type;
    }

    public void setIcon_type(int icon_type) {
        this.icon_type = icon_type;
    }

    public int getGold_num() {
        return gold_num;
    }

    public void setGold_num(int gold_num) {
        this.gold_num = gold_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
