/*
 * Holds one group member's id, member type and portrait in private fields. They are reached
 * through get_/set_ accessors that keep the leading underscore.
 */
package cn.sollator.com.kit.bean;

public class GroupMemberData {
    private String _mid;//成员userID
    /**
     * Any int is accepted; the setter does not restrict it.
     */
    private int _type;//跟靶成员类型1直播员2用户
    private String _portrait;//用户头像

    public String get_mid() {
        return _mid;
    }

    public void set_mid(String _mid) {
        this._mid = _mid;
    }

    public String get_portrait() {
        return _portrait;
    }

    public void set_portrait(String _portrait) {
        this._portrait = _portrait;
    }

    public int get_type() {
        return _type;
    }

    public void set_type(int _type) {
        this._type = _type;
    }
}
