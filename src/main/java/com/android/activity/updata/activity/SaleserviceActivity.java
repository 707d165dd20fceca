/*
 * Collects and submits an after-sales request for an order received in the starting intent,
 * showing the first item and the total value of all items. The user picks an after-sales kind from
 * three fixed options and a reason from a server-supplied list, both in the same bottom popup. The
 * popup's shared state is the type field, which decides which selection its confirm button writes.
 * On commit, the request goes through the presenter as a plain form when no photos were picked, or
 * straight through OkHttpUtils as a multipart form carrying the photos as files. Photos come from
 * MultiImageSelector after the storage permission check, and a reply code of 1 closes the screen.
 */
package com.android.activity.updata.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.activity.R;
import com.android.activity.adapter.mine.FunctionAdapter;
import com.android.activity.adapter.mine.ShowImageAdapter;
import com.android.activity.base.BaseActiitytNew;
import com.android.activity.base.Presenter.PressenterImpl;
import com.android.activity.base.netWork.Constant;
import com.android.activity.base.netWork.LoginContract;
import com.android.activity.entitybean.Bean;
import com.android.activity.entitybean.FunctionBean;
import com.android.activity.entitybean.GetAllOrder;
import com.android.activity.entitybean.Result;
import com.android.activity.entitybean.ResultDetailCallback;
import com.android.activity.utils.BitmapUtil;
import com.android.activity.utils.SpUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.Call;

/**
 * Gets presenter replies through requesta and fail after initView attaches it, so both callbacks
 * serve every request sent with pressenter.
 */
public class SaleserviceActivity extends BaseActiitytNew implements LoginContract.IView{
    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.text_type)
    TextView textType;
    @BindView(R.id.text_result)
    TextView textResult;
    @BindView(R.id.high_money)
    TextView highMoney;
    @BindView(R.id.tishi)
    EditText tishi;
    @BindView(R.id.conten)
    TextView conten;
    /**
     * Popup mode: "type" when the popup lists after-sales kinds, "result" when it lists reasons;
     * it must be set before showPopwindow runs, because the confirm handler branches on it.
     */
    String type = "";
    private PressenterImpl pressenter;
    private FunctionBean functionBean;
    private PopupWindow popWindow;
    private FunctionAdapter functionAdapter;
    private GetAllOrder.DataBean bean;
    /**
     * Reason value from the chosen entry's getDataVal; it stays empty until a reason is confirmed,
     * and is sent as serviceType either way.
     */
    private String serviceType = ""; //申请类型
    /**
     * Starts at "0" to match the option that the question button pre-checks; "2" means no refund
     * amount is asked for or sent.
     */
    private String goodsServiceType = "0";

    @BindView(R.id.recy)
    RecyclerView recy;
    private ShowImageAdapter showImageAdapter;

    private static final int REQUEST_IMAGE = 2;
    /**
     * Paths from the last pick, handed back to the selector through origin so the earlier picks
     * show as selected.
     */
    private ArrayList<String> mSelectPath;

    /**
     * Scaled bitmaps for the picked photos; size 0 selects the plain form commit, any other size
     * the multipart one.
     */
    private ArrayList<Bitmap> images = new ArrayList<>();
    @BindView(R.id.jine)
    LinearLayout jine;
    @BindView(R.id.refundMoney)
    EditText refundMoney;

    @Override
    protected int getLayout() {
        return R.layout.activity_saleservice;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Every later step reads bean.getList(), and initData and the commit id join both assume
        // it holds at least one item.
        bean = (GetAllOrder.DataBean) getIntent().getSerializableExtra("bean");
        pressenter = new PressenterImpl();
        pressenter.attachView(this);

    }

    @Override
    protected void initData() {

        // The adapter's add callback is the only path into pickImage.
        showImageAdapter = new ShowImageAdapter(images, this);
        showImageAdapter.setaddClick(new ShowImageAdapter.OnIntentClick() {
            @Override
            public void item() {
                pickImage();
            }
        });
        // Four photo thumbnails per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(gridLayoutManager);
        recy.setAdapter(showImageAdapter);

        // Only the first item's picture and name are shown, even when the order has several items.
        image.setImageURI("http://www.shop.example/" + bean.getList().get(0).getGoodsImg());
        name.setText(bean.getList().get(0).getGoodsName());
        // Sums price times quantity over all items, e.g. 12.5 × 2 + 3 × 1 = 28.0, shown as "28.0"
        // through float-to-string.
        float money = 0;
        for (int i = 0; i < bean.getList().size(); i++) {
            money += Float.parseFloat(bean.getList().get(i).getGoodsPrice()) * Integer.parseInt(bean.getList().get(i).getGoodsNum());
        }
        highMoney.setText(money + "");
    }


    @Override
    public void requesta(Object data) {
        // A FunctionBean reply can only come from the reason request, and type is already "result"
        // then, so the popup opens in reason mode.
        if (data instanceof FunctionBean) {

            functionBean = (FunctionBean) data;
            showPopwindow();
        } else if (data instanceof Bean) {//没有图片时的提交结果，同有图片的提交
            Bean result = (Bean) data;
            Toast.makeText(this, result.getMessage(), Toast.LENGTH_LONG).show();
            if (result.getCode() == 1) {
                finish();
            }
        }
    }

    @Override
    public void fail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.back, R.id.question, R.id.result, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.question:
                // The kind list is built locally on each tap, so earlier choices in the popup are
                // not kept between openings.
                functionBean = new FunctionBean();
                FunctionBean.DataBean dataBean = new FunctionBean.DataBean();
                List<FunctionBean.DataBean> list = new ArrayList<>();
                dataBean.setDataName("退货退款");
                dataBean.setId(0);
                // Only the first kind is pre-checked, matching goodsServiceType's default of "0".
                dataBean.setChecked(true);
                list.add(dataBean);

                dataBean = new FunctionBean.DataBean();
                dataBean.setDataName("退款");
                dataBean.setId(1);
                list.add(dataBean);

                dataBean = new FunctionBean.DataBean();
                dataBean.setDataName("换货");
                dataBean.setId(2);
                list.add(dataBean);

                functionBean.setData(list);

                type = "type";
                showPopwindow();
                break;
            case R.id.result:
                // Set before the request so the popup shown later from requesta confirms a reason,
                // not a kind.
                type = "result";
                Map<String, String> map = new HashMap();
                map.put("token", Constant.TOKEN);
                pressenter.sendMessage(this, "/appapi/order/rejectReason",
                        map, FunctionBean.class);
                break;
            case R.id.commit:
                String tishistr = tishi.getText().toString();
                // A blank description stops the commit before any other check or request.
                if (tishistr == null || tishistr.equals("")) {
                    Toast.makeText(this, "请输入问题描述", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Joins the item ids with commas and drops the trailing one, e.g. ids 5 and 9 give
                // "5,9," then "5,9".
                String ids = "";
                for (int i = 0; i < bean.getList().size(); i++) {
                    ids += (bean.getList().get(i).getId() + ",");
                }
                ids = ids.substring(0, ids.length() - 1);

                String uid = SpUtils.getString(this, "uid");
                Map<String, File> map2 = new HashMap<>();
                // With no photos the form goes through the presenter and its reply arrives in
                // requesta as a Bean.
                if (images.size() == 0) {
                    Map<String, String> commit = new HashMap();
                    commit.put("token", Constant.TOKEN);
                    commit.put("orderId", bean.getOrderId() + "");
                    commit.put("ids", ids);
                    commit.put("serviceType", serviceType);
                    commit.put("uid", uid);
                    commit.put("serviceRemark", tishistr);
                    commit.put("goodsServiceType", goodsServiceType);
                    // Any kind other than "2" needs a non-empty refund amount; an empty one stops
                    // the commit with a toast.
                    if (!goodsServiceType.equals("2")) {
                        String money = refundMoney.getText().toString();
                        if (money == null || money.equals("")) {
                            Toast.makeText(this, "请输入退款金额", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        commit.put("refundMoney", money);
                    }
                    // One goodsNum_<id> field per item, e.g. id 9 with quantity 2 sends
                    // goodsNum_9=2; the multipart branch sends the same fields.
                    for (int i = 0; i < bean.getList().size(); i++) {
                        commit.put("goodsNum_" + bean.getList().get(i).getId(), bean.getList().get(i).getGoodsNum() + "");
                    }
                    pressenter.sendMessage(this, "/appapi/order/commit", commit, Bean.class);
                } else {
                    try {

                        // Each bitmap is resolved to a media store file path, and the path also
                        // serves as the file's map key; if a step throws, the stack trace is
                        // printed and the files gathered so far are still sent.
                        for (int i = 0; i < images.size(); i++) {
                            String s = bitmapToString(images.get(i));
                            File file = new File(bitmapToString(images.get(i)));
                            map2.put(s, file);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Built against the presenter's host with the same fields as the plain form,
                    // except that refundMoney and the goodsNum fields are added below.
                    PostFormBuilder builder = OkHttpUtils.post()
                            .url(PressenterImpl.getHost(this) + "/appapi/order/commit")
                            .addParams("token", Constant.TOKEN)
                            .addParams("ids", ids)
                            .addParams("serviceType",serviceType)
                            .addParams("goodsServiceType",goodsServiceType)
                            .addParams("orderId", bean.getOrderId() + "")
                            .addParams("uid", SpUtils.getString(this, "uid") + "")
                            .addParams("serviceRemark", tishistr)
                            .files("image[]", map2);
                    // The refund amount is checked only after the builder exists, so an empty
                    // amount returns here before anything is sent.
                    if (!goodsServiceType.equals("2")) {
                        String money = refundMoney.getText().toString();
                        if (money == null || money.equals("")) {
                            Toast.makeText(this, "请输入退款金额", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        builder.addParams("refundMoney", money);

                    }

                    for (int i = 0; i < bean.getList().size(); i++) {
                        builder.addParams("goodsNum_" + bean.getList().get(i).getId(), bean.getList().get(i).getGoodsNum() + "");
                    }
                    // The reply comes back as a Result through ResultDetailCallback, not through
                    // requesta.
                    builder.build()
                            .execute(new ResultDetailCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Toast.makeText(SaleserviceActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(Result response, int id) {
                                    if (response != null) {
                                        Toast.makeText(SaleserviceActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                                        // Same rule as the plain form: only code 1 closes the
                                        // screen, and a null response shows nothing.
                                        if (response.getCode() == 1) {
                                            finish();
                                        }

                                    }

                                }
                            });
                }

                break;
        }
    }

    /**
     * Shows whatever list functionBean holds at call time, so the caller must fill functionBean
     * first.
     */
    private void showPopwindow() {
        View contentview = View.inflate(this, R.layout.popup_questiontype, null);
        Button sure = (Button) contentview.findViewById(R.id.sure);
        RecyclerView shopRecy = (RecyclerView) contentview.findViewById(R.id.recy);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        functionAdapter = new FunctionAdapter(this);
        // The adapter hands back its updated list after each tap; it is stored in functionBean and
        // fed back so the confirm handler reads the current checked state.
        functionAdapter.setaddClick(new FunctionAdapter.OnShopClick() {
            @Override
            public void item(List<FunctionBean.DataBean> list) {
                functionBean.setData(list);
                functionAdapter.setShopList(functionBean.getData());
            }
        });
        shopRecy.setAdapter(functionAdapter);
        shopRecy.setLayoutManager(layoutManager);
        functionAdapter.setShopList(functionBean.getData());
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The kind branch writes goodsServiceType and the refund row's visibility, and the
                // reason branch writes serviceType.
                if (type.equals("type")) {

                    // If several entries are checked, the last checked one wins, because each
                    // match overwrites the one before.
                    for (int i = 0; i < functionBean.getData().size(); i++) {
                        if (functionBean.getData().get(i).isChecked()) {
                            // The kind is the entry's id as text, e.g. the third option's id 2
                            // gives "2", which hides the refund amount row.
                            goodsServiceType = functionBean.getData().get(i).getId() + "";//1是退款，0是退款退货，2是换货
                            textType.setText(functionBean.getData().get(i).getDataName());
                            if (goodsServiceType.equals("2")) {
                                jine.setVisibility(View.GONE);
                            } else {
                                jine.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                    // Returning here keeps the popup open, since the dismiss at the end is
                    // skipped.
                    if (goodsServiceType.equals("")) {
                        Toast.makeText(SaleserviceActivity.this, "售后类型", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // Reason entries are identified by getDataVal from the server, not by their
                    // id.
                    for (int i = 0; i < functionBean.getData().size(); i++) {
                        if (functionBean.getData().get(i).isChecked()) {
                            serviceType = functionBean.getData().get(i).getDataVal() + "";
                            textResult.setText(functionBean.getData().get(i).getDataName());
                        }
                    }
                    // With no reason checked, and none confirmed before, serviceType stays empty
                    // and the popup stays open after the toast.
                    if (serviceType.equals("")) {
                        Toast.makeText(SaleserviceActivity.this, "申请原因", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Dismissing fires the listener below, which restores full window opacity.
                popWindow.dismiss();
            }
        });

        // The focusable popup takes key and touch input while it is open.
        popWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.style.AnimBottom);
        //设置可以获得焦点
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        // A background drawable is set so outside touches can close the popup together with
        // setOutsideTouchable.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);

            }
        });
        // Dims the activity window to half opacity while the popup is up; onDismiss sets it back
        // to 1.
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(contentview, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave the current photos untouched, because the list is only rebuilt on
        // RESULT_OK.
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                // Each pick replaces the whole photo set rather than adding to it.
                images.clear();
                // Stored for the next pickImage call, which passes it to origin.
                mSelectPath = data.getStringArrayListExtra("select_result");

                StringBuilder sb = new StringBuilder();
                for (String p : mSelectPath) {
                    sb.append(p);
                    sb.append("\n");
                    // Each selected path is loaded as a scaled bitmap before the adapter is told
                    // to redraw.
                    Bitmap scaleBitmap = BitmapUtil.getScaleBitmap(p, 0, 0);
                    images.add(scaleBitmap);

                }
                showImageAdapter.showImage(images);

            }
        }
    }

    /**
     * Writes the bitmap into the media store through insertImage and reads the DATA column of the
     * new row to get its file path on disk.
     */
    public String bitmapToString(Bitmap bitmap) {
        // 将Bitmap存入相册，返回其文件路径
        Cursor cursor = this.managedQuery(Uri.parse(MediaStore.Images.Media.insertImage(
                getContentResolver(), bitmap, null, null)), new String[]{
                MediaStore.Images.Media.DATA}, null, null, null);
        // getColumnIndexOrThrow throws if the DATA column is absent, instead of returning -1.
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window, from 0 for clear to 1 for opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 申请指定的权限.
     */
    private void requestPermission(final String permission, String rationale, final int requestCode) {
        // When the system says a rationale is due, the user sees the dialog first and the request
        // happens only on the positive button; cancel sends no request.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 申请授权。
                            ActivityCompat.requestPermissions(SaleserviceActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            // 不需要提示用户，直接申请授权。
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    /**
     * Request code passed to the permission request for storage read access.
     */
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;

    /**
     * 有读取存储权限时打开图片选择，否则先申请权限
     */
    private void pickImage() {
        // READ_EXTERNAL_STORAGE exists from JELLY_BEAN on, so older releases go straight to the
        // picker; without the grant this call only requests it and the picker does not open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.mis_permission_rationale),
                    REQUEST_STORAGE_READ_ACCESS_PERMISSION);
        } else {
            // 打开响应的Activity。
            MultiImageSelector selector = MultiImageSelector.create(this);
            // Allows taking a photo with the camera and picking up to five images in multi-select
            // mode, with results returned under REQUEST_IMAGE to onActivityResult.
            selector.showCamera(true);
            selector.count(5);
            selector.multi(); // 多选或单选
            // Passes the previous pick so those images start out selected; null on the first pick.
            selector.origin(mSelectPath);
            selector.start(this, REQUEST_IMAGE);
        }
    }

}
