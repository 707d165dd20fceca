package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

///c:赛事近况4
@CommContentTag(type = 25)
public class AnalyseTeamRecordItemData extends CommData {
}
