/*
 * Plain holder of three int settings with no checks: any value, including 0 for a field that was
 * never set, passes through the getters and setters exactly as given.
 */
package cn.sollator.com.kit.bean;

/**
 * 禁麦 房间禁言配置
 */
public class ImConfigData {

    private int group_voice;//群消息禁麦
    private int single_voice;//单聊消息禁麦

    private int grade;//用户等级


    public int getGroup_voice() {
        return group_voice;
    }

    public void setGroup_voice(int group_voice) {
        this.group_voice = group_voice;
    }

    public int getSingle_voice() {
        return single_voice;
    }

    public void setSingle_voice(int single_voice) {
        this.single_voice = single_voice;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }
}
