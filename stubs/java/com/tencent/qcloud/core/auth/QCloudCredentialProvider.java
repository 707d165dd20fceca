// Stand-in for the Tencent COS XML SDK core (com.tencent.qcloud.core), not served: gives credentials to the service.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
}
