/*
 * Integer constants for server result codes, message-send failure codes, input length limits,
 * paging and chat-room timing. Most fields are compile-time constants and are inlined where they
 * are used. PHONE_LENGTH is the exception: it is read from resources, so the interface is
 * initialized on its first access.
 */
package cn.sollator.com.kit.constants;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.third.utils.UIUtils;

public interface NumberConstants {
    int REQUEST_SUCCEED = 0;//操作成功
    int REQUEST_FAILURE = 500;//操作失败
    int REQUEST_TOKEN_EMPTY = 401;//Token 为空
    int REQUEST_TOKEN_OVERDUE = 403;//Token 过期
    int REQUEST_UPDATE = 333;//需要更新版本
    int REQUEST_OTHER_ERROR = 41414;
    int ADD_PLAN_FULL_ERROR = 510;  //记录数达到上限
    int MATCH_HAVE_DELETE = 511;  //赛事赛程已经下架
    int QR_INVALID = 512;  //二维码失效

    /**
     * This is read through UIUtils from an integer resource when the interface is initialized, so
     * resources must be reachable before the first read. Because it is not a constant expression,
     * it is never inlined the way the other fields are.
     */
    int PHONE_LENGTH = UIUtils.getResource().getInteger(R.integer.phone_num_length);
    int PASS_WORD_LENGTH = 6;
    int ACTIVITY_STATUS_VIEW_ID = 0x12345678;
    int AUTH_CODE_LENGTH = 6;
    int NICK_NAME_LENGTH = 20;
    int SEARCH_HISTORY_SIZE = 10;//搜索历史记录条数
    int LIVE_ROOM_LIST_REFRESH = 300;//直播列表刷新时间
    int PRELOAD_LIST_NUMBER = 0;//加载更多预留条数
    int PAGE_SIZE = 18;
    int MAX_GIFT_NUM = 9999;//礼物最大数量
    int MAX_USER_GRADE_NUM = 35;
    int MAX_FANS_GRADE_NUM = 35;
    int MAX_GIFT_NUM_BATTER = 999999;//多人礼物最大数量
    int SEND_MESSAGE_FAIL_NOT_NET = -1;
    int SEND_MESSAGE_FAIL_TIME_ERROR = -100001;
    int SEND_MESSAGE_FAIL_SENSITIVE_WORD = 242;
    int SEND_MESSAGE_FAIL_BLACK = 246;
    int SEND_MESSAGE_FAIL_SHUT_UP = 247;
    int SEND_MESSAGE_FAIL_LOOK_ONE = 248;
    int SEND_MESSAGE_FAIL_TIME_OUT = 249;
    int SEND_MESSAGE_FAIL_LOOK_TWO = 310;
    int SEND_MESSAGE_FAIL_LOOK_THREE = 311;


    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes.
     */
    int EXPRESSION_FILE_MAX_SIZE = 2 * 1024 * 1024;

    int CHAT_ROOM_LOOP_TIME = 500;
    int CHAT_ROOM_MESSAGE_ADD_TIME = 100;
    int CHAT_ROOM_MAX_LIST = 200;
    int CHAT_ROOM_SEND_MESSAGE_MAX = 20;
    int SELECT_MATCH_MAX_TIME = 6;
    /**
     * 6 * 60 * 60 * 1000 = 21,600,000 ms, which is the 6 of SELECT_MATCH_MAX_TIME converted to
     * milliseconds. Nothing links the two fields, so editing one leaves the other unchanged.
     */
    int SELECT_MATCH_MAX_TIME_MSE = 6 * 60 * 60 * 1000;
    int SELECT_MATCH_MINUTE_INTERVAL = 5;

    /**
     * The product is computed in int as 86,400,000, which fits in an int, and is then widened to
     * long.
     */
    long ONE_DAY_TIME_LONG = 24 * 60 * 60 * 1000;


}
