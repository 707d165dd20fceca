package cn.sollator.com.kit.bean;

public class WithdrawMessageEventData {
    private String snow_id;

    public String getSnow_id() {
        return snow_id;
    }
}
