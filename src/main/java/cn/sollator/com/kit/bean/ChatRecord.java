/*
 * Read-only record of one chat entry: a type code, snow_id, sender id and nickname, message text,
 * color, grade, fans grade and fans name, and a gift id with a count. No setter or constructor
 * assigns the fields, so unset strings stay null and unset ints stay 0.
 */
package cn.sollator.com.kit.bean;

public class ChatRecord {
    private int type;
    private String snow_id;
    private String user_id;
    private String nickname;
    private String message;
    private int color;
    private int grade;
    private int fans_grade;
    private String fans_name;
    private String gift_id;
    /**
     * gift_num defaults to 0 when it is never filled, which looks the same as an explicit zero.
     */
    private int gift_num;

    public int getType() {
        return type;
    }

    public String getSnow_id() {
        return snow_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMessage() {
        return message;
    }

    public int getColor() {
        return color;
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

    public String getGift_id() {
        return gift_id;
    }

    public int getGift_num() {
        return gift_num;
    }
}
