/*
 * Wraps a UserInfo with list-row display state: public fields for row kind, width, input text and
 * several flags, plus private category and position fields with accessors. The wrapped user is set
 * only in the constructor.
 */
package cn.brimetec.chat.kit.contact.model;

import cn.wildfirechat.model.UserInfo;

public class UIUserInfo {
    // 0 头像 1 标签 2 输入框
    public int itemType;
    public int width;
    public String input;
    public boolean clearFocus;
    public int deleteStatus;
    public boolean isFoot;
    public int openStatus;
    private String category;
    private boolean showCategory;
    private boolean lastPosition;
    private UserInfo userInfo;

    public UIUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isShowCategory() {
        return showCategory;
    }

    public void setShowCategory(boolean showCategory) {
        this.showCategory = showCategory;
    }

    public boolean isLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(boolean lastPosition) {
        this.lastPosition = lastPosition;
    }
}
