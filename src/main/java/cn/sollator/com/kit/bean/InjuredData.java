/*
 * Declares content type 32 as a CommData subtype that adds no fields of its own.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 32)
public class InjuredData extends CommData {
}
