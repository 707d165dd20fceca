/*
 * Title row for a ranking section, registered as CommData content type 19. It holds a team name,
 * team logo and event name, all freely settable.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

@CommContentTag(type = 19)
public class AnalyseRankingTitleData extends CommData {
    private String teamName;
    private String teamLogo;
    private String eventName;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
}
