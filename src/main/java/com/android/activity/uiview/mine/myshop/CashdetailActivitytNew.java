/*
 * Shows the details of one withdrawal from a shop. initView reads the shop and cash ids from the
 * intent and immediately requests the record, and requesta then fills the amount, creation time,
 * status-dependent processing fields and a masked payout account. Only the first entry of the
 * reply's data list is read. Back simply finishes the activity.
 */
package com.android.activity.uiview.mine.myshop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.activity.R;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.GetCash;
import com.android.activity.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class CashdetailActivitytNew extends BaseActiitytNew implements LoginContract.IView {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.moneys)
    TextView moneys;
    @BindView(R.id.creattime)
    TextView creattime;
    @BindView(R.id.two)
    RelativeLayout two;
    @BindView(R.id.passtime)
    TextView passtime;
    @BindView(R.id.three)
    RelativeLayout three;
    @BindView(R.id.add_time)
    TextView addTime;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.pass_time)
    TextView passTimes;
    @BindView(R.id.account)
    TextView account;
    private String shop_id;
    private String cash_id;
    private PressenterImpl pressenter;
    private String uid;

    @Override
    protected int getLayout() {
        return R.layout.activity_cashdetail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Both ids are read as string extras, so a caller that puts them as ints gets null here
        // and sends null in the request.
        shop_id = getIntent().getStringExtra("shop_id");
        cash_id = getIntent().getStringExtra("cash_id");
        uid = SpUtils.getString(this, "uid");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // The request is sent from initView rather than initData, which is left empty, so it fires
        // as soon as views and the presenter are ready.
        Map<String,String> reqparam = new HashMap<>();
        reqparam.put("token", Constant.TOKEN);
        reqparam.put("uid", uid);
        reqparam.put("shop_id", shop_id);
        reqparam.put("cash_id", cash_id);
        pressenter.sendMessage(this, "/appapi/pay/get_cash_info", reqparam, GetCash.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void requesta(Object o) {
        // The reply's code is not checked here; the first data entry is read directly.
        if (o instanceof GetCash) {
            GetCash cash = (GetCash) o;
            moneys.setText(cash.getData().get(0).getMoney());
            money.setText(cash.getData().get(0).getMoney());
            creattime.setText(cash.getData().get(0).getAdd_time());
            addTime.setText(cash.getData().get(0).getAdd_time());
            // Status 1 hides the three row and shows a fixed label, status 2 shows the pass time
            // in both time fields, status 3 shows a different fixed label, and any other value
            // leaves these fields as the layout set them.
            if(cash.getData().get(0).getStatus()==1){
                three.setVisibility(View.GONE);
                passTimes.setText("处理中");
            }else if(cash.getData().get(0).getStatus()==2){
                passtime.setText(cash.getData().get(0).getPass_time());
                passTimes.setText(cash.getData().get(0).getPass_time());
            }else if(cash.getData().get(0).getStatus()== 3){
                passTimes.setText("处理失败");
            }
            // show the account masked: first two and chars 6..9, middle hidden
            String acc = cash.getData().get(0).getAccount();
            int len = acc.length();
            // Worked example: the 12-character "abcdefghijkl" becomes "ab****ghij"; characters 2
            // to 5 and anything past index 9 are dropped, and the Math.min bounds keep short
            // values in range, so "abc" becomes "ab****".
            String masked = acc.substring( 0, Math.min( 2, len ) )+"****"+acc.substring( Math.min( 6, len ), Math.min( 10, len ) );
            // The same masked text is shown in two places, in the title line and in the account
            // row.
            name.setText("提现 - 到支付宝"+masked);
            account.setText("支付宝"+masked);

        }
    }

    @Override
    public void fail(String message) {

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
