package com.android.activity.framework.module.home.model;

/**
 * 推荐店铺的 model：数据由页面通过 PressenterImpl 请求
 */
public class RecommendShopListModel {
}
