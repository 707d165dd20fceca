/*
 * Gives OptionSettingActivity the reminder screen's title and four key/label pairs, which it turns
 * into switches saved to the server.
 */
package cn.sollator.com.app.setting;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.constants.StringConstants;

/**
 * 提醒设置：推送总开关、预约比赛、关注主播开播、直播预告
 */
public class RemindSettingActivity extends OptionSettingActivity {

    @Override
    protected int getTitleId() {
        return R.string.remind_setting;
    }

    @Override
    protected String[] getItems() {
        // Keys sit at even indices with their labels right after them, as afterViews reads them.
        // Row order on screen follows this array.
        return new String[]{
                StringConstants.PUSH, getString(R.string.remind_push),
                StringConstants.PUSH_MATCH, getString(R.string.remind_push_match),
                StringConstants.PUSH_ROOM, getString(R.string.remind_push_room),
                StringConstants.PUSH_PLAN, getString(R.string.remind_push_plan)};
    }
}
