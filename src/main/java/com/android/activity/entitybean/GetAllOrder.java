/*
 * Gson target for an order list: a code and a list of orders, each with money fields as strings
 * and its own list of goods lines. The order and goods classes implement Serializable, which lets
 * an order be put whole into an Intent or Bundle extra.
 */
package com.android.activity.entitybean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的订单
 */
public class GetAllOrder {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field type must stay serializable, which is why ListBean also implements Serializable.
     * Without a declared serialVersionUID, changing the fields changes the computed one.
     */
    public static class DataBean implements Serializable {
        private String orderId;
        private String orderNo;
        private int shopId;
        /**
         * Money amounts arrive as strings and must be parsed before any arithmetic.
         */
        private String deliverMoney;
        private String realTotalMoney;
        private String payFrom;
        private List<ListBean> list;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getShopId() {
            return shopId;
        }

        public String getDeliverMoney() {
            return deliverMoney;
        }

        public String getRealTotalMoney() {
            return realTotalMoney;
        }

        public String getPayFrom() {
            return payFrom;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int id;
            private String goodsName;
            private String goodsImg;
            private String goodsPrice;
            /**
             * goodsNum is a String here but an int in Orderdetail's goods.
             */
            private String goodsNum;

            public int getId() {
                return id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsNum() {
                return goodsNum;
            }
        }
    }
}
