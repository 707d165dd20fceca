/*
 * A read-only bean holding a String title and an int gold_num. Only getters are declared, so
 * nothing in this class sets either value.
 */
package cn.sollator.com.app.sendgift.bean;

public class TaskCompleteData {
    private String title;
    private int gold_num;

    public String getTitle() {
        return title;
    }

    public int getGold_num() {
        return gold_num;
    }
}
