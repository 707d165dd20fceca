/*
 * Row delegate for type-0 items in the find-friends list. It shows the avatar, nickname, fan count
 * and a follow button. It adds a live-info line when the user has a chatroom id and a positive
 * live start time. The content padding and the fan-count margin change with that choice, so rows
 * with and without the extra line keep their spacing. Follow taps and row taps go to
 * IMineConcernInterface with the bound position; a follow tap is reported only if the button
 * accepts it.
 */
package cn.sollator.com.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.FindFriendsData;
import cn.brimetec.chat.kit.interfaces.IMineConcernInterface;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.ConcernTextView;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

public class FindFriendsListAdapter implements ItemViewDelegate<FindFriendsData> {
    private IMineConcernInterface listener;

    public FindFriendsListAdapter(IMineConcernInterface listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.items_view_find_friends;
    }

    @Override
    public boolean isForViewType(FindFriendsData item, int position) {
        return item.getItemTypes() == 0;
    }

    @Override
    public void convert(ViewHolder holder, final FindFriendsData userInfo, final int position) {
        holder.setBackgroundRes(R.id.rootView, userInfo.itemBgResource);
        ImageView iv_user_photo = holder.itemView.findViewById(R.id.iv_user_photo);
        TextView fansNum_TV = holder.itemView.findViewById(R.id.fansNum_TV);

        GlideUtil.loadImHeadImage(userInfo.getPortrait(), iv_user_photo);
        holder.setText(R.id.tv_nike_name, userInfo.getUser_nickname());

        // The anchor badge is always hidden; isInLive is cleared first so a recycled row starts
        // without it.
        holder.setVisible(R.id.isAnchor, View.GONE);
        holder.setVisible(R.id.isInLive, View.GONE);

        // The content container is found with an id from the com.lqr.emoji R class, so the row
        // layout must contain a view with that id.
        LinearLayout content = holder.getView(com.lqr.emoji.R.id.content);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fansNum_TV.getLayoutParams();

        // Both conditions are needed: for example, a user with a chatroom id but a live start time
        // of 0 falls to the plain branch.
        if (!TextUtils.isEmpty(userInfo.getChatroom_id()) && userInfo.getLive_start_time() > 0) {
            holder.setVisible(R.id.liveInfo_TV, View.VISIBLE);
            // Only status 2 shows the in-live badge; other statuses still show the info line.
            if (userInfo.getStatus() == 2) {
                holder.setVisible(R.id.isInLive, View.VISIBLE);
            } else {
                holder.setVisible(R.id.isInLive, View.GONE);
            }
            holder.setText(R.id.liveInfo_TV, CommonUtils.spliceUserLiveInfo(userInfo.getStatus(), userInfo.getDay(), userInfo.getLive_start_time(), userInfo.getSport_id(), userInfo.getRoom_title()));
            // Live rows use 12dp top and 10dp bottom padding with a 5dp fan-count margin; plain
            // rows use 12dp and 12dp with an 8dp margin.
            content.setPadding(0,UIUtils.dip2px(12),0,UIUtils.dip2px(10));
            content.requestLayout();
            // params is the view's own LayoutParams object, so changing topMargin and then calling
            // requestLayout applies it without setLayoutParams.
            params.topMargin = UIUtils.dip2px(5);
            fansNum_TV.requestLayout();
        } else {
            holder.setVisible(R.id.isInLive, View.GONE);
            holder.setVisible(R.id.liveInfo_TV, View.GONE);
            content.setPadding(0,UIUtils.dip2px(12),0,UIUtils.dip2px(12));
            content.requestLayout();
            params.topMargin = UIUtils.dip2px(8);
            fansNum_TV.requestLayout();
        }

        int fans_num = userInfo.getFollow_num();
        // The label joins the fans string, a full-width colon and the count formatted by
        // CommonUtils.convertNumber.
        holder.setText(R.id.fansNum_TV, UIUtils.getString(R.string.fans) + "：" + CommonUtils.convertNumber(fans_num));

        final ConcernTextView tv_concern = (ConcernTextView) holder.getView(R.id.tv_concern);
        // The click handler uses this value captured at bind time, not the status the button holds
        // when tapped.
        final int follow_status = userInfo.getFollow_status();
        tv_concern.setLookStatus(follow_status);
        tv_concern.setRoomId(userInfo.getChatroom_id());

        tv_concern.setOnClickListener(view -> {
            if(listener != null) {
                // A look status of -1 makes the button ignore taps.
                if(tv_concern.getLook_status() != -1) {
                    boolean isConcern = true;
                    // Statuses 1 and 3 send 0 and every other status sends 1; for example, status
                    // 0 calls deleteConcern(position, 1).
                    if(follow_status == 1 || follow_status == 3) {
                        isConcern = false;
                    }

                    // startLookStatus decides whether the tap counts; only a true result reaches
                    // deleteConcern.
                    boolean isClick = tv_concern.startLookStatus();
                    if(isClick) {
                        listener.deleteConcern(position, isConcern ? 1 : 0);
                    }
                }
            }
        });

        // A tap anywhere else on the row calls checkUser with this user's id and a trailing 0.
        holder.getConvertView().setOnClickListener(view -> {
            if(listener != null) {
                listener.checkUser(position,userInfo.getUser_id(),0 );
            }
        });
    }
}
