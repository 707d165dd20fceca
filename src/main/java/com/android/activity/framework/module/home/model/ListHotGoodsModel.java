package com.android.activity.framework.module.home.model;

/**
 * 热销商品的 model：数据由页面通过 PressenterImpl 请求
 */
public class ListHotGoodsModel {
}
