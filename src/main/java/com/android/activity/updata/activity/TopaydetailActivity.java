/*
 * Shows the order passed in the "orderbean" extra and starts its payment when sure is tapped. The
 * order supplies the item list, the order number, the delivery fee and the real total. The tap
 * sends uid and order id to the order-pay endpoint through the presenter, and the expected reply
 * type depends on the order's payFrom. requesta then sends a String reply to Alipay and a
 * WacherBean reply to WeChat Pay. Alipay runs on a worker thread and hands its result map back
 * through mHandler; WeChat results reach onResp, which closes the screen.
 */
package com.android.activity.updata.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.android.activity.R;
import com.android.activity.adapter.order.ChildOrderAdapter;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.GetAllOrder;
import com.android.activity.entitybean.PayResult;
import com.android.activity.entitybean.WacherBean;
import com.android.activity.uiview.main.MainActivitytNew;
import com.android.activity.utils.SpUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付详情
 */
public class TopaydetailActivity extends BaseActiitytNew implements LoginContract.IView, IWXAPIEventHandler {
    /**
     * Tag for the message that carries an Alipay result from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private PressenterImpl pressenter;
    private String uid;
    /**
     * Read from the intent in initView and used again at payment time, so the extra must be
     * present or later calls fail with a null pointer.
     */
    private GetAllOrder.DataBean orderbean;

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.allmoney)
    TextView allmoney;
    @BindView(R.id.youfei)
    TextView youfei;
    @BindView(R.id.nameshop)
    TextView nameshop;

    @Override
    protected int getLayout() {
        return R.layout.activity_topaydetail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Must run before the bound views below are touched, because it fills recy, allmoney,
        // youfei and nameshop.
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        // Attaching this view lets the presenter deliver replies to requesta and errors to fail.
        pressenter.attachView(this);
         orderbean = (GetAllOrder.DataBean) getIntent().getSerializableExtra("orderbean");
         uid = SpUtils.getString(this, "uid");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ChildOrderAdapter adapter = new ChildOrderAdapter(this);
        recy.setLayoutManager(manager);
        recy.setAdapter(adapter);
        adapter.setImageList(orderbean.getList());
        // nameshop shows the order number, not a shop name.
        nameshop.setText(orderbean.getOrderNo());
        youfei.setText(orderbean.getDeliverMoney());
        allmoney.setText(orderbean.getRealTotalMoney());

    }

    @OnClick({R.id.back, R.id.sure})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sure:
                // The request carries only the stored uid and the order id.
                Map<String, String> mapl = new HashMap<>();
                mapl.put("uid", uid);
                mapl.put("order_id", orderbean.getOrderId());


                // The class passed here decides the reply type and so the payment route. For
                // example, payFrom "1" asks for a String and leads to aliPay, while "2" or any
                // other value asks for a WacherBean and leads to wxPay.
                switch (orderbean.getPayFrom()) {
                    case "1":
                        pressenter.sendMessage(this, "/appapi/order/to_order_pay", mapl, String.class);
                        break;
                    case "2":
                        pressenter.sendMessage(this, "/appapi/order/to_order_pay", mapl, WacherBean.class);
                        break;

                    default:
                        pressenter.sendMessage(this, "/appapi/order/to_order_pay", mapl, WacherBean.class);
                        break;
                }
                break;

        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    // Only the status string decides between the success branch and the failure
                    // message.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(getApplicationContext(), "支付成功",  Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(TopaydetailActivity.this, MainActivitytNew.class);
                        intent.putExtra("paySuccess", 1);
                        // Clearing the task leaves the main screen as the only activity, so back
                        // does not return to this paid order.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(getApplicationContext(), payResult.getMemo(),  Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void requesta(Object bean) {
        // Replies that are neither type are ignored.
        if (bean instanceof WacherBean) {
            wxPay((WacherBean) bean);
        } else if (bean instanceof String) {
            if (bean != null) {
                aliPay((String) bean);
            }
        }
    }

    @Override
    public void fail(String error) {

    }

    /**
     * 支付宝支付业务
     *
     * @param orderInfo 订单信息
     */
    private void aliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(TopaydetailActivity.this);
                // The second argument lets the Alipay SDK show its loading UI, and payV2 blocks
                // until payment ends, which is why it runs on its own thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                // The raw result map travels in obj and is wrapped in PayResult on the main
                // thread.
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付业务
     *
     * @param data
     */
    private void wxPay(WacherBean data) {
        String APP_ID = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.handleIntent(getIntent(), this);
        api.registerApp(APP_ID);// 注册到微信
        // Every signed field of the request is copied from the server's reply. The app id used to
        // register is separate from the appId placed in the request.
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.packageValue = data.getPackageX();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        api.sendReq(request);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only responses of type 5 are handled; others leave the screen open.
        if (baseResp.getType() == 5) {
            switch (baseResp.errCode) {
                case 0:
                    Toast.makeText(TopaydetailActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    break;
                case -1:
                    Toast.makeText(TopaydetailActivity.this, "支付错误" + baseResp.errCode,  Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    Toast.makeText(TopaydetailActivity.this, "用户取消" + baseResp.errCode, Toast.LENGTH_SHORT).show();
                    break;
            }
            // Runs for any error code of that type, including codes not listed above, which close
            // the screen without a toast.
            finish();
        }
    }
}
