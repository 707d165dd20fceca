/*
 * Central client for the app's HTTP API and file uploads, kept as one eagerly created shared
 * instance. Callers pass a relative path from the constants below, or a full URL, to one of the
 * commonXxxRequest methods. handlerUrl makes the path absolute, ClientInfo.headMap is merged into
 * the headers, and OKHttpHelper sends the request. The reply text is decrypted by getDecrypt
 * unless it already looks like JSON, and the envelope's "code" then decides the outcome: 200
 * passes "data" or "message" to the CommonCallback, any other code reports failure, and 403 also
 * posts a TokenTimeOutEvent. The remaining methods build on these calls for token-based and COS
 * uploads, group checks, IM login and binding, a cached share link and opening a private
 * conversation.
 */
package cn.sollator.com.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.wildfirechat.model.Conversation;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.login.model.LoginResult;
import cn.sollator.com.kit.base.ClientInfo;
import cn.sollator.com.kit.bean.CosConfigDate;
import cn.sollator.com.kit.bean.CosTempkeys;
import cn.sollator.com.kit.bean.GroupJoinCheckData;
import cn.sollator.com.kit.bean.ShareData;
import cn.sollator.com.kit.bean.StrangerStatusData;
import cn.sollator.com.kit.events.TokenTimeOutEvent;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.net.OKHttpHelper;
import cn.sollator.com.kit.net.SimpleCallback;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;
import cn.sollator.com.kit.utils.HandlerJsonUtils;
import cn.sollator.com.kit.utils.LogUtils;
import cn.sollator.com.kit.utils.MySessionCredentialProvider;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.utils.aes.AESCipher;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from startPrivateConversation and handlerUrl, callers reach the members through
 * Instance(), because the constructor is private. The path constants are public static and not
 * final, so any code can reassign them at runtime.
 */
public class AppService {

    /**
     * Created when the class initializes, so Instance() never returns null and needs no locking.
     * Every caller shares this object, including the cached shareData.
     */
    private static AppService Instance = new AppService();

    //用户
    public static String URL_getAuthCode = "/v1/send/code";//获取验证码
    /**
     * Every path constant in this class starts with "/" and has no scheme, so handlerUrl prefixes
     * Config.APP_SERVER_ADDRESS to it. A value that already contains http is sent unchanged.
     */
    public static String URL_login = "/v1/login";//密码、验证码登录
    public static String URL_getUserInfo = "/v1/user/info";//获取用户信息
    public static String URL_updateUser = "/v15/user/update";//编辑个人资料、设置

    //首页
    public static String URL_getChannelList = "/v1/channel/getlist";//获取首页列表

    //个播
    public static String URL_getMyLiveInfo = "/v17/room/info";//个人直播信息

    //主播
    public static String URL_setMyLiveInfo = "/v1/room/info";//设置主播信息
    public static String URL_applyLive = "/v1/anchor/apply";//申请成为主播
    public static String URL_getPlanList = "/v17/plan";//直播计划列表
    public static String URL_deletePlan = "/v1/room/plan";//删除某计划

    //直播互动
    public static String URL_manageList = "/v13/room_manage";//房管列表
    public static String URL_manageSearch = "/v13/room_manage/search";//房管搜索
    public static String URL_manageAdd = "/v13/room_manage/add";//添加房管
    public static String URL_getmMuteList = "/v13/user/mute";//获取禁言列表


    public static String URL_createGroupCheck = "/v15/group/create/check";//创建群规则检测
    //直播
    public static String URL_getLiveRoomInfo = "/v17/room/go";//获取直播间信息
    public static String URL_openOrCloseLiveRoom = "/v1/send/live";//开关直播间

    public static String URL_FansList = "/v14/fans_list";//粉丝列表
    public static String URL_FansApply = "/v14/fans_apply";//申请开通粉丝团

    public static String URL_getLiveRoomDetail = "/v131/room";//直播间详情接口
    public static String URL_getChatRecord = "/v14/chat/record";//群聊记录列表
    public static String URL_setFollowAnchor = "/v1/send/user/follow";//关注/取消关注
    public static String URL_getChatHotwords = "/v171/search/hot";//聊天中高亮词
    public static String URL_getLiveRoomPlan = "/v171/anchor/plan";//直播间计划

    public static String URL_lookFilm = "/v14/look/film";//看片

    //赛事
    public static String URL_getSearchList = "/v171/search/getlist";//搜索列表
    public static String URL_getHotEventList = "/v171/events";//热门赛事列表
    /**
     * Holds the same path as URL_getHotEventList. Two callers using these constants reach the same
     * endpoint and can differ only in the parameters they send.
     */
    public static String URL_getAllEventList = "/v171/events";//更多赛事列表
    public static String URL_getEventList = "/v131/events";//赛事页面赛事列表
    public static String URL_getMatchsList = "/v181/matchs";//根据赛事id/用户id获取赛事列表
    public static String URL_getEventMatchsList = "/v18/event/matchs";//赛事对应赛程列表
    public static String URL_getEventSearchList = "/v171/event/search";//赛事搜索列表
    public static String URL_setMatchRemind = "/v131/matchs/reserve";//预约赛事
    public static String URL_getMyReserve = "/v171/matchs/reserve";//我的预约

    //在线客服
    public static String URL_getCustomerService = "/v18/customer/info";//获取客服信息

    //广告页
    public static String URL_GET_START_AD = "/v1/start";//广告页+版本检测
    //首页公共
    public static String URL_GET_HOME_BANNER = "/v1/banner/getlist";//首页banner获取
    public static String URL_GET_ACTIVE_LIST = "/v1/active/list";//灰色头条获取
    public static String URL_VERSION_UPDATE = "/v1/version/getupdate";//版本检测
    public static String URL_BULLETIN = "/v1/bulletin/getlist";//推荐页选择赛事

    public static String URL_GET_NOTICE = "/v1/notice/getlist";//获取公告列表
    public static String URL_PLATE_LIST = "/v171/plate/getlist";//版块列表
    public static String URL_PLATE_PAGE_LIST = "/v131/plate/pagelist";//版块最新文章列表
    public static String URL_GET_MATCH_INFO = "/v171/matchs/info";//比赛实况页面信息
    public static String URL_GET_MATCH_VIDEO_LIST = "/v171/matchs_live";//视频直播列表
    public static String URL_GET_MATCH_TEXT = "/v131/matchs/text";//文字直播
    public static String URL_GET_MATCH_LIVE = "/v171/anchor/matchs";//比赛信息 + 主播列表

    public static String URL_GET_USER_OPTION = "/v1/user/option";//获取个人页头部信息
    public static String URL_LOGIN_OUT = "/v1/logout";//退出登录
    public static String URL_GET_SEARCH_HOT = "/v1/search/word";//热门搜索词组
    public static String URL_GET_SCHEDULE_PLATE = "/v171/plate/schedule";//版块赛历
    public static String URL_getTask = "/v1/task";//任务中心接口

    //聊聊
    public static String URL_getBuddyList="/v1/buddy_list";//最近聊聊
    //首页弹窗功能
    public static String URL_GET_ROOM_POP= "/v131/room/pop";//房间弹窗,统一获取,version字段控制


    //qb
    public static String URL_getAmountRecords = "/v1/user/amount";//金币流水
    public static String URL_getShopList = "/v1/shop";//商品列表
    public static String URL_getShopInfo = "/v18/shop/info";//商品详情
    public static String URL_ExchangeList = "/v1/order";//兑换列表
    public static String URL_ExchangeOrder = "/v18/order";//兑换订单

    //意见反馈
    public static String URL_PUT_FEEDBACK = "/v13/user_opinion/add";//意见反馈

    //消息中心
    public static String URL_GET_TOTAL_MESSAGE = "/v14/message/list";//获取消息列表
    public static String URL_GET_MESSAGE_NOTIFICATION = "/v14/message/details";//服务通知列表详情

    //排行榜
    public static String URL_GET_LIVE_RANKING_LIST = "/v13/room/board";//直播间内 日周月 排行榜显示
    public static String URL_GET_SELECT_EVENT_LIST = "/v17/events/list";//赛事选择列表

    //直播间
    public static String URL_GET_LIVE_ROOM_USER = "/v13/room/popup";//获取直播间用户信息弹窗
    public static String URL_SET_SHUT_UP_USER = "/v13/room_manage/mute";//设置用户禁言
    public static String URL_GET_SEND_GIFT_LIST = "/v13/room/gift";// 礼物
    public static String URL_GET_SEND_GIFT_BAG_LIST = "/v14/user/lits";// 背包礼物
    public static String URL_GET_EVENT_CATE_LIST= "/v17/cate";//赛事分类
    public static String URL_GET_UPLOAD_SCREEN_ERROR = "/v1/cast/screen";//上报 录屏、截屏页面

    public static String URL_GET_GRADE_PRIVILEGE_INFO= "/v14/grade_privilege";//等级与特权
    public static String URL_GET_FANS_CLUB_INFO= "/v14/room/fans";//房间内 粉丝团信息显示

    public static String URL_GET_MY_BADGE_LIST= "/v14/my/badge";//获取我的勋章列表
    public static String URL_WEAR_MY_BADGE= "/v14/user/badge";//佩戴/卸下 我的勋章
    //邀请码相关
    public static String URL_INIT_INVITECODE= "/v14/init";//邀请码 初始化接口
    public static String URL_FANS_LIST= "/v15/fans/list";//我的粉丝列表
    public static String URL_FOLLOW_LIST= "/v15/follow/list";//我的关注列表
    public static String URL_CREATE_QRCODE= "/v15/create_qrode";//生成二维码地址
    //红包初始化
    public static String GET_SEND_RED_PACK_CONFIG= "/v15/init";
    public static String GET_PAY_PASSWORD_STATUS= "/v15/pay";
    public static String GET_PAY_PASSWORD_TOKEN= "/v15/pay/verify";
    public static String SEND_RED_PACK= "/v15/send";
    public static String GET_RED_PACK_STATUS= "/v15/status";
    public static String GET_RED_PACK_DETAIL= "/v15/detail";
    public static String GET_RED_PACK_MONEY= "/v15/claim";

    public static String URL_MESSAGE_NUM= "/v15/messages/number";
    public static String URL_FIND_FRIENDS= "/v15/find/friends";
    public static String URL_FIND_GROUPS= "/v15/find/group";
    public static String URL_SEARCH_GROUP= "/v15/search/group";
    public static String URL_GROUP_MEMBER= "/v15/group/member";
    public static String URL_GET_USER_ID_BY_CODE= "/v15/scan_qrcode";
    public static String URL_getUserHomepage = "/v18/home";

    /**
     * Used by bindImId, which posts an empty body to this path.
     */
    public static String URL_SYNCHRONIZE_IM_UID= "/v1/send/synchronize/imuid";//绑定IM账号与用户ID
    public static String URL_PRIVATE_MESSAGE= "/v15/private/message";
    public static String URL_SUCCESS_MESSAGE= "/v15/success/msg";
    public static String URL_GROUP_RECORD= "/v15/group/record";

    public static String URL_getBlacklistStatus = "/v15/blacklist/status";//校验是否在黑名单中
    public static String URL_addBlacklist = "/v1/send/blacklist/add";//加入黑名单
    public static String URL_getBlacklist = "/v15/blacklist/list";//我的黑名单列表
    public static String URL_MY_GROUP_LIST= "/v15/user/group/list";//我的群聊列表
    /**
     * Used by checkGroup, which sends group_id and im_uids as GET parameters. The result is
     * typically parsed into GroupJoinCheckData and passed to checkGroupJoin.
     */
    public static String URL_GROUP_CHECK= "/v15/group/check";//群聊加入检测
    /**
     * getCosConfig requests this path first. It reads region, bucket and domain from the reply and
     * only then requests URL_getCosTempkeys.
     */
    public static String URL_getCosConfig = "/v1/cos/configure";//获取COS SECRETID;
    /**
     * Requested second in getCosConfig. Its credentials (temporary id, key and session token) feed
     * MySessionCredentialProvider for that single upload.
     */
    public static String URL_getCosTempkeys = "/v1/send/cos/tempkeys";//获取临时密钥
    public static String URL_USER_SEARCH = "/v15/user/seach";//联系人群组搜索
    public static String URL_ANCHOR_GROUP = "/v15/anchor/group";//主播拉群
    public static String URL_MATCHS_OUTS = "/v16/matchs/outs";//赛事出局(淘汰赛)

    //直播间内的赛事功能
    public static String URL_MATCHS_GOAL = "/v16/matchs/goal";//进球事件
    //开赛前的积分排名、交锋历史
    public static String URL_MATCHS_HISTORY = "/v16/matchs/history";//交锋历史
    public static String URL_MATCHS_HOME_RECORD = "/v16/matchs/home/record";//主队战绩
    public static String URL_MATCHS_AWAY_RECORD = "/v16/matchs/away/record";//客场战绩
    public static String URL_MATCHS_GAME = "/v16/matchs/game";//积分排名
   //赛前比分间数据
    public static String URL_MATCHS_WIN = "/v16/matchs/win";//胜方
    public static String URL_MATCHS_LINEUP = "/v16/matchs/lineup";//首发阵容
    public static String URL_MATCHS_SUBSTITUTION = "/v16/matchs/substitution";//替补阵容
    public static String URL_MATCHS_REPLACE = "/v16/matchs/replace";//换人信息
    public static String URL_MATCHS_INJURED = "/v16/matchs/stopinjury";//伤停领域
    //参考指数
    public static String URL_MATCHS_HANDICAP = "/v16/matchs/handicap";//五大盘口

    //排行榜
    public static String URL_RANKING_TAB= "/v181/ranking/tab";//排行榜Tab
    public static String URL_RANKING = "/v181/ranking";// 排行榜（新）
    public static String URL_PLAYER_RANKING = "/v16/shooters";//球员排行榜（旧）
    public static String URL_TEAM_RANKING = "/v16/team/ranking";//球队排行榜（旧）

    public static String URL_WITHDRAW_MESSAGE = "/v16/withdraw/message";//图文撤回
    public static String URL_GET_SHARE_URL = "/v16/share/url";//分享链接
    public static String URL_GET_DOMAIN_URL = "/v16/domain";//根据coid获取可用域名
    public static String URL_GET_ACTIVE_FRAME = "/v161/active/frame";//获取活动帧动画（启动页）
    public static String URL_GET_ACTIVE_SHARE = "/v161/active/share";//获取活动分享 (邀请码/邀请好友页面)
    public static String URL_GET_SHOP_COUPONS = "/v161/shop/coupons";//优惠券
    /**
     * Holds the same path as URL_getPlanList. The HTTP verb the caller picks, such as GET to list
     * or POST to add, decides which operation the server runs.
     */
    public static String URL_ADD_LIVE_PLAN = "/v17/plan";//add 增加直播计划

    public static String SET_QR_STATUS = "/v18/setqrstatus";//设置二维码的状态
    public static String URL_HAVE_BADGE = "/v18/home/badge";//获取勋章
    public static String  URL_WEEK_CONTRIBUTION = "/v18/home/ranking";//获取当日贡献与本周贡献排行榜
    public static String URL_LATELY_ANCHOR = "/v18/home/anchor";//获取最近访问的主播
    public static String URL_SET_REMARK = "/v18/set/remark";//设置好友备注名
    public static String URL_GET_DIY_EXPRESSION = "/v18/expression";//获取自带表情menu，废弃


    //上传表情成功后，调 setThirdPartyNamesList为自定义表情列表
    public static String URL_SET_ADDRESS = "/v18/setaddress";//设置收货地址

    public static String URL_ADD_DIY_EXPRESSION = "/v1/send/expression";//添加自定义表情:普通成功调ChatManagerHolder.gChatManager.setThirdPartyNamesList 发原生表情，动态表情调发动态表情接口
    /**
     * Holds the same path as URL_GET_DIY_EXPRESSION, so callers tell the two apart only by the
     * HTTP method, for example commonDeleteRequest for removal.
     */
    public static String URL_DELETE_DIY_EXPRESSION = "/v18/expression";//删除自定义表情
    public static String URL_ROOM_STATUS = "/v18/room/status";//房间直播状态校验

    public static String URL_EXPRESSION_VERIFY = "/v18/expression/verify";//动态表情审核通过后操作(通过回调发送动态表情)

    public static String URL_BETTING_BUTTON = "/v181/betting/button";//竞猜按钮
    public static String URL_BETTING_USER = "/v181/betting/user";//竞猜用户信息
    public static String URL_ROOM_BETTING = "/v181/room/betting";//直播间竞猜
    public static String URL_BETTING_REGISTER = "/v181/betting/register";//业务平台注册动作
    public static String URL_BETTING_BINDING = "/v181/betting/binding";//业务平台绑定动作

    public static String URL_GROUP_GRADE = "/v181/im/config";//聊天
    public static String URL_EVENTS_CATE = "/v181/cate";//赛事分类
    //上传资源
    public static String URL_getUploadToken = "/v1/file/token";//获取上传token

    /**
     * Private so that no second instance can exist beside the static Instance field.
     */
    private AppService() {
    }

    /**
     * Returns the single shared instance. Methods inside the class also call it, which resolves to
     * this same object.
     */
    public static AppService Instance() {
        return Instance;
    }

    /**
     * Tag passed to LogUtils and Log calls in the upload code.
     */
    private String TAG = "AppService";

    /**
     * Cache for getShareUrl, filled by the first successful share-link request and never cleared
     * in this class. Later calls return it without a request, whatever sportId they pass.
     */
    ShareData shareData;

    /**
     * Runs on every successful reply before JSON parsing. Text that is non-empty and starts with
     * "[" or "{" is treated as already readable JSON. Anything else goes through
     * AESCipher.getDecrypt with false as the second argument.
     */
    private String getDecrypt(String result){
        //已解密 防止重复解密，如直播间聊天
        if(CommonUtils.StringNotNull(result)&&(result.startsWith("[")||result.startsWith("{"))){
            // Returning early keeps text that was decrypted elsewhere from being decrypted twice.
            // For example, "{\"code\":200}" comes back as is.
            return result;
        }
        // Reached for null, empty and encrypted text alike. What comes back depends entirely on
        // AESCipher.
        return AESCipher.getDecrypt(result,false);
    }


    //post请求
    public void commonPostRequest(String url, final Map<String, Object> params, final CommonCallback callback) {
        // Shortest form: no extra headers and url_replace_Host false. It funnels into the
        // five-argument overload.
        commonPostRequest(url,  params, false,callback);
    }

    /**
     * Adds a null header map so that the full overload creates a fresh one.
     */
    public void commonPostRequest(String url, final Map<String, Object> params,boolean url_replace_Host, final CommonCallback callback) {
        commonPostRequest(url,  params,null,url_replace_Host,callback);
    }

    /**
     * Full POST path: build the URL, merge headers, send through OKHttpHelper.post_2, decrypt,
     * parse the {code, data/message} envelope and route the result to callback. The patch, delete,
     * options, get and put methods below repeat this flow with their own OKHttpHelper call.
     */
    public void commonPostRequest(String url, final Map<String, Object> params, final Map<String, String> headParams,boolean url_replace_Host, final CommonCallback callback) {
        // A path like "/v1/login" becomes Config.APP_SERVER_ADDRESS + "/v1/login". Full URLs such
        // as the IM login address pass through unchanged.
        final String finalUrl=handlerUrl(url);
        // If the resulting URL still fails the http check, the method returns without sending
        // anything and without calling callback. Any loading UI the caller started must not wait
        // on a reply.
        if (!CommonUtils.isContainsHttp(finalUrl)) {
            return;
        }

        Map<String, String> headParams2;
        // When the caller supplies a header map, headParams2 is that same map, so the putAll below
        // writes the shared headers into the caller's own map.
        if (headParams == null) {
            headParams2 = new HashMap<>();
        } else{
            headParams2=headParams;
        }
        // The shared client headers are added after the caller's entries, so a key present in both
        // ends up with the ClientInfo.headMap value.
        headParams2.putAll(ClientInfo.headMap);
        LogUtils.e("commonPostRequest_headParams = " + headParams2);
        if (params != null)
            LogUtils.e("commonPostRequest__url = " + finalUrl + "__params = " + params.toString());
        // The anonymous SimpleCallback below turns the transport result into CommonCallback calls.
        // A transport-level error skips parsing and goes straight to onUiFailure.
        OKHttpHelper.post_2(finalUrl,  params,headParams2,url_replace_Host, new SimpleCallback<Object>() {
            @Override
            public void onUiSuccess(Object ibject) {
                String result="";
                try {
                    // ibject.toString() is the raw reply body. After getDecrypt it must be JSON
                    // text with an integer "code", or the catch reports a data error.
                    result=getDecrypt(ibject.toString());
                    LogUtils.e("commonPostRequest_Success__url = " + finalUrl + "__result = " + result);
                    // Parsing as JSONObject means a top-level array reply throws and is reported
                    // as a network data error.
                    JSONObject jo = new JSONObject(result);
                    // Only 200 counts as success. For {"code":200,"data":{...}} the callback gets
                    // the JSONObject. For {"code":200,"message":"ok"} it gets "ok". For
                    // {"code":200} with neither key, the callback is not called at all.
                    if (jo.getInt("code") == 200) {
                        // jo.get returns whatever JSON type the server sent: JSONObject,
                        // JSONArray, String, Number or Boolean. Callers must cast to match the
                        // endpoint.
                        if (jo.has("data"))
                            callback.onUiSuccess(jo.get("data"));
                        else if (jo.has("message"))
                            callback.onUiSuccess(jo.get("message"));
                    } else {
                        // A 403 posts TokenTimeOutEvent(true, msg) so that an event-bus subscriber
                        // can react to the expired session. The normal failure callback still
                        // follows.
                        if (jo.getInt("code") == 403) {
                            String msg = jo.has("message") ? jo.getString("message") : "";
                            EventBusUtil.post(new TokenTimeOutEvent(true, msg));
                        }
                        // getString("message") throws when the key is absent. For {"code":500} the
                        // catch then calls onUiFailure(0, network_data_error) instead of passing
                        // 500. For {"code":403} the timeout event has already been posted with ""
                        // before that happens.
                        callback.onUiFailure(jo.getInt("code"), jo.getString("message"));
                    }
                }catch (Exception e){
                    LogUtils.e("commonPostRequest_Success_Exception__url = " + finalUrl + "___e = " + e.toString());
                    // Also reached when callback.onUiSuccess itself throws. In that case the same
                    // callback receives a failure after its success handler has already started.
                    callback.onUiFailure(0, UIUtils.getString(R.string.network_data_error));
                }
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                LogUtils.e("commonPostRequest_Failure__url = " + finalUrl + "___code = " + errCode + "__msg = " + errMsg);
                // Transport failures pass the helper's code and message through unchanged.
                callback.onUiFailure(errCode, errMsg);
            }
        });
    }

    //patch
    public void commonPatchRequest(String url, final Map<String, Object> params, final CommonCallback callback) {
        commonPatchRequest(url,  params, false,callback);
    }

    /**
     * Same defaults as the POST overloads: no extra headers, and null is handed to the full
     * method.
     */
    public void commonPatchRequest(String url, final Map<String, Object> params, boolean url_replace_Host, final CommonCallback callback) {
        commonPatchRequest(url,  params,null,url_replace_Host,callback);
    }

    /**
     * PATCH variant of commonPostRequest, with the same URL check, header merge, decryption,
     * envelope rules, 403 event and error mapping. Only the OKHttpHelper.patch call differs.
     */
    public void commonPatchRequest(String url, final Map<String, Object> params, final Map<String, String> headParams, boolean url_replace_Host, final CommonCallback callback) {
        final String finalUrl=handlerUrl(url);
        if (!CommonUtils.isContainsHttp(finalUrl)) {
            return;
        }
        Map<String, String> headParams2;
        if (headParams == null) {
            headParams2 = new HashMap<>();
        }else{
            headParams2=headParams;
        }
        headParams2.putAll(ClientInfo.headMap);
        LogUtils.e("commonPatchRequest_headParams = " + headParams2);
        if (params != null)
            LogUtils.e("commonPatchRequest__url = " + finalUrl + "__params = " + params.toString());
        // Sent through OKHttpHelper.patch with the url_replace_Host flag, like post_2.
        OKHttpHelper.patch(finalUrl,  params,headParams2,url_replace_Host, new SimpleCallback<Object>() {
            @Override
            public void onUiSuccess(Object ibject) {
                String result="";
                try {
                    result=getDecrypt(ibject.toString());
                    LogUtils.e("commonPatchRequest_Success__url = " + finalUrl + "__result = " + result);
                    JSONObject jo = new JSONObject(result);
                    if (jo.getInt("code") == 200) {
                        if (jo.has("data"))
                            callback.onUiSuccess(jo.get("data"));
                        else if (jo.has("message"))
                            callback.onUiSuccess(jo.get("message"));
                    } else {
                        if (jo.getInt("code") == 403) {
                            String msg = jo.has("message") ? jo.getString("message") : "";
                            EventBusUtil.post(new TokenTimeOutEvent(true, msg));
                        }
                        callback.onUiFailure(jo.getInt("code"), jo.getString("message"));
                    }
                }catch (Exception e){
                    LogUtils.e("commonPatchRequest_Success_Exception__url = " + finalUrl + "___e = " + e.toString());
                    // As in the POST path, a non-200 reply without "message" ends here with code
                    // 0.
                    callback.onUiFailure(0, UIUtils.getString(R.string.network_data_error));
                }
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                LogUtils.e("commonPatchRequest_Failure__url = " + finalUrl + "___code = " + errCode  + "__msg = " + errMsg);
                callback.onUiFailure(errCode, errMsg);
            }
        });
    }

    //delete
    public void commonDeleteRequest(String url, final Map<String, Object> params, final CommonCallback callback) {
        commonDeleteRequest(url,  params, false,callback);
    }

    public void commonDeleteRequest(String url, final Map<String, Object> params, boolean url_replace_Host, final CommonCallback callback) {
        commonDeleteRequest(url,  params,null,url_replace_Host,callback);
    }

    /**
     * DELETE variant, with the same header merge, envelope handling and 403 event as
     * commonPostRequest.
     */
    public void commonDeleteRequest(String url, final Map<String, Object> params, final Map<String, String> headParams,boolean url_replace_Host, final CommonCallback callback) {
        final String finalUrl=handlerUrl(url);
        if (!CommonUtils.isContainsHttp(finalUrl)) {
            return;
        }

        Map<String, String> headParams2;
        if (headParams == null) {
            headParams2 = new HashMap<>();
        }else{
            headParams2=headParams;
        }
        headParams2.putAll(ClientInfo.headMap);
        LogUtils.e("commonDeleteRequest_headParams = " + headParams2);
        if (params != null)
            LogUtils.e("commonDeleteRequest__url = " + finalUrl + "__params = " + params.toString());
        // OKHttpHelper.delete takes no url_replace_Host argument, so the flag received here does
        // not reach the transport call.
        OKHttpHelper.delete(finalUrl,  params,headParams2, new SimpleCallback<Object>() {
            @Override
            public void onUiSuccess(Object ibject) {
                String result="";
                try {
                    result=getDecrypt(ibject.toString());
                    LogUtils.e("commonDeleteRequest_Success__url = " + finalUrl + "__result = " + result);
                    JSONObject jo = new JSONObject(result);
                    if (jo.getInt("code") == 200) {
                        if (jo.has("data"))
                            callback.onUiSuccess(jo.get("data"));
                        else if (jo.has("message"))
                            callback.onUiSuccess(jo.get("message"));
                    } else {
                        if (jo.getInt("code") == 403) {
                            String msg = jo.has("message") ? jo.getString("message") : "";
                            EventBusUtil.post(new TokenTimeOutEvent(true, msg));
                        }
                        callback.onUiFailure(jo.getInt("code"), jo.getString("message"));
                    }
                }catch (Exception e){
                    LogUtils.e("commonDeleteRequest_Delete_Exception__url = " + finalUrl + "___e = " + e.toString());
                    // A thrown callback or a malformed body both become code 0 with the
                    // network_data_error string.
                    callback.onUiFailure(0, UIUtils.getString(R.string.network_data_error));
                }
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                LogUtils.e("commonDeleteRequest_Failure__url = " + finalUrl + "___code = " + errCode  + "__msg = " + errMsg);
                callback.onUiFailure(errCode, errMsg);
            }
        });
    }

    //options
    public void commonOptionsRequest(String url, final Map<String, Object> params, final CommonCallback callback) {
        commonOptionsRequest(url,  params, false,callback);
    }

    public void commonOptionsRequest(String url, final Map<String, Object> params, boolean url_replace_Host, final CommonCallback callback) {
        commonOptionsRequest(url,  params,null,url_replace_Host,callback);
    }

    /**
     * OPTIONS variant, identical in flow to the other request methods, including the silent return
     * for a URL without http.
     */
    public void commonOptionsRequest(String url, final Map<String, Object> params, final Map<String, String> headParams,boolean url_replace_Host, final CommonCallback callback) {
        final String finalUrl=handlerUrl(url);
        if (!CommonUtils.isContainsHttp(finalUrl)) {
            return;
        }

        Map<String, String> headParams2;
        if (headParams == null) {
            headParams2= new HashMap<>();
        } else{
            headParams2=headParams;
        }
        headParams2.putAll(ClientInfo.headMap);
        LogUtils.e("commonOptionsRequest_headParams = " + headParams2);
        if (params != null)
            LogUtils.e("commonOptionsRequest__url = " + finalUrl + "__params = " + params.toString());
        // Like delete, OKHttpHelper.options is given no url_replace_Host value.
        OKHttpHelper.options(finalUrl,  params,headParams2, new SimpleCallback<Object>() {
            @Override
            public void onUiSuccess(Object ibject) {
                String result="";
                try {
                    result=getDecrypt(ibject.toString());
                    LogUtils.e("commonOptionsRequest_Success__url = " + finalUrl + "__result = " + result);
                    JSONObject jo = new JSONObject(result);
                    if (jo.getInt("code") == 200) {
                        if (jo.has("data"))
                            callback.onUiSuccess(jo.get("data"));
                        else if (jo.has("message"))
                            callback.onUiSuccess(jo.get("message"));
                    } else {
                        if (jo.getInt("code") == 403) {
                            String msg = jo.has("message") ? jo.getString("message") : "";
                            EventBusUtil.post(new TokenTimeOutEvent(true, msg));
                        }
                        callback.onUiFailure(jo.getInt("code"), jo.getString("message"));
                    }
                }catch (Exception e){
                    LogUtils.e("commonOptionsRequest_Success_Exception__url = " + finalUrl + "___e = " + e.toString());
                    callback.onUiFailure(0, UIUtils.getString(R.string.network_data_error));
                }
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                LogUtils.e("commonOptionsRequest_Failure__url = " + finalUrl + "___code = " + errCode  + "__msg = " + errMsg);
                callback.onUiFailure(errCode, errMsg);
            }
        });
    }

    //get
    public void commonGetRequest(String url, final Map<String, String> params, final CommonCallback callback) {
        commonGetRequest(url,  params, false,callback);
    }

    public void commonGetRequest(String url, final Map<String, String> params, boolean url_replace_Host, final CommonCallback callback) {
        commonGetRequest(url,  params,null,url_replace_Host,callback);
    }

    /**
     * GET variant. Parameters are String to String, because they are sent as query values rather
     * than a body. Callers such as getDomainList and getCosConfig pass null params, which only
     * skips the parameter log line here.
     */
    public void commonGetRequest(String url, final Map<String, String> params, final Map<String, String> headParams,boolean url_replace_Host, final CommonCallback callback) {
        final String finalUrl=handlerUrl(url);
        if (!CommonUtils.isContainsHttp(finalUrl)) {
            return;
        }

        Map<String, String> headParams2;
        if (headParams == null) {
            headParams2 = new HashMap<>();
        } else{
            headParams2=headParams;
        }
        headParams2.putAll(ClientInfo.headMap);
        LogUtils.e("commonGetRequest_headParams = " + headParams2);
        if (params != null)
            LogUtils.e("commonGetRequest__url = " + finalUrl + "__params = " + params.toString());
        // get_2 receives url_replace_Host, which getDomainList sets to true.
        OKHttpHelper.get_2(finalUrl,  params,headParams2,url_replace_Host, new SimpleCallback<Object>() {
            @Override
            public void onUiSuccess(Object ibject) {
                String result="";
                try {
                    result=getDecrypt(ibject.toString());
                    LogUtils.e("commonGetRequest_Success__url = " + finalUrl + "__result = " + result);
                    JSONObject jo = new JSONObject(result);
                    if (jo.getInt("code") == 200) {
                        if (jo.has("data"))
                            callback.onUiSuccess(jo.get("data"));
                        else if (jo.has("message"))
                            callback.onUiSuccess(jo.get("message"));
                    } else {
                        if (jo.getInt("code") == 403) {
                            String msg = jo.has("message") ? jo.getString("message") : "";
                            EventBusUtil.post(new TokenTimeOutEvent(true, msg));
                        }
                        callback.onUiFailure(jo.getInt("code"), jo.getString("message"));
                    }
                }catch (JSONException e){
                    // This catch covers only JSONException. A runtime exception thrown inside
                    // callback.onUiSuccess leaves this handler, whereas the other verbs catch
                    // Exception and convert it into onUiFailure(0, ...).
                    LogUtils.e("commonGetRequest_Success_Exception__url = " + finalUrl + "___e = " + e.toString());
                    callback.onUiFailure(0, UIUtils.getString(R.string.network_data_error));
                }
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                LogUtils.e("commonGetRequest_Failure__url = " + finalUrl + "___code = " + errCode  + "__msg = " + errMsg);
                callback.onUiFailure(errCode, errMsg);
            }
        });
    }

    //put
    public void commonPutRequest(String url, final Map<String, Object> params, final CommonCallback callback) {
        commonPutRequest(url,  params, false,callback);
    }

    public void commonPutRequest(String url, final Map<String, Object> params,boolean url_replace_Host, final CommonCallback callback) {
        commonPutRequest(url,  params,null,url_replace_Host,callback);
    }

    /**
     * PUT variant with the same envelope and 403 handling as commonPostRequest.
     */
    public void commonPutRequest(String url, final Map<String, Object> params, final Map<String, String> headParams,boolean url_replace_Host, final CommonCallback callback) {
        final String finalUrl=handlerUrl(url);
        if (!CommonUtils.isContainsHttp(finalUrl)) {
            return;
        }

        Map<String, String> headParams2;
        if (headParams == null) {
            headParams2 = new HashMap<>();
        } else{
            headParams2=headParams;
        }
        headParams2.putAll(ClientInfo.headMap);
        LogUtils.e("commonPutRequest_headParams = " + headParams2);
        if (params != null)
            LogUtils.e("commonPutRequest__url = " + finalUrl + "__params = " + params.toString());
        // OKHttpHelper.put is called without url_replace_Host, as with delete and options.
        OKHttpHelper.put(finalUrl,  params,headParams2, new SimpleCallback<Object>() {
            @Override
            public void onUiSuccess(Object ibject) {
                String result="";
                try {
                    result=getDecrypt(ibject.toString());
                    LogUtils.e("commonPutRequest_Success__url = " + finalUrl + "__result = " + result);
                    JSONObject jo = new JSONObject(result);
                    if (jo.getInt("code") == 200) {
                        if (jo.has("data"))
                            callback.onUiSuccess(jo.get("data"));
                        else if (jo.has("message"))
                            callback.onUiSuccess(jo.get("message"));
                    } else {
                        if (jo.getInt("code") == 403) {
                            String msg = jo.has("message") ? jo.getString("message") : "";
                            EventBusUtil.post(new TokenTimeOutEvent(true, msg));
                        }
                        callback.onUiFailure(jo.getInt("code"), jo.getString("message"));
                    }
                }catch (Exception e){
                    LogUtils.e("commonPutRequest_Success_Exception__url = " + finalUrl + "___e = " + e.toString());
                    callback.onUiFailure(0, UIUtils.getString(R.string.network_data_error));
                }
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                LogUtils.e("commonPutRequest_Failure__url = " + finalUrl + "___code = " + errCode  + "__msg = " + errMsg);
                callback.onUiFailure(errCode, errMsg);
            }
        });
    }

    /**
     * Result contract shared by all request methods. For a given request, at most one of these is
     * called by the envelope logic, except where onUiSuccess throws and the catch then reports
     * failure.
     */
    public interface CommonCallback {
        /**
         * object is the envelope's "data" or "message" value. For the two upload methods it is the
         * final file URL as a String. Implementations may throw JSONException while reading it.
         */
        void onUiSuccess(Object object) throws JSONException;

        /**
         * errCode is the server code, the transport code, 0 for unreadable replies or upload
         * errors, or 41414 from getCosConfig.
         */
        void onUiFailure(int errCode, String errMsg);
    }

    //上传 图片，视频
    public void getUploadToken(String localPath, String resourcePrefix, CommonCallback callback, UpProgressHandler upProgressHandler){
        // Flow: fetch an upload token, upload the local file with the UploadManager under the key
        // resourcePrefix, then report prefix plus the stored key as the public URL.
        LogUtils.e(TAG,"getUploadToken params = "+localPath+"   "+resourcePrefix);

        // The token endpoint takes no parameters, but an empty map is still passed.
        Map<String, String> map = new HashMap<>();

        // A failed token request is forwarded to callback unchanged by the onUiFailure below, and
        // no upload starts.
        commonGetRequest(URL_getUploadToken, map, new CommonCallback() {
            @Override
            public void onUiSuccess(Object object){
                LogUtils.e(TAG,"getUploadToken success = "+object.toString());
                try {
                    // The file is not checked for existence here. Any error from the upload
                    // library arrives through the completion handler.
                    File file=new File(localPath);
                    // The cast requires "data" to be a JSON object. A string or array throws
                    // ClassCastException, which the outer catch turns into the retry message.
                    JSONObject jsonObject = (JSONObject) object;
                    String key=resourcePrefix;
                    // getString throws JSONException if "token" or "prefix" is absent, which also
                    // ends in the outer catch.
                    String token=jsonObject.getString("token");
                    // Captured for the completion handler, where it becomes the start of the
                    // returned URL.
                    String prefix=jsonObject.getString("prefix");

                    // A new UploadManager is built for each upload. Nothing is shared between
                    // calls.
                    UploadManager uploadManager = new UploadManager();
                    UpProgressHandler progressHandler=upProgressHandler;
                    // Without a caller-supplied handler, progress is only logged under the tag
                    // "qiniu".
                    if(progressHandler==null){
                        progressHandler=new UpProgressHandler() {
                            @Override
                            public void progress(String key, double percent) {
                                Log.e("qiniu", key + ": " + percent);

                            }
                        };
                    }
                    // resourcePrefix is used as the full object key, so the caller decides the
                    // stored file name.
                    uploadManager.put(file, key, token,
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    LogUtils.e(TAG,"getUploadToken complete ");
                                    // Success is judged only by a "key" in the response JSON. A
                                    // null response or one without "key" reports failure, whatever
                                    // ResponseInfo says.
                                    if(response!=null&&response.has("key")){
                                        try {
                                            String responseKey=response.getString("key");
                                            String urlPrefix=prefix;
                                            // Ensures exactly one separator when the prefix lacks
                                            // a trailing slash. For example, prefix "media" and
                                            // key "a/b.png" become "media/a/b.png", and prefix
                                            // "media/" gives the same result.
                                            if(!urlPrefix.endsWith("/")){
                                                urlPrefix=urlPrefix+"/";
                                            }
                                            // The reported URL uses the key returned by the
                                            // server, not the key that was requested.
                                            String afterUploadUrl=urlPrefix+responseKey;
                                            LogUtils.e(TAG,"getUploadToken complete = "+afterUploadUrl);
                                            callback.onUiSuccess(afterUploadUrl);
                                        }catch (Exception e){
                                            // Also reached when callback.onUiSuccess throws
                                            // JSONException, so that callback then gets a failure
                                            // after its success handler ran.
                                            callback.onUiFailure(0,"上传失败，请重试");
                                        }
                                    }else{
                                        callback.onUiFailure(0,"上传失败，请重试");
                                    }
                                }
                            }, new UploadOptions(null, null, false, progressHandler,null));

                }catch (Exception e){
                    LogUtils.e("getUploadToken e = "+e.toString());
                    // Covers errors raised while reading the token reply or starting the upload,
                    // not errors during the transfer itself.
                    callback.onUiFailure(0,"上传失败，请重试");
                }

            }

            @Override
            public void onUiFailure(int errCode, String errMsg){
                LogUtils.e("getUploadToken  code = " + errCode + " msg = " + errMsg);
                // Server or transport errors from the token request keep their own code and
                // message.
                callback.onUiFailure(errCode, errMsg);
            }
        });
    }


    /**
     * Thin alias: resourceName becomes the object key used by getUploadToken.
     */
    public void uploadResource(String localPath, String resourceName, CommonCallback callback, UpProgressHandler upProgressHandler) {
        getUploadToken(localPath, resourceName, callback, upProgressHandler);
    }

    /**
     * Upload without a progress listener. The full overload then installs a logging listener.
     */
    public void getCosConfig(String localPath, String resourcePrefix, CommonCallback callback) {
        getCosConfig(localPath, resourcePrefix, callback, null);
    }

    /**
     * COS upload built from two sequential GETs: configuration first, then temporary keys. A
     * TransferManager upload to bucket and resourcePrefix follows, and domain plus resourcePrefix
     * is reported on success.
     */
    public void getCosConfig(String localPath, String resourcePrefix, CommonCallback callback, CosXmlProgressListener progressListener) {

        // Read once up front, so both the success-path catch and onFail report the same text with
        // code 41414.
        String upLoadErrorText = UIUtils.getString(R.string.upload_please_try_again);

        Map<String, String> map = new HashMap<>();

        // A failure of this first request is passed to callback and stops the chain. The
        // temporary-key request is only made after it succeeds.
        commonGetRequest(URL_getCosConfig, map, new CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                // Parsed from the "data" value's text. region, bucket and domain are read from it
                // later inside the nested callbacks.
                CosConfigDate cosConfigDate = HandlerJsonUtils.handlerJson(object.toString(), CosConfigDate.class);
                // Sent with null parameters. A failure here reaches callback through the inner
                // onUiFailure, and nothing is uploaded.
                commonGetRequest(URL_getCosTempkeys, null, new CommonCallback() {
                    @Override
                    public void onUiSuccess(Object object) {
                        CosTempkeys cosTempkeys = HandlerJsonUtils.handlerJson(object.toString(), CosTempkeys.class);
                        // Throws NullPointerException if the key reply lacks credentials. Because
                        // this runs inside commonGetRequest's handler, which catches only
                        // JSONException, that exception does not become a failure callback.
                        CosTempkeys.Credentials credentials = cosTempkeys.getCredentials();

                        //使用服务端下发的临时密钥
                        MySessionCredentialProvider mySessionCredentialProvider = new MySessionCredentialProvider(credentials.getTmpSecretId(), //secretId
                                credentials.getTmpSecretKey(),//secretKey
                                credentials.getSessionToken());//sessionToken

                        // The region from the configuration reply selects the COS endpoint. The
                        // builder below also forces HTTPS.
                        String region = cosConfigDate.getRegion();
                        //创建 CosXmlServiceConfig 对象,根据需要修改默认的配置参数


                        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                                .setRegion(region)
                                .isHttps(true) // 使用 HTTPS 请求, 默认为 HTTP 请求
                                .builder();

                        // A new service and TransferManager are built for each upload, each tied
                        // to that upload's temporary credentials.
                        CosXmlService cosXmlService = new CosXmlService(MyApp.getContext(), serviceConfig, mySessionCredentialProvider);

                        String bucket = cosConfigDate.getBucket(); //存储桶
                        // The object path in the bucket is exactly resourcePrefix, which is also
                        // appended to the domain for the final URL.
                        String cosPath = resourcePrefix; //文件上传后在存储桶中的路径
                        String srcPath = new File(localPath).toString(); //本地文件的绝对路径
                        // A null upload id starts a new upload rather than resuming an earlier
                        // one.
                        String uploadId = null;

                        //创建 TransferConfig 对象,根据需要修改默认的配置参数
                        TransferConfig transferConfig = new TransferConfig.Builder().build();

                        //初始化 TransferManager
                        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);


                        //调用 transferManager.upload 方法上传文件
                        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, srcPath, uploadId);

                        // A caller-supplied listener replaces the default, which only logs bytes
                        // completed against the total.
                        if (progressListener != null) {
                            cosxmlUploadTask.setCosXmlProgressListener(progressListener);
                        } else {
                            cosxmlUploadTask.setCosXmlProgressListener((long complete, long target) -> {
                                LogUtils.d("upload_progress  target = " + target + ", complete = " + complete);
                            });
                        }
                        // Exactly one of onSuccess or onFail is expected per upload task. Both
                        // report through callback.
                        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                            @Override
                            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                                // The cast result is used only to log accessUrl. The URL given to
                                // callback is built from the configured domain instead.
                                COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                                try {
                                    Log.e("cosxmlUploadTask", "onSuccess  accessUrl =  " + cOSXMLUploadTaskResult.accessUrl);
                                    String url = cosConfigDate.getDomain() + resourcePrefix;
                                    Log.e("cosxmlUploadTask", "onSuccess  Url =  " + url);
                                    callback.onUiSuccess(url);
                                } catch (JSONException e) {
                                    // Only a JSONException from the caller's success handler lands
                                    // here. It is reported as an upload failure with code 41414.
                                    callback.onUiFailure(41414, upLoadErrorText);
                                }
                            }

                            @Override
                            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {

                                // Prints whichever exception the SDK supplied. The caller gets
                                // only the generic retry text with code 41414, not the exception
                                // detail.
                                if (clientException != null) {
                                    clientException.printStackTrace();
                                } else {
                                    serviceException.printStackTrace();
                                }
                                callback.onUiFailure(41414, upLoadErrorText);
                            }
                        });
                        //设置任务状态回调, 可以查看任务过程
                        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                            // Registered with an empty body, so state changes are currently
                            // ignored.
                            @Override
                            public void onStateChanged(TransferState state) {
                            }
                        });
                    }

                    @Override
                    public void onUiFailure(int errCode, String errMsg) {
                        // Failure of the temporary-key request is passed through without logging.
                        callback.onUiFailure(errCode, errMsg);
                    }
                });

            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                LogUtils.e("getUploadToken  code = " + errCode + " msg = " + errMsg);
                // Failure of the configuration request. The log text says getUploadToken even
                // though it comes from getCosConfig.
                callback.onUiFailure(errCode, errMsg);
            }
        });
    }


    /**
     * Asks the server whether the users in receiverId may join groupId. The reply goes to callback
     * in the usual envelope form.
     */
    public void checkGroup(String groupId, String receiverId, CommonCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("group_id", groupId);
        map.put("im_uids", receiverId);
        // im_uids is sent as a single string, so a caller with several ids must join them into one
        // value first.
        Instance().commonGetRequest(URL_GROUP_CHECK, map, callback);
    }

    /**
     * 群规则检测
     * @param groupJoinCheckData
     * @param type
     * @return
     */
    public boolean checkGroupJoin(GroupJoinCheckData groupJoinCheckData,int type){
        // Checks run in a fixed order, and the first failing one decides the result and its toast.
        // A nonexistent group is rejected whatever the type.
        if(groupJoinCheckData.getGroup_status()==0){
            BaseApp.toast(UIUtils.getString(R.string.sorry_group_not_exist));
            return false;
        }

        // For type 1 only, a group_join of 0 rejects silently, with no toast, unlike the other
        // checks.
        if(groupJoinCheckData.getGroup_join()==0&&type==1){
            return false;
        }

        // The three checks guarded by type==1 are skipped for any other type. For example, type 2
        // with group_type 0 still reaches the member check.
        if(groupJoinCheckData.getGroup_type()==0&&type==1){
            BaseApp.toast(UIUtils.getString(R.string.sorry_group_banned_join));
            return false;
        }

        //group_user为0 无权限入群
        if(groupJoinCheckData.getGroup_user()==0&&type==1){
            // Rejected without the server's message, so the toast text comes only from resources.
            BaseApp.toast(UIUtils.getString(R.string.join_group_forbid));
            return false;
        }

        // Applies to every type. A group_member of 0 is treated as the group being full.
        if(groupJoinCheckData.getGroup_member()==0){
            BaseApp.toast(UIUtils.getString(R.string.sorry_group_is_full));
            return false;
        }

        // Reached only when none of the checks above returned false. For example, type 1 with
        // status 1, join 1, type 1, user 1 and member 1 returns true.
        return true;
    }

    /**
     * IM 服务登录(Config.IM_LOGIN_SERVER_ADDRESS)，得到 IM 的 userId 和 token
     */
    public void smsLogin(String mobile, String code, int user_type, LoginCallback callback) {
        // The map values are Object because POST bodies take mixed types, and user_type stays an
        // int.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("user_type", user_type);
        // The address already contains the scheme, so handlerUrl leaves it unchanged, and the call
        // still goes through the shared envelope handling, including the 403 event.
        commonPostRequest(Config.IM_LOGIN_SERVER_ADDRESS + "/login", map, new CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                // The "data" text is parsed into LoginResult. Parsing problems inside handlerJson
                // are not caught here.
                callback.onUiSuccess(HandlerJsonUtils.handlerJson(object.toString(), LoginResult.class));
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                // Failure codes and messages are passed through unchanged.
                callback.onUiFailure(errCode, errMsg);
            }
        });
    }

    /**
     * Typed login result used by smsLogin. Unlike CommonCallback, onUiSuccess here declares no
     * checked exception.
     */
    public interface LoginCallback {
        void onUiSuccess(LoginResult loginResult);

        void onUiFailure(int errCode, String msg);
    }

    /**
     * IM登录
     */
    public void LoginImService(Context context, String wf_uid, int user_type, SucceedCallBackListener<LoginResult> listener) {
        // wf_uid is sent as the "mobile" field, together with a fixed code string and the given
        // user_type.
        Instance().smsLogin(wf_uid, "66666", user_type, new LoginCallback() {
            @Override
            public void onUiSuccess(LoginResult loginResult) {
                // The connect call and preference writes run on a new plain Thread. listener is
                // therefore invoked on that background thread in the success paths, and a listener
                // that touches views must switch to the main thread itself.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e("IM登录成功  imid = " + loginResult.getUserId());

                        // 连接消息服务器
                        if (!TextUtils.isEmpty(loginResult.getUserId()) && !TextUtils.isEmpty(loginResult.getToken())) {
                            // Connects only when both id and token are present. The same pair is
                            // then saved in the "config" preferences and in SPUtil.
                            ChatManagerHolder.gChatManager.connect(loginResult.getUserId(), loginResult.getToken());
                            // apply() writes asynchronously. The SPUtil setters below are separate
                            // storage for the same values.
                            context.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                                    .putString("id", loginResult.getUserId())
                                    .putString("token", loginResult.getToken())
                                    .apply();
                            // Later calls such as getMyGroups and bindImId read this id through
                            // SPUtil.getImId().
                            SPUtil.setImId(loginResult.getUserId());
                            SPUtil.setImToken(loginResult.getToken());
                            // The listener receives the full LoginResult on success. A null
                            // listener is allowed in every path.
                            if (listener != null)
                                listener.succeedCallBack(loginResult);
                        } else {
                            // An empty id or token is reported as null, the same signal that a
                            // failed request gives.
                            if (listener != null)
                                listener.succeedCallBack(null);
                        }
                    }
                }).start();

            }

            @Override
            public void onUiFailure(int arg0,String msg) {
                LogUtils.e("IM登录失败 : " + msg);
                // Request failure is reported as null on the calling callback's thread, with no
                // toast.
                if (listener != null)
                    listener.succeedCallBack(null);
            }
        });
    }

    /**
     * 得到群成员列表
     * @param groupId
     * @param listener
     */
    public void getGroupMemberList(String groupId, SucceedCallBackListener listener){
        // The server reply is not read. Success only signals true to listener.
        Map<String, String> map = new HashMap<>();
        map.put("group_id", groupId);
        // The listener gets no call on failure, only a toast of the server message.
        Instance().commonGetRequest(URL_GROUP_MEMBER, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {

                // listener must be non-null here, since it is called without a check.
                listener.succeedCallBack(true);
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                // The caller is not notified of the failure apart from this toast.
                BaseApp.toast(errMsg);
            }
        });
    }

    /**
     * 去获取我的群
     * @param listener
     */
    public void getMyGroups(CommonCallback listener) {
        // When no user is logged in, nothing is sent and listener is never called.
        if (SPUtil.isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("im_uid", SPUtil.getImId());
            map.put("page", "0");
            // A page size of 10000 on page 0 is meant to return the whole list in one response.
            map.put("page_size", "10000");
            Instance().commonGetRequest(URL_MY_GROUP_LIST, map, new CommonCallback() {
                @Override
                public void onUiSuccess(Object object) {
                    // Exceptions thrown by the listener's success handler are swallowed here, so
                    // they neither propagate nor turn into a failure call.
                    try {
                        listener.onUiSuccess(object);
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onUiFailure(int errCode, String errMsg) {
                    // Server and transport failures are forwarded unchanged.
                    listener.onUiFailure(errCode, errMsg);
                }
            });
        }
    }


    /**
     * 联系人群组搜索
     * @param contentId
     * @param listener
     */
    public void searchContactAndGroup(String contentId, CommonCallback listener) {

        Map<String, String> map = new HashMap<>();
        map.put("content", contentId);
        // The search text is sent as the "content" query value, and the envelope result goes
        // straight to listener.
        Instance().commonGetRequest(URL_USER_SEARCH, map, listener);
    }

    /**
     * 获取分享链接
     * @param sportId
     * @param listener
     */
    public void getShareUrl(String sportId, CommonCallback listener) {
        // A cached value short-circuits the request, so the first sportId fetched decides the data
        // for all later calls.
        if(shareData!=null) {
            try {
                // Any exception thrown by listener on the cached path is swallowed.
                listener.onUiSuccess(shareData);
            }catch (Exception e){}
        }else{
            Map<String, String> map = new HashMap<>();
            map.put("sport_id", sportId);
            // Only reached while the cache is empty. Two quick calls can therefore both send the
            // request.
            Instance().commonGetRequest(URL_GET_SHARE_URL, map, new CommonCallback() {
                @Override
                public void onUiSuccess(Object object) throws JSONException {
                    // Stored before listener runs, so the cache is filled even if listener then
                    // throws.
                    shareData = HandlerJsonUtils.handlerJson(object.toString(),ShareData.class);
                    listener.onUiSuccess(shareData);
                }
                @Override
                public void onUiFailure(int errCode, String errMsg) {
                    // Failure only shows a toast. listener is not called and the cache stays
                    // empty.
                    BaseApp.toast(errMsg);
                }
            });
        }
    }

    /**
     * 根据coid获取可用域名
     *
     * @param callback
     */
    public void getDomainList(CommonCallback callback) {
        // The only method here that sets url_replace_Host true. It sends no parameters.
        Instance().commonGetRequest(URL_GET_DOMAIN_URL, null,true, callback);
    }

    /**
     * Posts to URL_SYNCHRONIZE_IM_UID and reports true or false. The stored IM id is only logged
     * and is not put into the body.
     */
    public void bindImId(SucceedCallBackListener<Boolean> succeedCallBackListener) {
        LogUtils.e("bindImId   ImId = " + SPUtil.getImId());
        // Empty body. The request carries only the merged client headers.
        Map<String, Object> map = new HashMap<>();
        Instance().commonPostRequest(AppService.URL_SYNCHRONIZE_IM_UID, map, new CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                // Any success envelope counts as bound. The reply content is ignored.
                if(succeedCallBackListener!=null)
                succeedCallBackListener.succeedCallBack(true);
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                // The server message is shown before false is reported. A null listener is
                // allowed.
                BaseApp.toast(errMsg);
                if(succeedCallBackListener!=null)
                succeedCallBackListener.succeedCallBack(false);
            }
        });
    }


    /**
     * Leaves any value containing http unchanged. Otherwise it prepends Config.APP_SERVER_ADDRESS,
     * so "/v15/group/check" becomes that address followed by "/v15/group/check".
     */
    private static String handlerUrl(String url) {
        // The check uses CommonUtils.isContainsHttp, the same test the request methods apply to
        // the result.
        if (CommonUtils.isContainsHttp(url)) {
            return url;
        }
        // Assumes url begins with "/", as every path constant here does.
        return Config.APP_SERVER_ADDRESS + url;
    }

    //调聊天 发私信
    public static void startPrivateConversation(final RRActivity activity, final String anchor_id, final String im_uId){
        // A null activity, or an empty anchor or IM id, returns without any message to the user.
        if(activity==null){return;}
        if(TextUtils.isEmpty(anchor_id)){return;}
        if(TextUtils.isEmpty(im_uId)){return;}
        // High accounts skip the permission request and open the single chat with im_uId straight
        // away.
        if(SPUtil.isHighAccount()){  // 当前账号是高级账号
            activity.startActivity(ConversationActivity.buildIntent(activity, new Conversation(Conversation.ConversationType.Single, im_uId,0)));
            return;
        }
        // The dialog is closed in both callbacks below, so each path through the request ends with
        // it dismissed.
        activity.showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("anchor_id", anchor_id);//主播id
        // PATCH with the anchor id asks the server whether a private message may be sent. The
        // reply is parsed into StrangerStatusData.
        Instance().commonPatchRequest(AppService.URL_PRIVATE_MESSAGE, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object obj) {

                // Closed before parsing, so a parse problem cannot leave the dialog open.
                activity.closeDialog();
                StrangerStatusData strangerStatusData = HandlerJsonUtils.handlerJson(obj.toString(), StrangerStatusData.class);
                // Only send_status 1 opens the conversation. Any other value closes the dialog and
                // does nothing else, with no message shown.
                if (strangerStatusData.getSend_status() == 1) {
                    Conversation conversation = new Conversation(Conversation.ConversationType.Single, im_uId,0);
                    Intent intent = ConversationActivity.buildIntent(activity, conversation);
                    // An empty title is passed explicitly, and news_status from the reply travels
                    // to the conversation screen as an extra.
                    intent.putExtra("conversationTitle","");
                    intent.putExtra("news_status", strangerStatusData.getNews_status());
                    activity.startActivity(intent);
                }

            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                // The server or transport message is toasted before the dialog is closed, and no
                // conversation is opened.
                activity.toast(errMsg);
                activity.closeDialog();

            }
        });
    }
}
