/*
 * Holds a share payload of four ints and two Strings, exposed only through getters and setters.
 * amount and winAmount are Strings while the sample shows numbers, so arithmetic on them needs
 * parsing first. type is a plain int, not checked against the values listed in the class comment.
 */
package cn.sollator.com.kit.bean;

public class ShareAcitveData {

    /**
     * type : int, //类型 1 预测 2 两倍3 复活
     * rounds : 4, //预测轮次
     * amount : 200, //入场金额
     * resurrectionNum : 3, //复活轮次
     * winRounds : 3,
     * winAmount : 4800
     */


    int type;
    int rounds;
    String amount;
    int resurrectionNum;
    int winRounds;
    /**
     * Kept independent of amount and winRounds; nothing here computes it from them.
     */
    String winAmount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRounds() {
        return rounds;
    }

    public void setRounds(int rounds) {
        this.rounds = rounds;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getResurrectionNum() {
        return resurrectionNum;
    }

    public void setResurrectionNum(int resurrectionNum) {
        this.resurrectionNum = resurrectionNum;
    }

    public int getWinRounds() {
        return winRounds;
    }

    public void setWinRounds(int winRounds) {
        this.winRounds = winRounds;
    }

    public String getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(String winAmount) {
        this.winAmount = winAmount;
    }
}
