/*
 * Read-only model of an after-sale list reply: a code and a list of cases, each with an id, type
 * and status text, and its goods. Values enter only reflectively, and unfilled references stay
 * null.
 */
package com.android.activity.entitybean;

import java.util.List;

/**
 * 售后列表
 */
public class SaleListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One case in the list; id is an int and is zero when not filled.
     */
    public static class DataBean {
        private int id;
        private String goodsServiceTypeText;
        private String statusText;
        private List<GlistsBean> glists;

        public int getId() {
            return id;
        }

        public String getGoodsServiceTypeText() {
            return goodsServiceTypeText;
        }

        public String getStatusText() {
            return statusText;
        }

        public List<GlistsBean> getGlists() {
            return glists;
        }

        /**
         * Goods summary with only a name and an image, with no count or price, unlike the detail
         * model's goods entry.
         */
        public static class GlistsBean {
            private String goodsName;
            private String goodsImg;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }
        }
    }
}
