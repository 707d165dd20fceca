/*
 * Binds the streams listed for one match: a cover with rounded top corners, title, anchor name and
 * formatted heat, plus hot or original tags. The match id, sport id and match cover are fixed per
 * adapter. A tap on any row enters that room with the adapter's match and sport ids rather than
 * values from the row.
 */
package cn.sollator.com.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.MatchDetailData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.utils.glide.RoundCornersTransformation;

import java.util.List;

/**
 * 直播视屏
 */
public class MatchVideoAdapter extends SimpleAdapter3<MatchDetailData.AnchorListBean> {
    private final RoundCornersTransformation transformation;
    private String match_id, sport_id, match_screen;

    public MatchVideoAdapter(Context context, List<MatchDetailData.AnchorListBean> data, String match_id, String sport_id, String match_screen) {
        super(context, data, R.layout.item_match_detail);
        this.match_id = match_id;
        this.sport_id = sport_id;
        this.match_screen = match_screen;

        transformation = new RoundCornersTransformation(context, UIUtils.dip2px(context, 5), RoundCornersTransformation.CornerType.TOP);
    }

    @Override
    public void convert(ViewHolder holder, MatchDetailData.AnchorListBean bean, int position) {
        String chatroom_id = bean.getChatroom_id();
        int status = bean.getStatus();
        String url = bean.getRoom_screen();//直播中-有该字段缓存  房间主线程封面截图
        if (!CommonUtils.StringNotNull(url)) {
            // Without a room screenshot, the match cover is used for status 2 or for the
            // "888888888" room. Otherwise url is empty, and bg_default_match, passed as the
            // default, is used.
            url = (status == 2 || "888888888".equals(chatroom_id)) ? match_screen : "";//判断显示 直播中还是 未录播平台配置封面
        }

        GlideUtil.loadRoundedImage(holder.mContext, url, (ImageView) holder.getView(R.id.iv_image_picture_l), transformation, R.drawable.bg_default_match);

        holder.setText(R.id.tv_name_l, bean.getRoom_title());
        holder.setText(R.id.tv_episode_l, bean.getUser_nickname());
        holder.setText(R.id.tv_grade_l, CommonUtils.convertNumber(bean.getHeat_number()));
        // The bottom divider shows only on the last row, for example the row at index 4 of 5
        // entries.
        holder.setVisible(R.id.view_line2, position >= mData.size() - 1);
        // The hot tag needs status 2 and an id other than "888888888", so it never appears with
        // the original tag.
        holder.setVisible(R.id.iv_hot_tag_l, (status == 2 && !"888888888".equals(bean.getChatroom_id())));
        if ("888888888".equals(bean.getChatroom_id())) {//该变量表示 为原创内容直播间id，此时显示原创标签
            holder.setVisible(R.id.iv_original_tag, true);
        } else {
            holder.setVisible(R.id.iv_original_tag, false);
        }

        holder.getConvertView().setOnClickListener(view ->
                ((RRActivity) holder.mContext).gotoLiveRoom(bean.getChatroom_id(), match_id, sport_id));
    }
}
