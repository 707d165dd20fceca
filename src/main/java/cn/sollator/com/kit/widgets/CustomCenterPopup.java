/*
 * A centred popup that lays out the given titles as one horizontal strip of tappable items.
 * Tapping an item hands its index and text to the listener and dismisses the popup. Arguments are
 * only stored at construction; in onCreate the views are looked up, a data item is built per title
 * and the click handler is attached. The row holder shapes each item's background from its place
 * in the strip.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.BlankItemViewHolder;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.kit.bean.PopupItemData;
import cn.sollator.com.kit.third.utils.UIUtils;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomCenterPopup extends CenterPopupView {

    /**
     * Filled in onCreate with one PopupItemData per title in the same order, so a clicked position
     * maps straight back to titles.
     */
    private List<CommData> dataList =new ArrayList<>();
    RecyclerView recyclerView;
    View atView;
    PopupPosition popupPosition;
    List<String> titles;
    OnSelectListener onSelectListener;
    public CustomCenterPopup(@NonNull Context context, View atView, PopupPosition popupType, List<String> titles, OnSelectListener onSelectListener) {
        super(context);
        this.atView = atView;
        this.popupPosition = popupType;
        this.titles = titles;
        this.onSelectListener=onSelectListener;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // Null or empty titles leave the popup without an adapter or a click listener, and the
        // arrow visibility is left untouched.
        if(titles==null||titles.size()==0)
            return;
        UIUtils.dip2px(9);
        final ImageView imageViewTop = findViewById(R.id.arrow_IM_top);
        final ImageView imageView = findViewById(R.id.arrow_IM);
        // The centre variant hides the upper arrow and shows arrow_IM, the reverse of
        // CustomBottomPopup.
        imageViewTop.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        if (popupInfo.touchPoint == null) {
            Rect rect = new Rect();
            int[] locations = new int[2];
            popupInfo.getAtView().getLocationOnScreen(locations);
            rect.left = locations[0];
            rect.top = locations[1];
            rect.right = rect.left + popupInfo.getAtView().getMeasuredWidth();
            rect.bottom = rect.top + popupInfo.getAtView().getMeasuredHeight();
            int centerX = (rect.left + rect.right) / 2;
            int halfScreen = XPopupUtils.getAppWidth(getContext()) / 2;
        }
        LinearLayout.LayoutParams imageViewL= (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // When an anchor view was given, arrow_IM is centred horizontally by editing its current
        // LayoutParams in place; a layout request follows so the change is applied.
        if(atView!=null){
            imageViewL.gravity= Gravity.CENTER_HORIZONTAL;
            atView.requestLayout();
        }
        recyclerView= findViewById(R.id.recyclerView);
        final CommRecyclerViewAdapter adapter=new CommRecyclerViewAdapter(){

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // View type 99 builds a blank row and 100 builds a title row. The null return for
                // other types means the data may only report 99 or 100.
                switch (viewType){
                    case 99:
                        return new BlankItemViewHolder(CustomCenterPopup.this.getContext(),this, LayoutInflater.from(CustomCenterPopup.this.getContext()).inflate(R.layout.item_blank,parent,false));
                    case 100:
                        return new PopupItemViewHolder(CustomCenterPopup.this.getContext(),this, LayoutInflater.from(CustomCenterPopup.this.getContext()).inflate(R.layout.popup_item,parent,false));
                }
                return null;
            }
        };
        if(this.titles.size()>0){
            // Titles are copied one to one into items; an empty string still yields an item.
            for (String title:this.titles){
                PopupItemData item=new PopupItemData();
                item.setText(title);
                dataList.add(item);
            }
        }
        adapter.setData(dataList);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        // Items sit side by side, matching the left, middle and right backgrounds chosen in
        // onBind.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The listener is tied to the content_TV id. It casts the data to PopupItemData, forwards
        // the position and text, and then dismisses, so the caller must pass a non-null
        // OnSelectListener.
        adapter.setOnItemClickListener(R.id.content_TV, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData data) {
                PopupItemData popupItemData= (PopupItemData) data;
                onSelectListener.onSelect(position, popupItemData.getText());
                dismiss();
            }
        });
    }
    class PopupItemViewHolder extends CommDataViewHolder {

        @BindView(R.id.bottom_line)
        View bottom_line;

        @BindView(R.id.item)
        LinearLayout item;

        @BindView(R.id.content_TV)
        TextView content_TV;

        /**
         * Stored so that getItemView returns the same inflated row.
         */
        public View itemView;

        Context context;

        protected RecyclerView.Adapter adapter;

        public PopupItemViewHolder(@NonNull Context context,RecyclerView.Adapter adapter,  View itemView) {
            super(context,adapter, itemView);
            this.context=context;
            this.itemView=itemView;
            this.adapter=adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public View getItemView() {
            return itemView;
        }

        @Override
        public void onBind(CommData data, int position) {
            super.onBind(data, position);
            PopupItemData item= (PopupItemData) data;
            // The first match wins, so a lone item is caught here before the first-item case.
            // Example with 4 items: 0 gets left with a divider, 1 and 2 get middle with dividers,
            // and 3 gets right without a divider.
            if(position==0&&position==(adapter.getItemCount()-1)){
                /**
                 * 只有一个
                 */
                content_TV.setBackgroundResource(R.drawable.selector_chat_item_one);
                bottom_line.setVisibility(View.GONE);
            }else if(position==0){
                /**
                 * 第一个
                 */
                content_TV.setBackgroundResource(R.drawable.selector_chat_item_left);
                bottom_line.setVisibility(View.VISIBLE);
            }else if(position==(adapter.getItemCount()-1) ){
                /**
                 * 最后一个
                 */
                content_TV.setBackgroundResource(R.drawable.selector_chat_item_right);
                bottom_line.setVisibility(View.GONE);
            }else {
                /**
                 * 中间
                 */
                content_TV.setBackgroundResource(R.drawable.selector_chat_item_mid);
                bottom_line.setVisibility(View.VISIBLE);
            }
            content_TV.setText(item.getText());
        }
    }

    /**
     * Uses the same custom_attach_popup layout as the bottom variant; only the arrow visibility in
     * onCreate differs.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_attach_popup;
    }
}
