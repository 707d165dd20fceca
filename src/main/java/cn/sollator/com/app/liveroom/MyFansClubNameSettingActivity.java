/*
 * Screen for entering a fan club badge name, prefilled from the badge launch parameter. Saving
 * posts the trimmed name together with the launch type to the fans apply endpoint. On success the
 * screen closes; on failure it shows the server message.
 */
package cn.sollator.com.app.liveroom;

import android.widget.Button;
import android.widget.EditText;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;

import java.util.HashMap;
import java.util.Map;

//粉丝团名称设置：type 1 申请开通，2 修改名称
public class MyFansClubNameSettingActivity extends RRActivity {
    EditText name_et;

    @Override
    public int getViewId() {
        return R.layout.activity_live_name_setting;
    }

    @Override
    public void afterViews() {
        name_et = findViewById(R.id.liveTitleSetting_et);
        name_et.setText(getStringParam("badge"));
        Button save = findViewById(R.id.save_button);
        // The shared layout's save button is relabelled as a confirm action.
        save.setText(R.string.confirm_1);
        save.setOnClickListener(v -> save());
        findViewById(R.id.back_ib).setOnClickListener(v -> finish());
    }

    private void save() {
        Map<String, Object> params = new HashMap<>();
        params.put("badge", name_et.getText().toString().trim());
        // type is passed through exactly as received, so the caller's parameter decides whether
        // this applies or renames.
        params.put("type", getStringParam("type"));
        AppService.Instance().commonPostRequest(AppService.URL_FansApply, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object response) {
                finish();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
            }
        });
    }
}
