/*
 * Edits the user's nickname and saves it with a PATCH request. The stored nickname from SPUtil is
 * loaded into the field and kept as the baseline. The save button is enabled only when the trimmed
 * text is non-empty and differs from that baseline. When the response parses and its status is
 * true, the new name is written back to SPUtil and returned to the caller as the "nickname" extra
 * with RESULT_OK.
 */
package cn.sollator.com.app.me;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.bean.UserUpdateData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.EmojiFilter;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.SPUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改昵称
 */
public class NickNameSettingActivity extends RRActivity {
    EditText nickNameSetting_et;
    TextView settingMaxNum_tv;
    TextView maxNum_TV;
    Button save_button;

    String nickName;

    @Override
    public int getViewId() {
        return R.layout.activity_nick_name_setting;
    }

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.nick_name));
        nickNameSetting_et = findViewById(R.id.nickNameSetting_et);
        settingMaxNum_tv = findViewById(R.id.settingMaxNum_tv);
        maxNum_TV = findViewById(R.id.maxNum_TV);
        save_button = findViewById(R.id.save_button);
        save_button.setOnClickListener(v -> save());
        // Read before the setText call below, so the watcher already has the baseline to compare
        // against.
        nickName = SPUtil.getNickName();
        // The maximum length comes from an integer resource and feeds both the filter and the
        // "/max" label.
        int max = UIUtils.getInteger(R.integer.user_name_length);
        maxNum_TV.setText("/" + max);
        nickNameSetting_et.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(max)});
        nickNameSetting_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                // This counter uses the trimmed length, so leading and trailing spaces are not
                // counted.
                settingMaxNum_tv.setText(str.length() + "");
                // Example: with a stored name "Tom", typing "Tom " trims to "Tom", equals the
                // baseline, and the button stays disabled.
                boolean enable = str.length() > 0 && !str.equals(nickName);
                save_button.setEnabled(enable);
                // The background is swapped together with the enabled flag so a disabled button
                // also looks grey.
                save_button.setBackgroundResource(enable ? R.drawable.shape_corner5_orange : R.drawable.shape_corner5_grey2);
            }
        });
        // Set after the watcher is attached so the counter and the button state are initialised
        // from the stored name; an unchanged name leaves the button disabled.
        nickNameSetting_et.setText(nickName);
    }

    void save() {
        final String name = nickNameSetting_et.getText().toString().trim();
        if (name.isEmpty()) {
            toast(UIUtils.getString(R.string.nick_name_empty));
            return;
        }
        // An unchanged name closes the screen without any request.
        if (name.equals(nickName)) {
            finish();
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("user_nickname", name);
        AppService.Instance().commonPatchRequest(AppService.URL_updateUser, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object data) {
                closeDialog();
                // If json is null or its status is false, only the dialog closes: the screen stays
                // open and no message is shown.
                UserUpdateData json = HandlerJsonUtils.handlerJson(data.toString(), UserUpdateData.class);
                if (json != null && json.isStatus()) {
                    // The local copy is updated only after the server confirms.
                    SPUtil.setNickName(name);
                    setResult(RESULT_OK, new Intent().putExtra("nickname", name));
                    finish();
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                closeDialog();
                toast(msg);
            }
        });
    }
}
