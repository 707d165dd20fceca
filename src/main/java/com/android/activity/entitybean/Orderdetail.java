/*
 * Gson target for one order's detail: a code, a message and a data object with the order's times,
 * shop address, total and goods lines. Times and the total are strings as sent.
 */
package com.android.activity.entitybean;

import java.util.List;

/**
 * 订单详情
 */
public class Orderdetail {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int userId;
        private String orderNo;
        private String createTime;
        private String payTime;
        private String shopAddress;
        /**
         * realTotalMoney is a string, and each line has a string goodsPrice and an int goodsNum.
         * Computing a line total requires parsing the price, e.g. "9.90" × 2 = 19.80.
         */
        private String realTotalMoney;
        private List<GoodsBean> goods;

        public int getUserId() {
            return userId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getRealTotalMoney() {
            return realTotalMoney;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {
            private String goodsName;
            private String goodsImg;
            private String goodsPrice;
            /**
             * goodsNum is an int here but a String in GetAllOrder's ListBean, so code shared
             * between the two must convert.
             */
            private int goodsNum;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public int getGoodsNum() {
                return goodsNum;
            }
        }
    }
}
