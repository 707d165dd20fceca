package com.android.activity.framework.module.commodity.model;

/**
 * 商品详情的 model：数据由页面通过 PressenterImpl 请求
 */
public class CommodityDetailsModel {
}
