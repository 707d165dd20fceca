/*
 * Read-only model of a recommended-shops reply. It holds a status code and a list of shops, each
 * with its id, store name, image and a list of goods reduced to an id and a thumbnail. Only
 * getters are declared, so each value stays as the object was built.
 */
package com.android.activity.framework.module.home.entity;

import java.util.List;

/**
 * 推荐店铺
 */
public class RecommendShopListEntity {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int shop_id;
        private String store_name;
        private String img;
        private List<GoodsListBean> goods_list;

        public int getShop_id() {
            return shop_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getImg() {
            return img;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {
            private int goods_id;
            private String goods_images_thumb;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_images_thumb() {
                return goods_images_thumb;
            }
        }
    }
}
