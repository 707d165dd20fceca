/*
 * A gift record that carries an id, a name, three URLs, a coin price, a version code, a status, a
 * type, a count and a ConfigList list, plus three transient flags that exist only at runtime. The
 * eleven stored values are set through the full constructor or the plain setters. The transient
 * fields are left out of Java serialization and Gson's default mapping, and per the class comment
 * they are not stored in the table.
 */
package cn.sollator.com.app.sendgift.bean.greedao;

import cn.sollator.com.app.sendgift.bean.ConfigList;

import java.util.ArrayList;

/**
 * 礼物数据，greenDAO 实体（表 SEND_GIFT_DATA，见 SendGiftDataDao）
 */
public class SendGiftData {
    private String id;
    private String gift_name;
    private String cover_url;
    private String preview_url;
    private String gift_url;
    private int coin_price;
    private String version_code;
    private int status;
    private int type;
    private int gift_num;
    /**
     * The list is stored and returned as is, with no copy, so the caller's ArrayList and this
     * object share changes in both directions.
     */
    private ArrayList<ConfigList> config_list;

    // 以下不入库
    private transient boolean select;
    private transient boolean finished;
    /**
     * Runtime ordering number. Since it is transient and no constructor sets it, a freshly built,
     * loaded or deserialized instance starts at 0.
     */
    private transient int sequence;

    /**
     * Leaves every field at its default (null, 0 or false), for code that creates an empty
     * instance and fills it through the setters.
     */
    public SendGiftData() {
    }

    /**
     * Sets the eleven stored fields in one call. select, finished and sequence stay at false,
     * false and 0.
     */
    public SendGiftData(String id, String gift_name, String cover_url, String preview_url, String gift_url,
                        int coin_price, String version_code, int status, int type, int gift_num,
                        ArrayList<ConfigList> config_list) {
        this.id = id;
        this.gift_name = gift_name;
        this.cover_url = cover_url;
        this.preview_url = preview_url;
        this.gift_url = gift_url;
        this.coin_price = coin_price;
        this.version_code = version_code;
        this.status = status;
        this.type = type;
        this.gift_num = gift_num;
        this.config_list = config_list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public String getGift_url() {
        return gift_url;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public int getCoin_price() {
        return coin_price;
    }

    public void setCoin_price(int coin_price) {
        this.coin_price = coin_price;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGift_num() {
        return gift_num;
    }

    public void setGift_num(int gift_num) {
        this.gift_num = gift_num;
    }

    public ArrayList<ConfigList> getConfig_list() {
        return config_list;
    }

    public void setConfig_list(ArrayList<ConfigList> config_list) {
        this.config_list = config_list;
    }

    /**
     * Selection state lives only in memory and starts as false on every new instance.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
