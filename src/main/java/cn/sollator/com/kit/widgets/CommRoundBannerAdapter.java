/*
 * Shows home banner pages, each bound through a MainHomeBannerHolder that inflates the
 * banner_mian_home layout. The adapter resolves a rounding size in pixels once, in its
 * constructor, and hands that size, the ActivityIntentInterface and the page click listener to
 * every holder it creates; binding is passed straight on to the holder.
 */
package cn.sollator.com.kit.widgets;

import android.view.View;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.bean.HomeBannerData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.widgets.bannerview.BaseBannerAdapter;

public class CommRoundBannerAdapter
    extends BaseBannerAdapter<HomeBannerData, MainHomeBannerHolder> {

  private int round;
  private ActivityIntentInterface anInterface;

  public CommRoundBannerAdapter(ActivityIntentInterface anInterface) {
    this.anInterface = anInterface;
    // With no size given, the default is 10dp converted to pixels through the interface's context.
    this.round = UIUtils.dip2px(anInterface.getContext(), 10.0F);
  }

  public CommRoundBannerAdapter(int round, ActivityIntentInterface anInterface) {
    // A positive size is taken as dp and converted, so 8 becomes dip2px(8); zero or a negative
    // size gives 0 with no conversion.
    this.round = round > 0 ? UIUtils.dip2px(anInterface.getContext(), round) : 0;
    this.anInterface = anInterface;
  }

  @Override
  protected void onBind(MainHomeBannerHolder holder, HomeBannerData data, int position,
      int pageSize) {
    holder.bindData(data, position, pageSize);
  }

  @Override
  public MainHomeBannerHolder createViewHolder(View itemView, int viewType) {
    // Every holder gets the same pixel size and listener, so changing them later has no effect on
    // holders already created.
    return new MainHomeBannerHolder(itemView, anInterface, round, mPageClickListener);
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.banner_mian_home;
  }
}
