/*
 * Empty CommData subtype marked with CommContentTag type 15; it adds no fields of its own.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 15)
public class LiveTeamData extends CommData {
}
