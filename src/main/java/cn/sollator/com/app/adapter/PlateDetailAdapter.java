/*
 * Binds room entries into cards with a cover image rounded at the top, the title, host nickname
 * and heat count, and opens the live room when a card is tapped. The cover falls back from the
 * room screenshot to the match screenshot only for status 2. One fixed chatroom id decides whether
 * the hot tag or the other tag is shown.
 */
package cn.sollator.com.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.HomePlateData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.utils.glide.RoundCornersTransformation;

import java.util.List;

public class PlateDetailAdapter extends SimpleAdapter3<HomePlateData.RoomsBean> {
    /**
     * Built once for the adapter with a 5 dp radius on the top corners and reused for every image
     * load.
     */
    private final RoundCornersTransformation transformation;

    public PlateDetailAdapter(Context context, List<HomePlateData.RoomsBean> list) {
        super(context, list, R.layout.item_plate_detail);
        transformation = new RoundCornersTransformation(context, UIUtils.dip2px(context, 5), RoundCornersTransformation.CornerType.TOP);
    }


    @Override
    public void convert(ViewHolder holder, HomePlateData.RoomsBean data, int position) {
        int status = data.getStatus();
        String screenshot_url = data.getScreenshot_url();
        // If the room screenshot fails the not-null check, the match screenshot is used only when
        // status is 2; otherwise an empty URL is passed to the loader.
        if (!CommonUtils.StringNotNull(screenshot_url)) {
            screenshot_url = data.getMatch_screenshot_url();
            if (status != 2) {
                screenshot_url = "";
            }
        }
        GlideUtil.loadRoundedImage(holder.mContext, screenshot_url,
                (ImageView) holder.getView(R.id.iv_image_picture_l), transformation, R.drawable.bg_default_match);
        // The line is shown only for the last row: with 10 items, only position 9 satisfies 9 >=
        // 9.
        holder.setVisible(R.id.view_line2, position >= mData.size() - 1);
        holder.setText(R.id.tv_name_l, data.getRoom_title());
        holder.setText(R.id.tv_episode_l, data.getUser_nickname());
        holder.setText(R.id.tv_grade_l, CommonUtils.convertNumber(data.getHeat_number()));
        // The hot tag needs status 2 and a chatroom id other than the fixed value, and the fixed
        // id shows the other tag instead, so the two tags never appear together.
        holder.setVisible(R.id.iv_hot_tag_l, (status == 2) && !"888888888".equals(data.getChatroom_id()));
        if ("888888888".equals(data.getChatroom_id())) {
            holder.setVisible(R.id.iv_original_tag, true);
        } else {
            holder.setVisible(R.id.iv_original_tag, false);
        }
        holder.getConvertView().setOnClickListener(v -> {
            // The cast requires the holder's context to be an RRActivity; any other host context
            // throws ClassCastException on tap.
            RRActivity activity = (RRActivity) holder.mContext;
            // 调转直播页面
            activity.gotoLiveRoom(data.getChatroom_id(), data.getMatch_id(), data.getSport_id());
        });
    }
}
