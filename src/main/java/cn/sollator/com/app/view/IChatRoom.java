/*
 * View contract that adds one callback passing room detail data to the chat room screen.
 */
package cn.sollator.com.app.view;

import cn.sollator.com.kit.bean.LiveRoomDetailData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;

/**
 * 直播间聊天室
 */
public interface IChatRoom extends ActivityIntentInterface {

    void changeManage(LiveRoomDetailData data);
}
