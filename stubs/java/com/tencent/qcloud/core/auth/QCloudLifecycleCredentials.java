// Stand-in for the Tencent COS XML SDK core (com.tencent.qcloud.core), not served: credentials with a lifetime.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
}
