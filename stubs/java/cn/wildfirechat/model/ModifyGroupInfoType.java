// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served.
package cn.wildfirechat.model;

public enum ModifyGroupInfoType {
    Modify_Group_Name, Modify_Group_Portrait, Modify_Group_Extra, Modify_Group_Mute, Modify_Group_JoinType, Modify_Group_PrivateChat
}
