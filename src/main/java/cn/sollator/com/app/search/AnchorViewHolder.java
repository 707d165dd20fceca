/*
 * Renders one searched user row in a RecyclerView: it picks a rounded background and divider from
 * the view types of the neighbouring rows, then fills avatar, nickname, optional live info and fan
 * count from SearchUserData. The adapter passed in is queried during binding, so it must report
 * the same item count and types the list is showing. Fields are filled by ButterKnife in the
 * constructor before any bind. The two-argument onBind does the work; the one-argument overload
 * and onViewRecycled are empty.
 */
package cn.sollator.com.app.search;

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

import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.kit.bean.SearchUserData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.ConcernTextView;
import cn.sollator.com.kit.widgets.LivingCircleTagView;

import com.lqr.emoji.R;

public class AnchorViewHolder extends CommDataViewHolder{
    @NonNull
    public View itemView;

    Context context;

    protected int position;

    protected RecyclerView.Adapter adapter;

    @BindView(cn.kanqiulive.com.R.id.rootView)
    LinearLayout rootView;
    @BindView(cn.kanqiulive.com.R.id.view_line)
    View view_line;

    @BindView(R.id.content)
    LinearLayout content_LL;
    @BindView(cn.kanqiulive.com.R.id.iv_user_photo)
    ImageView iv_user_photo;
    @BindView(cn.kanqiulive.com.R.id.tv_nike_name)
    TextView tv_nike_name;
    @BindView(cn.kanqiulive.com.R.id.isAnchor)
    TextView isAnchor;
    @BindView(cn.kanqiulive.com.R.id.liveInfo_TV)
    TextView liveInfo_TV;
    @BindView(cn.kanqiulive.com.R.id.isInLive)
    LivingCircleTagView isInLive;

    @BindView(cn.kanqiulive.com.R.id.tv_concern)
    ConcernTextView tv_concern;
    @BindView(cn.kanqiulive.com.R.id.fansNum_TV)
    TextView fansNum_TV;

    public AnchorViewHolder(@NonNull Context context, RecyclerView.Adapter adapter,  View itemView) {
        super(context,adapter,itemView);
        this. context = context;
        this.itemView = itemView;
        this.adapter = adapter;
        // Fills the @BindView fields from itemView; onBind reads them, so binding must happen
        // before the first onBind.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public void onBind(CommData data, int position) {
        super.onBind(data, position);

        // The adapter must only send SearchUserData to this holder; any other CommData throws
        // ClassCastException here.
        SearchUserData searchUserData = (SearchUserData) data;
        // At the first row positionTop is -1 and at the last row positionBot equals the item
        // count, so each neighbour is bounds-checked before getItemViewType is called.
        int positionTop = position - 1;
        int positionBot = position + 1;
        if (positionTop >= 0 && adapter.getItemViewType(positionTop) != 1) {
            rootView.setBackgroundResource(cn.kanqiulive.com.R.drawable.selector_common_item_top5);
            view_line.setVisibility(View.VISIBLE);
        } else {
            if (positionBot < adapter.getItemCount() && adapter.getItemViewType(positionBot) == 1) {
                rootView.setBackgroundResource(cn.kanqiulive.com.R.drawable.selector_common_item);
                view_line.setVisibility(View.VISIBLE);
            } else {
                rootView.setBackgroundResource(cn.kanqiulive.com.R.drawable.selector_common_item_bottom5);
                view_line.setVisibility(View.GONE);
            }
        }
        // Decides the background and divider from the neighbours: previous not type 1 and next
        // missing or not type 1 gives four rounded corners and no divider; previous not type 1 and
        // next type 1 gives top corners with divider; otherwise next type 1 gives square corners
        // with divider, and anything else gives bottom corners without divider. Example with types
        // [0,0,1,1,0]: position 2 has previous type 0 and next type 1, so top5 with divider;
        // position 3 has previous type 1 and next type 0, so bottom5 without divider.
        if (positionTop >= 0 && adapter.getItemViewType(positionTop) != 1) {
           if (positionBot >= adapter.getItemCount() || (positionBot < adapter.getItemCount() && adapter.getItemViewType(positionBot) != 1)) {
               //前后相邻项的类型都不是1，使用四角圆角背景
               rootView.setBackgroundResource(cn.kanqiulive.com.R.drawable.selector_common_item_corner5);
               view_line.setVisibility(View.GONE);
           }else {
               rootView.setBackgroundResource(cn.kanqiulive.com.R.drawable.selector_common_item_top5);
               view_line.setVisibility(View.VISIBLE);
           }
        } else {
            if (positionBot < adapter.getItemCount() && adapter.getItemViewType(positionBot) == 1) {
                rootView.setBackgroundResource(cn.kanqiulive.com.R.drawable.selector_common_item);
                view_line.setVisibility(View.VISIBLE);
            } else {
                rootView.setBackgroundResource(cn.kanqiulive.com.R.drawable.selector_common_item_bottom5);
                view_line.setVisibility(View.GONE);
            }
        }

        GlideUtil.loadCircleImage(searchUserData.getPortrait(), iv_user_photo);
        tv_nike_name.setText(searchUserData.getUser_nickname());
        //名字宽度做限制
        tv_nike_name.setMaxWidth(UIUtils.dip2px(280));


        // The anchor label and the follow button are always hidden in this row, whatever the data
        // says.
        isAnchor.setVisibility(View.GONE);

        // Live info shows only when the user has a chat room id and a positive live start time;
        // the live badge additionally requires status 2.
        if (!TextUtils.isEmpty(searchUserData.getChatroom_id()) && searchUserData.getLive_start_time() > 0) {
            liveInfo_TV.setVisibility(View.VISIBLE);
            if (searchUserData.getStatus() == 2){
                isInLive.setVisibility(View.VISIBLE);
            }else {
                isInLive.setVisibility(View.GONE);
            }

            String msg = CommonUtils.spliceUserLiveInfo(searchUserData.getStatus(),searchUserData.getDay(),searchUserData.getLive_start_time(),searchUserData.getSport_id(),searchUserData.getRoom_title());
            liveInfo_TV.setText(msg);
            // Both branches set padding and margin because holders are recycled; the live layout
            // uses 11dp padding and 5dp fan margin, the plain layout 15dp and 10dp.
            content_LL.setPadding(0,UIUtils.dip2px(11),0,UIUtils.dip2px(11));
            content_LL.requestLayout();
            ((LinearLayout.LayoutParams)fansNum_TV.getLayoutParams()).setMargins(0,UIUtils.dip2px(5),0,0);
            fansNum_TV.requestLayout();
        } else {
            isInLive.setVisibility(View.GONE);
            liveInfo_TV.setVisibility(View.GONE);
            content_LL.setPadding(0,UIUtils.dip2px(15),0,UIUtils.dip2px(15));
            content_LL.requestLayout();
            ((LinearLayout.LayoutParams)fansNum_TV.getLayoutParams()).setMargins(0,UIUtils.dip2px(10),0,0);
            fansNum_TV.requestLayout();

        }

        // Builds the fan line as the localized label, a full-width colon and the follower count
        // formatted by CommonUtils.convertNumber.
        fansNum_TV.setText(UIUtils.getString(cn.kanqiulive.com.R.string.fans)+"："+CommonUtils.convertNumber(searchUserData.getFollow_num()));

        tv_concern.setVisibility(View.GONE);
    }

    @Override
    public void onViewRecycled() {
    }

    @Override
    public void onBind(CommData data) {

    }
}
