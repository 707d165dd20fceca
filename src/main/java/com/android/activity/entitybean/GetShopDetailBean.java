/*
 * Gson target for one shop's detail: shop fields, a nested score object, a list of accreds entries
 * and four goods lists that share the RecommGoodsBean shape. Field names mix camelCase and
 * snake_case exactly as in the JSON, since Gson matches names verbatim. Only is_collect has a
 * setter, so it is the one field code can change after parsing.
 */
package com.android.activity.entitybean;

import java.util.List;

/**
 * 店铺信息
 */
public class GetShopDetailBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int shopId;
        private String shopName;
        private String shopImg;
        private String shopAddress;
        private String shopTel;
        /**
         * The service times are strings as sent; comparing them with the clock requires parsing.
         */
        private String serviceStartTime;
        private String serviceEndTime;
        private String shop_invoice;
        /**
         * is_collect is an int, not a boolean, so Gson throws if the JSON gives true or false
         * here.
         */
        private int is_collect;
        /**
         * Parsed from a nested JSON object; its three scores are strings.
         */
        private ShopScoresBean shop_scores;
        private List<AccredsBean> accreds;
        /**
         * recomm_goods, new_goods, best_goods and hot_goods all reuse RecommGoodsBean, so any
         * change to that class affects all four lists.
         */
        private List<RecommGoodsBean> recomm_goods;
        private List<RecommGoodsBean> new_goods;
        private List<RecommGoodsBean> best_goods;
        private List<RecommGoodsBean> hot_goods;

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopImg() {
            return shopImg;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopTel() {
            return shopTel;
        }

        public String getServiceStartTime() {
            return serviceStartTime;
        }

        public String getServiceEndTime() {
            return serviceEndTime;
        }

        public String getShop_invoice() {
            return shop_invoice;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public ShopScoresBean getShop_scores() {
            return shop_scores;
        }

        public List<AccredsBean> getAccreds() {
            return accreds;
        }

        public List<RecommGoodsBean> getRecomm_goods() {
            return recomm_goods;
        }

        public List<RecommGoodsBean> getNew_goods() {
            return new_goods;
        }

        public List<RecommGoodsBean> getBest_goods() {
            return best_goods;
        }

        public List<RecommGoodsBean> getHot_goods() {
            return hot_goods;
        }

        public static class ShopScoresBean {
            private String goodsScore;
            private String serviceScore;
            private String timeScore;

            public String getGoodsScore() {
                return goodsScore;
            }

            public String getServiceScore() {
                return serviceScore;
            }

            public String getTimeScore() {
                return timeScore;
            }
        }

        /**
         * This AccredsBean holds goods_name, unlike the accredName entries in GetCollectionList.
         */
        public static class AccredsBean {
            private String goods_name;

            public String getGoods_name() {
                return goods_name;
            }
        }

        /**
         * Shared item shape for the four goods lists; sale_num is an int while express_price is a
         * string.
         */
        public static class RecommGoodsBean {
            private int goods_id;
            private String goods_name;
            private String goods_images;
            private String express_price;
            private int sale_num;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_images() {
                return goods_images;
            }

            public String getExpress_price() {
                return express_price;
            }

            public int getSale_num() {
                return sale_num;
            }
        }
    }
}
