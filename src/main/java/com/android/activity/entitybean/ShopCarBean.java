/*
 * Order-page model for one shop's goods, built through setters rather than parsing. ShopCarBean
 * keeps shop-level strings and a growing list of GoodsBeans, added one at a time through
 * addGoodsbean. Both classes implement Serializable, so a whole shop with its goods can be put
 * into a Bundle or Intent extra. Every field must stay serializable for that to keep working.
 */
package com.android.activity.entitybean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 下单页的一家店铺：由购物车或立即购买生成
 */
public class ShopCarBean implements Serializable {
    private String shopName;
    private String peisong;
    private String heji;
    private String yunfei;
    /**
     * Created eagerly, so getGoodsbean never returns null and addGoodsbean works right after
     * construction.
     */
    private List<GoodsBeans> goodsbean = new ArrayList<>();

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setPeisong(String peisong) {
        this.peisong = peisong;
    }

    public String getHeji() {
        return heji;
    }

    public void setHeji(String heji) {
        this.heji = heji;
    }

    public String getYunfei() {
        return yunfei;
    }

    public void setYunfei(String yunfei) {
        this.yunfei = yunfei;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this bean.
     */
    public List<GoodsBeans> getGoodsbean() {
        return goodsbean;
    }

    public void addGoodsbean(GoodsBeans goodsBeans) {
        goodsbean.add(goodsBeans);
    }

    /**
     * All values, including price and count, are Strings; heji and yunfei are set separately and
     * are not computed from these entries.
     */
    public static class GoodsBeans implements Serializable {
        private String goods_id;
        private String name;
        private String goods_image;
        private String price;
        private String count;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
