/*
 * Shows a QR code card for a user (type 1) or a group (type 2), using the id, name, portrait and
 * type passed in the launching intent. afterViews sets up the screen and calls genQRCode, which
 * asks the server for a code, builds a query string from the reply, AES-encrypts it and renders it
 * into qrCodeImageView. The title's function button stays hidden until a code has been rendered;
 * it opens a menu to save the card, open the scanner or reset the code. For groups, a
 * GroupViewModel supplies groupInfo, which decides whether reset is offered, and an observer
 * closes the screen when the group's join type becomes 1 or 2.
 */
package cn.brimetec.chat.kit.qrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.group.GroupViewModel;
import cn.wildfirechat.model.GroupInfo;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.QRcodeData;
import cn.sollator.com.kit.bean.SimpleDialogData;
import cn.sollator.com.kit.bean.SimpleDialogData2;
import cn.sollator.com.kit.bean.SimpleDialogData2Bean;
import cn.sollator.com.kit.constants.StringConstants;
import cn.sollator.com.kit.interfaces.OnItemClickListener;
import cn.sollator.com.kit.third.utils.ImageUtils;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.MyDataManager;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.aes.AESCipher;
import cn.sollator.com.kit.utils.glide.GlideUtil;
import cn.sollator.com.kit.widgets.LoadingLayout;

import com.king.zxing.util.CodeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的二维码
 */
public class MyQRCodeActivity extends RRActivity implements View.OnClickListener {


    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R.id.content_LL)
    LinearLayout content_LL;
    @BindView(R.id.portrait_IM)
    ImageView portrait_IM;
    @BindView(R.id.portrait2_RL)
    RelativeLayout portrait2_RL;
    @BindView(R.id.portrait2_IM)
    ImageView portrait2_IM;
    @BindView(R.id.name_TV)
    TextView name_TV;
    @BindView(R.id.qrCodeImageView)
    ImageView qrCodeImageView;
    @BindView(R.id.notice_TV)
    TextView notice_TV;

    /**
     * Encrypted payload of the code now on screen; assigned only in genQRCode's success callback.
     */
    private String qrCodeValue;
    private String id;//用户userid或群组id
    private String name;
    private String portrait;
    /**
     * 1 means user and 2 means group; a missing extra reads as 0, which makes afterViews close the
     * screen.
     */
    private int type;//二维码类型（用户/群）

    /**
     * Function button taken from commTitle in afterViews; it is shown only after a successful
     * request, so the menu cannot open before a code exists or after a failure.
     */
    TextView tv_function;
    private GroupViewModel groupViewModel;
    /**
     * Used only for groups; null means not loaded yet, and then the menu leaves out the reset
     * item.
     */
    private GroupInfo groupInfo;

    /**
     * The extra keys must match the ones afterViews reads, and type should be 1 or 2.
     */
    public static Intent buildQRCodeIntent(Context context, String id,String name,String portrait,int type) {
        Intent intent = new Intent(context, MyQRCodeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("portrait",portrait);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public int getViewId() {
        return R.layout.my_qrcode_activity;
    }

    @Override
    public void afterViews() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");
        portrait = intent.getStringExtra("portrait");
        type = intent.getIntExtra("type", 0);
        // An empty name or a zero type ends the screen before any view setup or server request.
        if (TextUtils.isEmpty(name) || type == 0) {
            finish();
            return;
        } else if (type == 1) {
            // Passing this as the title's listener routes taps on the function button to onClick;
            // in the user card a second portrait is shown with 10 dp rounded corners.
            commTitle.init(UIUtils.getString(R.string.qrcode_card), "", "", R.drawable.icon_more_edit_black, this);
            notice_TV.setText(UIUtils.getString(R.string.scan_qrcode_add_friend));
            portrait2_RL.setVisibility(View.VISIBLE);
            GlideUtil.loadRoundedImage(getContext(),portrait,portrait2_IM, UIUtils.dip2px(10),R.drawable.default_header);
            GlideUtil.loadImHeadImage(portrait, portrait_IM);
        } else if (type == 2){
            commTitle.init(UIUtils.getString(R.string.group_qrcode_card), "", "", R.drawable.icon_more_edit_black, this);
            notice_TV.setText(UIUtils.getString(R.string.scan_qrcode_join_group));
            portrait2_RL.setVisibility(View.GONE);
            GlideUtil.loadImGroupHeadImage(portrait, portrait_IM);
        }

        // Hidden until genQRCode succeeds, because the menu acts on the generated code.
        tv_function = commTitle.getTvFunction();
        tv_function.setVisibility(View.GONE);
        name_TV.setText(name);
        // For groups, the info is loaded here and the update observer is registered so later
        // changes to this group reach the screen.
        if (type == 2) {
            groupViewModel = new ViewModelProvider(this).get(GroupViewModel.class);
            groupInfo= groupViewModel.getGroupInfo(id,true);
            observerGroupInfoUpdate();
        }
        // Retrying requests the current code again (reset flag 1) and does not reset it.
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genQRCode(false);
            }
        });

        genQRCode(false);
    }

    /**
     * The observer is bound to this activity's lifecycle. Only the first entry whose target equals
     * id is handled; a join type of 1 or 2 shows the unavailable toast and finishes the screen,
     * and groupInfo is still updated before the loop stops.
     */
    private void observerGroupInfoUpdate() {
        groupViewModel.groupInfoUpdateLiveData().observe(this, groupInfoList -> {
            for (GroupInfo info : groupInfoList) {
                if (info.target.equals(id)) {
                    if (info.joinType == 1 || info.joinType == 2) {
                        toast(UIUtils.getString(R.string.qrcode_unavailable));
                        finish();
                    }
                    groupInfo = info;
                    break;
                }
            }
        });
    }

    /**
     * update selects the reset value sent to the server, 2 when true and 1 when false; group_id is
     * added only for groups. The loading view stays up until one of the callbacks runs.
     */
    private void genQRCode(boolean update) {
        loadingLayout.showLoading();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", type);
        if (type == 2) {
            map.put("group_id", id);
        }
        map.put("reset", update ? 2 : 1);
        AppService.Instance().commonPostRequest(AppService.URL_CREATE_QRCODE, map,
                new AppService.CommonCallback() {
                    @Override
                    public void onUiSuccess(Object o) {
                        loadingLayout.showContent();
                        // The payload is the shared prefix plus query parameters. For example,
                        // type 1 with user_id u1 and code abc gives the prefix followed by
                        // type=1&user_id=u1&code=abc.
                        QRcodeData data = HandlerJsonUtils.handlerJson(o.toString(), QRcodeData.class);
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringConstants.QR_CODE_PREFIX);
                        sb.append("type=").append(type);
                        if (type == 1) {
                            sb.append("&user_id=").append(data.getUser_id());
                        } else if (type == 2) {
                            sb.append("&group_id=").append(data.getGroup_id());
                        }
                        sb.append("&code=").append(data.getCode());

                        // The encrypted string, not the plain query, is what the QR image holds,
                        // so a scanner has to decrypt it before reading the parameters.
                        qrCodeValue = AESCipher.getEncrypt(sb.toString(), false);
                        //生成二维码
                        Bitmap bitmap = CodeUtils.createQRCode(qrCodeValue, 400, null);
                        qrCodeImageView.setImageBitmap(bitmap);
                        // The menu button is shown only once a code is on screen.
                        tv_function.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onUiFailure(int code, String msg) {
                        // The server message replaces the error text only when it is non-empty;
                        // otherwise the text already set on loadingLayout is kept.
                        if (!TextUtils.isEmpty(msg)) {
                            loadingLayout.setEmptyText(msg);
                        }
                        loadingLayout.showError();
                        tv_function.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * For groups, groupInfo is fetched again right before the menu is built, so the owner check
     * uses current data. Only the function button's id is handled.
     */
    @Override
    public void onClick(View v) {
        if (type == 2) {
            groupInfo= groupViewModel.getGroupInfo(id,false);
        }
        switch (v.getId()) {
            case R.id.tv_function:
                OnItemClickListener listener = new OnItemClickListener() {
                    @Override
                    public void onItemClick(View dialogView, int itemPosition) {
                        // Positions follow the item order of the menu built below: 0 saves the
                        // card, 1 opens the scanner and 2 resets the code. Position 2 exists only
                        // in the three-item menu.
                        switch (itemPosition){
                            case 0:
                                getShareImg();
                                break;
                            case 1:
                                startClass(getString(R.string.ScanQRCodeActivity));
                                break;
                            case 2:
                                // Resetting first asks for confirmation; confirming calls
                                // genQRCode(true), which sends reset 2.
                                MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value,
                                        MyDialogManager.SimpleDialog,
                                        new SimpleDialogData(UIUtils.getString(R.string.reset_to_generate_new_qrcode),
                                                UIUtils.getString(R.string.confirm), text -> {
                                            genQRCode(true);
                                        }));
                                break;
                        }
                    }
                };
                SimpleDialogData2 data;
                // The three-item menu is offered for the user's own card, or for a group whose
                // owner equals the signed-in IM id. A null groupInfo gives the two-item menu.
                if (type == 1 || (type == 2 && groupInfo != null && SPUtil.getImId().equals(groupInfo.owner))) {
                    //用户自己或群主
                    data = new SimpleDialogData2(listener, new SimpleDialogData2Bean(UIUtils.getString(R.string.save_to_phone)),
                            new SimpleDialogData2Bean(UIUtils.getString(R.string.scan_qrcode)),
                            new SimpleDialogData2Bean(UIUtils.getString(R.string.reset_qrcode)));
                } else {
                    data = new SimpleDialogData2(listener, new SimpleDialogData2Bean(UIUtils.getString(R.string.save_to_phone)),
                            new SimpleDialogData2Bean(UIUtils.getString(R.string.scan_qrcode)));
                }
                MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value,
                        MyDialogManager.SimpleDialog2,data);
                break;
        }
    }

    /**
     * The save runs only when the permission callback reports true; null or false just returns.
     */
    private void getShareImg() {
        MyDataManager.getStoragePermission(this, granted -> {
            if (granted == null || !granted) {
                return;
            }
            saveImage();
        });
    }

    /**
     * Captures content_LL, which holds the portrait, name and code, into a bitmap and writes it to
     * storage. The drawing cache is enabled first, and the capture runs 1000 ms later on the main
     * handler while a progress dialog is shown.
     */
    void saveImage() {
        showDialog();
        content_LL.setDrawingCacheEnabled(true);
        content_LL.buildDrawingCache();

        MyApp.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap viewBmp = content_LL.getDrawingCache();
                Bitmap bitmap2;
                // When the cache gives no bitmap, the view is drawn by hand into an ARGB_8888
                // bitmap of its current size. From API 11 it is measured exactly at that size and
                // laid out at its current position; on older versions it is measured unspecified
                // and laid out at 0,0.
                if (viewBmp != null){
                    bitmap2 = viewBmp;
                }else {
                    bitmap2 = Bitmap.createBitmap(content_LL.getWidth(), content_LL.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap2);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        //新版本的方法
                        content_LL.measure(View.MeasureSpec.makeMeasureSpec(content_LL.getWidth(),
                                        View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
                                content_LL.getHeight(), View.MeasureSpec.EXACTLY));
                        content_LL.layout((int) content_LL.getX(), (int) content_LL.getY(),
                                (int) content_LL.getX() + content_LL.getMeasuredWidth(),
                                (int) content_LL.getY() + content_LL.getMeasuredHeight());

                    } else {
                        //旧的方法
                        content_LL.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        content_LL.layout(0, 0, content_LL.getMeasuredWidth(),
                                content_LL.getMeasuredHeight());
                    }
                    content_LL.draw(canvas);
                }
                ImageUtils.saveBitmapToFile(bitmap2);
                // The cache is dropped after saving so the captured bitmap is not kept between
                // saves.
                content_LL.destroyDrawingCache();
                closeDialog();
                toast(UIUtils.getString(R.string.save_success));
            }
        },1000);

    }

    /**
     * Only passes the result to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
