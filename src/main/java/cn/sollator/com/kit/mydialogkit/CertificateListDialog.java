/*
 * Shows a full-width bottom sheet listing certificates and lets the user pick one usable entry.
 * initView inflates the layout, binds views and builds an adapter whose rows are
 * CertificateViewHolder, with a tap handler on each row's check icon; showDialog fills the shared
 * list and shows the window, so it depends on the adapter and empty_TV set in initView. A pick
 * marks only that row selected, posts the item through EventBusUtil, blocks further picks and
 * closes the sheet half a second later.
 */
package cn.sollator.com.kit.mydialogkit;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.app.commonData.CommDataViewHolder;
import cn.sollator.com.app.commonData.CommRecyclerViewAdapter;
import cn.sollator.com.kit.base.DialogCommBase;
import cn.sollator.com.kit.bean.CertificateItemDate;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.utils.DateUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class CertificateListDialog extends DialogCommBase implements View.OnClickListener, SucceedCallBackListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_TV)
    TextView empty_TV;

    CommRecyclerViewAdapter adapter;
    /**
     * The adapter is given this same list in showDialog, so the rows reflect its contents and
     * adapter positions match its indexes.
     */
    ArrayList<CommData> dataList = new ArrayList<>();
    /**
     * Only ever set to false in this class, so each dialog instance accepts one pick.
     */
    boolean enableChoose = true;

    public CertificateListDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        View view = setView(R.layout.dialog_certificate_list);
        ButterKnife.bind(this, view);

        setCancelable(false);
        // On the platform Dialog, enabling outside-touch cancel also makes the dialog cancelable
        // again.
        setCanceledOnTouchOutside(true);

        adapter = new CommRecyclerViewAdapter(getContext()) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(CertificateListDialog.this.getContext());
                View view = inflater.inflate(R.layout.item_exchange_certificate, parent, false);
                return new CertificateViewHolder(CertificateListDialog.this.getContext(), this, view);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Registered for the check_IM id, so only taps on a row's check icon reach this handler.
        adapter.setOnItemClickListener(R.id.check_IM, new CommRecyclerViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, CommData item) {
                ImageView checkIM = (ImageView)view;
                CertificateItemDate itemDate = (CertificateItemDate) item;
                // Rows whose is_product is not 1 are drawn greyed in onBind and ignore taps, as
                // does every row once a pick has been made.
                if (enableChoose && itemDate.getIs_product() == 1) {
                    if (dataList != null) {
                        // Clears every other flag so only the tapped item is selected; tapping
                        // position 2 of four sets index 2 true and 0, 1 and 3 false.
                        for (int i = 0; i < dataList.size(); ++i) {
                            CertificateItemDate date = (CertificateItemDate)dataList.get(i);
                            if (i == position) {
                                date.setSelected(true);
                            } else {
                                date.setSelected(false);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();

                    // Sets the tapped icon directly so the orange check shows before the refreshed
                    // rows are drawn.
                    checkIM.setImageDrawable(getContext().getDrawable(R.drawable.icon_select_circle_orange));
                    itemDate.setSelected(true);
                    enableChoose = false;

                    EventBusUtil.post(itemDate);

                    // Closing after 500 ms leaves the orange check visible briefly; close checks
                    // isShowing, so it does nothing if the sheet was already dismissed.
                    MyApp.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            close();
                        }
                    }, 500);
                }
            }
        });
        recyclerView.setAdapter(adapter);


    }

    /**
     * Only a non-empty list replaces the rows; a null or empty one shows empty_TV and leaves any
     * earlier rows in place. Returns this for chaining.
     */
    public CertificateListDialog showDialog(List<CertificateItemDate> dataList) {
        if (dataList != null && dataList.size() > 0) {
            // Passes the field, not the parameter, so the adapter and the tap handler share one
            // list that is then refilled in place.
            adapter.setData(this.dataList);
            this.dataList.clear();
            this.dataList.addAll(dataList);
            adapter.notifyDataSetChanged();

            empty_TV.setVisibility(View.GONE);
        } else {
            empty_TV.setVisibility(View.VISIBLE);
        }

        super.show();
        return this;
    }

    @Override
    protected int getWindowManagerWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Only the tv_cancel id closes the sheet; other ids are ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            close();
        }
    }

    /**
     * The isShowing guard lets the delayed close and succeedCallBack both call this without
     * dismissing twice.
     */
    private void close() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void succeedCallBack(@Nullable Object obj) {
        close();
    }

    class CertificateViewHolder extends CommDataViewHolder {

        @BindView(R.id.certificate_IM)
        ImageView certificate_IM;
        @BindView(R.id.name_TV)
        TextView name_TV;
        @BindView(R.id.date_TV)
        TextView date_TV;
        @BindView(R.id.check_IM)
        ImageView check_IM;


        public CertificateViewHolder(@NonNull Context context, RecyclerView.Adapter adapter, View itemView) {
            super(context, adapter, itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(CommData data) {
            // is_product 1 means usable: enabled background with dark text; any other value gets
            // the disabled background and light grey text.
            CertificateItemDate itemDate = (CertificateItemDate)data;
            if (itemDate.getIs_product() == 1) {
                GlideUtil.loadImage(R.drawable.bg_certificate_item_enable, certificate_IM);
                name_TV.setTextColor(0xFF4F4F4F);
                date_TV.setTextColor(0xFF999999);
            } else {
                GlideUtil.loadImage(R.drawable.bg_certificate_item_disable, certificate_IM);
                name_TV.setTextColor(0xFFD8D8D8);
                date_TV.setTextColor(0xFFD8D8D8);
            }
            name_TV.setText(itemDate.getTitle());

            // Start and end times are multiplied by a long 1000, so the product is computed in
            // long; 1,700,000,000 seconds becomes 1,700,000,000,000 ms, which would not fit in an
            // int.
            DateUtils.covertDateToString(itemDate.getStart_time(), DateUtils.SHORT_DATE_FORMAT);
            // times are in seconds, converted to milliseconds for formatting
            date_TV.setText(new StringBuilder(130)
                    .append(DateUtils.covertDateToString(itemDate.getStart_time() * (long)1000, DateUtils.SHORT_DATE_FORMAT))
                    .append(" - ")
                    .append(DateUtils.covertDateToString(itemDate.getEnd_time() * (long)1000, DateUtils.SHORT_DATE_FORMAT))
                    .toString());
            // The icon follows the selected flag, which the tap handler sets true on the tapped
            // row only.
            if (itemDate.isSelected()) {
                check_IM.setImageDrawable(CertificateListDialog.this.getContext().getDrawable(R.drawable.icon_select_circle_orange));
            } else {
                check_IM.setImageDrawable(CertificateListDialog.this.getContext().getDrawable(R.drawable.icon_unselect_circle));
            }
        }
    }
}
