// Stand-in for the Qiniu Android SDK (com.qiniu.android.http), whose cloud can't be reached here: the answer to an upload, handed to the completion handler (the app reads nothing of it).
package com.qiniu.android.http;

public final class ResponseInfo {
}
