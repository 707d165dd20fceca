/*
 * Lists customer-service contacts and, depending on showType, doubles as an order confirmation
 * sheet. The constructor uses the adapter and bound views right after super(activity), so they
 * must be set while the base constructor runs; the list field is only initialised after that
 * returns, so rows reach the adapter through changeDataUi. Tapping a row either opens a private
 * conversation or copies the contact text, and the OK button dismisses and forwards to the data's
 * click listener.
 */
package cn.sollator.com.kit.mydialogkit;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.adapter.ContactCustomerServiceAdapter;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.me.ExchangeDetailActivity;
import cn.sollator.com.kit.base.DialogCommBase;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.CommDialogData;
import cn.sollator.com.kit.bean.CustomerInfo;
import cn.sollator.com.kit.bean.CustomerServiceDate;
import cn.sollator.com.kit.interfaces.OnItemClickListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.MyActivityManager;

import java.util.ArrayList;
import java.util.List;

public class ContactCustomerServiceDialog extends DialogCommBase implements View.OnClickListener, OnItemClickListener {

    @BindView(R.id.title_LL)
    LinearLayout title_LL;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.button_ok)
    TextView button_ok;
    @BindView(R.id.orderNotice_TV)
    TextView orderNotice_TV;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private View view;
    private ContactCustomerServiceAdapter adapter;
    /**
     * 1 selects the order-confirmation texts and notice; any other value selects the plain contact
     * texts.
     */
    private final int showType;

    private List<CustomerInfo> list = new ArrayList<>();
    private RRActivity activity;

    public ContactCustomerServiceDialog(RRActivity activity, CustomerServiceDate data) {
        super(activity);
        this.activity = activity;
        // The constructor data replaces anything already in the list.
        list.clear();

        list.addAll(data.getList());
        adapter.changeDataUi(list);

        // After dismissing, the listener gets this dialog and the OK button's id as its which
        // argument.
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDismiss();
                if(data.getClickListener() != null) {
                    DialogInterface.OnClickListener clickListener = data.getClickListener();
                    clickListener.onClick(ContactCustomerServiceDialog.this, button_ok.getId());
                }
            }
        });

        showType = data.getShowType();
        if(showType == 1){
            // Bottom padding is 15 here and 23 in the contact branch, where the order notice is
            // hidden.
            UIUtils.setPadding(getContext(),title_LL,0,23,0,15);
            title.setText(UIUtils.getString(R.string.confirm_order));
            orderNotice_TV.setVisibility(View.VISIBLE);
            button_ok.setText(UIUtils.getString(R.string.confirm));
        }else{
            UIUtils.setPadding(getContext(),title_LL,0,23,0,23);
            title.setText(UIUtils.getString(R.string.contact_customer_service));
            orderNotice_TV.setVisibility(View.GONE);
            button_ok.setText(UIUtils.getString(R.string.ok));
        }
    }

    @Override
    public void initView() {
        view = setView(getViewLayoutId());
        ButterKnife.bind(this,view);

        // Back press cancels, but touches outside do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getMyContext()));
        adapter = new ContactCustomerServiceAdapter(getMyContext(),list,this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Queues content for MyDialogManager's CommonDialog entry; this dialog's own views are not
     * changed.
     */
    public void showDialog(String title, String msg, String leftStr, String rightStr,
                           View.OnClickListener left, View.OnClickListener right) {
        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.CommonDialog,
                new CommDialogData(title, msg,leftStr, rightStr, left, right));
    }

    /**
     * Dismisses only while showing, so repeated calls are harmless.
     */
    public void myDismiss() {
        if (isShowing())
            dismiss();
    }

    @Deprecated
    @Override
    public void show() {
        super.show();
    }


    /*************
     * 可设置的属性
     ********/

    public ContactCustomerServiceDialog mSetCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public ContactCustomerServiceDialog mSetCanceledOnTouchOutside(boolean outside) {
        setCanceledOnTouchOutside(outside);
        return this;
    }

    /**
     * 提供Id,使用ButterKnife
     */
    protected int getViewLayoutId() {
        return R.layout.dialog_contact_customer_service;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // Without the activity there is nothing to start or check login on, so taps are ignored.
        if(activity == null){
            return;
        }
        if(CommonUtils.ListNotNull(list)){
            CustomerInfo customerInfo = list.get(position);
            if(customerInfo == null){return;}
            // type 2 entries can be used without logging in
            if(customerInfo.getType()==2 || activity.checkLogin()){
                if(customerInfo.getType() == 1){
                    AppService.Instance();
                    AppService.startPrivateConversation(activity,customerInfo.getUser_id(),customerInfo.getIm_uid());
                }else{
                    CommonUtils.copyText(getContext(),customerInfo.getContact(),UIUtils.getString(R.string.copy_already));
                }
                if(customerInfo.getType()!=2){
                    dismiss();
                    // In order-confirmation mode, closing also calls exceptActivity with
                    // ExchangeDetailActivity.
                    if(showType == 1){
                        MyActivityManager.getActivityManager().exceptActivity(ExchangeDetailActivity.class);
                    }
                }
            }
        }
    }
}
