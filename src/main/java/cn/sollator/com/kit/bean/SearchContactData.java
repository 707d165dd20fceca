package cn.sollator.com.kit.bean;

import cn.brimetec.chat.kit.bean.FindFriendsData;

/**
 * 联系人搜索结果中的用户，字段同找好友列表
 */
public class SearchContactData extends FindFriendsData {
}
