/*
 * Holds two plain int counters, fans_num and mess_num, with getters and setters; each starts at
 * zero until set.
 */
package cn.brimetec.chat.kit.bean;

public class MemberDynamic {
    private int fans_num;
    private int mess_num;

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public int getMess_num() {
        return mess_num;
    }

    public void setMess_num(int mess_num) {
        this.mess_num = mess_num;
    }
}
