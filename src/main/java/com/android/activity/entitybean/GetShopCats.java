/*
 * Describes a shop's two-level category tree: data holds top categories, each with its shop id and
 * a list of child categories. Only the nested classes implement Serializable, so a DataBean or
 * ChildBean can go into Intent extras, but the outer holder cannot.
 */
package com.android.activity.entitybean;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺商品分类
 */
public class GetShopCats {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int catId;
        private int shopId;
        private String catName;
        /**
         * Children carry only an id and a name; they have no shop id and no further level.
         */
        private List<ChildBean> child;

        public int getCatId() {
            return catId;
        }

        public int getShopId() {
            return shopId;
        }

        public String getCatName() {
            return catName;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean implements Serializable {
            private int catId;
            private String catName;

            public int getCatId() {
                return catId;
            }

            public String getCatName() {
                return catName;
            }
        }
    }
}
