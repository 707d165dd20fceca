/*
 * Gson target with a code and a list of entries, each holding one profit amount as a string.
 */
package com.android.activity.entitybean;

import java.util.List;

/**
 * 店铺收益
 */
public class GetShopProfit {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String profit;

        public String getProfit() {
            return profit;
        }
    }
}
