/*
 * Holds three Strings: a claim token, a red pack id and a remark. red_id is a String even though
 * the sample shows a number, so callers compare it as text.
 */
package cn.sollator.com.kit.bean;

public class SendRedPackResult {

    /**
     * claim_token : <CLAIM_TOKEN>
     * red_id : 43
     * remark : 恭喜发财
     */

    private String claim_token;
    private String red_id;
    private String remark;

    public String getClaim_token() {
        return claim_token;
    }

    public void setClaim_token(String claim_token) {
        this.claim_token = claim_token;
    }

    public String getRed_id() {
        return red_id;
    }

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
