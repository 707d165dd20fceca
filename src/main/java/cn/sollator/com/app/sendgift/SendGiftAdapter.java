/*
 * Binds gift entries into selectable cells: a name, a price or bag label, a static cover image, a
 * frame on selection, and for the selected entry an SVGA animation fetched through
 * SendGiftDataUtils. The animation arrives asynchronously, so the load callback and the
 * playback-finished callback both check the entry's selection again before switching the two image
 * views. Taps are passed to the ISendGiftListListener with the bound position.
 */
package cn.sollator.com.app.sendgift;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.sendgift.bean.greedao.SendGiftData;
import cn.sollator.com.kit.base.SimpleAdapter3;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAListImageView;

import java.util.List;

public class SendGiftAdapter extends SimpleAdapter3<SendGiftData> {

    /**
     * Kept so convert can pass row taps on; the same listener also goes to the base constructor.
     */
    private ISendGiftListListener listener;

    public SendGiftAdapter(Context context, List<SendGiftData> datas, int orientation, ISendGiftListListener listener) {
        //0 使用竖屏布局，其他使用横屏布局
        super(context, datas, orientation == 0 ? R.layout.item_send_gift : R.layout.item_send_gift_landscape, listener);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, SendGiftData item, int position) {
        boolean isSelect = item.isSelect();
        String fullUrl = item.getPreview_url();
        String cover_url = item.getCover_url();
        //礼物赠送的不同类型
        if (item.getType() == 0) {
            //普通礼物
            holder.setText(R.id.tv_name, item.getGift_name());
            // Ordinary gifts (type 0) show their coin price, then a space and the gold-coin label.
            holder.setText(R.id.tv_price, item.getCoin_price() + UIUtils.getSpace() + UIUtils.getString(R.string.gold_coin));
        } else {
            //礼包
            holder.setText(R.id.tv_name, item.getGift_name() + "×" + item.getGift_num());
            // Bags show the name, "×" and the count, so a gift_num of 5 gives "Name×5". Type 2 and
            // type 1 each pick their bag label, and any other non-zero type sets no price text
            // here.
            switch (item.getType()) {
                case 2:
                    //粉丝礼包
                    holder.setText(R.id.tv_price, UIUtils.getString(R.string.fans_gift_bag));
                    break;
                case 1:
                    //等级礼包
                    holder.setText(R.id.tv_price, UIUtils.getString(R.string.level_gift_bag));
                    break;
            }
        }
        SVGAListImageView svgaListImageView = holder.getView(R.id.svga_view);
        ImageView ivStatic = holder.getView(R.id.iv_static);
        //封面静态图片
        GlideUtil.loadImage(cover_url, ivStatic, R.drawable.icon_gift_load_big);
        //选中效果
        holder.setBackgroundRes(R.id.ll_root_content, isSelect ? R.drawable.shape_send_gift_select_frame : 0);
        //选中展示动画
        if (isSelect && CommonUtils.StringNotNull(fullUrl)) {
            // A cached entity answers at once, otherwise the URL is decoded. A null result, or a
            // cell deselected while decoding, falls back to the static cover.
            SendGiftDataUtils.getInstance().getSVGAVideoEntity(fullUrl, svgaVideoEntity -> {
                //异步回来
                //选中状态回来
                //数据不为空
                //判断当前item是否选中了
                if (svgaVideoEntity != null && null != item && item.isSelect()) {
                    //展示动画
                    ivStatic.setVisibility(View.INVISIBLE);
                    svgaListImageView.setVisibility(View.VISIBLE);
                    svgaListImageView.setVideoItem(svgaVideoEntity);
                    svgaListImageView.stepToFrame(0, true);//从第一帧开始播放
                } else {
                    ivStatic.setVisibility(View.VISIBLE);
                    svgaListImageView.setVisibility(View.INVISIBLE);
                }
            });
            // When playback ends while the entry is still selected, the cover image shows again
            // and the animation view is hidden.
            svgaListImageView.setCallback(new SVGACallback() {

                @Override
                public void onPause() {
                }

                @Override
                public void onFinished() {
                    if (null != item && item.isSelect()) {
                        ivStatic.setVisibility(View.VISIBLE);
                        svgaListImageView.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {
                }

            });
        } else {
            // Unselected entries, and selected ones without a preview URL, clear and stop any
            // animation so a reused cell does not keep playing an earlier entry's animation.
            ivStatic.setVisibility(View.VISIBLE);
            svgaListImageView.setVisibility(View.INVISIBLE);
            svgaListImageView.setVideoItem(null);
            svgaListImageView.stopAnimation(false);
        }
        // position is the value captured at bind time, and it reaches the listener together with
        // the clicked view.
        holder.getConvertView().setOnClickListener(v -> {
            if (null != listener) {
                listener.onItemClick(v, position);
            }
        });
    }
}
