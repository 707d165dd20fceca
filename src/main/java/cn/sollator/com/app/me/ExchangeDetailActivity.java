/*
 * Shows one shop item's exchange page: it fetches the item and its usable coupons, lets the user
 * pick a coupon or an address, and submits the exchange. afterViews wires retry and
 * pull-to-refresh and starts getGoodsInfo, which also runs on every resume and fires
 * getCertificateList alongside its own request, so the two responses can arrive in either order.
 * The fields shopItem, selectedCertificate, count and isCoinEnough are shared by the request
 * callbacks, the coupon event and the click handlers. showBuyButton turns that state into the
 * button's label and clickability, and buy follows the same branch order to choose between
 * ordering and opening the task center.
 */
package cn.sollator.com.app.me;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.Address;
import cn.sollator.com.kit.bean.CertificateItemDate;
import cn.sollator.com.kit.bean.CustomerServiceDate;
import cn.sollator.com.kit.bean.ShopItem;
import cn.sollator.com.kit.constants.NumberConstants;
import cn.sollator.com.kit.mydialogkit.ContactCustomerServiceDialog;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.LoadingLayout;
import cn.sollator.com.kit.widgets.MySmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *兑换详情
 */
public class ExchangeDetailActivity extends RRActivity {
    /**
     * Log tag from the runtime class's simple name, used when an exchange request fails.
     */
    String TAG = getClass().getSimpleName();
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.goodsPic)
    ImageView goodsPic;
    @BindView(R.id.goodsName_TV)
    TextView goodsName_TV;
    @BindView(R.id.goodsDetial_TV)
    TextView goodsDetial_TV;
    @BindView(R.id.price_TV)
    TextView price_TV;
    @BindView(R.id.buyButton)
    Button buyButton;
    @BindView(R.id.ll_choose_content)
    LinearLayout ll_choose_content;
    @BindView(R.id.chooseCertificate_LL)
    LinearLayout chooseCertificate_LL;
    @BindView(R.id.choose_address_LL)
    LinearLayout choose_address_LL;
    @BindView(R.id.support_certificate_LL)
    LinearLayout support_certificate_LL;
    @BindView(R.id.support_gold_LL)
    LinearLayout support_gold_LL;
    @BindView(R.id.certificate_TV)
    TextView certificate_TV;
    @BindView(R.id.address_TV)
    TextView address_TV;
    /**
     * Item id read from the "shop_id" start parameter in afterViews and sent with every request on
     * this page.
     */
    String goodsId;
    /**
     * Set only in showBuyButton's last branch; it starts true and keeps its previous value while a
     * coupon is selected or the item is type 2.
     */
    boolean isCoinEnough = true;
    ShopItem shopItem;
    /**
     * Number of coupons in the last fetched list with is_product equal to 1, reused by the coupon
     * event to rebuild the label.
     */
    int count = 0;
    /**
     * The coupon the exchange will use; null means pay with coins. It is cleared for type 1 items,
     * when the refreshed list no longer holds its id, and when the order fails with code 6 or 7.
     */
    CertificateItemDate selectedCertificate = null;

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.exchange_detail));
        goodsId = getStringParam("shop_id");
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the error or empty state shows the loading view again before
                // refetching.
                loadingLayout.showLoading();
                getGoodsInfo();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getGoodsInfo();
            }
        });
        // Only pull-to-refresh is used here; the page has no further pages to load.
        refreshLayout.setEnableLoadMore(false);
        loadingLayout.showLoading();
        getGoodsInfo();
    }

    @Override
    public int getViewId() {
        return R.layout.activity_exchange_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新请求商品信息,地址有则填上，无则没有
        getGoodsInfo();
    }

    /**
     * 获取单个商品信息
     */
    void getGoodsInfo() {
        // The query holds only the item id; the coupon request is sent right after this call
        // returns, without waiting for this response.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", goodsId);
        AppService.Instance().commonGetRequest(AppService.URL_getShopInfo, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                refreshLayout.finishRefresh();
                // A null parse result shows the empty state instead of the content.
                shopItem = HandlerJsonUtils.handlerJson(object.toString(), ShopItem.class);
                if (shopItem != null) {
                    loadingLayout.showContent();
                    GlideUtil.loadImage(shopItem.getImg(), goodsPic);
                    goodsName_TV.setText(shopItem.getTitle());
                    goodsDetial_TV.setText(shopItem.getIntroduction());
                    price_TV.setText(shopItem.getGold_num() + "");
                    // Caches the user's coin balance from this response, so later local deductions
                    // start from the server's number.
                    SPUtil.setUserCoinNum(shopItem.getCoin_num());
                    // Needs shopItem assigned first, since it reads type, coin_num and gold_num
                    // from it.
                    showBuyButton();
                    setAddress();
                    buyButton.setVisibility(View.VISIBLE);
                    // Type 1 shows only the gold section, type 2 only the coupon sections, type 3
                    // both; any other value leaves the sections as they were.
                    if (shopItem.getType() == 1) {
                        support_gold_LL.setVisibility(View.VISIBLE);
                        support_certificate_LL.setVisibility(View.GONE);
                        chooseCertificate_LL.setVisibility(View.GONE);
                        //强制将已选中的代金券设为空,因为此商品仅支持金币
                        selectedCertificate = null;
                    } else if (shopItem.getType() == 2) {
                        support_gold_LL.setVisibility(View.GONE);
                        support_certificate_LL.setVisibility(View.VISIBLE);
                        chooseCertificate_LL.setVisibility(View.VISIBLE);
                    } else if (shopItem.getType() == 3) {
                        support_gold_LL.setVisibility(View.VISIBLE);
                        support_certificate_LL.setVisibility(View.VISIBLE);
                        chooseCertificate_LL.setVisibility(View.VISIBLE);
                    }

                    if (shopItem.getNeed_address() == 1) {
                        ll_choose_content.setVisibility(View.VISIBLE);
                        choose_address_LL.setVisibility(View.VISIBLE);
                    } else {
                        // Without an address requirement the chooser block follows the coupon row:
                        // type 3 with need_address 0 shows it, type 1 with need_address 0 hides
                        // it.
                        ll_choose_content.setVisibility(chooseCertificate_LL.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                    }
                } else {
                    loadingLayout.showEmpty();
                }
                openRefresh(refreshLayout, loadingLayout);
                // Load-more is switched off again after openRefresh, whatever that helper set.
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                refreshLayout.finishRefresh();
                // Code 0 shows the no-network image with the server message as an empty state;
                // codes other than 0 and REQUEST_OTHER_ERROR only end the refresh.
                if (code == 0) {
                    loadingLayout.setEmptyImage(R.drawable.no_network);
                    loadingLayout.setEmptyText(msg);
                    loadingLayout.showEmpty();
                    openRefresh(refreshLayout, loadingLayout);
                    refreshLayout.setEnableLoadMore(false);
                }else if (code == NumberConstants.REQUEST_OTHER_ERROR) {
                    loadingLayout.showError();
                    refreshLayout.setEnablePureScrollMode(true);
                    refreshLayout.setEnableLoadMore(true);
                }

            }
        });
        // Refreshes the coupon label without opening the picker; it runs even if the item request
        // later fails.
        getCertificateList(false);
    }

    /**
     * Joins province, city, area and detailed address with no separator, dropping parts that fail
     * StringNotNull; province "X", no city, area "Y" and detail "Z" give "XYZ", and an empty
     * result shows the not-filled text.
     */
    private void setAddress() {
        String address = "";
        if (shopItem != null && shopItem.getAddress() != null) {
            Address addressT = shopItem.getAddress();
            address = (CommonUtils.StringNotNull(addressT.getProvince()) ? addressT.getProvince() : "")
                    + (CommonUtils.StringNotNull(addressT.getCity()) ? addressT.getCity() : "")
                    + (CommonUtils.StringNotNull(addressT.getArea()) ? addressT.getArea() : "")
                    + (CommonUtils.StringNotNull(addressT.getDetailed_address()) ? addressT.getDetailed_address() : "");
        }
        if (address_TV != null)
            address_TV.setText(CommonUtils.StringNotNull(address) ? address : MyApp.getMyString(R.string.not_filled));
    }

    /**
     * 设置按钮显示样式
     */
    void showBuyButton() {
        // A chosen coupon takes precedence over item type and balance; a type 2 item with no
        // coupon gets a grey, unclickable button.
        if (shopItem == null) return;
        // Clickability and background are reset first because an earlier call may have left the
        // disabled grey style.
        buyButton.setClickable(true);
        buyButton.setBackground(getDrawable(R.drawable.shape_corner22_orange));
        if (selectedCertificate != null) {
            buyButton.setText(UIUtils.getString(R.string.confirm_exchange));
            return;
        }
        if (shopItem.getType() == 2) {
            buyButton.setText(UIUtils.getString(R.string.this_good_only_support_securities));
            buyButton.setClickable(false);
            buyButton.setBackground(getDrawable(R.drawable.shape_corner99_grey2));
            return;
        }
        // Balance minus price: 500 coins for a 300 price gives 200, enough; 100 coins gives -200,
        // so the label asks the user to earn coins.
        isCoinEnough = shopItem.getCoin_num() - shopItem.getGold_num() >= 0;
        if (isCoinEnough) buyButton.setText(UIUtils.getString(R.string.confirm_exchange));
        else
            buyButton.setText(UIUtils.getString(R.string.gold_not_enough_and_to_make_gold));
    }

    /**
     * 购买商品//提示领取=跳转赚币页面
     */
    @OnClick(R.id.buyButton)
    void buy() {
        if (CommonUtils.isFastClick()) return;
        if (selectedCertificate != null) {
            exchangeOrder();
            return;
        }
        // Type 2 without a coupon does nothing, matching the disabled button.
        if (shopItem.getType() == 2) return;
        // Too few coins opens the task center screen instead of ordering.
        if (isCoinEnough) exchangeOrder();
        else startClass(R.string.TaskCenterActivity);
    }

    /**
     * 兑换订单
     */
    void exchangeOrder() {
        // The progress dialog stays up until either callback closes it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shop_id", goodsId);
        map.put("need_address", shopItem.getNeed_address());
        // shop_type 1 pays with coins; 2 pays with the chosen coupon and sends its id as
        // coupons_id.
        if (selectedCertificate == null) map.put("shop_type", 1);
        else {
            map.put("shop_type", 2);
            map.put("coupons_id", selectedCertificate.getId());
        }
        AppService.Instance().commonPostRequest(AppService.URL_ExchangeOrder, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                closeDialog();
                CustomerServiceDate customerServiceDate = HandlerJsonUtils.handlerJson(object.toString(), CustomerServiceDate.class);
                // Status 1 is success; any other status only shows the exchange-failed toast.
                if (customerServiceDate.getStatus() == 1) {
                    // Deducts the price from the cached balance locally instead of refetching it.
                    SPUtil.setUserCoinNum(SPUtil.getUserCoinNum() - shopItem.getGold_num());
                    customerServiceDate.setShowType(1);
                    customerServiceDate.setClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the OK button finishes the page.
                            switch (which) {
                                case R.id.button_ok:
                                    finish();
                                    break;
                            }
                        }
                    });
                    new ContactCustomerServiceDialog(getActivity(), customerServiceDate).show();
                } else toast(UIUtils.getString(R.string.exchange_fail));
            }

            @Override
            public void onUiFailure(int code, String msg) {
                Log.e(TAG, "exchangeOrder return  code = " + code + " msg = " + msg);
                closeDialog();
                toast(msg);
                //6：代金券不能使用    7：代金券已使用
                if (code == 6 || code == 7) {// 表明当前代金券无法使用，因此置空,再重新请求剩余代金券，随之展示剩余代金券
                    // Clearing the coupon and refetching the item, which also refetches the coupon
                    // list, puts the label back to the remaining count.
                    selectedCertificate = null;
                    getGoodsInfo();
                    return;
                }
            }
        });
    }

    /**
     * Fetches coupons usable for this item; with needShowSelectDialog true it queues the picker
     * and toasts failures, with false it only refreshes the label quietly.
     */
    void getCertificateList(boolean needShowSelectDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", goodsId);
        AppService.Instance().commonGetRequest(AppService.URL_GET_SHOP_COUPONS, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                List<CertificateItemDate> list = HandlerJsonUtils.handlerJson(object.toString(), CertificateItemDate.class);
                count = 0;
                // Stays true unless the current selection's id is found in the new list.
                boolean needReSetSelectItem = true;
                for (CertificateItemDate certificateItemDate : list) {
                    if (certificateItemDate.getIs_product() == 1) count++;
                    // Matching is by id because the list holds new objects; marking the match lets
                    // the picker show it checked. A selection with id 5 survives a list of ids 3
                    // and 5 but is dropped from a list holding only 3.
                    if (selectedCertificate != null && selectedCertificate.getId() == certificateItemDate.getId()) {
                        certificateItemDate.setSelected(true);
                        needReSetSelectItem = false;
                    }
                }
                certificate_TV.setVisibility(View.VISIBLE);
                if (needReSetSelectItem) {
                    selectedCertificate = null;
                    if (count > 0) {
                        // For example, two product coupons show "2" followed by the can-use-count
                        // text.
                        certificate_TV.setText(count + UIUtils.getString(R.string.can_use_count));
                        certificate_TV.setTextColor(0xff999999);
                    } else {
                        certificate_TV.setText(UIUtils.getString(R.string.no_use));
                        certificate_TV.setTextColor(0xff999999);
                    }
                } else {
                    certificate_TV.setText(selectedCertificate.getTitle());
                    certificate_TV.setTextColor(0xff999999);
                }
                // The picker is queued through MyDialogManager at level THREE with the whole list,
                // including the marked selection.
                if (needShowSelectDialog)
                    MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.CertificateListDialog, list);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                if (needShowSelectDialog) toast(msg);
            }
        });
    }

    @OnClick(R.id.chooseCertificate_LL)
    void chooseCertificate_LL() {
        getCertificateList(true);
    }

    /**
     * Receives a coupon picked or unpicked in the picker, on the main thread; a selected one
     * becomes the choice and shows its title, otherwise the label falls back to the count from the
     * last list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(CertificateItemDate certificateItemDate) {
        if (certificateItemDate.isSelected()) {
            selectedCertificate = certificateItemDate;
            certificate_TV.setText(selectedCertificate.getTitle());
            certificate_TV.setTextColor(0xff999999);
        } else {
            selectedCertificate = null;
            if (count > 0) {
                certificate_TV.setText(count + UIUtils.getString(R.string.can_use_count));
                certificate_TV.setTextColor(0xff999999);
            } else {
                certificate_TV.setText(UIUtils.getString(R.string.no_use));
                certificate_TV.setTextColor(0xff999999);
            }
        }
        // The button is recomputed because the payment path depends on whether a coupon is chosen.
        showBuyButton();
    }

    @OnClick(R.id.choose_address_LL)
    void choose_address_LL() {
        // Hands the current address, if any, to the address screen under the key "data"; the
        // refetch on resume then shows the saved address.
        Bundle bundle = new Bundle();
        if (shopItem != null && shopItem.getAddress() != null) {
            bundle.putParcelable("data", shopItem.getAddress());
        }
        startClass(MyApp.getMyString(R.string.AddAddressActivity), null, true, bundle);
    }
}
