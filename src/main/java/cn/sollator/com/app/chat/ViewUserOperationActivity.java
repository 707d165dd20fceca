/*
 * Offers two actions on another user's profile: editing a remark, or adding the user to the
 * blacklist. remark and describe start from intent extras and are passed to the remark editor.
 * They are replaced when that editor returns RESULT_OK with data, so reopening the editor shows
 * the latest values.
 */
package cn.sollator.com.app.chat;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.glide.GlideUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 他人主页的更多操作：设置备注、加入黑名单
 */
public class ViewUserOperationActivity extends RRActivity {
    /**
     * Current remark and description, kept in fields so edits returned by the editor are passed on
     * the next launch of it.
     */
    private String remark, describe;

    @Override
    public int getViewId() {
        return R.layout.activity_user_operation;
    }

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.more));
        remark = getStringParam("remark");
        describe = getStringParam("describe");
        GlideUtil.loadCircleImage(getStringParam("portrait"), (ImageView) findViewById(R.id.iv_user_photo));
        ((TextView) findViewById(R.id.tv_nike_name)).setText(getStringParam("nickname"));
        // Request code 1; onActivityResult never checks it, so any OK result that carries data
        // overwrites both fields.
        findViewById(R.id.sett_remark).setOnClickListener(v -> startClassForResult(getString(R.string.RemarkSettingActivity),
                IntentUtils.getHashObj(new String[]{"user_id", getStringParam("user_id"), "im_uid", getStringParam("im_uid"), "remark", remark, "describe", describe}), 1));
        findViewById(R.id.sett_blacklist).setOnClickListener(v -> addBlacklist());
    }

    /**
     * Posts the user_id. Success only shows a toast and nothing on screen changes, so each tap
     * sends a new request.
     */
    private void addBlacklist() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", getStringParam("user_id"));
        AppService.Instance().commonPostRequest(AppService.URL_addBlacklist, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                toast(UIUtils.getString(R.string.add_blacklist_success));
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Both extras are read together; if one is missing, getStringExtra returns null and
            // that field becomes null.
            remark = data.getStringExtra("remark");
            describe = data.getStringExtra("describe");
        }
    }
}
