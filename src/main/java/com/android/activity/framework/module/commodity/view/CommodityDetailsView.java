/*
 * Callback contract: implementers receive a OneGoodsEntity through getCommodityDetails.
 */
package com.android.activity.framework.module.commodity.view;

import com.android.activity.framework.module.commodity.entity.OneGoodsEntity;

/**
 * 商品详情页
 */
public interface CommodityDetailsView {
    void getCommodityDetails(OneGoodsEntity oneGoodsEntity);
}
