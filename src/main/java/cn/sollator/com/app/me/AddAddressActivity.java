/*
 * Collects a consignee, phone number, region and street address, optionally prefilled from an
 * Address parcelable passed as "data", and posts them to the set-address endpoint. afterViews
 * installs input filters, applies the prefill and then attaches text watchers. Each text change
 * copies every field's trimmed text into the string fields and re-runs checkInput, which enables
 * the confirm button only when the required fields are non-empty. The region is chosen through
 * PickAddressUtils, whose callback stores province, city and area and rewrites the region field.
 * When MyApp.language is 1, the region row is hidden and not required.
 */
package cn.sollator.com.app.me;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.utils.ChineseEnInputFilter;
import cn.sollator.com.app.utils.PickAddressUtils;
import cn.sollator.com.kit.base.BaseNetUtil;
import cn.sollator.com.kit.bean.Address;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EmojiFilter;

import java.util.HashMap;

/**
 * 添加或编辑收货地址
 */
public class AddAddressActivity extends RRActivity implements TextWatcher, SucceedCallBackListener<String[]> {

    @BindView(R.id.edit_consignee)
    EditText editConsignee;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_province_city)
    EditText editProvinceCity;
    @BindView(R.id.edit_street_address)
    EditText editStreetAddress;
    @BindView(R.id.tv_affirm)
    Button tvAffirm;
    @BindView(R.id.ll_province_city)
    LinearLayout llProvinceCity;

    private PickAddressUtils pickAddressUtils;
    /**
     * These fields hold the current trimmed values. saveAddress sends them, not the EditText
     * contents directly.
     */
    private String addressDetail = "";
    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * Holds province + city + area as shown in the region field. It is used only by the input
     * check, and the request sends the three parts separately.
     */
    private String provinceCityArea = "";
    private String consignee = "";
    private String phone = "";

    @Override
    public int getViewId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void afterViews() {
        commTitle.init(MyApp.getMyString(R.string.consignee_info), "");

        Bundle bundleParams = getBundleParams();
        // Without a "data" extra every field stays "", which starts a new address.
        if (bundleParams.containsKey("data")) {
            Address dataBean = bundleParams.getParcelable("data");
            if (dataBean != null) {
                province = dataBean.getProvince();
                city = dataBean.getCity();
                area = dataBean.getArea();
                addressDetail = dataBean.getDetailed_address();
                consignee = dataBean.getConsignee();
                phone = dataBean.getMobile();
            }
        }

        boolean isEnLang = MyApp.language == 1;

        // Both modes strip emoji and cap length using the integer resources. Chinese mode also
        // adds ChineseEnInputFilter in front of the length cap.
        if (isEnLang) {//英文模式
            editConsignee.setFilters(new InputFilter[]{
                    new EmojiFilter(),
                    new InputFilter.LengthFilter(UIUtils.getInteger(R.integer.consignee_name_length))});
            editStreetAddress.setFilters(new InputFilter[]{
                    new EmojiFilter(),
                    new InputFilter.LengthFilter(UIUtils.getInteger(R.integer.detailed_address_length))});
        } else {//中文模式
            editConsignee.setFilters(new InputFilter[]{
                    new EmojiFilter(),
                    new ChineseEnInputFilter(),
                    new InputFilter.LengthFilter(UIUtils.getInteger(R.integer.consignee_name_length))});
            editStreetAddress.setFilters(new InputFilter[]{
                    new EmojiFilter(),
                    new ChineseEnInputFilter(),
                    new InputFilter.LengthFilter(UIUtils.getInteger(R.integer.detailed_address_length))});
        }

        // The region field cannot take focus, so it cannot be typed into. A tap on it reaches
        // onViewClicked and opens the picker instead.
        editProvinceCity.setFocusable(false);
        editProvinceCity.setFocusableInTouchMode(false);

        llProvinceCity.setVisibility(isEnLang ? View.GONE : View.VISIBLE);

        // Runs before the watchers are attached, so its setText calls do not go through
        // onTextChanged. The button state is settled by checkInput, either directly or through
        // setTvAddress.
        setOldData();

        editConsignee.addTextChangedListener(this);
        editPhone.addTextChangedListener(this);
        editStreetAddress.addTextChangedListener(this);
        // The region field is watched only in Chinese mode because English mode hides it.
        if (!isEnLang) {
            editProvinceCity.addTextChangedListener(this);
        }
    }

    /**
     * Prefills only when every value required by the current mode is non-empty. Partial data fills
     * nothing and leaves the button disabled. In the prefill branch, setTvAddress checks input
     * before the EditTexts are filled, which passes because the string fields already hold the
     * values.
     */
    private void setOldData() {
        boolean hasAddressInfo;
        if (MyApp.language == 1) {//英文模式
            hasAddressInfo = CommonUtils.StringNotNull(addressDetail, consignee, phone);
        } else {//中文模式
            hasAddressInfo = CommonUtils.StringNotNull(province, city, area, addressDetail, consignee, phone);
        }

        if (hasAddressInfo) {
            setTvAddress();
            editConsignee.setText(consignee);
            editPhone.setText(phone);
            editStreetAddress.setText(addressDetail);
        } else {
            checkInput();
        }
    }

    @OnClick({R.id.tv_affirm, R.id.edit_province_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_affirm:
                saveAddress();
                break;
            case R.id.edit_province_city:
                showAddressDialog();
                break;
        }
    }

    private void saveAddress() {
        // An invalid phone number only shows a toast, and no request is sent.
        if (!CommonUtils.simpleMobile(phone)) {
            toast(UIUtils.getString(R.string.input_right_phoneNum));
            return;
        }

        HashMap<String, Object> request = new HashMap<>();
        // In English mode province, city and area keep whatever the prefill gave them, which is ""
        // for a new address.
        BaseNetUtil.putStringParams(request, "province", province);
        BaseNetUtil.putStringParams(request, "city", city);
        BaseNetUtil.putStringParams(request, "area", area);
        BaseNetUtil.putStringParams(request, "detailed_address", addressDetail);
        BaseNetUtil.putStringParams(request, "consignee", consignee);
        BaseNetUtil.putStringParams(request, "mobile", phone);

        AppService.Instance().commonPostRequest(AppService.URL_SET_ADDRESS, request, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object response) {
                // On success the screen closes. On failure it stays open and toasts the server
                // message.
                toast(MyApp.getMyString(R.string.save_success));
                finish();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
            }
        });
    }

    private void showAddressDialog() {
        // Taps arriving too fast in a row are ignored, so the picker is not opened twice.
        if (CommonUtils.isFastClick()) {
            return;
        }

        // The picker is created once, seeded with the province, city and area current at first
        // open. Later opens reuse it.
        if (pickAddressUtils == null) {
            pickAddressUtils = new PickAddressUtils(this, province, city, area, this);
        }
        pickAddressUtils.showPick();
    }

    ///EditText监听器方法
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // One watcher serves several EditTexts, so every field is re-read rather than just the one
        // that changed. The CharSequence argument is ignored.
        consignee = editConsignee.getText().toString().trim();
        phone = editPhone.getText().toString().trim();
        provinceCityArea = editProvinceCity.getText().toString().trim();
        addressDetail = editStreetAddress.getText().toString().trim();
        checkInput();
    }

    /**
     * English mode requires consignee, street address and phone, and Chinese mode also requires
     * the region text. The disabled state passes colorPrimary and gray_ddd to setCommClickable.
     */
    private void checkInput() {
        boolean hasInput;
        if (MyApp.language == 1) {//英文模式
            hasInput = CommonUtils.StringNotNull(consignee, addressDetail, phone);
        } else {//中文模式
            hasInput = CommonUtils.StringNotNull(consignee, provinceCityArea, addressDetail, phone);
        }
        if (hasInput) {
            CommonUtils.setCommClickable(tvAffirm, true);
        } else {
            CommonUtils.setCommClickable(tvAffirm, false, R.color.colorPrimary,
                    R.color.gray_ddd);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void succeedCallBack(@Nullable String[] array) {
        // The picker result must hold at least three entries, in the order province, city, area.
        // Null or shorter arrays are ignored.
        if (array != null && array.length >= 3) {
            province = array[0];
            city = array[1];
            area = array[2];
            setTvAddress();
        }
    }

    private void setTvAddress() {
        // Joins the parts without separators, so "A", "B" and "C" give "ABC". In Chinese mode
        // setText fires the watcher, which re-reads all fields.
        provinceCityArea = province + city + area;
        editProvinceCity.setText(provinceCityArea);

        checkInput();
    }
}
