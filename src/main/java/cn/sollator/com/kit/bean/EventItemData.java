/*
 * Holds one event entry: its id, alias name, logo, match count and sport id. It is used both as
 * CommData content tagged with type 5 and as an item in a picker view.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommContentTag;
import cn.sollator.com.app.commonData.CommData;
import cn.sollator.com.kit.widgets.pickerview.contrarywind.interfaces.IPickerViewData;

@CommContentTag(type = 5)
public class EventItemData extends CommData implements IPickerViewData {
    String id;
    String alias_name;
    String logo;
    int match_num;
    String sport_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias_name() {
        return alias_name;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getMatch_num() {
        return match_num;
    }

    public void setMatch_num(int match_num) {
        this.match_num = match_num;
    }

    public String getSport_id() {
        return sport_id;
    }

    public void setSport_id(String sport_id) {
        this.sport_id = sport_id;
    }

    /**
     * A picker shows alias_name as this item's label, so the logo and id are not part of the
     * displayed text.
     */
    @Override
    public String getPickerViewText() {
        return alias_name;
    }
}
