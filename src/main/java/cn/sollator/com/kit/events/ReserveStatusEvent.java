/*
 * Event carrying a reservation status along with a match id and a sport id. Both getNewId forms
 * build the same key for matching events with each other.
 */
package cn.sollator.com.kit.events;

import cn.sollator.com.kit.utils.CommonUtils;

public class ReserveStatusEvent {
    public ReserveStatusEvent() {
    }

    public ReserveStatusEvent(int status, String id, String sportId) {
        this.reserve_status = status;
        this.match_id = id;
        this.sport_id = sportId;
    }

    public int reserve_status;
    public String match_id;
    public String sport_id;

    /**
     * The key is the id, an underscore, and then the sport id; the sport id is left out when
     * CommonUtils.StringNotNull returns false. For example, id "42" and sport "1" give "42_1". The
     * underscore is always present, and a null id becomes "null" through concatenation.
     */
    public static String getNewId(String id, String sport_id) {
        return id + "_" + (CommonUtils.StringNotNull(sport_id) ? sport_id : "");
    }

    public String getNewId() {
        return match_id + "_" + (CommonUtils.StringNotNull(sport_id) ? sport_id : "");
    }
}
