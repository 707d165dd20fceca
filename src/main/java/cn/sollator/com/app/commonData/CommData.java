/*
 * Base list item whose row type is taken lazily from its class's CommContentTag, unless set
 * directly.
 */
package cn.sollator.com.app.commonData;

public class CommData {
    int commDataType = 0;

    public int getCommDataType() {
        // 0 means unresolved, so setCommDataType(0) makes the next call read the annotation again.
        if (commDataType == 0) {
            CommContentTag annotation = getClass().getAnnotation(CommContentTag.class);
            if (annotation != null) {
                commDataType = annotation.type();
            }
        }
        return commDataType;
    }

    public void setCommDataType(int commDataType) {
        this.commDataType = commDataType;
    }
}
