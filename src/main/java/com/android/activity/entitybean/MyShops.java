/*
 * Gson target for a cart: a code and a list of shops, each with its goods lines. Unlike most beans
 * here, several fields have setters, so screens edit the parsed objects in place as items are
 * ticked or quantities change. addList merges lines from another shop entry into this one.
 */
package com.android.activity.entitybean;

import java.util.List;

/**
 * 购物车列表
 */
public class MyShops {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int shopId;
        private String shopName;
        /**
         * The shop-level checked flag is not linked to its lines' flags here; calling code must
         * keep them consistent.
         */
        private boolean checked;
        private List<ListBean> list;

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<ListBean> getList() {
            return list;
        }

        // 合并同一店铺的商品
        public void addList(List<ListBean> list) {
            // Appends to the existing list, so this shop's list must have been parsed non-null.
            // The argument's elements are added but the argument list itself is not kept. Lines
            // already present are not deduplicated.
            this.list.addAll(list);
        }

        public static class ListBean {
            private int cartId;
            private int goodsId;
            private String goodsName;
            private String goodsImg;
            /**
             * shopPrice is parsed to a float, while weight, volume and freight stay strings;
             * combining them requires parsing the strings first.
             */
            private float shopPrice;
            private int cartNum;
            /**
             * isCheck (an int with a getter only) and checked (a boolean with a setter) are
             * separate fields; setting one does not change the other.
             */
            private int isCheck;
            private boolean checked;
            private int shopId;
            private int isFreeShipping;
            private int shopExpressId;
            private int shippingFeeType;
            private String goodsWeight;
            private String goodsVolume;
            /**
             * goodsFreight is the only string field with a setter, so a value worked out after
             * parsing can be stored on the line.
             */
            private String goodsFreight;

            public int getCartId() {
                return cartId;
            }

            public void setCartId(int cartId) {
                this.cartId = cartId;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public float getShopPrice() {
                return shopPrice;
            }

            public int getCartNum() {
                return cartNum;
            }

            public void setCartNum(int cartNum) {
                this.cartNum = cartNum;
            }

            public int getIsCheck() {
                return isCheck;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public int getShopId() {
                return shopId;
            }

            public int getIsFreeShipping() {
                return isFreeShipping;
            }

            public int getShopExpressId() {
                return shopExpressId;
            }

            public int getShippingFeeType() {
                return shippingFeeType;
            }

            public String getGoodsWeight() {
                return goodsWeight;
            }

            public String getGoodsVolume() {
                return goodsVolume;
            }

            public String getGoodsFreight() {
                return goodsFreight;
            }

            public void setGoodsFreight(String goodsFreight) {
                this.goodsFreight = goodsFreight;
            }
        }
    }
}
