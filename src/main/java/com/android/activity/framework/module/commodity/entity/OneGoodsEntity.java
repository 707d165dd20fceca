/*
 * Read-only model of a goods detail reply: a code and one data record. The record holds prices,
 * stock, gallery images, the owning shop with its area names and scores, and specification groups
 * with their items. Values enter only reflectively, so unfilled references stay null and ints stay
 * zero. The only value that can change after filling is param_check on each specification item.
 */
package com.android.activity.framework.module.commodity.entity;

import java.util.List;

/**
 * 商品详情
 */
public class OneGoodsEntity {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Single goods record; prices, sale count, weight and volume are Strings, so any arithmetic or
     * comparison needs parsing, while goodsStock and favGood are ints.
     */
    public static class DataBean {
        private String goodsId;
        private String goodsName;
        private String goodsImg;
        /**
         * Image list held beside the single goodsImg; null when nothing filled it.
         */
        private List<String> gallery;
        private String shopPrice;
        private String marketPrice;
        private String saleNum;
        private int goodsStock;
        private String goodsUnit;
        private int favGood;
        private String shopId;
        /**
         * isFreeShipping and shippingFeeType are Strings, and nothing here interprets their
         * values.
         */
        private String isFreeShipping;
        private String shippingFeeType;
        private String shopExpressId;
        private String goodsWeight;
        private String goodsVolume;
        private String goodsDesc;
        /**
         * The nested shop and spec objects are null when missing, and spec may also be an empty
         * list.
         */
        private ShopBean shop;
        private List<SpecBean> spec;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public List<String> getGallery() {
            return gallery;
        }

        public String getShopPrice() {
            return shopPrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public int getGoodsStock() {
            return goodsStock;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public int getFavGood() {
            return favGood;
        }

        public String getShopId() {
            return shopId;
        }

        public String getIsFreeShipping() {
            return isFreeShipping;
        }

        public String getShippingFeeType() {
            return shippingFeeType;
        }

        public String getShopExpressId() {
            return shopExpressId;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public String getGoodsVolume() {
            return goodsVolume;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public ShopBean getShop() {
            return shop;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        /**
         * Shop summary; its shopId is a String, like the goods-level shopId.
         */
        public static class ShopBean {
            private String shopId;
            private String shopName;
            private String shopImg;
            private String shopQQ;
            private String catshops;
            private AreasBean areas;
            private ScoresBean scores;

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getShopImg() {
                return shopImg;
            }

            public String getShopQQ() {
                return shopQQ;
            }

            public String getCatshops() {
                return catshops;
            }

            public AreasBean getAreas() {
                return areas;
            }

            public ScoresBean getScores() {
                return scores;
            }

            /**
             * The two area name parts are kept separately, and joining them is left to callers.
             */
            public static class AreasBean {
                private String areaName1;
                private String areaName2;

                public String getAreaName1() {
                    return areaName1;
                }

                public String getAreaName2() {
                    return areaName2;
                }
            }

            /**
             * All three scores are Strings, so they need parsing before any numeric use or
             * averaging.
             */
            public static class ScoresBean {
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
        }

        /**
         * One specification group: a category name and its list of items.
         */
        public static class SpecBean {
            private String catName;
            private List<ListBean> list;

            public String getCatName() {
                return catName;
            }

            public List<ListBean> getList() {
                return list;
            }

            /**
             * One item in a group, with its own id, name and image.
             */
            public static class ListBean {
                private String itemId;
                private String itemName;
                private String itemImg;
                private String param_check;

                public String getItemId() {
                    return itemId;
                }

                public String getItemName() {
                    return itemName;
                }

                public String getItemImg() {
                    return itemImg;
                }

                public String getParam_check() {
                    return param_check;
                }

                /**
                 * This is the only setter in the model, so param_check can be changed in place
                 * after filling, and any holder of the same entity sees the change.
                 */
                public void setParam_check(String param_check) {
                    this.param_check = param_check;
                }
            }
        }
    }
}
