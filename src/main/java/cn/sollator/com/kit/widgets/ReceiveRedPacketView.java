/*
 * Shows a received red packet in a dialog and turns the packet's state into which buttons and
 * texts are visible. setData fills the dialog, picks the state and then asks the listener to show
 * it. Taps on the open image reach the listener through onStart, and taps on the luck buttons
 * reach it through onClick. Once the caller has a result, openRedListView fades the dialog out and
 * hands that result back partway through the fade.
 */
package cn.sollator.com.kit.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.bean.RedPackData;
import cn.brimetec.chat.kit.widget.OpenRedPackImageView;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.glide.GlideUtil;

public class ReceiveRedPacketView extends ViewBase implements View.OnClickListener, OpenRedPackImageView.onStartOpenRedPackListener {
    View viewBg;
    OpenRedPackImageView viewOpenRedPack;
    RelativeLayout rlDialogWindow;
    //用户头像
    private ImageView ivUserPhoto;
    //红包文字
    private TextView tvNikeName;
    //红包拾取语
    private TextView tvWishContent;
    //领取成功或失败页面的日志按钮
    private ImageView ivIconRedTag;
    //拆完红包的日志按钮
    private TextView tvLuckSmall;
    //红包领取完的日志按钮
    private TextView tvLuckBig;

    /**
     * Kept as a field so onDetachedFromWindow can cancel a fade that is still running.
     */
    private ValueAnimator animator;
    /**
     * May stay null, so every call through it is guarded.
     */
    private onStartOpenRedPackListener onStartOpenRedPackListener;

    public ReceiveRedPacketView(Context context) {
        super(context);
    }

    public ReceiveRedPacketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReceiveRedPacketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void afterViews(View root) {
        viewBg = root.findViewById(R.id.view_bg);
        viewBg.setOnClickListener(this);
        viewOpenRedPack = root.findViewById(R.id.view_open_red_pack);
        rlDialogWindow = root.findViewById(R.id.rl_dialog_window);
        // onClick has no case for this id, so a tap on the dialog window does nothing.
        rlDialogWindow.setOnClickListener(this);
        ivUserPhoto = root.findViewById(R.id.iv_user_photo);
        tvNikeName = root.findViewById(R.id.tv_nike_name);
        tvWishContent = root.findViewById(R.id.tv_wish_content);
        ivIconRedTag = root.findViewById(R.id.iv_icon_red_tag);
        tvLuckSmall = root.findViewById(R.id.tv_luck_small);
        tvLuckSmall.setOnClickListener(this);
        tvLuckBig = root.findViewById(R.id.tv_luck_big);
        tvLuckBig.setOnClickListener(this);

        // Routes the open image's start event to onStart, which passes it on to the outer
        // listener.
        viewOpenRedPack.setStartOpenRedPackListener(this);
    }

    /**
     * Null data leaves the view unchanged and does not call showRedDialog. Any non-null data ends
     * with showRedDialog, whatever its state.
     */
    public void setData(RedPackData data) {
        if (data != null) {
            int receive_status = data.getReceive_status();
            int status = data.getStatus();
            //头像
            GlideUtil.loadImHeadImage(data.getPortrait(), ivUserPhoto);
            //发红包用户id
            String user_id = data.getUser_id();
            //用户名
            tvNikeName.setText(
                    String.format(UIUtils.getString(R.string.someone_s_red_package), data.getUser_nickname()));
            //是否已过期
            if (status == 0) {
                // Status 0 means expired: only the tag icon stays visible and the open image is
                // hidden.
                tvWishContent.setText(
                        String.format(UIUtils.getString(R.string.this_red_packet_already_expired_at), data.getExpire()));
                ivIconRedTag.setVisibility(View.VISIBLE);
                tvLuckSmall.setVisibility(View.GONE);
                tvLuckBig.setVisibility(View.GONE);
                viewOpenRedPack.setVisibility(View.GONE);
            } else if (status == 1) {
                //是否已经领取了红包
                if (receive_status == 0) {
                    // With status 1, only receive_status 0 changes the wish text and buttons. Any
                    // other receive_status keeps what was shown before, apart from the photo and
                    // name set above.
                    tvWishContent.setText(data.getRemark());
                    viewOpenRedPack.setVisibility(View.VISIBLE);
                    tvLuckBig.setVisibility(View.GONE);
                    // The sender, whose id matches the stored user id, gets the small luck button.
                    // Every other user gets the tag icon instead.
                    tvLuckSmall.setVisibility(SPUtil.getUserId().equals(user_id) ? View.VISIBLE : View.GONE);
                    ivIconRedTag.setVisibility(!SPUtil.getUserId().equals(user_id) ? View.VISIBLE : View.GONE);
                }
            } else {
                // Any status other than 0 or 1 is shown as the packet being fully taken, with only
                // the big luck button visible.
                tvWishContent.setText(UIUtils.getString(R.string.hands_slow_red_packet_is_over));
                ivIconRedTag.setVisibility(View.GONE);
                tvLuckSmall.setVisibility(View.GONE);
                tvLuckBig.setVisibility(View.VISIBLE);
                viewOpenRedPack.setVisibility(View.GONE);
            }
            if (onStartOpenRedPackListener != null) {
                onStartOpenRedPackListener.showRedDialog();
            }
        }
    }

    @Override
    public void onStart() {
        if (onStartOpenRedPackListener != null) {
            onStartOpenRedPackListener.onOpenStart();
        }
    }

    /**
     * 拆红包失败
     */
    public void netWorkFail() {
        //重置红包
        if (viewOpenRedPack != null) {
            viewOpenRedPack.reSetImage();
        }
    }

    public void openRedListView(boolean status, SucceedCallBackListener<Boolean> succeedCallBackListener) {
        if (viewOpenRedPack == null) return;
        int duration = 300;//整个消失动画持续时间
        // Counts from 100 down to 0 over 300 ms, and each frame sets alpha to progress / 100, so a
        // value of 50 gives alpha 0.5.
        animator = ValueAnimator.ofInt(100, 0);
        animator.setDuration(duration);
        // A one-element array lets the lambda change a flag that has to be effectively final.
        final boolean[] callBacked = {false};
        animator.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            if (rlDialogWindow != null) {
                rlDialogWindow.setAlpha((float) progress / 100);
                rlDialogWindow.requestLayout();
            }
            // Sends the result exactly once, on the first frame at or below 30, while the dialog
            // is still faintly visible.
            if (progress <= 30 && !callBacked[0] && succeedCallBackListener != null) {
                callBacked[0] = true;
                succeedCallBackListener.succeedCallBack(status);
            }
            // Only a frame that reaches 0 hides the window and the background.
            if (progress <= 0) {
                if (rlDialogWindow != null) {
                    rlDialogWindow.setVisibility(View.GONE);
                }
                if (viewBg != null) {
                    viewBg.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
        if (viewOpenRedPack != null) {
            // The open image is hidden as soon as the fade starts, not when it ends.
            viewOpenRedPack.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // A cancelled fade may never reach 0, so in that case the window and background keep
            // their visibility.
            animator.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_bg:
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            case R.id.tv_luck_small:
            case R.id.tv_luck_big:
                // Taps on either luck button are ignored while idAnimation() reports true.
                if (viewOpenRedPack != null && viewOpenRedPack.idAnimation()) {
                    return;
                }
                if (onStartOpenRedPackListener != null) {
                    onStartOpenRedPackListener.getDetailList();
                }
                break;
        }
    }

    @Override
    public int getViewId() {
        return R.layout.view_start_receive_red_packet;
    }

    public void setStartOpenRedPackListener(ReceiveRedPacketView.onStartOpenRedPackListener onStartOpenRedPackListener) {
        this.onStartOpenRedPackListener = onStartOpenRedPackListener;
    }

    /**
     * onOpenStart is called from onStart, showRedDialog from setData, and getDetailList from the
     * luck buttons.
     */
    public interface onStartOpenRedPackListener {
        /**
         * 开始拆红包
         */
        void onOpenStart();

        /**
         * 获取红包领取列表
         */
        void getDetailList();

        /**
         * 显示弹框
         */
        void showRedDialog();
    }
}
