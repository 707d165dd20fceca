/*
 * Read-only ranking entry with a nickname, portrait, grade, fans grade, fans name and a sum_num
 * total.
 */
package cn.sollator.com.kit.bean;

public class LiveRankingListData {
    private String user_nickname;
    private String portrait;
    private int grade;
    private int fans_grade;
    private String fans_name;
    /**
     * sum_num is a long, so totals above the int limit of 2,147,483,647 still fit.
     */
    private long sum_num;

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getGrade() {
        return grade;
    }

    public int getFans_grade() {
        return fans_grade;
    }

    public String getFans_name() {
        return fans_name;
    }

    public long getSum_num() {
        return sum_num;
    }
}
