/*
 * Binds selected-user portrait rows (itemType 0): the avatar is loaded through GlideUtil, dimmed
 * when deleteStatus is non-zero, and a tap reports the row position to the click listener.
 */
package cn.brimetec.chat.kit.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.contact.model.UIUserInfo;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.interfaces.NoDoubleClickListener;
import cn.sollator.com.kit.interfaces.OnItemClickListener;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

public class PickUserPortraitAdapter implements ItemViewDelegate<UIUserInfo> {

    private OnItemClickListener onItemClickListener;
    /**
     * Shared by every portrait row bound by this delegate, so each newly created click guard is
     * seeded with the last accepted click, even one made on another row.
     */
    private long lastClickTime;

    public PickUserPortraitAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public boolean isForViewType(UIUserInfo item, int position) {
        // item type 0: selected user portrait
        return item.itemType == 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_pick_user_portrait;
    }

    @Override
    public void convert(ViewHolder holder, UIUserInfo item, final int position) {
        ImageView ivUserPhoto = (ImageView) holder.getView(R.id.iv_user_photo);
        // deleteStatus 0 shows the portrait fully opaque; any other value renders it at 0.3.
        ivUserPhoto.setAlpha(item.deleteStatus == 0 ? 1 : 0.3f);
        GlideUtil.loadImHeadImage(item.getUserInfo().portrait, ivUserPhoto);
        ivUserPhoto.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Saves the time of this accepted click so the listener built on the next bind
                // carries it forward.
                lastClickTime = getLastClickTime();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        }.setLastClickTime(lastClickTime));
    }
}
