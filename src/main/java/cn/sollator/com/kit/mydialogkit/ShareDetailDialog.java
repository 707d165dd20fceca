/*
 * Shows a card for a shared live room: the sharer's avatar and nickname, the room title, host
 * name, heat count and a rounded screenshot. showDialog fills the views that initView looked up,
 * stores the room, match and sport ids, and shows the dialog. Back presses and outside touches
 * don't close it. Either the close icon or the detail area dismisses it, and the detail area then
 * asks the host activity to open the live room, but only when that activity is an RRActivity.
 */
package cn.sollator.com.kit.mydialogkit;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.DialogCommBase;
import cn.sollator.com.kit.bean.ShareDetailDialogData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class ShareDetailDialog extends DialogCommBase implements View.OnClickListener {
    private TextView tvAnchorName;
    private TextView tvHot;
    private ImageView mIvUserPhoto;
    private TextView mTvTitle;
    private TextView mTvNikeName;
    private ImageView mIvGalleryPic;
    /**
     * Set by showDialog and read by playVideo when the detail area is tapped.
     */
    private String chatRoomId;
    private String matchId;
    private String sport_id;
    public ShareDetailDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        setView(R.layout.dialog_share_detail);
        // With back and outside touches disabled, the close icon and the detail area are the way
        // out of this dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mIvUserPhoto = findViewById(R.id.iv_user_photo);
        mTvNikeName = findViewById(R.id.tv_nike_name);
        tvAnchorName = findViewById(R.id.tv_anchor_name);
        tvHot = findViewById(R.id.tv_hot);
        mTvTitle = findViewById(R.id.tv_title);
        mIvGalleryPic = findViewById(R.id.iv_gallery_pic);
        findViewById(R.id.ll_detail).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);

    }

    public void showDialog(ShareDetailDialogData data) {
        // A null data leaves the dialog hidden and keeps the previously stored ids.
        if (data != null) {
            chatRoomId = data.getChatroom_id();
            matchId = data.getMatch_id();
            sport_id = data.getSport_id();
            GlideUtil.loadCircleImage(data.getPortrait(), mIvUserPhoto);
            // A present nickname goes through handleText with 14, and an empty one falls back to
            // the your_friends string.
            mTvNikeName.setText(CommonUtils.StringNotNull(data.getUser_nickname()) ? CommonUtils.handleText(data.getUser_nickname() , 14) : UIUtils.getString(R.string.your_friends));
            // Missing title or host name show as empty text instead of leaving stale text from an
            // earlier call.
            mTvTitle.setText(CommonUtils.StringNotNull(data.getRoom_title()) ? data.getRoom_title() : "");
            tvHot.setText(CommonUtils.convertNumber(data.getHeat_number()));
            tvAnchorName.setText(CommonUtils.StringNotNull(data.getRoom_nickname()) ? data.getRoom_nickname() : "");
            // The corner radius is 5 dp converted to pixels, and bg_share_detail_pic is passed
            // along with it.
            GlideUtil.loadRoundedImage(getMyContext(),data.getScreenshot_url(), mIvGalleryPic, UIUtils.dip2px(5),R.drawable.bg_share_detail_pic);
            show();
        }
    }

    @Override
    public void onClick(View View) {
        // The dismiss runs first for both buttons, so the live room opens after the dialog is
        // gone.
        if (isShowing()) {
            dismiss();
        }

        if (View.getId() == R.id.ll_detail) {
            playVideo();
        }
    }

    /**
     * Does nothing when no ActivityIntentInterface is set or its activity is not an RRActivity.
     */
    private void playVideo() {
        ActivityIntentInterface aii = getInterface();
        if (aii != null) {
            FragmentActivity activity = aii.getActivity();
            if (activity instanceof RRActivity) {
                ((RRActivity) activity).gotoLiveRoom(chatRoomId, matchId, sport_id);
            }
        }
    }
}
