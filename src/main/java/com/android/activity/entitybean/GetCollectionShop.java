/*
 * Gson target for followed shops: a code and a list of entries pairing a favoriteId with a shopId;
 * any other JSON keys are ignored.
 */
package com.android.activity.entitybean;

import java.util.List;

/**
 * 关注的店铺
 */
public class GetCollectionShop {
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
        private int shopId;

        public int getFavoriteId() {
            return favoriteId;
        }

        public int getShopId() {
            return shopId;
        }
    }
}
