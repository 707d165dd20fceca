/*
 * History analysis block, registered as CommData content type 22. It pairs read-only match info
 * and an item list with type, teamType and selector values that are settable for display use.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;
import java.util.ArrayList;

@CommContentTag(type = 22)
public class AnalyseHistory2Data extends CommData {
    private AnalyseMatchInfo match_info;
    private ArrayList<AnalyseHistory2ItemData> list;
    private int type;
    private int teamType;
    /**
     * The array is stored and returned by reference, so callers share and can modify the same
     * array.
     */
    private int[] selector;

    public AnalyseMatchInfo getMatch_info() {
        return match_info;
    }

    public ArrayList<AnalyseHistory2ItemData> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTeamType() {
        return teamType;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }

    public int[] getSelector() {
        return selector;
    }

    public void setSelector(int[] selector) {
        this.selector = selector;
    }
}
