/*
 * Wraps Android SharedPreferences as one static key-value store for the login session, user
 * profile, cached lists, update state and player options. Every accessor finds its preferences
 * file through getSharedPreferences, which uses the application context from MyApp and yields null
 * while none is set. Most values live in the SP_NAME file, while some groups (search lists, user
 * info, room ids, followed users, notices, recommend cache) each get a file of their own, often
 * named the same as their key. Structured values are stored as JSON strings through Gson,
 * JSONUtils or HandlerJsonUtils. Login and logout also reach outside the store: shield state, the
 * chat connection and BetWebFragment's static token.
 */
package cn.sollator.com.kit.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.kit.bean.BettingUserData;
import cn.sollator.com.kit.bean.NoticeShowData;
import cn.sollator.com.kit.bean.UserData;
import cn.sollator.com.kit.bean.UserInfo;
import cn.sollator.com.kit.common.BetWebFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.liteav.demo.play.bean.DanmuConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SPUtil {
    /**
     * Name of the default preferences file; every overload that takes only a key reads and writes
     * here.
     */
    public static final String SP_NAME = "com.guoguochat.settings";

    public static final String ACTIVE_ID = "active_id";
    public static final String ACTIVE_URL = "active_url";
    public static final String API_DOMAIN_URL = "api_domain_url";
    public static final String IM_DOMAIN_URL = "im_domain_url";
    public static final String IM_LOGIN_DOMAIN_URL = "im_login_domain_url";
    public static final String SOCKET_DOMAIN_URL = "socket_domain_url";
    public static final String JOINED_ACTIVITY_ID = "joined_activity_id";
    public static final String LAST_ACTIVITY_DIALOG_SHOW = "last_activity_dialog_show";
    public static final String LAST_WATCH_EXPERIENCE = "last_watch_experience";
    public static final String LOTTERY_SCRATCH = "lottery_scratch";
    public static final String NEXT_VERSION_DIALOG_SHOW_TIME = "next_version_dialog_show_time";
    public static final String PLAY_BACKGROUND = "play_background";
    public static final String SAVE_PLATFORM_PSD_PERMESSION = "save_platform_psd_permession";
    public static final String SHOW_MANAGE_SETTING = "show_manage_setting";
    public static final String SIGN_REMIND = "singRemind";
    public static final String UMENG_DEVICE_TOKEN = "umeng_deviceToken";
    public static final String UMENG_OPEN_NOTICE = "umeng_open_notice";
    public static final String VERSION_CODE = "version_code";

    public static String getStringValue(String key) {
        return getStringValue(SP_NAME, key);
    }

    /**
     * Returns "" both when the key was never written and when no application context exists, so
     * callers cannot tell the two apart.
     */
    public static String getStringValue(String spName, String key) {
        SharedPreferences sharedPreferences = getSharedPreferences(spName);
        if (sharedPreferences != null) {
            return sharedPreferences.getString(key, "");
        }
        return "";
    }

    public static boolean getBooleanValue(String key) {
        return getBooleanValue(key, false);
    }

    public static boolean getBooleanValue(String key, boolean defValue) {
        return getBooleanValue(SP_NAME, key, defValue);
    }

    public static boolean getBooleanValue(String spName, String key, boolean defValue) {
        SharedPreferences sharedPreferences = getSharedPreferences(spName);
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean(key, defValue);
        }
        return false;
    }

    public static void setBooleanValue(String key, boolean value) {
        setBooleanValue(SP_NAME, key, value);
    }

    /**
     * Writes use commit(), which saves to disk before returning and blocks the calling thread; a
     * value written here is visible to any later read in this class.
     */
    public static void setBooleanValue(String spName, String key, boolean value) {
        SharedPreferences sharedPreferences = getSharedPreferences(spName);
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean(key, value).commit();
        }
    }

    public static void setStringValue(String key, String value) {
        setStringValue(SP_NAME, key, value);
    }

    public static void setStringValue(String spName, String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferences(spName);
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString(key, value).commit();
        }
    }

    /**
     * A null object writes nothing, so a value stored earlier under the key stays in place.
     */
    public static void setObject(String key, Object o) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        if (o != null) {
            sharedPreferences.edit().putString(key, new Gson().toJson(o)).commit();
        }
    }

    /**
     * The JSON is parsed into Object.class, so Gson returns generic types: maps for JSON objects,
     * lists for arrays and Double for every number. The original class is not restored, and a
     * missing or empty entry gives null.
     */
    public static Object getObject(String key) {
        String json = getSharedPreferences().getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, Object.class);
    }

    public static int getIntValue(String key) {
        return getSharedPreferences().getInt(key, 0);
    }

    public static int getIntValue(String key, int defValue) {
        return getSharedPreferences().getInt(key, defValue);
    }

    public static void setIntValue(String key, int value) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        if (sharedPreferences != null) {
            sharedPreferences.edit().putInt(key, value).commit();
        }
    }


    public static long getLongValue(String key) {
        return getSharedPreferences().getLong(key, 0);
    }

    public static void setLongValue(String key, long value) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        if (sharedPreferences != null) {
            sharedPreferences.edit().putLong(key, value).commit();
        }
    }


    public static float getFloatValue(String key) {
        return getSharedPreferences().getFloat(key, 0);
    }

    public static float getFloatValue(String key, Float value) {
        return getSharedPreferences().getFloat(key, value);
    }

    public static void setFloatValue(String key, Float value) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        if (sharedPreferences != null) {
            sharedPreferences.edit().putFloat(key, value).commit();
        }
    }


    public static void setStringSetValue(String key, Set<String> value) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        if (sharedPreferences != null) {
            sharedPreferences.edit().putStringSet(key, value).commit();
        }
    }

    /**
     * When the key is absent, a new empty HashSet is returned instead of null.
     */
    public static Set<String> getStringSetValue(String key) {
        return getSharedPreferences().getStringSet(key, new HashSet<>());
    }

    public static final String TOKEN = "token";

    public static void setToken(String value) {
        setStringValue(TOKEN, value);
    }

    /**
     * Login state hangs on this value: isLogin treats a token that fails CommonUtils.StringNotNull
     * as logged out, and setLoginOut blanks it.
     */
    public static String getToken() {
        return getSharedPreferences().getString(TOKEN, "");
    }

    /**
     * The betting token is held only in BetWebFragment's static field, in memory, while user id
     * and portrait are persisted. After a process restart the id and portrait are still stored but
     * the token starts from whatever BetWebFragment declares. A null betData changes nothing.
     */
    public static void setBetData(BettingUserData betData) {
        if (betData != null) {
            BetWebFragment.betToken = betData.getToken();
            setBetUserId(betData.getUser_id());
            setBetUserPortrait(betData.getPortrait());
        }
    }

    /**
     * Reverses setBetData: the in-memory token and both stored bet fields are set to "".
     */
    public static void clearBetData() {
        BetWebFragment.betToken = "";
        setBetUserId("");
        setBetUserPortrait("");
    }

    public static final String BET_USER_ID = "bet_user_id";

    public static void setBetUserId(String value) {
        setStringValue(BET_USER_ID, value);
    }

    public static String getBetUserId() {
        return getSharedPreferences().getString(BET_USER_ID, "");
    }

    public static final String BET_USER_PORTRAIT = "bet_user_portrait";

    public static void setBetUserPortrait(String value) {
        setStringValue(BET_USER_PORTRAIT, value);
    }

    public static String getBetUserPortrait() {
        return getSharedPreferences().getString(BET_USER_PORTRAIT, "");
    }

    public static final String DEVICE_ID = "deviceId";

    public static void setDeviceId(String value) {
        setStringValue(DEVICE_ID, value);
    }

    public static String getDeviceId() {
        return getSharedPreferences().getString(DEVICE_ID, "");
    }

    public static final String USER_ACCOUNT = "userAccount";

    public static void setUserAccount(String value) {
        setStringValue(USER_ACCOUNT, value);
    }

    public static final String USER_ROOM_ID = "userRoomId";

    // The room id is kept in its own file, keyed by the current user id.
    public static String getUserRoomId() {
        SharedPreferences sharedPreferences = getSharedPreferences(USER_ROOM_ID);
        if (sharedPreferences != null) {
            return sharedPreferences.getString(SPUtil.getUserId(), "");
        }
        return "";
    }

    public static void setUserRoomId(String value) {
        // The value goes to the userRoomId file under the current user id as key. USER_ID must
        // therefore be stored before this call, and the same user must be current when
        // getUserRoomId reads it back.
        setStringValue(USER_ROOM_ID, SPUtil.getUserId(), value);
    }

    public static String getUserAccount() {
        return getSharedPreferences().getString(USER_ACCOUNT, "");
    }

    public static final String USER_ID = "userId";

    public static void setUserId(String value) {
        setStringValue(USER_ID, value);
    }

    public static String getUserId() {
        return getSharedPreferences().getString(USER_ID, "");
    }

    public static final String USER_PHOTO = "userPhoto";

    public static void setUserPhoto(String value) {
        setStringValue(USER_PHOTO, value);
    }

    public static String getUserPhoto() {
        return getSharedPreferences().getString(USER_PHOTO, "");
    }

    public static final String INVITATION_CODE = "invitation_code";

    public static void setInvitationCode(String value) {
        setStringValue(INVITATION_CODE, value);
    }

    public static String getInvitationCode() {
        return getSharedPreferences().getString(INVITATION_CODE, "");
    }


    public static final String NICK_NAME = "nickName";

    public static void setNickName(String value) {
        setStringValue(NICK_NAME, value);
    }

    public static String getNickName() {
        return getSharedPreferences().getString(NICK_NAME, "");
    }

    public final static String RECOMMEND_TAG = "recommendTag";

    public static void setRecommendTag(String value) {
        setStringValue(RECOMMEND_TAG, value);
    }

    public static String getRecommendTag() {
        return getSharedPreferences().getString(RECOMMEND_TAG, "");
    }


    public final static String SP_RECOMMEND_CACHE = "SP_RECOMMEND_CACHE";
    public final static String RECOMMEND_CACHE = "recommendCache";


    public static void setRecommendCache(String jsonString) {
        SharedPreferences sharedPreferences = getSharedPreferences(SP_RECOMMEND_CACHE);
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString(RECOMMEND_CACHE, jsonString).commit();
        }
    }


    /**
     * Profile and session fields go in one edit and one commit, so they reach the default file
     * together. USER_ACCOUNT and PHONE_NUM both take the mobile number, CHANNEL is reset to "",
     * and ROOM_MANAGE is true only when room_manage equals 1. A null data does nothing.
     */
    public static void setLoginSuccess(UserData data) {
        if (data != null) {
            SharedPreferences sharedPreferences = getSharedPreferences();
            if (sharedPreferences != null) {
                sharedPreferences.edit()
                        .putString(TOKEN, data.getAccess_token())
                        .putString(USER_ID, data.getUserid())
                        .putString(USER_PHOTO, data.getPortrait())
                        .putString(USER_ACCOUNT, data.getMobile())
                        .putString(NICK_NAME, data.getUser_nickname())
                        .putInt(USER_COIN_NUM, data.getCoin_num())
                        .putBoolean(ROOM_MANAGE, data.getRoom_manage() == 1)
                        .putBoolean(HIGH_ACCOUNT, data.isHighAccount())
                        .putString(CHANNEL, "")
                        .putInt(USER_LEVEL, data.getGrade())
                        .putString(PHONE_NUM, data.getMobile())
                        .commit();
            }
            // These two calls come after the commit because setUserRoomId keys its value by
            // getUserId(). Only then does that read return the id just logged in, for example room
            // "1024" saved under user "55".
            UserShieldUtils.cancelShield(data.getUserid());
            setUserRoomId(data.getChatroom_id());
        }
    }

    /**
     * Leaves USER_ACCOUNT, PHONE_NUM, coin count, level and HIGH_ACCOUNT in place; only token,
     * user id, photo, manager flag and nickname are blanked in the default file.
     */
    public static void setLoginOut() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        if (sharedPreferences != null) {
            sharedPreferences.edit()
                    .putString(TOKEN, "")
                    .putString(USER_ID, "")
                    .putString(USER_PHOTO, "")
                    .putBoolean(ROOM_MANAGE, false)
                    .putString(NICK_NAME, "")
                    .commit();
        }
        // Runs after the commit above, so getUserId() here already reads the blanked user id.
        setUserRoomId("");
        setUserInfo(null);
        // The whole "UserInfo" file is cleared, not single keys; it is a different file from the
        // one user_info writes to.
        SharedPreferences sharedPreferences1 = getSharedPreferences("UserInfo");
        if (sharedPreferences1 != null) {
            sharedPreferences1.edit().clear().commit();
        }
        // Session side state is reset next: the watch-experience time goes to 0 and both IM
        // credentials to "". The chat manager is then told to disconnect, so the IM session ends
        // together with the app login.
        setLongValue(LAST_WATCH_EXPERIENCE, 0);
        SPUtil.setImId("");
        SPUtil.setImToken("");
        ChatManagerHolder.gChatManager.disconnect(false);

    }


    /**
     * Both a live application context and a token passing CommonUtils.StringNotNull are required;
     * without a context the result is false instead of a read attempt.
     */
    public static boolean isLogin() {
        return MyApp.getContext() != null && CommonUtils.StringNotNull(getToken());
    }

    public static SharedPreferences getSharedPreferences() {
        return getSharedPreferences(SP_NAME);
    }

    /**
     * Returns null when MyApp has no context yet. The wrappers that check for null then fall back
     * to "", their default or nothing; the getters that call this without a check would throw in
     * that case. Each distinct spName is its own private file.
     */
    public static SharedPreferences getSharedPreferences(String spName) {
        Context context = MyApp.getContext();
        if (context == null) return null;
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * The argument is a file name, not a key: every entry in that preferences file is removed.
     */
    public static void removeKeyValue(String StringName) {
        SharedPreferences sharedPreferences = getSharedPreferences(StringName);
        if (sharedPreferences != null) {
            sharedPreferences.edit().clear().commit();
        }
    }

    public final static String SEARCH_HISTORY = "searchHeadlineHistory";

    /**
     * File and key are both "searchHeadlineHistory". The stored string is turned into a list by
     * CommonUtils.getStringList when read back.
     */
    public static void setSearchHistory(String value) {
        setStringValue(SEARCH_HISTORY, SEARCH_HISTORY, value);
    }

    public static List<String> getSearchHistory() {
        return CommonUtils.getStringList(getStringValue(SEARCH_HISTORY, SEARCH_HISTORY));
    }

    public final static String USER_INFO = "user_info";

    /**
     * The profile is stored as JSON in the user_info file. setLoginOut passes null here, and
     * getUserInfo parses whatever JSONUtils wrote.
     */
    public static void setUserInfo(UserInfo value) {
        setStringValue(USER_INFO, USER_INFO, JSONUtils.toJson(value));
    }

    public static UserInfo getUserInfo() {
        return JSONUtils.fromJson(getStringValue(USER_INFO, USER_INFO), UserInfo.class);
    }


    public final static String SEARCH_HOT = "searchHot";

    public static void setSearchHot(String value) {
        setStringValue(SEARCH_HOT, SEARCH_HOT, value);
    }

    public static List<String> getSearchHot() {
        return CommonUtils.getStringList(getStringValue(SEARCH_HOT, SEARCH_HOT));
    }

    public static void removeAllSearchHistory() {
        removeSearchHistory();
    }


    /**
     * Clears the whole searchHeadlineHistory file, whereas the gallery and forum histories below
     * sit in the default file and are emptied by writing "".
     */
    public static void removeSearchHistory() {
        removeKeyValue(SEARCH_HISTORY);
    }

    public final static String SEARCH_GALLERY_HISTORY = "searchGalleryHistory";

    public static void setSearchGalleryHistory(String value) {
        setStringValue(SEARCH_GALLERY_HISTORY, value);
    }

    public static List<String> getSearchGalleryHistory() {
        return CommonUtils.getStringList(getStringValue(SEARCH_GALLERY_HISTORY));
    }

    public final static String SEARCH_FORUM_HISTORY = "searchForumHistory";

    public static void setSearchForumHistory(String value) {
        setStringValue(SEARCH_FORUM_HISTORY, value);
    }

    public static List<String> getSearchForumHistory() {
        return CommonUtils.getStringList(getStringValue(SEARCH_FORUM_HISTORY));
    }

    public static void removeSearchForumHistory() {
        setStringValue(SEARCH_FORUM_HISTORY, "");
    }

    public static void removeSearchGalleryHistory() {
        setStringValue(SEARCH_GALLERY_HISTORY, "");
    }


    public final static String SOFT_INPUT_HEIGHT = "softInputHeight";

    public static void setSoftInputHeight(int value) {
        setIntValue(SOFT_INPUT_HEIGHT, value);
    }

    public static int getSoftInputHeight() {
        return getIntValue(SOFT_INPUT_HEIGHT);
    }

    public static final String SYSTEM_START_TIME = "system_start_time";

    /**
     * Stores the current wall-clock time in milliseconds. getSystemStartTime returns 0 if nothing
     * was ever stored.
     */
    public static void setSystemStartTime() {
        setLongValue(SYSTEM_START_TIME, System.currentTimeMillis());
    }

    public static long getSystemStartTime() {
        return getLongValue(SYSTEM_START_TIME);
    }

    public static final String TASK_SIGN_IN = "task_sign_in";

    /**
     * Zero is also the getter's default, so after this call the stored time reads the same as one
     * never set.
     */
    public static void cleanTaskSignInTime() {
        setLongValue(TASK_SIGN_IN, 0);
    }

    public static final String VERSION_STATUS = "scratch_status";

    public static final String USER_LEVEL = "user_level";

    public static void setUserLevel(int value) {
        setIntValue(USER_LEVEL, value);
    }

    public static int getUserLevel() {
        return getIntValue(USER_LEVEL);
    }


    public static final String AD_STRING = "ad_string";

    /**
     * Only a value passing CommonUtils.StringNotNull is written; an empty ad string leaves the
     * previous one stored.
     */
    public static void setAdvertData(String value) {
        if (CommonUtils.StringNotNull(value)) {
            setStringValue(AD_STRING, value);
        }
    }


    public static final String UPDATE_MD5 = "update_md5";

    public static String getUpdateMd5() {
        return getSharedPreferences().getString(UPDATE_MD5, "");
    }

    public static final String APK_DOWNLOAD_ID = "apk_download_id";

    public static void setDownloadId(long id) {
        setLongValue(APK_DOWNLOAD_ID, id);
    }

    /**
     * -1 marks "no download"; reSetUpdate writes the same -1, so a cleared and a never-set id look
     * alike.
     */
    public static long getDownloadId() {
        return getSharedPreferences().getLong(APK_DOWNLOAD_ID, -1);
    }

    /**
     * Same guard as setAdvertData: an empty md5 is ignored, so clearing has to go through
     * setStringValue directly, as reSetUpdate does.
     */
    public static void setUpdateMd5(String md5) {
        if (CommonUtils.StringNotNull(md5)) {
            setStringValue(UPDATE_MD5, md5);
        }
    }

    public static final String DOWN_BROWSER_URL = "down_browser_url";

    public static void setDownBrowserUrl(String url) {
        if (CommonUtils.StringNotNull(url)) {
            setStringValue(DOWN_BROWSER_URL, url);
        }
    }

    /**
     * Without a stored URL, the app_domain string resource is returned. This reads resources from
     * MyApp's context directly.
     */
    public static String getDownBrowserUrl() {
        return getSharedPreferences().getString(DOWN_BROWSER_URL, MyApp.getContext().getResources().getString(R.string.app_domain));
    }

    /**
     * The first line does the clearing; setUpdateMd5("") then passes the StringNotNull guard only
     * if "" does. The download id is set back to the -1 sentinel.
     */
    public static void reSetUpdate() {
        setStringValue(UPDATE_MD5, "");
        setUpdateMd5("");
        setDownloadId(-1);
    }


    public static final String NEED_OPEN_INSTALL = "need_open_install";

    public static void setInstall(boolean need) {
        setBooleanValue(NEED_OPEN_INSTALL, need);
    }

    public static boolean isInstall() {
        return getBooleanValue(NEED_OPEN_INSTALL);
    }

    public final static String MAIN_NOTICE_DIALOG = "main_notice_dialog";

    /**
     * Each notice list goes to its own main_notice_dialog file as one JSON array under the same
     * name as the key.
     */
    public static void setNoticeShow(List<NoticeShowData> list) {
        SharedPreferences sharedPreferences = getSharedPreferences(MAIN_NOTICE_DIALOG);
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString(MAIN_NOTICE_DIALOG, JSONUtils.toJson(list)).commit();
        }
    }

    /**
     * Gives either a list passing CommonUtils.ListNotNull or null. Null comes when there is no
     * context, nothing stored, JSON that fails to parse (the exception is printed and swallowed),
     * or a list that ListNotNull rejects.
     */
    public static List<NoticeShowData> getNoticeShow() {
        SharedPreferences sharedPreferences = getSharedPreferences(MAIN_NOTICE_DIALOG);
        if (sharedPreferences != null) {
            String value = sharedPreferences.getString(MAIN_NOTICE_DIALOG, "");
            if (CommonUtils.StringNotNull(value)) {
                List<NoticeShowData> list = null;
                try {
                    list = JSONUtils.fromJson(value, new TypeToken<ArrayList<NoticeShowData>>() {
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (CommonUtils.ListNotNull(list)) {
                    return list;
                }
            }
        }
        return null;
    }

    /**
     * A userId that fails StringNotNull gives false at once, so it is never compared with the
     * stored id; any other value must equal the stored user id exactly.
     */
    public static boolean isMe(String userId) {
        if (CommonUtils.StringNotNull(userId)) {
            return userId.equals(SPUtil.getUserId());
        }
        return false;
    }

    public final static String FLOAT_X = "float_x";


    /**
     * The floating-window position is stored as two ints. Both getters default to 0, so an unset
     * position reads as (0, 0).
     */
    public static void setFloatingX(int value) {
        setIntValue(FLOAT_X, value);
    }

    public static int getFloatingX() {
        return getSharedPreferences().getInt(FLOAT_X, 0);
    }

    public final static String FLOAT_Y = "float_y";


    public static void setFloatingY(int value) {
        setIntValue(FLOAT_Y, value);
    }

    public static int getFloatingY() {
        return getSharedPreferences().getInt(FLOAT_Y, 0);
    }

    public final static String WIFI_PLAY = "wifiPlay";


    public static void setWifiPlay(boolean value) {
        setBooleanValue(WIFI_PLAY, value);
    }

    /**
     * The caller chooses the default for an unset flag; the same applies to the two small-window
     * flags below.
     */
    public static boolean getWifiPlay(boolean defValue) {
        return getBooleanValue(WIFI_PLAY, defValue);
    }

    public final static String NEED_SMALL_WINDOW_DIALOG = "needSmallWindowDialog";


    public static void setNeedSmallWindowDialog(boolean value) {
        setBooleanValue(NEED_SMALL_WINDOW_DIALOG, value);
    }

    public static boolean getNeedSmallWindowDialog(boolean defValue) {
        return getBooleanValue(NEED_SMALL_WINDOW_DIALOG, defValue);
    }

    public final static String SMALL_WINDOW = "smallWindow";


    public static void setSmallWindow(boolean value) {
        setBooleanValue(SMALL_WINDOW, value);
    }

    public static boolean getSmallWindow(boolean defValue) {
        return getBooleanValue(SMALL_WINDOW, defValue);
    }

    public final static String MATCH_URL = "matchUrl";


    public static void setMatchUrl(String value) {
        setStringValue(MATCH_URL, value);
    }

    public static String getMatchUrl() {
        return getStringValue(MATCH_URL);
    }

    public final static String PLAY_URL = "playUrl";


    public static void setPlayUrl(String value) {
        setStringValue(PLAY_URL, value);
    }

    public static String getPlayUrl() {
        return getStringValue(PLAY_URL);
    }

    public final static String CHANNEL = "channel";


    public static void setChannel(String value) {
        setStringValue(CHANNEL, value);
    }

    public static String getChannel() {
        return getStringValue(CHANNEL);
    }

    public static void setTaskSignInTime() {
        setLongValue(TASK_SIGN_IN, System.currentTimeMillis());
    }

    public static long getTaskSignInTime() {
        return getLongValue(TASK_SIGN_IN);
    }

    public final static String USER_COIN_NUM = "userCoinNum";

    public static void setUserCoinNum(int value) {
        setIntValue(USER_COIN_NUM, value);
    }

    public static int getUserCoinNum() {
        return getIntValue(USER_COIN_NUM);
    }

    public final static String CONCERN_USERS = "concern_users";

    /**
     * Followed users get their own concern_users file holding one boolean per user id; an id never
     * written reads as false.
     */
    public static void setConcernUsers(String userId, boolean concern) {
        setBooleanValue(CONCERN_USERS, userId, concern);
    }

    public static boolean getConcernUsers(String userId) {
        return getBooleanValue(CONCERN_USERS, userId, false);
    }

    /**
     * A room id counts only when it passes StringNotNull and is not "0". For example, stored "0"
     * gives false and "1024" gives true. The id is looked up under the current user id.
     */
    public static boolean isAnchor() {
        String roomId = getUserRoomId();
        return CommonUtils.StringNotNull(roomId) && !"0".equals(roomId);
    }

    public final static String ROOM_MANAGE = "room_manage";
    public final static String HIGH_ACCOUNT = "high_account";

    /**
     * Reads the flag that setLoginSuccess derives from room_manage == 1 and setLoginOut resets to
     * false.
     */
    public static boolean isManage() {
        return getBooleanValue(ROOM_MANAGE);
    }


    public static boolean isHighAccount() {
        return getBooleanValue(HIGH_ACCOUNT);
    }

    public static void setHighAccount(boolean value) {
        setBooleanValue(HIGH_ACCOUNT,value);
    }

    /**
     * True when either the current user has a room id or the stored manager flag is set.
     */
    public static boolean isAnchorOrManage() {
        return isAnchor() || isManage();
    }


    public final static String IM_ID = "IM_ID";

    public static void setImId(String value) {
        setStringValue(IM_ID, value);
    }

    public static String getImId() {
        return getStringValue(IM_ID);
    }


    public final static String IM_TOKEN = "IM_TOKEN";

    public static void setImToken(String value) {
        setStringValue(IM_TOKEN, value);
    }

    public static String getImToken() {
        return getStringValue(IM_TOKEN);
    }


    public final static String PHONE_NUM = "PHONE_NUM";


    public final static String BET_WEBVIEW_CACHE_CLEAN = "bet_webview_cache_clean";


    public final static String DEFAULT_DOMAIN_URL = "default_domain_url";

    /**
     * The LinkedHashSet drops repeats and keeps each first occurrence in order: [a, b, a, c] is
     * stored as [a, b, c]. domainList must not be null, since the set constructor copies from it.
     */
    public static void setDefaultDomainUrl(List<String> domainList) {
        setStringValue(DEFAULT_DOMAIN_URL, JSONUtils.toJson(new ArrayList(new LinkedHashSet(domainList))));
    }

    /**
     * Returns an empty list when nothing is stored; otherwise the list is whatever JSONUtils
     * parses from the saved JSON array.
     */
    public static List<String> getDefaultDomainUrl() {
        List<String> list = new ArrayList<>();
        String value = getStringValue(DEFAULT_DOMAIN_URL);
        if (CommonUtils.StringNotNull(value)) {
            list = JSONUtils.fromJson(value, new TypeToken<ArrayList<String>>() {
            });
        }
        return list;
    }


    public final static String WEBVIEW_CACHE_CLEAN = "webview_cache_clean";

    public final static String FLOAT_WINDOW_MODE = "float_window_mode";

    /**
     * An empty stored string gives a freshly built DanmuConfig with its own defaults; otherwise
     * the JSON is parsed by HandlerJsonUtils. The key constant is declared below and is still
     * usable here because it is a static compile-time constant.
     */
    public static DanmuConfig getDanmuConfig() {
        String danmuConfigStr = getStringValue(LIVE_SETTING_DANMU_CONFIG);
        if (TextUtils.isEmpty(danmuConfigStr)) {
            return new DanmuConfig();
        }
        return HandlerJsonUtils.handlerJson(danmuConfigStr, DanmuConfig.class);
    }

    public static final String LIVE_SETTING_DANMU_CONFIG = "liveSetting_danmuConfig";

    /**
     * Written with HandlerJsonUtils.toJsonString, the counterpart of the parser that
     * getDanmuConfig uses.
     */
    public static void setDanmuConfig(DanmuConfig danmuConfig) {
        setStringValue(LIVE_SETTING_DANMU_CONFIG, HandlerJsonUtils.toJsonString(danmuConfig));
    }


}
