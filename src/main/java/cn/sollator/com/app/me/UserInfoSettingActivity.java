/*
 * Shows the signed-in user's profile screen and lets the user change the portrait and nickname.
 * afterViews fills the screen from values cached in SPUtil, and onResume then reloads them from
 * the server through getUserInfo, which writes the fresh values back to SPUtil. A portrait change
 * runs from the image picker through onActivityResult to getCosConfig for the upload.
 * updateUserPortrait then patches the user on the server, and changeMyPortrait syncs the change
 * through UserViewModel, putting the previous portrait back if that sync fails. The nickname and
 * portrait fields hold the last known values and are shared by these steps.
 */
package cn.sollator.com.app.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.qrcode.MyQRCodeActivity;
import cn.brimetec.chat.kit.user.UserViewModel;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.bean.UserUpdateData;
import cn.sollator.com.kit.events.TokenTimeOutEvent;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.BadgeImageUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.DateUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.PickImageUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.glide.GlideUtil;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UserInfoSettingActivity extends RRActivity {

    String TAG = "UserInfoSettingActivity";
    /**
     * These view fields are assigned and cleared by UserInfoSettingActivity_ViewBinding, so they
     * are null after unbind.
     */
    @BindView(R.id.portraitImageView)
    ImageView portraitImageView;

    @BindView(R.id.nickName_tv)
    TextView nickName_tv;

    @BindView(R.id.phoneNum_tv)
    TextView phoneNum_tv;

    @BindView(R.id.phoneNum_LL)
    LinearLayout phoneNum_LL;

    @BindView(R.id.userBadge_LL)
    LinearLayout userBadge_LL;
    @BindView(R.id.userBadge_IV)
    ImageView userBadge_IV;
    @BindView(R.id.userBadge_TV)
    TextView userBadge_TV;

    /**
     * portrait keeps the previous portrait URL until getUserInfo replaces it, and changeMyPortrait
     * relies on that older value to undo a failed change.
     */
    String nickname = "", portrait = "";

    private UserViewModel userViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // changeMyPortrait observes this view model's result with the activity as lifecycle
         // owner.
         userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
    }

    @Override
    public void afterViews() {
        nickname = SPUtil.getNickName();
        portrait = SPUtil.getUserPhoto();
        // The grade stays 0 when no cached user info exists, which hides the badge below.
        int level = 0;
        String account = SPUtil.getUserAccount();
        if(SPUtil.getUserInfo() != null) {
            level = SPUtil.getUserInfo().getGrade();
        }
        GlideUtil.loadCircleImage(portrait, portraitImageView);
        nickName_tv.setText(nickname);

        // Masks the account by keeping the first three characters and everything from index 7, so
        // 13812345678 becomes 138****5678; accounts of eight characters or fewer leave the text as
        // laid out.
        if (account != null && account.length() > 8) {
            account = account.substring(0, 3) + "****" + account.substring(7, account.length());
            phoneNum_tv.setText(account);
        }

        // Only grades 1 to 35 show a badge, and the phone row gets a different background
        // depending on whether the badge row is shown.
        if (level > 0 && level < 36) {
            userBadge_LL.setVisibility(View.VISIBLE);
            userBadge_IV.setImageBitmap(BadgeImageUtils.getUserBadgeImageBackground(UserInfoSettingActivity.this.getActivity().getApplicationContext(), level));
            String levelString = level + "";
            // Pads single-digit grades to two digits, so grade 7 shows as 07.
            if(levelString.length() == 1) {
                levelString = "0" + levelString;
            }
            userBadge_TV.setText(levelString);
            phoneNum_LL.setBackgroundResource(R.drawable.selector_common_item);
        } else {
            userBadge_LL.setVisibility(View.GONE);
            phoneNum_LL.setBackgroundResource(R.drawable.selector_common_item_bottom5);
        }
    }

    @OnClick(R.id.userBadge_LL)
    void userBadge_LL() {
        startClass(getString(R.string.UserLevelInfoActivity));
    }

    @OnClick(R.id.nickNameSetting_ll)
    void setNickName() {
        // Request code 300 is what onActivityResult checks to reload the profile once the nickname
        // screen returns.
        startClassForResult(getString(R.string.NickNameSettingActivity), null, 300);
    }

    @OnClick(R.id.portraitSetting_ll)
    void setPortrait() {
        // The picker's result comes back to onActivityResult with PictureConfig.CHOOSE_REQUEST.
        PickImageUtils.selectCirclePic(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled results and results without data are only passed on to super.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == 300) {//修改昵称
                    // onResume runs right after this result is delivered and calls getUserInfo as
                    // well, so the profile is fetched twice after a nickname change.
                    getUserInfo();
                } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if(CommonUtils.ListNotNull(selectList)) {
                        // Only the first picked item is used, and only its cropped path; without a
                        // crop path no dialog opens and nothing is uploaded.
                        LocalMedia localMedia1 = selectList.get(0);
                        if (localMedia1 != null && CommonUtils.StringNotNull(localMedia1.getCutPath())) {
                            // The dialog opened here is closed by the upload failure callback or
                            // later by updateUserPortrait or changeMyPortrait.
                            showDialog();
                            getCosConfig(localMedia1.getCutPath());
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void getCosConfig(String filePath) {
        File file = new File(filePath);
        String serverPath = "portrait" + File.separator + DateUtils.covertDateToString(SocketPresent.now*1000L, DateUtils.DATE_NO_SEPARATOR) + File.separator + SPUtil.getUserId() + File.separator + CommonUtils.getUploadFileName(file);
        Log.e("uploadPic", "serverPath  1 =" + serverPath);
        AppService.Instance().getCosConfig(filePath, serverPath, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object cosPath) {
                // The success value is the remote path of the uploaded file, passed on as cosPath.
                updateUserPortrait(false, (String) cosPath, filePath);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
                closeDialog();
            }
        });
    }


    /**
     * isReset false handles a new upload; true means the call is restoring the previous portrait
     * after a failed sync, so even a successful patch tells the user the change failed.
     */
    private void updateUserPortrait(boolean isReset, final String cosPath, final String localPath) {
        Map<String, Object> map = new HashMap<>();
        map.put("portrait", cosPath);

        AppService.Instance().commonPatchRequest(AppService.URL_updateUser, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                UserUpdateData json = HandlerJsonUtils.handlerJson(data.toString(), UserUpdateData.class);
                // A false status skips the local update and only closes the dialog.
                if (json.isStatus()) {
                    if (isReset) {
                        toast(UIUtils.getString(R.string.set_fail_please_try_again));
                        return;
                    } else {
                        changeMyPortrait(cosPath, localPath);
                    }
                }
                closeDialog();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
                closeDialog();
            }
        });
    }

    private void changeMyPortrait(final String cosPath, String localPath) {
        if (!TextUtils.isEmpty(localPath)) {
            userViewModel
                    .updateUserPortrait_2(cosPath)
                    .observe(this, result -> {
                        if (result != null && result.isSuccess()) {
                            closeDialog();
                            GlideUtil.loadCircleImage(cosPath, portraitImageView);
                            toast(UIUtils.getString(R.string.set_success));
                        } else {
                            // On failure the server is patched again with the field's older
                            // portrait, through the reset path of updateUserPortrait.
                            if (CommonUtils.StringNotNull(portrait)) {
                                updateUserPortrait(true, portrait, localPath);
                            }
                        }
                    });
        }
    }

    public void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        // Saves the current id and clears it while the request runs; the callbacks either replace
        // it with the server's value or put the saved one back.
        final String previousUserId = SPUtil.getUserId();
        SPUtil.setUserId("");

        AppService.Instance().commonGetRequest(AppService.URL_getUserInfo, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                try {
                    JSONObject object = ((JSONObject) data);
                    object.getString("chatroom_id");
                    portrait = object.getString("portrait");
                    GlideUtil.loadCircleImage(portrait, portraitImageView);
                    nickName_tv.setText(object.getString("user_nickname"));
                    // After a successful parse the stored id comes from the response, not from the
                    // saved value.
                    SPUtil.setUserId(object.getString("userid"));
                    SPUtil.setNickName(object.getString("user_nickname"));
                    SPUtil.setUserPhoto(portrait);

                } catch (Exception e) {
                    LogUtils.e(TAG, "getUserInfo e = " + e.toString());
                    // If parsing failed before setUserId ran, the saved id is put back.
                    if (TextUtils.isEmpty(SPUtil.getUserId())) {
                        SPUtil.setUserId(previousUserId);
                    }
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // The saved id is put back only while SPUtil still reports a login; otherwise it
                // stays empty.
                if (SPUtil.isLogin()) {
                    SPUtil.setUserId(previousUserId);
                }
                // Error code 28 posts a TokenTimeOutEvent carrying a message for the user.
                if (code == 28) {
                    EventBusUtil.post(new TokenTimeOutEvent(true, true,"该账号已被禁用，请联系管理员"));
                }
            }
        });
    }

    @OnClick(R.id.back_ib)
    void back() {
        finish();
    }

    @Override
    public int getViewId() {
        return R.layout.activity_user_info_setting;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking is paired with onPageEnd in onPause under the same label.
        onPageStart("个人资料");
        getUserInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageEnd("个人资料");
    }

    @OnClick(R.id.myQRcode_LL)
    void myQRcode_LL() {
       // Builds the QR code screen from the cached SPUtil values that getUserInfo refreshes.
       startActivity(MyQRCodeActivity.buildQRCodeIntent(getActivity(), SPUtil.getUserId(), SPUtil.getNickName(), SPUtil.getUserPhoto(), 1));
    }
}
