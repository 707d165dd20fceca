/*
 * Routes the text of a scanned QR code either to a screen or back to the listener. Content holding
 * an http link opens in a web view. Other content is decrypted, must start with the app's scheme
 * string, and is dispatched by host. Host "ope" reads a numeric type parameter: types 1 and 2
 * check a code with a server GET request, then open a user page, a group chat or a group detail
 * page, and type 3 sets a login QR status. Early rejections call the listener with an empty
 * ScanQRCodeData, while successful navigation finishes the activity instead.
 */
package cn.sollator.com.kit.utils;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.brimetec.chat.kit.group.GroupViewModel;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupMember;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.login.model.ScanLoginPresent;
import cn.sollator.com.app.scanrqr.ScanQRCodeActivity;
import cn.sollator.com.kit.base.BaseNetUtil;
import cn.sollator.com.kit.base.IntentUtils;
import cn.sollator.com.kit.bean.ScanQRCodeData;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;
import cn.sollator.com.kit.utils.aes.AESCipher;

import java.util.HashMap;
import java.util.List;

public class ScanQRUtils {
    /**
     * Serves as context, ViewModel owner and navigator; when it is null, handlerQr reports an
     * empty result at once.
     */
    private ScanQRCodeActivity activity;
    /**
     * Host value that sends decrypted content down the in-app operation path instead of the
     * generic intent path.
     */
    private static final String OPE = "ope";

    /**
     * 1-添加好友/用户
     * 2-添加群组
     * 3-扫码登陆
     */
    private static final int PRE_ADD_FRIEND = 1;
    private static final int PRE_ADD_GROUP = 2;
    private static final int PRE_SCAN_LOGIN = 3;

    /**
     * Created on the first scan-login request and reused for later ones made through this
     * instance.
     */
    private ScanLoginPresent scanLoginPresent;

    public ScanQRUtils(ScanQRCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * A null listener makes the call do nothing. The http test runs on the raw text before
     * decryption, so a plain link never reaches the decrypt step.
     */
    public void handlerQr(String qrContent, SucceedCallBackListener<ScanQRCodeData> listener) {
        if (listener == null) {
            return;
        }
        if (activity == null) {
            listener.succeedCallBack(new ScanQRCodeData());
            return;
        }
        if (!CommonUtils.StringNotNull(qrContent)) {
            listener.succeedCallBack(new ScanQRCodeData());
            return;
        }
        if (CommonUtils.isContainsHttp(qrContent)) {
            activity.gotoWebView(qrContent);
            activity.finish();
            return;
        }
        // An empty decryption result is treated as unreadable content and rejected.
        String aesResult = AESCipher.getDecrypt(qrContent, false);
        if (!CommonUtils.StringNotNull(aesResult)) {
            listener.succeedCallBack(new ScanQRCodeData());
            return;
        }
        // The scheme comes from string resources, so the decrypted text is matched against the
        // app's configured value.
        String scheme = MyApp.getMyString(R.string.scheme);
        if (!aesResult.startsWith(scheme)) {
            listener.succeedCallBack(new ScanQRCodeData());
            return;
        }
        String host = PushMessageUtils.getHost(aesResult, activity.getContext());
        if (!CommonUtils.StringNotNull(host)) {
            listener.succeedCallBack(new ScanQRCodeData());
            return;
        }
        if (OPE.equals(host)) {
            handlerOpe(aesResult, listener);
        } else {
            // The intent is built only to check that the content resolves to a target; startClass
            // is then given the decrypted string itself.
            Intent intent = IntentUtils.getIntent(activity, aesResult, null);
            if (intent == null) {
                listener.succeedCallBack(new ScanQRCodeData());
                return;
            }
            activity.startClass(aesResult);
            activity.finish();
        }
    }

    private void handlerOpe(String qrContent, SucceedCallBackListener<ScanQRCodeData> listener) {
        // The query parameters of the decrypted content carry type, code and the user or group id.
        HashMap<String, String> params = IntentUtils.getUrlParam(qrContent);
        if (!params.containsKey("type")) {
            listener.succeedCallBack(new ScanQRCodeData());
            return;
        }
        // The type string is parsed with NumberUtils.stringToInt; any value outside 1 to 3 falls
        // to the default branch and reports an empty result.
        int type = NumberUtils.stringToInt(params.get("type"));
        switch (type) {
            case PRE_ADD_FRIEND:
            case PRE_ADD_GROUP:
                checkUserOrGroup(type, params, listener);
                break;
            case PRE_SCAN_LOGIN:
                scanLogin(params, listener);
                break;
            default:
                listener.succeedCallBack(new ScanQRCodeData());
                break;
        }
    }

    /**
     * A code is always required, plus user_id for type 1 or group_id for type 2. For example, type
     * 2 with a code and a group_id passes even when user_id is absent.
     */
    private void checkUserOrGroup(int type, HashMap<String, String> params, SucceedCallBackListener<ScanQRCodeData> listener) {
        String code = params.get("code");
        String userId = params.get("user_id");
        String groupId = params.get("group_id");
        if (!CommonUtils.StringNotNull(code) ||
                (type == PRE_ADD_FRIEND && !CommonUtils.StringNotNull(userId)) ||
                (type == PRE_ADD_GROUP && !CommonUtils.StringNotNull(groupId))) {
            listener.succeedCallBack(new ScanQRCodeData());
            return;
        }
        if (listener != null) {
            // The listener receives code 2 before the asynchronous request starts, then null once
            // any success response comes back.
            listener.succeedCallBack(new ScanQRCodeData(2));
        }
        HashMap<String, String> request = new HashMap<>();
        BaseNetUtil.putStringParams(request, "code", code);
        BaseNetUtil.putStringParams(request, "user_id", userId);
        BaseNetUtil.putStringParams(request, "group_id", groupId);
        AppService.Instance().commonGetRequest(AppService.URL_GET_USER_ID_BY_CODE, request, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                if (listener != null) {
                    listener.succeedCallBack(null);
                }
                // The response object is cast directly to boolean; true continues to navigation
                // and false reports code 3.
                boolean success = (boolean) object;
                if (success) {
                    switch (type) {
                        case PRE_ADD_FRIEND:
                            if (activity != null) {
                                activity.startClass(R.string.ViewUserInfoActivity, IntentUtils.getHashObj(new String[]{"user_id", userId}));
                                activity.finish();
                            }
                            break;
                        case PRE_ADD_GROUP:
                            if (activity != null) {
                                // The ViewModel is scoped to the activity, and
                                // getGroupMembers(groupId, true) returns a list that is walked
                                // right here.
                                GroupViewModel groupViewModel = new ViewModelProvider(activity).get(GroupViewModel.class);
                                List<GroupMember> groupMembers = groupViewModel.getGroupMembers(groupId, true);
                                for (GroupMember groupMember : groupMembers) {
                                    // A match against the current IM id opens the group
                                    // conversation, and the return keeps the detail page from also
                                    // opening.
                                    if (groupMember.memberId.equals(SPUtil.getImId())) {
                                        Conversation conversation = new Conversation(Conversation.ConversationType.Group, groupId, 0);
                                        Intent intent = ConversationActivity.buildIntent(activity, conversation);
                                        activity.startActivity(intent);
                                        activity.finish();
                                        return;
                                    }
                                }
                                // This is reached only when no member matched, so the user sees
                                // the group detail page for joining.
                                activity.startClass(R.string.FindGroupDetailActivity, IntentUtils.getHashObj(new String[]{"group_id", groupId}));
                                activity.finish();
                            }
                            break;
                        case PRE_SCAN_LOGIN:
                        default:
                            if (listener != null) {
                                listener.succeedCallBack(new ScanQRCodeData());
                            }
                            break;
                    }
                } else {
                    if (listener != null) {
                        listener.succeedCallBack(new ScanQRCodeData(3));
                    }
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // Any failure reports code 1, whatever the error code and message are.
                if (listener != null) {
                    listener.succeedCallBack(new ScanQRCodeData(1));
                }
            }
        });
    }

    /**
     * Only a non-empty code is needed; the listener then gets code 2 before the status call.
     */
    private void scanLogin(HashMap<String, String> params, SucceedCallBackListener<ScanQRCodeData> listener) {
        String code = params.get("code");
        if (!CommonUtils.StringNotNull(code)) {
            listener.succeedCallBack(new ScanQRCodeData());
            return;
        }
        if (listener != null) {
            listener.succeedCallBack(new ScanQRCodeData(2));
        }
        if (scanLoginPresent == null) {
            scanLoginPresent = new ScanLoginPresent(activity);
        }
        // The status callback maps 0 to code 1, 1 to the login confirmation screen with the same
        // code, 2 to code 3, and null or any other value to an empty result.
        scanLoginPresent.setQRStatus(code, 1, status -> {
            if (status == null) {
                if (listener != null) {
                    listener.succeedCallBack(new ScanQRCodeData());
                }
                return;
            }
            switch (status) {
                case 0:
                    if (listener != null) {
                        listener.succeedCallBack(new ScanQRCodeData(1));
                    }
                    break;
                case 1:
                    if (activity != null) {
                        activity.startClass(R.string.ScanLoginActivity, IntentUtils.getHashObj(new String[]{"code", code}));
                        activity.finish();
                    }
                    break;
                case 2:
                    if (listener != null) {
                        listener.succeedCallBack(new ScanQRCodeData(3));
                    }
                    break;
                default:
                    if (listener != null) {
                        listener.succeedCallBack(new ScanQRCodeData());
                    }
                    break;
            }
        });
    }
}
