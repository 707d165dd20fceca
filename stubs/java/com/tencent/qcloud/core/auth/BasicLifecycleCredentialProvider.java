// Stand-in for the Tencent COS XML SDK core (com.tencent.qcloud.core), not served: fetches credentials when they are needed (never, in this stand-in).
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;
}
