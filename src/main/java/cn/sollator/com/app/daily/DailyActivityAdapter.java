/*
 * Binds each DailyActivityData to one item_daily_activity row: a cover image with 5dp rounded top
 * corners, a styled time range, and overlays plus a grayscale filter for entries whose status is
 * not 1. A tap on any row reports its bound position to the listener passed in by the activity.
 */
package cn.sollator.com.app.daily;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.interfaces.OnItemClickListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.SpannableStringUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.utils.glide.RoundCornersTransformation;

import java.util.List;

public class DailyActivityAdapter extends SimpleAdapter3<DailyActivityData> {
    /**
     * Built once in the constructor from the application context and reused for every row's image
     * load.
     */
    private final RoundCornersTransformation transformation;

    public DailyActivityAdapter(Context mContext, List<DailyActivityData> mDatas, OnItemClickListener listener) {
        super(mContext, mDatas, R.layout.item_daily_activity, listener);
        transformation = new RoundCornersTransformation(mContext.getApplicationContext(), UIUtils.dip2px(mContext.getApplicationContext(), 5),
                RoundCornersTransformation.CornerType.TOP);
    }

    @Override
    public void convert(ViewHolder holder, DailyActivityData data, final int position) {
        // The divider view is shown only above the first row.
        holder.setVisible(R.id.view_line,position==0);
        ImageView iv_daily_bg = ((ImageView) holder.getView(R.id.iv_daily_bg));
        GlideUtil.loadRoundedImage(mContext, data.getImg(), iv_daily_bg,transformation , R.drawable.default_image_bg);
        holder.setVisible(R.id.iv_daily_over, data.getStatus() == 1 ? false : true);
        holder.setVisible(R.id.view_over,data.getStatus() == 1 ? false : true);
        TextView tv_daily_time = (TextView) holder.getView(R.id.tv_daily_time);
        SpannableStringUtils utils = new SpannableStringUtils();
        // Every part is size 14; when status is 1 the label and the times get their own colours,
        // otherwise all parts share the same grey.
        utils.addText(14, data.getStatus() == 1 ? 0xff333333 : 0xff999999, UIUtils.getString(R.string.activity_time_colon));
        utils.addText(14, data.getStatus() == 1 ? 0xfffc5c66 : 0xff999999, data.getAct_start());
        utils.addText(14, data.getStatus() == 1 ? 0xfffc5c66 : 0xff999999, " - ");
        utils.addText(14, data.getStatus() == 1 ? 0xfffc5c66 : 0xff999999, data.getAct_end());
        tv_daily_time.setText(utils.toSpannableString());

        // The filter is cleared explicitly for status 1 because a recycled row may still carry the
        // saturation-0 grayscale filter from an ended entry.
        if (data.getStatus() == 1) {
            iv_daily_bg.setColorFilter(null);
        } else {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            iv_daily_bg.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        // Passes null as the view; the position is the one captured when this row was bound.
        holder.getConvertView().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(null, position);
            }
        });
    }
}
