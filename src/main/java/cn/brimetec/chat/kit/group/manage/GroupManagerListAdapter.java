/*
 * Shows group managers as swipeable rows, each built from a UIUserInfo. convert lays out each
 * row's category header, card background, optional add-manager footer, portrait and display name.
 * It then sends clicks to an ISetGroupListInterface. Each row is wrapped by its Holder in a swipe
 * container whose right drawer is a text view. The item's openStatus decides whether that drawer
 * is shown closed with a remove label or opened with a confirm label. Swipe callbacks record which
 * positions have an open drawer in openPosition.
 */
package cn.brimetec.chat.kit.group.manage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.contact.model.UIUserInfo;
import cn.brimetec.chat.kit.interfaces.ISetGroupListInterface;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.third.utils.UIUtils;

import com.billy.android.swipe.SmartSwipe;
import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.consumer.SlidingConsumer;
import com.billy.android.swipe.listener.SimpleSwipeListener;

import java.util.HashMap;
import java.util.List;

public class GroupManagerListAdapter extends SimpleAdapter3<UIUserInfo> {
    /**
     * Key presence marks an opened row: open stores the position with the value false, and close
     * removes it.
     */
    public HashMap<Integer, Boolean> openPosition = new HashMap<>();
    ISetGroupListInterface listInterface;

    public GroupManagerListAdapter(Context context, List<UIUserInfo> data, ISetGroupListInterface listInterface) {
        super(context, data, R.layout.items_group_manager_list);
        this.listInterface = listInterface;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the inner Holder so each one gets a swipe wrapper; convert depends on this when
        // it casts the holder.
        return new Holder(mContext, LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(ViewHolder holder, UIUserInfo itemD, int position) {
        boolean isLastPosition = itemD.isLastPosition();
        boolean showCategory = itemD.isShowCategory();
        UserInfo item = itemD.getUserInfo();

        // Both branches choose the divider and background the same way: the last row gets the
        // bottom card shape and no divider. The branches differ only in the category header.
        if(showCategory){
            holder.setVisible(R.id.rl_category_text_view,true);
            holder.setText(R.id.categoryTextView,itemD.getCategory());
            if(isLastPosition){
                holder.setVisible(R.id.dividerLine,false);
                holder.setBackgroundRes(R.id.contactLinearLayout, R.drawable.shape_list_card_bottom);
            }else {
                holder.setVisible(R.id.dividerLine,true);
                holder.setBackgroundRes(R.id.contactLinearLayout,R.drawable.shape_comm_card_midd);
            }
        }else {
            // The text is cleared as well as hidden, so a recycled row keeps no stale category.
            holder.setText(R.id.categoryTextView,"");
            holder.setVisible(R.id.rl_category_text_view,false);
            if(isLastPosition){
                holder.setVisible(R.id.dividerLine,false);
                holder.setBackgroundRes(R.id.contactLinearLayout, R.drawable.shape_list_card_bottom);
            }else {
                holder.setVisible(R.id.dividerLine,true);
                holder.setBackgroundRes(R.id.contactLinearLayout,R.drawable.shape_comm_card_midd);
            }
        }
        // The add-manager footer appears only on items flagged isFoot.
        holder.setVisible(R.id.rl_add_manage,itemD.isFoot);
        holder.loadImHeadImage(R.id.portraitImageView, item.portrait);
        holder.setText(R.id.nameTextView, ChatManager.Instance().getUserDisplayName(item));
        holder.setOnClickListener(R.id.rl_add_manage, view -> {
            if (listInterface != null) {
                listInterface.addManage();
            }
        });

        GroupManagerListAdapter.Holder h = ((GroupManagerListAdapter.Holder) holder);
        h.consumer.disableRight();
        TextView deleteView = h.getMoveView();
        // Only 0 and 1 are handled; any other value leaves the drawer as it was.
        int openStatus = itemD.openStatus;
        if (openStatus == 0) {
            deleteView.setText(UIUtils.getString(R.string.remove_manager));
            // State 0 closes any drawer left open on this reused holder.
            if (h.consumer.isOpened()) {
                h.consumer.close(true);
            }
        } else if (openStatus == 1) {
            // State 1 relabels the drawer, closes it without animation if needed, then opens it
            // again.
            deleteView.setText(UIUtils.getString(R.string.confirm_delete_1));
            if (h.consumer.isOpened()) {
                h.consumer.close(false);
            }
            h.consumer.open(true, 2);
        }
        // The callbacks capture the position of this bind, not the row's later position.
        h.consumer.addListener(new SimpleSwipeListener() {
            @Override
            public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
                openPosition.put(position, false);
            }

            @Override
            public void onSwipeClosed(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
                openPosition.remove(position);
            }
        });
        // The drawer only reports the bound position; the interface decides what the tap does.
        h.getMoveView().setOnClickListener(view -> {
            if (listInterface != null) {
                listInterface.clickOpenView(position);
            }
        });

        // One callback is attached to the row content, name and portrait; each reports the user id
        // and position.
        holder.setOnClickListeners(view -> {
            if (listInterface != null) {
                listInterface.checkUser(item.uid, position);
            }
        }, R.id.ll_user_content,R.id.nameTextView, R.id.portraitImageView);
        // The name and portrait listeners are set again with the same action, replacing the ones
        // just attached.
        holder.getView(R.id.nameTextView).setOnClickListener(view -> {
            if (listInterface != null) {
                listInterface.checkUser(item.uid, position);
            }
        });
        holder.getView(R.id.portraitImageView).setOnClickListener(view -> {
            if (listInterface != null) {
                listInterface.checkUser(item.uid, position);
            }
        });
    }

    /**
     * Wraps main_ui_wrap_view with a SlidingConsumer whose right drawer is the text view from
     * getMoveView.
     */
    static class Holder extends ViewHolder {
        SwipeConsumer consumer;
        /**
         * Fixed id given to the drawer view so getMoveView can find it again inside the wrapper.
         */
        int TextViewID = 0x23456789;

        public Holder(Context context, View itemView) {
            super(context, itemView);
            View ui_wrap_view = itemView.findViewById(R.id.main_ui_wrap_view);
            // getMoveView runs here before consumer is assigned, so it builds a new view, which
            // becomes the drawer.
            consumer = SmartSwipe.wrap(ui_wrap_view)
                    .addConsumer(new SlidingConsumer())
                    .setRightDrawerView(getMoveView())
                    .setScrimColor(Color.TRANSPARENT);
        }

        public TextView getMoveView() {
            // Once the drawer is attached, later calls return that view, so convert edits the
            // visible drawer instead of a new detached one.
            if (consumer != null && consumer.getWrapper().findViewById(TextViewID) != null) {
                return consumer.getWrapper().findViewById(TextViewID);
            }
            TextView deView = new TextView(mContext);
            // 110dp wide and as tall as the row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(110), ViewGroup.LayoutParams.MATCH_PARENT);
            deView.setLayoutParams(layoutParams);
            deView.setBackgroundColor(0xfffc5c66);
            deView.setTextColor(0xffffffff);
            deView.setTextSize(17);
            deView.setGravity(Gravity.CENTER);
            // This default label is replaced in convert whenever openStatus is 0 or 1.
            deView.setText(UIUtils.getString(R.string.delete_blacklist));
            deView.setId(TextViewID);
            return deView;
        }
    }
}
