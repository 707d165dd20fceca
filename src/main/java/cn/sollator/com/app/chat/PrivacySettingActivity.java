package cn.sollator.com.app.chat;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.bean.OptionInfo;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.widgets.SwitchButton;

import java.util.HashMap;
import java.util.Map;

/**
 * 隐私设置：隐藏粉丝列表、隐藏关注列表、展示最近看过的主播
 */
public class PrivacySettingActivity extends RRActivity {
    private static final int[] SWITCHES = {R.id.fansPrivacy_switch, R.id.followPrivacy_switch, R.id.latelyAnchor_switch};
    private static final String[] KEYS = {"fans_privacy", "follow_privacy", "lately_anchor"};

    @Override
    public int getViewId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.privacy_setting));
        AppService.Instance().commonGetRequest(AppService.URL_GET_USER_OPTION, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
                OptionInfo info = HandlerJsonUtils.handlerJson(o.toString(), OptionInfo.class);
                int[] values = {info.getFans_privacy(), info.getFollow_privacy(), info.getLately_anchor()};
                for (int i = 0; i < SWITCHES.length; i++) {
                    SwitchButton button = findViewById(SWITCHES[i]);
                    button.setCheckedNoEvent(values[i] == 1);
                    String key = KEYS[i];
                    button.setOnCheckedChangeListener((v, checked) -> change(button, key, checked));
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
            }
        });
    }

    private void change(SwitchButton button, String key, boolean checked) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, checked ? "1" : "0");
        AppService.Instance().commonPatchRequest(AppService.URL_GET_USER_OPTION, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object o) {
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
                button.setCheckedNoEvent(!checked);
            }
        });
    }
}
