/*
 * Supplies the Tencent Cloud SDK with session credentials built from the secret id, key and token
 * given to the constructor, which replace the field defaults. Their validity window is derived
 * from SocketPresent.now each time the SDK asks for new credentials.
 */
package cn.sollator.com.kit.utils;

import cn.sollator.com.app.present.SocketPresent;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

public  class MySessionCredentialProvider extends BasicLifecycleCredentialProvider {

    String tmpSecretId = "COS_SECRETID";
    String tmpSecretKey = "COS_SECRETKEY";
    String sessionToken = "COS_SESSIONTOKEN";

    public MySessionCredentialProvider(String tmpSecretId, String tmpSecretKey, String sessionToken) {
        this.tmpSecretId = tmpSecretId;
        this.tmpSecretKey = tmpSecretKey;
        this.sessionToken = sessionToken;
    }

    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        // The window runs from now to now plus 1800. For example, now = 1000 gives a window from
        // 1000 to 2800. Each refresh reuses the same three secrets and only moves this window
        // forward.
        long exprireTime = SocketPresent.now+1800L;
        long startTime = SocketPresent.now;
        return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, exprireTime);
    }
}
