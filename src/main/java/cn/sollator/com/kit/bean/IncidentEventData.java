/*
 * Wraps one event item as a CommData subtype tagged with content type 100, adding an order number,
 * sport and match ids, a removal status and an IncidentItemData payload. All values are plain
 * fields with no checks, so the ints read 0 and the payload stays null until their setters are
 * called.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;

/**
 * im event消息对象
 */
@CommContentTag(type = 100)
public class IncidentEventData extends CommData {
    int order;
    int sport_id;
    int match_id;
    int remove_status;

    IncidentItemData data;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getSport_id() {
        return sport_id;
    }

    public void setSport_id(int sport_id) {
        this.sport_id = sport_id;
    }

    public int getMatch_id() {
        return match_id;
    }

    public void setMatch_id(int match_id) {
        this.match_id = match_id;
    }

    public int getRemove_status() {
        return remove_status;
    }

    public void setRemove_status(int remove_status) {
        this.remove_status = remove_status;
    }

    public IncidentItemData getData() {
        return data;
    }

    public void setData(IncidentItemData data) {
        this.data = data;
    }
}
