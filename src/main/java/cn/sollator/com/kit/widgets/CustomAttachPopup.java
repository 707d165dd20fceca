/*
 * Shows the given titles as a horizontal row of tappable items in an XPopup attach popup anchored
 * to a view. onCreate picks and positions the arrow image from the popup position and the anchor's
 * screen side. It then wraps each title in a PopupItemData for a CommRecyclerViewAdapter, and
 * PopupItemViewHolder styles each item by its place in the row. Tapping an item's text reports its
 * position and text to the OnSelectListener and dismisses the popup.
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

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomAttachPopup extends AttachPopupView {
    RecyclerView recyclerView;
    OnSelectListener onSelectListener;
    List<String> titles;
    PopupPosition popupPosition;
    View atView;
    private List<CommData> dataList = new ArrayList<>();

    public CustomAttachPopup(@NonNull Context context, View atView, PopupPosition popupPosition, List<String> titles, OnSelectListener onSelectListener) {
        super(context);
        this.atView = atView;
        this.popupPosition = popupPosition;
        this.titles = titles;
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_attach_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // With null or no titles, the popup keeps its base setup but no list or arrow placement is
        // built.
        if (null == titles || titles.size() == 0) return;

        int margin = UIUtils.dip2px(9);
        int margin2 = UIUtils.dip2px(6);
        ImageView arrow_IM_top = (ImageView) findViewById(R.id.arrow_IM_top);
        ImageView arrow_IM = (ImageView) findViewById(R.id.arrow_IM);
        // arrow_IM_top ends up naming the arrow that gets the gravity and margin below: arrow_IM
        // for Top and other positions, the top arrow for Bottom. For other positions, visibility
        // stays as the layout sets it.
        if (popupPosition == PopupPosition.Top) {
            arrow_IM_top.setVisibility(GONE);
            arrow_IM_top = arrow_IM;
            arrow_IM.setVisibility(VISIBLE);
        } else if (popupPosition == PopupPosition.Bottom) {
            arrow_IM_top.setVisibility(VISIBLE);
            arrow_IM.setVisibility(GONE);
        } else {
            arrow_IM_top = arrow_IM;
        }
        boolean isLeft = true;
        // The side is measured only when the popup isn't placed at a touch point; otherwise the
        // arrow side stays left. Example: an anchor spanning x 100 to 300 has center 200, below
        // half of a 1080 px app width, so isLeft is true.
        if (popupInfo.touchPoint == null) {
            int[] ints = new int[2];
            popupInfo.getAtView().getLocationOnScreen(ints);
            Rect rect = new Rect(ints[0], ints[1], ints[0] + popupInfo.getAtView().getMeasuredWidth(), ints[1] + popupInfo.getAtView().getMeasuredHeight());
            isLeft = (rect.left + rect.right) / 2 < XPopupUtils.getAppWidth(getContext()) / 2;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrow_IM_top.getLayoutParams();
        if (null != atView) {
            // Offsets apply only when this anchor has been laid out and there are more than two
            // titles; otherwise the arrow is centered.
            if (null != atView && atView.getWidth() > 0 && titles.size() > 2) {
                // Aims the arrow at the anchor's center, less 9 dp, with a floor of 6 dp. With 9
                // dp = 27 px and 6 dp = 18 px, a 120 px anchor gives 60 - 27 = 33 px, and a 40 px
                // anchor gives -7, raised to 18.
                int margin_position = atView.getWidth() / 2 - margin;
                if (margin_position < margin2) margin_position = margin2;
                if (isLeft) {
                    layoutParams.gravity = Gravity.LEFT;
                    layoutParams.leftMargin = margin_position;
                } else {
                    layoutParams.gravity = Gravity.RIGHT;
                    layoutParams.rightMargin = margin_position;
                }
            } else {
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            }
            atView.requestLayout();
        }
        recyclerView = findViewById(R.id.recyclerView);

        CommRecyclerViewAdapter adapter = new CommRecyclerViewAdapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Type 99 inflates a blank item and 100 a popup item; any other type yields null,
                // which RecyclerView does not accept as a holder.
                switch (viewType) {
                    case 99: // blank item
                        View blankView = LayoutInflater.from(CustomAttachPopup.this.getContext()).inflate(R.layout.item_blank, parent, false);
                        return new BlankItemViewHolder(CustomAttachPopup.this.getContext(), this, blankView);

                    case 100: // popup item
                        View popupView = LayoutInflater.from(CustomAttachPopup.this.getContext()).inflate(R.layout.popup_item, parent, false);
                        return new PopupItemViewHolder(CustomAttachPopup.this.getContext(), this, popupView);
                }
                return null;
            }
        };

        if (titles.size() > 0) {
            // One PopupItemData per title, in title order, so a clicked item's position and text
            // match its title.
            for (String title : titles) {
                PopupItemData popupItemData = new PopupItemData();
                popupItemData.setText(title);
                dataList.add(popupItemData);
            }
        }
        adapter.setData(dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal, so the titles form a single row and onBind's first and last positions are
        // the left and right ends.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(R.id.content_TV, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData commData) {
                PopupItemData popupItemData = (PopupItemData) commData;
                onSelectListener.onSelect(position, popupItemData.getText());
                // Dismissing right after reporting means each popup delivers at most one selection
                // per tap.
                CustomAttachPopup.this.dismiss();
            }
        });
    }

    /**
     * Item holder whose fields are filled by CustomAttachPopup$PopupItemViewHolder_ViewBinding
     * through ButterKnife.bind; it keeps the adapter to learn which position is last.
     */
    class PopupItemViewHolder extends CommDataViewHolder {
        protected RecyclerView.Adapter adapter;
        @BindView(R.id.item)
        LinearLayout item;
        @BindView(R.id.content_TV)
        TextView content_TV;
        @BindView(R.id.bottom_line)
        View bottom_line;

        public PopupItemViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
            super(context, adapter, itemView);
            this.context = context;
            this.itemView = itemView;
            this.adapter = adapter;
            // Fills item, content_TV and bottom_line from itemView; onBind uses all three.
            ButterKnife.bind(this, itemView);
        }

        Context context;
        public View itemView;

        @Override
        public View getItemView() {
            return itemView;
        }

        @Override
        public void onBind(CommData data, int position) {
            super.onBind(data, position);
            PopupItemData popupItemData = (PopupItemData) data;
            // The background follows the item's place in the row, and the divider is hidden only
            // on the last item. With three items, 0 gets the left selector, 1 the middle, and 2
            // the right with no line; a single item gets selector_chat_item_one and no line.
            if (position == 0 && position == adapter.getItemCount() - 1) {
                content_TV.setBackgroundResource(R.drawable.selector_chat_item_one);
                bottom_line.setVisibility(GONE);
            } else if (position == 0) {
                content_TV.setBackgroundResource(R.drawable.selector_chat_item_left);
                bottom_line.setVisibility(VISIBLE);
            } else if (position == adapter.getItemCount() - 1) {
                content_TV.setBackgroundResource(R.drawable.selector_chat_item_right);
                bottom_line.setVisibility(GONE);
            } else {
                content_TV.setBackgroundResource(R.drawable.selector_chat_item_mid);
                bottom_line.setVisibility(VISIBLE);
            }
            content_TV.setText(popupItemData.getText());
        }
    }
}
