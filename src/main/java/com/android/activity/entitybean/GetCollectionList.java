/*
 * Gson target for favourite goods: a code and a list of entries. Each entry pairs a favoriteId
 * with a goodsId and shopId, display fields, and a list of accreds entries that each hold an
 * accredName.
 */
package com.android.activity.entitybean;

import java.util.List;

/**
 * 收藏的商品
 */
public class GetCollectionList {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int favoriteId;
        private int goodsId;
        private int shopId;
        private String goodsName;
        private String goodsImg;
        /**
         * shopPrice is kept as the string the server sends; parse it before any arithmetic.
         */
        private String shopPrice;
        private List<AccredsBean> accreds;

        public int getFavoriteId() {
            return favoriteId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getShopId() {
            return shopId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getShopPrice() {
            return shopPrice;
        }

        public List<AccredsBean> getAccreds() {
            return accreds;
        }

        public static class AccredsBean {
            private String accredName;

            public String getAccredName() {
                return accredName;
            }
        }
    }
}
