/*
 * Base screen that inflates one switch row for each key/name pair a subclass supplies, then loads
 * every switch's state from the user-option endpoint and PATCHes each change back. Rows are built
 * in afterViews before getOptions runs, so the response can be matched to switches by key. Server
 * values are applied with setCheckedNoEvent, and failed saves are reverted the same way, so
 * neither path starts another request.
 */
package cn.sollator.com.app.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.widgets.SwitchButton;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 开关设置页：从 /v1/user/option 读取各开关，切换时保存到服务端
 */
public abstract class OptionSettingActivity extends RRActivity {
    /**
     * Key-to-switch map in row order, filled in afterViews. A duplicate key in getItems keeps only
     * the last row's switch here, while both rows stay on screen.
     */
    private final Map<String, SwitchButton> switches = new LinkedHashMap<>();

    /**
     * @return 标题
     */
    protected abstract int getTitleId();

    /**
     * @return 设置项 key 与名称，依次成对排列
     */
    protected abstract String[] getItems();

    @Override
    public int getViewId() {
        return R.layout.activity_option_setting;
    }

    @Override
    public void afterViews() {
        commTitle.init(getString(getTitleId()));
        LinearLayout content = findViewById(R.id.option_LL);
        String[] items = getItems();
        // Steps by two over the key/name pairs, so a length of 6 gives rows for indices 0, 2 and
        // 4. An odd length fails on items[i + 1] for the last key.
        for (int i = 0; i < items.length; i += 2) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_option_switch, content, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(items[i + 1]);
            SwitchButton switchButton = row.findViewById(R.id.option_switch);
            // Each iteration has its own effectively final key, so every lambda saves the key of
            // its own row.
            String key = items[i];
            switchButton.setOnCheckedChangeListener((button, isChecked) -> changeOption(key, switchButton, isChecked));
            row.setOnClickListener(v -> switchButton.toggle());
            content.addView(row);
            switches.put(key, switchButton);
        }
        getOptions();
    }

    private void getOptions() {
        AppService.Instance().commonGetRequest(AppService.URL_GET_USER_OPTION, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) throws JSONException {
                JSONObject options = new JSONObject(object.toString());
                // optInt returns 0 for keys missing from the response, so those switches show off.
                // Only a value of exactly 1 turns a switch on.
                for (Map.Entry<String, SwitchButton> e : switches.entrySet())
                    e.getValue().setCheckedNoEvent(options.optInt(e.getKey()) == 1);
            }

            @Override
            public void onUiFailure(int code, String message) {
                toast(message);
            }
        });
    }

    private void changeOption(String key, SwitchButton switchButton, boolean isChecked) {
        Map<String, Object> map = new HashMap<>();
        // Sends only the changed key, with its value as the string "1" or "0".
        map.put(key, String.valueOf(isChecked ? 1 : 0));
        AppService.Instance().commonPatchRequest(AppService.URL_GET_USER_OPTION, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                // Any reply that does not read as true, such as null (read as the string "null")
                // or "false", is treated as rejected and quietly reverts the switch.
                if (!Boolean.parseBoolean(String.valueOf(object))) switchButton.setCheckedNoEvent(!isChecked);
            }

            @Override
            public void onUiFailure(int code, String message) {
                // A failed request restores the previous state without an event, so the revert
                // does not send another PATCH.
                switchButton.setCheckedNoEvent(!isChecked);
                toast(message);
            }
        });
    }
}
