/*
 * Posts a QR login status to the server and reports the outcome to a listener as an integer result
 * code. setQRStatus builds string parameters, sends them through the shared AppService, and its
 * callback maps success and failure to those codes.
 */
package cn.sollator.com.app.login.model;

import cn.sollator.com.app.AppService;
import cn.sollator.com.kit.base.ActivityPresent;
import cn.sollator.com.kit.base.BaseNetUtil;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.interfaces.SucceedCallBackListener;

import java.util.HashMap;

public class ScanLoginPresent extends ActivityPresent{


    /**
     * The listener receives these result codes, not server codes.
     */
    public static final int REQUEST_SUCCEED = 1;
    public static final int REQUEST_FAILURE = 0;
    public static final int REQUEST_INVALID = 2;

    /**
     * This set overlaps REQUEST_ values at 1 and 2, so the two must not be mixed.
     */
    public static final int SET_STATUS_SCAN = 1;
    public static final int SET_STATUS_SUCCEED = 2;
    public static final int SET_STATUS_INVALID = 3;

    public ScanLoginPresent(ActivityIntentInterface activityIntentInterface) {
        super(activityIntentInterface);
    }


    public void setQRStatus(String code, int status, final SucceedCallBackListener<Integer> listener) {
        HashMap<String, Object> map = new HashMap<>();
        BaseNetUtil.putStringParams(map, "code", code);
        // Status is sent as decimal text, so 2 becomes "2".
        BaseNetUtil.putStringParams(map, "status", String.valueOf(status));

        AppService.Instance().commonPostRequest(AppService.SET_QR_STATUS, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                // With a null listener the result is dropped.
                if (listener != null) {
                    listener.succeedCallBack(REQUEST_SUCCEED);
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // Any failure code except 512 becomes REQUEST_FAILURE, and msg is ignored.
                if (listener != null) {
                    // 512 marks an invalid QR code
                    listener.succeedCallBack(code == 512 ? REQUEST_INVALID : REQUEST_FAILURE);
                }
            }
        });

    }

}
