/*
 * Gson target whose data is a single float; a missing key yields 0.
 */
package com.android.activity.entitybean;

/**
 * 商品运费
 */
public class GetGoodsFreightBean {
    private float data;

    public float getData() {
        return data;
    }
}
