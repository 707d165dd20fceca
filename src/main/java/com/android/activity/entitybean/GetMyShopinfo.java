/*
 * Gson target for goods lists, holding a code, a message and goods entries. Field names are
 * snake_case, such as goods_id, because Gson binds JSON keys to field names verbatim.
 */
package com.android.activity.entitybean;

import java.util.List;

/**
 * 商品列表（搜索、分类、店铺商品）
 */
public class GetMyShopinfo {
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

    public static class DataBean {
        private int goods_id;
        private int shop_id;
        private String goods_name;
        private String goods_images;
        /**
         * price stays a string as sent.
         */
        private String price;

        public int getGoods_id() {
            return goods_id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_images() {
            return goods_images;
        }

        public String getPrice() {
            return price;
        }
    }
}
