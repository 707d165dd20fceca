// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served.
package cn.wildfirechat.model;

public class GroupMember {

    public enum GroupMemberType {
        Normal, Manager, Owner, Muted, Removed
    }

    public String groupId;
    public String memberId;
    public String alias;
    public GroupMemberType type = GroupMemberType.Normal;
    public long updateDt;
}
