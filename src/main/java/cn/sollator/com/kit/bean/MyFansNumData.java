/*
 * Read-only status, URL and badge, plus total_num, week_num and week_secret ints. With no setter
 * or constructor, each int is 0 and each string null unless filled reflectively.
 */
package cn.sollator.com.kit.bean;

public class MyFansNumData {
    private int status;
    private String url;
    private String badge;
    private int total_num;
    private int week_num;
    private int week_secret;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getBadge() {
        return badge;
    }

    public int getTotal_num() {
        return total_num;
    }

    public int getWeek_num() {
        return week_num;
    }

    public int getWeek_secret() {
        return week_secret;
    }
}
