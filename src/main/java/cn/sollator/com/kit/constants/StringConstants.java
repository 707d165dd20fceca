/*
 * String keys and values shared across the app: parameter and extra names, header names in the
 * marked section, sport type ids, page-size strings and a QR prefix. Several different names hold
 * equal values, so a reader of the key cannot tell them apart. The equal pairs are VER and
 * VERSION, ADMIN and ADMIN_KEY, the two group portrait keys, PORTRAIT and COS_PORTRAIT, and BADGE
 * and BADGE_NAME. QR_CODE_PREFIX is built from a string resource when the interface is
 * initialized.
 */
package cn.sollator.com.kit.constants;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.third.utils.UIUtils;

public interface StringConstants {
    String APP = "app";
    String BASE = "base";
    String ADMIN = "admin";
    String AGENT = "agent";
    String NICKNAME = "nickname";
    /**
     * The value "nick_name" differs from NICKNAME's "nickname" only by the underscore, so use
     * whichever spelling the receiving side reads.
     */
    String NIKE_NAME_2 = "nick_name";
    String PHONE = "phone";
    String IMEI = "imei";
    String MONEY = "money";
    String PSD = "psd";
    String IMTOKEN = "imtoken";
    String OPT_TYPE = "opt_type";
    String CODE = "code";
    String PARENT_TYPE = "parentType";
    String TYPE = "type";
    String MOBILE = "mobile";
    String CATEGORY = "category";
    String CATEGORY_ID = "category_id";
    String AREA = "area";
    String MESSAGE = "message";
    String URL = "url";
    String TITLE = "title";
    String TEXT = "text";
    String HINT_WORD = "hintWord";
    String WEB_ACTIVITY = "WEB_ACTIVITY";
    String WEB_DIALOG_STYLE = "web_dialog_style";
    String WEB_SHOW_TAB = "web_show_tab";
    String WEB_SHOW_PROGRESS = "web_show_progress";
    String CONTENT = "content";
    String CHAT_ID = "chatId";
    String SIGN = "sign";
    String CONVERSATION_TITLE = "conversationTitle";
    String CONVERSATION = "conversation";
    String CHANNEL = "channel";

    String PAGE_TYPE = "page_type";
    String MATCH_ID = "match_id";
    String USER_ID = "user_id";
    String ORIENTATION = "orientation";
    String LIVE_ROOM_ID = "live_room_id";
    String PLATE_ID = "plate_id";
    String CHANNEL_ID = "channel_id";
    /**
     * This uses an underscore, while INVITE_CODE below uses a hyphen ("invit-code"). The two keys
     * do not match each other.
     */
    String INVIT_CODE = "invit_code";
    String INVITE_CODE = "invit-code";

    /**
     * 强制登录标记
     */
    String RESET = "reset";
    String LOGIN = "login";

    String SERVICE_KEY = "xiaomishu";
    /**
     * This has the same value as VERSION further down, so either name produces the same key.
     */
    String VER = "version";
    String DEVICE = "device";

    /**
     * This is the standard HTTP Referer header name, written with the conventional capitalization.
     */
    String REFERER = "Referer";

    //--------------------------------HEADER-START----------------------------------------------------
    String X_AUTH_TOKEN = "x-auth-token";
    /**
     * These header names are lowercase. HTTP header names are case-insensitive, so the
     * capitalization does not change matching.
     */
    String OS_VER = "os-ver";
    String PHONE_MODEL = "phone-model";
    String AUTHORIZATION = "authorization";
    String PAY_TOKEN = "pay-token";
    String X_TOKEN_ME = "x-token-me";
    String CLAIM_TOKEN = "claim-token";
    /**
     * This equals ADMIN ("admin") above.
     */
    String ADMIN_KEY = "admin";
    String USER_NICKNAME = "user_nickname";
    String USER_INFO = "user_info";
    //------------------------------- HEADER-END --------------------------------------------


    //--------------------------------SPORT TYPE ID START----------------------------------------------------
    String FOOTBALL_SPORT_ID = "1";
    /**
     * Sport ids are strings that are not contiguous: 1, 2, 3, 11, 19, 24, 10000 and 10001. They
     * must be compared with equals rather than ==.
     */
    String BASKETBALL_SPORT_ID = "2";
    String TENNIS_SPORT_ID = "3";
    String BILLIARDS_SPORT_ID = "19";
    String PING_PONG_SPORT_ID = "11";
    String BADMINTON_SPORT_ID = "24";
    String RECREATION_SPORT_ID = "10001";
    String OTHER_SPORT_ID = "10000";
    //------------------------------- SPORT TYPE ID END --------------------------------------------

    String IMID = "imid";
    String DAY = "day";
    String MONTH = "month";

    String SPORT_ID = "sport_id";//体育项目
    String SPORT_NAME = "sport_name";//体育项目名称
    /**
     * START_SPORT_ID and END_SPORT_ID are distinct keys, even though both carry the same trailing
     * comment as SPORT_ID.
     */
    String START_SPORT_ID = "start_sport_id";//体育项目
    String END_SPORT_ID = "end_sport_id";//体育项目
    String HAS_MATCH = "has_match";//是否有赛事


    /**
     * The name and the value differ here: MATCH_CHECKED is sent as "select_id", and
     * MATCH_UNCHECKED is sent as "unselect_id".
     */
    String MATCH_CHECKED = "select_id";//赛事赛程选中
    String MATCH_UNCHECKED = "unselect_id";//赛事赛程未选中
    String SEASON_ID = "season_id";

    String IDS = "ids";
    String ID = "id";

    String TASK_TYPE = "task_type";
    String PASSWORD = "password";
    /**
     * Unlike the neighbouring keys, this holds an id value that is compared against match ids. It
     * is not a parameter name.
     */
    String ORIGINAL_MATCH_ID = "888888888";//原创参赛直录播id
    String IS_ACTIVITY = "is_activity";//是否飘窗
    String IS_LIVE = "is_live";
    String PAY_SMS = "pay_sms";
    String SHOP_TYPE = "shop_type";
    String SHOP_ID = "shop_id";
    String IM_UID = "im_uid";
    String IM_UIDS = "im_uids";
    String IS_PUSH_MESSAGE = "is_push_message";
    String STATUS = "status";
    String LIVE_DATA = "liveData";
    String LIVE_DESC = "liveDesc";
    String LIVE_TITLE = "liveTitle";
    String LIVE_OTHER_DATA = "liveOtherData";
    String COS_IM_VOICE = "im_voice";
    String COS_IM_VIDEO = "im_video";
    String COS_IM_IMG = "im_img";
    String COS_GROUP_PORTRAIT = "group_portrait";
    /**
     * This has the same value as COS_GROUP_PORTRAIT, "group_portrait".
     */
    String COS_IM_GROUP_PORTRAIT = "group_portrait";
    String COS_EXPRESSION = "expression";
    /**
     * This equals PORTRAIT ("portrait") further down.
     */
    String COS_PORTRAIT = "portrait";
    String COS_LIVE_COVER = "cover";
    String EXPRESSION_ID = "expression_id";
    String IMAGE_PATH = "imagePath";
    String WIDTH = "width";
    String HEIGHT = "height";

    String OPEN_SHARE = "open_share";

    String LATELY_ANCHOR = "lately_anchor";
    String S_TYPE = "stype";
    String INIT = "init";

    String PUSH = "push";
    String PUSH_MATCH = "push_match";
    String PUSH_ROOM = "push_room";
    String PUSH_PRIVATE = "push_private";
    String PUSH_PLAN = "push_plan";
    String UMENG_TOKEN = "umeng_token";
    String ANCHOR_ID = "anchor_id";
    String START_SORT = "start_sort";
    String END_SORT = "end_sort";
    String START_ID = "start_id";
    String END_ID = "end_id";
    /**
     * In these four lowercase constants, each value is identical to its name.
     */
    String type_win = "type_win";
    String type_team = "type_team";
    String type_screen = "type_screen";
    String type_event = "type_event";
    String EVENTS_TYPE = "events_type";
    /**
     * These two values are uppercase and have no prefix, unlike the field names that hold them.
     */
    String IS_NET_WORK_CACHE = "NET_WORK_CACHE";
    String IS_INTERCEPTOR = "INTERCEPTOR";
    String CONFIRM_PAY_PWD = "confirm_paypwd";
    String VERSION = "version";
    String RECEIVE_IM_ID = "receive_im_id";
    String SCREEN_URL = "screen_url";
    /**
     * This value is camel-case ("ScreenType"), not snake_case like most keys here.
     */
    String SCREEN_TYPE = "ScreenType";
    String DESCRIBE = "describe";
    String SORT = "sort";
    String KEY_WORD = "key_word";
    String JSON = "json";
    String UPDATE_TIME = "update_time";

    String WEEK_CONTRIBUTION = "week_contribution";
    String ROOM_TITLE = "room_title";
    String ROOM_ID = "room_id";
    String PORTRAIT = "portrait";



    String NEED_REFRESH = "need_refresh";
    String NEED_ADDRESS = "need_address";

    String PAY_PASS_WORD = "paypwd";

    String COIN_NUM = "coin_num";
    String NUM = "num";

    String PAGE_NUM = "page";
    /**
     * NumberConstants also declares a PAGE_SIZE, as the int 18. A class implementing both
     * interfaces cannot use the simple name PAGE_SIZE, because the reference is ambiguous and the
     * compiler rejects it.
     */
    String PAGE_SIZE = "page_size";
    /**
     * The text "18" repeats NumberConstants.PAGE_SIZE, but the two are not linked, so changing one
     * leaves the other as it was.
     */
    String COMM_PAGE_SIZE = "18";
    /**
     * This is a page size of six, kept as a string so it can be passed directly as a parameter
     * value.
     */
    String PLATE_PAGE_SIZE = "6";

    String COUPONS_ID = "coupons_id";
    String CONSIGNEE = "consignee";
    String CONTACT = "contact";
    String REMARK = "remark";

    String ROOM_DESC = "room_desc";
    String ROOM_CODE = "room_code";
    String CALLBACK = "callback";

    String LIVE_CHAT_DATA_LIST = "live_chat_data_list";
    String LIVE_ROOM_INFO = "liveRoomInfo";

    String NAV = "nav";
    String IS_SCREEN = "is_screen";
    String BADGE = "badge";
    String BADGE_ID = "badge_id";
    /**
     * The value is "badge", the same as BADGE, and not "badge_name".
     */
    String BADGE_NAME = "badge";

    String GROUP_NAME = "group_name";
    String GROUP_ID = "group_id";
    String SNOW_ID = "snow_id";

    String PROVINCE = "province";
    String CITY = "city";
    String DETAILED_ADDRESS = "detailed_address";

    String AMOUNT_TYPE = "amount_type";


    String LOOK_UID = "look_uid";
    String FANS_PRIVACY = "fans_privacy";
    String FOLLOW_PRIVACY = "follow_privacy";
    String PLAN_NAME = "plan_name";
    String PLAN_ID = "plan_id";
    String START_TIME = "start_time";
    String END_TIME = "end_time";
    String PLAN_STATUS = "plan_status";
    String PLAN_DATA = "planData";
    String EVENT_ID = "event_id";
    String EVENT_NAME = "event_name";
    String STAGE_ID = "stage_id";
    String DATA_LIST = "dataList";

    String INDEX = "index";
    String RED_ID = "red_id";
    String DATA = "data";
    /**
     * The value is "news_status", which does not follow the constant's name.
     */
    String NEW_STRANGER_STATUS = "news_status";
    String DATA_STATUS = "data_status";
    String DESC_STATUS = "desc_status";

    // 二维码内容前缀，由应用 scheme 拼成
    String QR_CODE_PREFIX = UIUtils.getString(R.string.scheme) + "://ope?";

}
