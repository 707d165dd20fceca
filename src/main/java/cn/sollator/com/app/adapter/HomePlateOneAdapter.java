/*
 * Binds one home-feed row of type HOME_PLATE_ONE: an optional title bar built from the row's
 * HomePlateData, and up to two room cards side by side taken from the first two entries of its
 * commPlateList. convert sets the dividers and the title bar, wires the more text to gotoLikeUrl,
 * then passes each present room to setViewData. setViewData loads the cover through the shared
 * rounded-top transformation and wires a tap into the live room. Both click paths cast the
 * holder's context, so the row has to be shown in a context that is an RRActivity and implements
 * ActivityIntentInterface.
 */
package cn.sollator.com.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.bean.HomePlateData;
import cn.sollator.com.kit.bean.MainHomeData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.utils.glide.RoundCornersTransformation;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

import java.util.List;

/**
 * 推荐模块一种类型（两个推荐代码相同结构展示）
 */
public class HomePlateOneAdapter implements ItemViewDelegate<MainHomeData> {

    /**
     * Built once per adapter and reused for every cover, rounding only the top corners with a 5dp
     * radius converted to pixels for the given context.
     */
    private RoundCornersTransformation transformation;

    public HomePlateOneAdapter(Context context) {
        transformation = new RoundCornersTransformation(context, UIUtils.dip2px(context, 5), RoundCornersTransformation.CornerType.TOP);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_plate_one_content;
    }

    @Override
    public boolean isForViewType(MainHomeData item, int position) {
        // Claims only rows whose item type equals the HOME_PLATE_ONE key, so other delegates
        // handle every other row in the same list.
        return item.getItemTypes() == MainHomeData.Type.HOME_PLATE_ONE.getKey();
    }

    @Override
    public void convert(ViewHolder holder, MainHomeData mainHomeData, int position) {
        HomePlateData bean = mainHomeData.getPlateBean();
        // The top divider shows only on the first row of the whole list, and the bottom divider
        // only on a row the data marks as last.
        holder.setVisible(R.id.view_line, position == 0);
        holder.setVisible(R.id.view_line2, mainHomeData.isLast());
        if (mainHomeData.isNeedPlateTitle()) {
            holder.setVisible(R.id.ll_title_content, true);
            // With the title flagged but no plate bean, the title bar stays visible and none of
            // its text or icon is rebound.
            if (bean != null) {
                String name = bean.getName();
                String moreText = bean.getButton();
                String icon = bean.getImg();
                // When both the name and the button text are empty, the title bar is hidden, even
                // if an icon URL is present.
                if (!CommonUtils.StringNotNull(name) && !CommonUtils.StringNotNull(moreText)) {
                    holder.setVisible(R.id.ll_title_content, false);
                } else {
                    if (CommonUtils.StringNotNull(name)) {
                        holder.setText(R.id.tv_name, name);
                        holder.setVisible(R.id.tv_name, View.VISIBLE);
                        holder.setImageView(R.id.iv_icon, CommonUtils.StringNotNull(icon) ? icon : "");
                        // The icon is GONE when its URL is empty, so the name moves into its
                        // space. It is shown only alongside a non-empty name.
                        holder.setVisible(R.id.iv_icon, CommonUtils.StringNotNull(icon) ? View.VISIBLE : View.GONE);
                    } else {
                        holder.setVisible(R.id.tv_name, false);
                        holder.setVisible(R.id.iv_icon, false);
                    }
                    holder.setText(R.id.tv_more, CommonUtils.StringNotNull(moreText) ? moreText : "");
                    // An empty more label is made INVISIBLE rather than GONE, so it keeps its
                    // width in the title bar and the layout does not shift.
                    holder.setVisible(R.id.tv_more, CommonUtils.StringNotNull(moreText) ? View.VISIBLE : View.INVISIBLE);
                    holder.setVisible(R.id.ll_title_content, true);
                }
            }
        } else {
            holder.setVisible(R.id.ll_title_content, false);
        }
        // The listener is set on every bind, including when the title bar is hidden, so a recycled
        // holder always points at the current row's plate.
        holder.setOnClickListener(R.id.tv_more, view -> {
            gotoLikeUrl(holder, mainHomeData);
        });
        List<HomePlateData.RoomsBean> commPlateList = mainHomeData.getCommPlateList();
        // With a null or empty room list, neither card's visibility or content is touched in this
        // pass.
        if (CommonUtils.ListNotNull(commPlateList)) {
            HomePlateData.RoomsBean lConent = commPlateList.get(0);
            if (lConent != null) {
                setViewData(holder, lConent, R.id.iv_image_picture_l, R.id.tv_name_l, R.id.tv_episode_l, R.id.tv_grade_l, R.id.ll_content_l, R.id.iv_hot_tag_l, R.id.iv_original_tag_l);
            } else {
                holder.getView(R.id.ll_content_l).setVisibility(View.INVISIBLE);
            }
            // With a single room, the left card is filled and the right card is made INVISIBLE,
            // keeping the left card at its half width.
            if (commPlateList.size() > 1) {
                HomePlateData.RoomsBean rConent = commPlateList.get(1);
                if (rConent != null) {
                    setViewData(holder, rConent, R.id.iv_image_picture_r, R.id.tv_name_r, R.id.tv_episode_r, R.id.tv_grade_r, R.id.ll_content_r, R.id.iv_hot_tag_r, R.id.iv_original_tag_r);
                } else {
                    holder.getView(R.id.ll_content_r).setVisibility(View.INVISIBLE);
                }
            } else {
                holder.getView(R.id.ll_content_r).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Binds either a text view or an image view from a string. An empty value leaves text
     * INVISIBLE but removes an image with GONE.
     */
    private void setTitleData(ViewHolder holder, int id, String value, boolean isText) {
        if (isText) {
            holder.setText(id, CommonUtils.StringNotNull(value) ? value : "");
            holder.setVisible(id, !CommonUtils.StringNotNull(value) ? View.INVISIBLE : View.VISIBLE);
        } else {
            holder.setImageView(id, CommonUtils.StringNotNull(value) ? value : "");
            holder.setVisible(id, !CommonUtils.StringNotNull(value) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Fills one card from a room. The id arguments select the left or right set of views, so one
     * method serves both halves.
     */
    private void setViewData(ViewHolder holder, HomePlateData.RoomsBean bean, int imgV_id, int name_id, int file_id, int grade_id, int content_id, int hot_tag, int original_tag) {
        // Visibility is set back to visible first, because a recycled holder may have had this
        // card made INVISIBLE on an earlier row.
        holder.setVisible(content_id, true);
        int status = bean.getStatus();
        String url = bean.getScreenshot_url();//直播中-有该字段缓存  房间主线程封面截图
        if (!CommonUtils.StringNotNull(url)) {
            url = bean.getMatch_screenshot_url();//列表聚合 赛事列表聚合当前赛事的封面（未直播进行中获取该对象字段）
            // The match cover is used only for status 2. For example, status 1 with no room
            // screenshot leaves url empty, and the bg_default_match drawable passed below is the
            // default image.
            url = (status == 2) ? url : "";//判断显示 直播中还是 未录播平台配置封面
        }
        GlideUtil.loadRoundedImage(holder.mContext, url, (ImageView) holder.getView(imgV_id), transformation, R.drawable.bg_default_match);
        holder.setText(name_id, bean.getRoom_title());
        holder.setText(file_id, bean.getUser_nickname());
        holder.setText(grade_id, CommonUtils.convertNumber(bean.getHeat_number()));
        // The hot tag needs status 2 and a chatroom id other than "888888888". The original tag
        // below depends only on that id, so the two tags never show together.
        holder.setVisible(hot_tag, (status == 2 && !"888888888".equals(bean.getChatroom_id())));
        if ("888888888".equals(bean.getChatroom_id())) {//该变量表示 为原创内容直播间id，此时显示原创标签
            holder.setVisible(original_tag, true);
        } else {
            holder.setVisible(original_tag, false);
        }
        // The tap reads the chatroom, match and sport ids from the room bean captured at bind
        // time.
        holder.getView(content_id).setOnClickListener(view ->
                ((RRActivity) holder.mContext).gotoLiveRoom(bean.getChatroom_id(), bean.getMatch_id(), bean.getSport_id()));
    }


    /**
     * Opens the plate's url through the context's startClass. Nothing happens when the row or its
     * plate bean is null.
     */
    private void gotoLikeUrl(ViewHolder holder, MainHomeData pager) {
        if (pager != null) {
            if (pager.getPlateBean() != null) {
                String url = pager.getPlateBean().getUrl();
                ((ActivityIntentInterface) holder.mContext).startClass(url);
            }
        }
    }

}
