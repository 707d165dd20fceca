/*
 * Holds a name and a count, exposed only through getters.
 */
package cn.sollator.com.app.sendgift.bean;

public class ConfigList {
    private String name;
    private int num;

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}
