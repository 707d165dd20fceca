/*
 * A read-only bean holding an int type, an int fans_grade and a String fans_name. Only getters are
 * declared, so nothing in this class sets them.
 */
package cn.sollator.com.app.sendgift.bean;

public class WearBadgeData {
    private int type;
    private int fans_grade;
    private String fans_name;

    public int getType() {
        return type;
    }

    public int getFans_grade() {
        return fans_grade;
    }

    public String getFans_name() {
        return fans_name;
    }
}
