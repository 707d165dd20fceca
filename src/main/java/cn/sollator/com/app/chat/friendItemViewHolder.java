/*
 * Fills one user row in a mixed list. It picks a background and divider from whether the
 * neighbouring rows are also USER rows, so a run of consecutive users reads as one rounded group.
 * It then shows the portrait, the nickname and a badge when the user has a chat room. A live-info
 * line also changes the row's padding and margins, and the fan count is shown with a follow button
 * that is hidden for the signed-in user. Each view is set in both branches because holders are
 * reused across rows.
 */
package cn.sollator.com.app.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.bean.SearchUserData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.ConcernTextView;
import cn.sollator.com.kit.widgets.LivingCircleTagView;

/**
 * Keeps its own context, itemView and adapter fields alongside the base class's; the constructor
 * sets both, and the methods here read these copies.
 */
public class friendItemViewHolder extends CommDataViewHolder {
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.iv_user_photo)
    ImageView iv_user_photo;
    @BindView(R.id.tv_nike_name)
    TextView tv_nike_name;
    @BindView(R.id.isAnchor)
    TextView isAnchor;
    @BindView(com.lqr.emoji.R.id.content)
    LinearLayout content_LL;
    @BindView(R.id.liveInfo_TV)
    TextView liveInfo_TV;
    @BindView(R.id.isInLive)
    LivingCircleTagView isInLive;
    @BindView(R.id.tv_concern)
    ConcernTextView tv_concern;
    @BindView(R.id.fansNum_TV)
    TextView fansNum_TV;
    Context context;

    public View itemView;
    protected RecyclerView.Adapter adapter;

    public friendItemViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        this.context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        // Fills the @BindView fields from itemView; it runs after the super call and must happen
        // before any onBind, or the fields are still null.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public View getItemView() {
        return this.itemView;
    }

    @Override
    public void onViewRecycled() {

    }

    @Override
    public void onBind(CommData data, int position) {
        SearchUserData item = (SearchUserData) data;
        // Background choice by neighbour types, e.g. TITLE, USER, USER, BOTTOM at positions 0 to
        // 3. Row 1 has a non-user above and a user below, so it gets top corners and a divider.
        // Row 2 has a user above and a non-user below, so it gets bottom corners and no divider. A
        // lone user between non-users gets all corners. At position 0 there is no row above, so it
        // falls to the plain or bottom case.
        int pos_up = position - 1;
        if ((pos_up >= 0 && adapter.getItemViewType(pos_up) != CommContentTag.USER) && ((position + 1) >= adapter.getItemCount() || ((position + 1) < adapter.getItemCount() && adapter.getItemViewType(position + 1) != CommContentTag.USER))) {
            rootView.setBackgroundResource(R.drawable.selector_common_item_corner5);
            view_line.setVisibility(View.GONE);
        } else {
            if ((pos_up >= 0 && adapter.getItemViewType(pos_up) != CommContentTag.USER)) {
                rootView.setBackgroundResource(R.drawable.selector_common_item_top5);
                view_line.setVisibility(View.VISIBLE);
            } else {
                if (((position + 1) < adapter.getItemCount() && adapter.getItemViewType(position + 1) == CommContentTag.USER)) {
                    rootView.setBackgroundResource(R.drawable.selector_common_item);
                    view_line.setVisibility(View.VISIBLE);
                } else {
                    rootView.setBackgroundResource(R.drawable.selector_common_item_bottom5);
                    view_line.setVisibility(View.GONE);
                }
            }
        }
        GlideUtil.loadCircleImage(item.getPortrait(),iv_user_photo);
        tv_nike_name.setText(CommonUtils.CommHandleNikeName(item.getUser_nickname()));
        if (!TextUtils.isEmpty(item.getChatroom_id())) {
            //有直播角标
            isAnchor.setVisibility(View.VISIBLE);
        } else {
            //无直播角标
            isAnchor.setVisibility(View.GONE);
        }
        tv_nike_name.requestLayout();
        // Cleared first so a reused holder does not keep the live tag from a previous row.
        isInLive.setVisibility(View.GONE);
        //直播信息
        if (!TextUtils.isEmpty(item.getChatroom_id()) && (item.getLive_start_time() > 0)) {
            //显示直播信息
            liveInfo_TV.setVisibility(View.VISIBLE);
            // Only status 2 shows the live circle tag; other statuses still show the live-info
            // text.
            if (item.getStatus() == 2) {
                isInLive.setVisibility(View.VISIBLE);
            } else {
                isInLive.setVisibility(View.GONE);
            }
            String liveInfo = CommonUtils.spliceUserLiveInfo(item.getStatus(), item.getDay(), item.getLive_start_time(), item.getSport_id(), item.getRoom_title());
            liveInfo_TV.setText(liveInfo);
            //如果显示直播信息，则content 上下padding缩小
            content_LL.setPadding(0, UIUtils.dip2px(11), 0, UIUtils.dip2px(11));//设置padding
            content_LL.requestLayout();
            // The margin is changed on the existing LayoutParams object, so requestLayout is
            // needed for it to take effect.
            LinearLayout.LayoutParams fansLp = (LinearLayout.LayoutParams) fansNum_TV.getLayoutParams();
            fansLp.setMargins(0, UIUtils.dip2px(5), 0, 0);
            fansNum_TV.requestLayout();
        } else {
            //隐藏直播信息
            isInLive.setVisibility(View.GONE);
            liveInfo_TV.setVisibility(View.GONE);

            content_LL.setPadding(0, UIUtils.dip2px(15), 0, UIUtils.dip2px(15));//设置padding
            content_LL.requestLayout();
            LinearLayout.LayoutParams fansLp = (LinearLayout.LayoutParams) fansNum_TV.getLayoutParams();
            fansLp.setMargins(0, UIUtils.dip2px(10), 0, 0);
            fansNum_TV.requestLayout();
        }
        int followStatus = item.getFollow_status();
        fansNum_TV.setText(UIUtils.getString(R.string.fans) + "：" + CommonUtils.convertNumber(item.getFollow_num()));
        // getUserid() must not be null here; INVISIBLE keeps the button's space so the row layout
        // does not shift.
        if (item.getUserid().equals(SPUtil.getUserId())) {
            //自己隐藏状态
            tv_concern.setVisibility(View.INVISIBLE);
        } else {
            //非自己 显示状态
            tv_concern.setLookStatus(followStatus);
            tv_concern.setRoomId(item.getChatroom_id());
            tv_concern.setVisibility(View.VISIBLE);
        }
    }


}
