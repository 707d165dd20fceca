/*
 * Tag-21 content pairing one match's info with a list of AnalyseRecord1ItemData rows; the list is
 * stored by reference and is null until set.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

import java.util.ArrayList;

@CommContentTag(type = 21)
public class AnalyseRecord1Data extends CommData {
    AnalyseMatchInfo match_info;
    ArrayList<AnalyseRecord1ItemData> list;

    public AnalyseMatchInfo getMatch_info() {
        return match_info;
    }

    public void setMatch_info(AnalyseMatchInfo match_info) {
        this.match_info = match_info;
    }

    public ArrayList<AnalyseRecord1ItemData> getList() {
        return list;
    }

    public void setList(ArrayList<AnalyseRecord1ItemData> list) {
        this.list = list;
    }
}
