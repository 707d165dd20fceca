/*
 * Scans QR codes from the camera or from an image picked in the gallery and shows the outcome.
 * Every decoded text goes through handlerQr; a missing camera result is passed in as an empty
 * string. handlerQr uses the handling flag so only one result is processed at a time, and passes
 * it to ScanQRUtils with showResult as the callback. showResult switches the screen between a
 * processing spinner and an error panel, while showScanning resets it to the scan line and clears
 * the flag.
 */
package cn.sollator.com.app.scanrqr;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.qrcode.MyQRCodeActivity;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.bean.ScanQRCodeData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.PickImageUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.ScanQRUtils;
import cn.sollator.com.kit.widgets.RRLoadView;

import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 扫一扫：相机（或相册图片）识别到的内容交给 ScanQRUtils 处理
 */
public class ScanQRCodeActivity extends RRActivity implements CameraScan.OnScanResultCallback {
    ImageView ivScanLine;
    ImageView ivBack;
    FrameLayout flLineContent;
    RRLoadView ivImageLoading;
    ImageView ivErrorImage;
    TextView tvErrorText;
    LinearLayout llErrorContent;
    FrameLayout flFinderView;
    RelativeLayout rlFunContent;

    private ScanQRUtils scanQRUtils;
    /**
     * Set when a result is accepted and cleared only by a final showResult type or by
     * showScanning; while set, new results are dropped.
     */
    private boolean handling;

    @Override
    public int getViewId() {
        return R.layout.activity_scan_qrcode;
    }

    @Override
    public void afterViews() {
        scanQRUtils = new ScanQRUtils(this);
        showScanning();
    }

    /**
     * 相机识别结果
     */
    @Override
    public boolean onScanResultCallback(Result result) {
        // A null result becomes "" so ScanQRUtils always receives a string.
        handlerQr(result == null ? "" : result.getText());
        // Returns true for every result, including ones that handlerQr drops.
        return true;
    }

    private void handlerQr(String content) {
        if (handling) return;
        handling = true;
        // Type 2 leaves handling set, so the same flow can later finish with another showResult
        // call carrying a final type.
        scanQRUtils.handlerQr(content, this::showResult);
    }

    private void showResult(ScanQRCodeData data) {
        // A null result only hides the spinner; handling stays true, so later scans are ignored
        // until showScanning runs.
        if (data == null) {
            ivImageLoading.setVisibility(View.GONE);
            return;
        }
        if (data.getType() == 2) {
            llErrorContent.setVisibility(View.GONE);
            ivImageLoading.setVisibility(View.VISIBLE);
            ivImageLoading.setLoadText(UIUtils.getString(R.string.scan_handling));
            return;
        }
        // Any type other than 2 ends processing and lets the next result through.
        handling = false;
        ivImageLoading.setVisibility(View.GONE);
        flLineContent.setVisibility(View.GONE);
        llErrorContent.setVisibility(View.VISIBLE);
        // Types 1 and 3 have their own messages; every other type, 0 included, shows the
        // unrecognized text.
        switch (data.getType()) {
            case 1:
                tvErrorText.setText(UIUtils.getString(R.string.scan_request_fail));
                break;
            case 3:
                tvErrorText.setText(UIUtils.getString(R.string.qrcode_invalid));
                break;
            default:
                tvErrorText.setText(UIUtils.getString(R.string.qrcode_unrecognized));
                break;
        }
    }

    private void showScanning() {
        handling = false;
        llErrorContent.setVisibility(View.GONE);
        ivImageLoading.setVisibility(View.GONE);
        flLineContent.setVisibility(View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_my_qrcode:
                // Requires a login; the user's own code screen is built from the stored user id,
                // nickname and photo.
                if (checkLogin()) {
                    startActivity(MyQRCodeActivity.buildQRCodeIntent(getActivity(), SPUtil.getUserId(), SPUtil.getNickName(), SPUtil.getUserPhoto(), 1));
                }
                break;
            case R.id.iv_open_gallery:
                // The picked image comes back through onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PickImageUtils.setConfig(this, null, 1, false, false, false, -1, false);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data fails these checks and leaves the screen unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (CommonUtils.ListNotNull(selectList)) {
                // Resets first so a previous error panel or a set handling flag does not block the
                // new result.
                showScanning();
                // Only the first selected image is decoded, and its parse result goes to handlerQr
                // as it is.
                handlerQr(CodeUtils.parseCode(selectList.get(0).getPath()));
            }
        }
    }
}
