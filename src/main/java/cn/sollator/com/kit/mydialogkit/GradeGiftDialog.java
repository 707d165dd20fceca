/*
 * Shows a dialog that the back key and outside touches cannot close, listing grade levels whose
 * rows each carry up to five gift icons with counts. initView binds the layout, builds the adapter
 * around dataList and attaches it to a vertical RecyclerView. showDialog later refills that same
 * list and shows the window, so initView must have run first. Rows come from the anonymous
 * adapter, which inflates item_grade_gift into the inner GradeGiftViewHolder, and that holder's
 * onBind casts each entry to UserGradeGiftData.
 */
package cn.sollator.com.kit.mydialogkit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.kit.base.DialogBase;
import cn.sollator.com.kit.bean.UserGradeGiftData;
import cn.sollator.com.kit.bean.UserGradeGiftItemData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.utils.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class GradeGiftDialog extends DialogBase {
    String TAG = this.getClass().getSimpleName();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CommRecyclerViewAdapter adapter;

    public GradeGiftDialog(ActivityIntentInterface activity) {
        super(activity);
    }

    /**
     * Created in initView and passed to adapter.setData; showDialog clears and refills this same
     * instance and then calls notifyDataSetChanged, and never assigns a new list.
     */
    private List<CommData> dataList;

    @Override
    public void initView() {
        // setView returns the inflated root, which ButterKnife.bind uses to fill recyclerView and
        // wire cancel_IB; the adapter setup below needs recyclerView to be set here.
        ButterKnife.bind(this, setView(R.layout.dialog_grade_gift));
        //返回键不可取消
        setCancelable(false);
        //点击Dialog外部不消失
        setCanceledOnTouchOutside(false);
        dataList = new ArrayList<>();
        adapter = new CommRecyclerViewAdapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(GradeGiftDialog.this.getContext()).inflate(R.layout.item_grade_gift, parent, false);
                return new GradeGiftViewHolder(GradeGiftDialog.this.getContext(), this, v);
            }
        };
        adapter.setData(dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    @OnClick(R.id.cancel_IB)
    void cancel_IB() {
        dismiss();
    }

    public GradeGiftDialog showDialog(ArrayList<UserGradeGiftData> list) {
        // Clear followed by addAll replaces the old rows. An empty list shows an empty dialog, and
        // a null list throws from addAll before anything is shown.
        dataList.clear();
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
        super.show();
        return this;
    }

    public class GradeGiftViewHolder extends CommDataViewHolder {
        @BindView(R.id.grade_TV)
        TextView grade_TV;
        Context context;

        public View itemView;
        protected RecyclerView.Adapter adapter;

        @BindView(R.id.gift_1_IM)
        ImageView gift_1_IM;
        @BindView(R.id.gift_2_IM)
        ImageView gift_2_IM;
        @BindView(R.id.gift_3_IM)
        ImageView gift_3_IM;
        @BindView(R.id.gift_4_IM)
        ImageView gift_4_IM;
        @BindView(R.id.gift_5_IM)
        ImageView gift_5_IM;
        @BindView(R.id.gift_1_TV)
        TextView gift_1_TV;
        @BindView(R.id.gift_2_TV)
        TextView gift_2_TV;
        @BindView(R.id.gift_3_TV)
        TextView gift_3_TV;
        @BindView(R.id.gift_4_TV)
        TextView gift_4_TV;
        @BindView(R.id.gift_5_TV)
        TextView gift_5_TV;

        ImageView[] ImageViewList;
        TextView[] giftTextViewList;

        public GradeGiftViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
            super(context, adapter, itemView);
            this.context = context;
            this.itemView = itemView;
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
            // Built after ButterKnife.bind so the arrays hold the bound views rather than nulls.
            // Index i in both arrays is gift slot i+1, which lets onBind address slots by loop
            // index.
            ImageViewList = new ImageView[]{gift_1_IM, gift_2_IM, gift_3_IM, gift_4_IM, gift_5_IM};
            giftTextViewList = new TextView[]{gift_1_TV, gift_2_TV, gift_3_TV, gift_4_TV, gift_5_TV};
        }

        @Override
        public View getItemView() {
            return itemView;
        }

        @Override
        public void onBind(CommData data, int position) {
            super.onBind(data, position);
            context.getResources();
            UserGradeGiftData gradeData = (UserGradeGiftData) data;
            // For example, a threshold of 3 shows "LV3".
            grade_TV.setText("LV" + gradeData.getThreshold());

            // Fills at most five slots, the size of the view arrays; with 7 gifts only entries 0
            // to 4 are shown. Each slot gets its cover image through GlideUtil, with
            // icon_gift_load passed as the drawable argument, and a count such as 2 is shown as
            // "×2".
            for (int position_ = 0; position_ < gradeData.getGift().size() && position_<5; position_++) {
                UserGradeGiftItemData itemData = (UserGradeGiftItemData) gradeData.getGift().get(position_);
                GlideUtil.loadImage(itemData.getCover_url(), ImageViewList[position_], R.drawable.icon_gift_load);
                giftTextViewList[position_].setText("×" + itemData.getGift_num());
            }
            // Blanks the slots after the last gift, because a recycled row still shows the
            // previous level's images and counts. With 3 gifts, slots 3 and 4 are cleared; with 5
            // or more gifts, this loop starts at 5 and does nothing.
            for (int position_ = Math.min(gradeData.getGift().size(), 5); position_ < 5; position_++) {
                ImageViewList[position_].setImageDrawable(null);
                giftTextViewList[position_].setText("");
            }

        }
    }
}
