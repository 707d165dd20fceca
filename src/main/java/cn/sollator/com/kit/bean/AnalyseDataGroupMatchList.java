/*
 * Groups a list of AnalyseDataGroupMatch entries under an int group number; AnalyseMatch1Data
 * keeps a list of these, and the list stays null until set.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommData;

import java.util.ArrayList;

public class AnalyseDataGroupMatchList extends CommData {
    int group;
    ArrayList<AnalyseDataGroupMatch> list;

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public ArrayList<AnalyseDataGroupMatch> getList() {
        return list;
    }

    public void setList(ArrayList<AnalyseDataGroupMatch> list) {
        this.list = list;
    }
}
