/*
 * Shows a row of up to two live-room cards side by side. The constructor binds the view fields
 * through ButterKnife and builds one rounding transformation that every cover load of this holder
 * reuses. onBind fills the left card from map key 0 and the right card from key 1. Each cover URL
 * passes through setImage before GlideUtil loads it.
 */
package cn.sollator.com.app.search;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.bean.LiveItemData;
import cn.sollator.com.kit.bean.LiveItemOneData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.utils.glide.RoundCornersTransformation;

import java.util.Map;

public class LiveItemViewHolder extends CommDataViewHolder {

    @BindView(R.id.item_1)
    LinearLayout item_1;

    @BindView(R.id.item_2)
    LinearLayout item_2;

    @BindView(R.id.image_1)
    ImageView image_1;

    @BindView(R.id.image_2)
    ImageView image_2;

    @BindView(R.id.title_1)
    TextView title_1;

    @BindView(R.id.title_2)
    TextView title_2;

    @BindView(R.id.name_1)
    TextView name_1;

    @BindView(R.id.name_2)
    TextView name_2;

    @BindView(R.id.hot_1)
    TextView hot_1;

    @BindView(R.id.hot_2)
    TextView hot_2;

    @BindView(R.id.isInLive_1)
    View isInLive_1;

    @BindView(R.id.isInLive_2)
    View isInLive_2;


    /**
     * Built once per holder and shared by both image loads, so a bind creates no new
     * transformation.
     */
    RoundCornersTransformation transformation;
    Resources resources;

    public LiveItemViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
        super(context, adapter, itemView);
        ButterKnife.bind(this, itemView);
        transformation = new RoundCornersTransformation(context
                , UIUtils.dip2px(context, 5), RoundCornersTransformation.CornerType.TOP
        );
    }

    @Override
    protected void onBind(CommData commData) {
        resources = context.getResources();

        // The map is keyed by card slot, 0 for left and 1 for right; a missing key yields null and
        // is handled below.
        Map<Integer, LiveItemOneData> data = ((LiveItemData) commData).getData();

        //推荐左
        LiveItemOneData item1 = data.get(0);
        if (item1 != null) {
            setImage(item1,image_1);
            title_1.setText(item1.getRoom_title());
            name_1.setText(item1.getUser_nickname());
            hot_1.setText(CommonUtils.convertNumber(item1.getHeat_number()));
            // Status 1 shows the in-live marker and any other status hides it, so the marker
            // follows the current item.
            if (item1.getStatus() == 1) {
                isInLive_1.setVisibility(View.VISIBLE);
            }else {
                isInLive_1.setVisibility(View.GONE);
            }
        }
        //推荐右
        LiveItemOneData item2 = data.get(1);
        if (item2 != null) {
            item_2.setVisibility(View.VISIBLE);
            setImage(item2,image_2);
            title_2.setText(item2.getRoom_title());
            name_2.setText(item2.getUser_nickname());
            hot_2.setText(CommonUtils.convertNumber(item2.getHeat_number()));
            if (item2.getStatus() == 1) {
                isInLive_2.setVisibility(View.VISIBLE);
            }else {
                isInLive_2.setVisibility(View.GONE);
            }
        }else {
            // INVISIBLE rather than GONE keeps the right card's space in the layout when the row
            // has only one item.
            item_2.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Chooses the cover URL: the room screenshot if StringNotNull accepts it, else the match
     * screenshot for a status-1 item, else an empty string. For example, an empty screenshot with
     * status 0 gives "". The URL, the shared transformation and bg_default_match then go to
     * GlideUtil.
     */
    private void setImage(LiveItemOneData liveItemOneData,ImageView imageView){
        int status = liveItemOneData.getStatus();
        String imageUrl = liveItemOneData.getScreenshot_url();
        if (!CommonUtils.StringNotNull(imageUrl)){
            imageUrl = status == 1 ? liveItemOneData.getMatch_screenshot_url() : "";
        }

        GlideUtil.loadRoundedImage(context,imageUrl,imageView,transformation,R.drawable.bg_default_match);
    }
}
