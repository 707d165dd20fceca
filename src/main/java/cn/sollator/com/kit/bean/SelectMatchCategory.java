/*
 * Holds one selectable event: its id, name, a count and a selection flag. The two-argument
 * constructor leaves num at 0 and isSelect false.
 */
package cn.sollator.com.kit.bean;

public class SelectMatchCategory {
    //“event_id”: “10”, //赛事编号
    //“alias_name” : “足球世界杯”, //赛事名字 //“num” : 38, //喜好赛事总场数

    private String event_id;
    private String alias_name;
    private int num;
    /**
     * Not one of the keys in the comment above; it holds local selection state only, is false by
     * default, and has no link to num.
     */
    private boolean isSelect;

    public SelectMatchCategory() {
    }

    public SelectMatchCategory(String event_id, String alias_name) {
        this.event_id = event_id;
        this.alias_name = alias_name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getAlias_name() {
        return alias_name;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
