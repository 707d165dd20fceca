/*
 * Carries a logo and a name for each of two teams, paired by the 1 and 2 suffixes, on top of what
 * CommData holds.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

/**
 * Tags the class with content type 28; TechnologyData uses 15, so each class carries its own type
 * value and a new class needs its own number.
 */
@CommContentTag(type = 28)
public class TeamTitleData extends CommData {
    String teamLogo1;
    String teamName1;
    String teamLogo2;
    String teamName2;

    public String getTeamLogo1() {
        return teamLogo1;
    }

    public void setTeamLogo1(String teamLogo1) {
        this.teamLogo1 = teamLogo1;
    }

    public String getTeamName1() {
        return teamName1;
    }

    public void setTeamName1(String teamName1) {
        this.teamName1 = teamName1;
    }

    public String getTeamLogo2() {
        return teamLogo2;
    }

    public void setTeamLogo2(String teamLogo2) {
        this.teamLogo2 = teamLogo2;
    }

    public String getTeamName2() {
        return teamName2;
    }

    public void setTeamName2(String teamName2) {
        this.teamName2 = teamName2;
    }
}
