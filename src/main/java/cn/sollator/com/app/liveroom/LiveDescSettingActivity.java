/*
 * Edits the live room notice: the field starts from the liveDesc extra, and save sends the text as
 * room_desc in a PATCH. The screen closes only on success and shows the server message otherwise.
 */
package cn.sollator.com.app.liveroom;

import android.widget.Button;
import android.widget.EditText;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;

import java.util.HashMap;
import java.util.Map;

//直播间公告设置
public class LiveDescSettingActivity extends RRActivity {
    EditText desc_et;

    @Override
    public int getViewId() {
        // Reuses the room-name layout; its title field holds the notice, and the save button is
        // relabelled as confirm.
        return R.layout.activity_live_name_setting;
    }

    @Override
    public void afterViews() {
        desc_et = findViewById(R.id.liveTitleSetting_et);
        desc_et.setText(getStringParam("liveDesc"));
        Button save = findViewById(R.id.save_button);
        save.setText(R.string.confirm);
        save.setOnClickListener(v -> save());
        findViewById(R.id.back_ib).setOnClickListener(v -> finish());
    }

    private void save() {
        Map<String, Object> params = new HashMap<>();
        // Trimmed, so an entry of only spaces is sent as an empty notice.
        params.put("room_desc", desc_et.getText().toString().trim());
        AppService.Instance().commonPatchRequest(AppService.URL_setMyLiveInfo, params, new AppService.CommonCallback() {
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
