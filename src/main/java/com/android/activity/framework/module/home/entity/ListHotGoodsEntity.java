/*
 * Holds a hot-goods reply: a code plus the goods list, where each entry has ids, a name, images, a
 * price and a click count. Nothing assigns the fields, so they keep Java defaults unless filled by
 * reflection.
 */
package com.android.activity.framework.module.home.entity;

import java.util.List;

/**
 * 热销商品
 */
public class ListHotGoodsEntity {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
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
         * Kept as text exactly as received, such as "59.00", not as a number, so any arithmetic on
         * it needs parsing first.
         */
        private String price;
        private int click_count;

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

        public int getClick_count() {
            return click_count;
        }
    }
}
