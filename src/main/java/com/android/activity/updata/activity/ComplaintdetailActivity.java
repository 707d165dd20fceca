/*
 * Shows the details of one complaint. On start it posts the complaint id, shop id, stored uid and
 * token to the complaint-detail endpoint through the presenter. The typed response arriving in
 * requesta then fills the five bound text views. Views are bound before the request is sent, so
 * they exist by the time a result is written into them; the back button only closes the screen.
 */
package com.android.activity.updata.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.activity.R;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.ComplaintDetailBean;
import com.android.activity.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class ComplaintdetailActivity extends BaseActiitytNew implements LoginContract.IView {

    @BindView(R.id.complaint_text)
    TextView complaintText;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.message)
    TextView message;
    private PressenterImpl pressenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_complaintdetail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The presenter is created and attached to this activity before sendMessage, so the
        // outcome of the request can come back through requesta or fail.
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        // Both ids come from the launching Intent, and uid is read from SpUtils storage under the
        // key "uid". A missing extra gives null, which is put into the map as is.
        String id = getIntent().getStringExtra("id");
        String shopId = getIntent().getStringExtra("shop_id");
        String uid = SpUtils.getString(this, "uid");
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        map.put("shop_id", shopId);
        map.put("id", id);
        // The response class passed here is what requesta checks with instanceof.
        pressenter.sendMessage(ComplaintdetailActivity.this, "/appapi/order/getComplainDetail", map, ComplaintDetailBean.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void requesta(Object s) {
        // Any other response type is ignored.
        if (s instanceof ComplaintDetailBean) {
            ComplaintDetailBean bean = (ComplaintDetailBean) s;
            complaintText.setText("订单：" + bean.getData().getOrderNo());
            content.setText(bean.getData().getComplainContent());

            // The raw numeric type shown here is a fallback. The switch below overwrites it with a
            // label for types 1 to 4, so type 5, for example, stays shown as "类型：5".
            type.setText("类型：" + bean.getData().getComplainType());
            time.setText(bean.getData().getComplainTime());
            int complainStatus = bean.getData().getComplainStatus();
            // Status 2 and 3 both map to the same waiting-for-arbitration text. A status outside 0
            // to 4 leaves message showing whatever it already had.
            switch (complainStatus) {
                case 0:
                    message.setText("仲裁信息【等待处理】");
                    break;
                case 1:
                    message.setText("仲裁信息【等待被投诉方回应】");
                    break;
                case 2:
                    message.setText("仲裁信息【等待仲裁】");
                    break;
                case 3:
                    message.setText("仲裁信息【等待仲裁】");
                    break;
                case 4:
                    message.setText("仲裁信息【已仲裁】");
                    break;
            }
            int complainType = bean.getData().getComplainType();
            switch (complainType) {
                case 1:
                    type.setText("类型：承诺的没有做到");
                    break;
                case 2:
                    type.setText("类型：未按约定时间发货");
                    break;
                case 3:
                    type.setText("类型：未按成交价格进行交易");
                    break;
                case 4:
                    type.setText("类型：恶意骚扰");
                    break;
            }
        }
    }


    /**
     * Bound through the ViewBinding class as a debounced click listener on the back view.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
