/*
 * Shows the details of one order. initView reads uid and order_id from the launching Intent and
 * asks the presenter to fetch the order detail. Results come back through requesta, which tells
 * the two possible responses apart by their runtime type. A successful order response fills the
 * times, number, address, goods list and total, then starts a second request for the profile of
 * the user named in the order. That second response fills the avatar and nickname. A failed order
 * response shows the server's message and closes the screen.
 */
package com.android.activity.uiview.mine.myshop;

import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.activity.R;
import com.android.activity.adapter.mine.DetailordersAdapter;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.GetUserInfo;
import com.android.activity.entitybean.Orderdetail;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.Map;

public class ShoporderdActivitytNew extends BaseActiitytNew implements LoginContract.IView {


    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.addr)
    TextView addr;
    /**
     * Taken from Intent extras and sent unchanged as request parameters, so a missing extra
     * reaches the request map as null.
     */
    private String uid;
    private String order_id;
    @BindView(R.id.orderId)
    TextView orderId;
    @BindView(R.id.creattime)
    TextView creattime;
    @BindView(R.id.paytime)
    TextView paytime;
    private DetailordersAdapter detailordersAdapter;
    private PressenterImpl pressenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_shoporderd;
    }

    @Override
    protected void initView() {
        // Binding must run first: recy is used a few lines below and would still be null without
        // it.
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        // Registers this activity as the receiver of requesta and fail, so it must come before
        // sendMessage.
        pressenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recy.setLayoutManager(linearLayoutManager);
        // The adapter starts empty; the goods list is handed to it later through setShopList in
        // requesta.
        detailordersAdapter = new DetailordersAdapter(ShoporderdActivitytNew.this);
        recy.setAdapter(detailordersAdapter);
        uid = getIntent().getStringExtra("uid");
        order_id = getIntent().getStringExtra("order_id");
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        map.put("order_id", order_id);
        // The class argument tells the presenter what type to produce, and requesta's instanceof
        // checks depend on that type.
        pressenter.sendMessage(this,
                "/appapi/order/order_detail",
                map,
                Orderdetail.class);
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void requesta(Object o) {
        if (o instanceof Orderdetail) {
            Orderdetail orderdetail = (Orderdetail) o;
            // Only code 1 counts as success; any other code shows the message and finishes the
            // activity.
            if (orderdetail.getCode() == 1) {
                // The profile request is chained here, so it runs only after a successful order
                // response; concatenating with an empty string turns the id into text, e.g. 42
                // becomes "42".
                userinfo(orderdetail.getData().getUserId() + "");
                creattime.setText(orderdetail.getData().getCreateTime());
                paytime.setText(orderdetail.getData().getPayTime());
                orderId.setText(orderdetail.getData().getOrderNo());
                addr.setText(orderdetail.getData().getShopAddress());
                detailordersAdapter.setShopList(orderdetail.getData().getGoods());
                // The total is appended as text after the yuan sign, so the server's formatting of
                // the number is shown as is.
                money.setText("￥" + orderdetail.getData().getRealTotalMoney());
            } else {
                Toast.makeText(this, orderdetail.getMessage(), Toast.LENGTH_SHORT).show();
                this.finish();
            }
        } else if (o instanceof GetUserInfo) {
            GetUserInfo getUserInfo = (GetUserInfo) o;
            // The response holds only a path, which is appended to a fixed host prefix to form the
            // image address.
            image.setImageURI("http://www.shopapp.example/" + getUserInfo.getData().getHeadsmall());
            name.setText(getUserInfo.getData().getUser_nickname());
        }
    }

    /**
     * Uses the id taken from the order rather than the uid from the Intent, with the same token.
     */
    protected void userinfo(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", id);
        pressenter.sendMessage(this, "/appapi/users/get_userinfo", map, GetUserInfo.class);
    }

    @Override
    public void fail(String message) {

    }
}
