/*
 * Read-only model of a shop order list reply: a code, a message and a list of orders. Each order
 * has ids, shop and goods display data, a price kept as a String and numeric status codes. Values
 * enter only reflectively.
 */
package com.android.activity.entitybean;

import java.util.List;

/**
 * 店铺订单
 */
public class ShopOrderBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * status and pay_status are ints whose meanings are not defined here; pay_status_name carries
     * text alongside pay_status, and create_time is a String.
     */
    public static class DataBean {
        private int order_id;
        private int uid;
        private int shop_id;
        private String shop_name;
        private String shop_img;
        private String goods_name;
        private String goods_img;
        private String price;
        private int status;
        private int pay_status;
        private String pay_status_name;
        private String create_time;

        public int getOrder_id() {
            return order_id;
        }

        public int getUid() {
            return uid;
        }

        public int getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_img() {
            return shop_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public int getPay_status() {
            return pay_status;
        }

        public String getPay_status_name() {
            return pay_status_name;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
