/*
 * Shows a shop's introduction: image, name, address, three scores, phone, service hours, invoice
 * text, accreditation names and follow status. initView posts the same get_shop_info request that
 * ShopdetailActivity uses, with uid and the intent's shop_id. requesta then fills every field from
 * the reply. The reply is kept in getShopDetailBean so that the checkshop click can read it later.
 */
package com.android.activity.updata.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.activity.R;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.GetShopDetailBean;
import com.android.activity.utils.SpUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.Map;

/**
 * desc   :  店铺简介
 */
public class ShopintroduceActivity extends BaseActiitytNew implements LoginContract.IView {

    @BindView(R.id.shop_image)
    SimpleDraweeView shopImage;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.shopAddress)
    TextView shopAddress;
    @BindView(R.id.servicecount)
    TextView servicecount;
    @BindView(R.id.timecount)
    TextView timecount;
    @BindView(R.id.goodscount)
    TextView goodecount;
    @BindView(R.id.accreds)
    TextView accreds;
    @BindView(R.id.shopTel)
    TextView shopTel;
    @BindView(R.id.serviceTime)
    TextView serviceTime;
    @BindView(R.id.shop_invoice)
    TextView shopInvoice;
    @BindView(R.id.checkshop)
    TextView checkshop;

    private PressenterImpl pressenter;
    /**
     * Null until the reply arrives. onViewClicked checks it before reading it.
     */
    private GetShopDetailBean getShopDetailBean;

    private String shop_id;


    @Override
    protected int getLayout() {
        return R.layout.activity_shopintroduce;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        shop_id = getIntent().getStringExtra("shop_id");

        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        String uid = SpUtils.getString(this, "uid");
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        map.put("uid", uid);
        map.put("shop_id", shop_id);
        pressenter.sendMessage(this, "/appapi/shop/get_shop_info", map, GetShopDetailBean.class);

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back, R.id.checkshop, R.id.shopTel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.checkshop:
                // A tap before the reply has arrived does nothing.
                if (getShopDetailBean == null || getShopDetailBean.getData() == null) {
                    break;
                }
                getShopDetailBean.getData().getIs_collect();
                break;
        }
    }

    @Override
    public void requesta(Object o) {
        // Only GetShopDetailBean replies are handled; replies of other types are ignored.
        if (o instanceof GetShopDetailBean) {
            getShopDetailBean = (GetShopDetailBean) o;

            // The shop image path is appended to a fixed host prefix to form the URL that the
            // Fresco view loads.
            shopImage.setImageURI("http://www.shop-host.example/" + getShopDetailBean.getData().getShopImg());
            name.setText(getShopDetailBean.getData().getShopName());
            shopAddress.setText(getShopDetailBean.getData().getShopAddress());
            servicecount.setText(getShopDetailBean.getData().getShop_scores().getServiceScore());//服务评分
            timecount.setText(getShopDetailBean.getData().getShop_scores().getTimeScore());//时间评分
            goodecount.setText(getShopDetailBean.getData().getShop_scores().getGoodsScore());//评分
            shopTel.setText(getShopDetailBean.getData().getShopTel());


            // The start and end times are joined with a dash; for example, 9:00 and 18:00 become
            // 9:00-18:00.
            serviceTime.setText(getShopDetailBean.getData().getServiceStartTime() + "-" + getShopDetailBean.getData().getServiceEndTime());


            shopInvoice.setText(getShopDetailBean.getData().getShop_invoice());


            // Collects the accreditation names, each followed by 、. For example, A and B give A、B、
            // before the trim below.
            String b = "";
            for (int i = 0; i < getShopDetailBean.getData().getAccreds().size(); i++) {
                b = b + getShopDetailBean.getData().getAccreds().get(i).getGoods_name() + "、";
            }

            // The length check keeps an empty list from calling substring with an end of -1.
            // Otherwise the trailing separator is dropped, leaving A、B.
            if (b.length() > 0) {
                b = b.substring(0, b.length() - 1);
            }
            accreds.setText(b);

            // An is_collect of 1 shows the followed label. Any other value shows the follow
            // prompt.
            if (getShopDetailBean.getData().getIs_collect() == 1) {
                checkshop.setText("已关注");
            } else {
                checkshop.setText("关注店铺");
            }
        }
    }

    @Override
    public void fail(String msg) {
    }
}
