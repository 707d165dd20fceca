/*
 * Gives OptionSettingActivity the privacy screen's title and three key/label pairs, which it turns
 * into server-backed switches.
 */
package cn.sollator.com.app.setting;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.constants.StringConstants;

/**
 * 隐私设置：粉丝列表、关注列表、最近看过的主播是否对他人展示
 */
public class PrivacySettingActivity extends OptionSettingActivity {

    @Override
    protected int getTitleId() {
        return R.string.privacy_setting;
    }

    @Override
    protected String[] getItems() {
        // Keys sit at even indices with their labels right after them, the layout afterViews
        // expects. Order here is the row order on screen.
        return new String[]{
                StringConstants.FANS_PRIVACY, getString(R.string.privacy_fans),
                StringConstants.FOLLOW_PRIVACY, getString(R.string.privacy_follow),
                StringConstants.LATELY_ANCHOR, getString(R.string.privacy_lately_anchor)};
    }
}
