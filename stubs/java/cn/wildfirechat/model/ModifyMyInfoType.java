// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served.
package cn.wildfirechat.model;

public enum ModifyMyInfoType {
    Modify_DisplayName, Modify_Portrait, Modify_Gender, Modify_Extra
}
