/*
 * Gson target for a chosen spec's price: a code and one data object whose specPrice and
 * marketPrice are strings, so a missing key leaves them null rather than zero.
 */
package com.android.activity.entitybean;

/**
 * 所选规格的价格
 */
public class GetGoodsSpecsBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String specPrice;
        private String marketPrice;

        public int getId() {
            return id;
        }

        public String getSpecPrice() {
            return specPrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }
    }
}
