/*
 * Holds an int status, a list of ShopItem entries in shop_list and an int coin_num. shop_list is
 * returned as the stored ArrayList itself and is null until set, so callers must check it before
 * iterating.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class ShopInfo {


    /**
     * status : 1
     * shop_list : [{"shop_id":"123456","name":"aaaa","icon":"http://img.baidu.com/dsdf.png","coin_price":10,"day_surplus":0,"surplus":0,"day_num":1,"total_num":1,"period":"1,2,3,4,5",  "shop_flag":0,"shop_desc":""}]
     * coin_num : 10001
     */

    int status;
    ArrayList<ShopItem> shop_list;
    int coin_num;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ArrayList<ShopItem> getShop_list() {
        return shop_list;
    }

    public void setShop_list(ArrayList<ShopItem> shop_list) {
        this.shop_list = shop_list;
    }

    public int getCoin_num() {
        return coin_num;
    }

    public void setCoin_num(int coin_num) {
        this.coin_num = coin_num;
    }
}
