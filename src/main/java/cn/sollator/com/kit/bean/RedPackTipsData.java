/*
 * Parses a red-pack claim record from JSON and builds the claim message as seen by the current
 * user, keeping the last parsed record in a shared static.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.kit.utils.JSONUtils;

public class RedPackTipsData {
    public String redPackId;
    public String getUserId;
    public String getUserName;
    public String sendUserId;
    public String sendUserName;

    /**
     * 最近一次 getTips 解析出的数据
     */
    public static RedPackTipsData tipsData;

    /**
     * 红包领取提示：返回"红包"两字前后的文本
     */
    public static String[] getTips(String json, String imUid) {
        // A parse failure is swallowed and leaves tipsData null, which makes the method return the
        // raw json as the first element.
        try {
            tipsData = JSONUtils.fromJson(json, RedPackTipsData.class);
        } catch (Exception e) {
            tipsData = null;
        }
        // Working on a local copy keeps all checks below on one object even if the static is
        // replaced meanwhile.
        RedPackTipsData d = tipsData;
        if (d == null) {
            return new String[]{json, ""};
        }
        // A null imUid matches neither side, so the third-person text is used; when the user both
        // got and sent the pack, the own-pack text wins. The second element is always empty.
        boolean iGet = imUid != null && imUid.equals(d.getUserId);
        boolean iSend = imUid != null && imUid.equals(d.sendUserId);
        if (iGet && iSend) {
            return new String[]{"你领取了自己的", ""};
        } else if (iGet) {
            return new String[]{"你领取了" + d.sendUserName + "的", ""};
        } else if (iSend) {
            return new String[]{d.getUserName + "领取了你的", ""};
        }
        return new String[]{d.getUserName + "领取了" + d.sendUserName + "的", ""};
    }
}
