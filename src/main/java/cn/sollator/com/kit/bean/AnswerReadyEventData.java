/*
 * Carries the details of an answer-ready event: scene and stage ids, a type code, gold and
 * crad_award amounts, a shop id, and two text fields. It has plain getters and setters only, with
 * no validation, so every int left unset reads 0.
 */
package cn.sollator.com.kit.bean;

public class AnswerReadyEventData {
    int scene_id;
    int active_stage_id ;
    /**
     * No set of type values is enforced; any int is accepted.
     */
    int type;
    int gold_award;
    int crad_award;
    int shop_id;
    /**
     * scene_text and content are separate strings and stay null until set.
     */
    String scene_text;
    String content;

    public int getScene_id() {
        return scene_id;
    }

    public void setScene_id(int scene_id) {
        this.scene_id = scene_id;
    }

    public int getActive_stage_id() {
        return active_stage_id;
    }

    public void setActive_stage_id(int active_stage_id) {
        this.active_stage_id = active_stage_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGold_award() {
        return gold_award;
    }

    public void setGold_award(int gold_award) {
        this.gold_award = gold_award;
    }

    public int getCrad_award() {
        return crad_award;
    }

    public void setCrad_award(int crad_award) {
        this.crad_award = crad_award;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getScene_text() {
        return scene_text;
    }

    public void setScene_text(String scene_text) {
        this.scene_text = scene_text;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
