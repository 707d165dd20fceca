/*
 * Describes one option in the start-chat popup: label text, an icon resource id and a host string.
 * getStartList builds the fixed set of options from resources.
 */
package cn.brimetec.chat.kit.bean;

import android.content.Context;

import cn.kanqiulive.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话页右上角"+"弹窗的选项
 */
public class StartChatData {
    private String text;
    private int image;
    /**
     * A per-option string read from a resource; what it is used for is left to the caller.
     */
    private String host;

    public StartChatData(String text, int image, String host) {
        this.text = text;
        this.image = image;
        this.host = host;
    }

    /**
     * Returns a new list on each call with four options in a fixed order: find friend, group chat,
     * contacts, scan QR code. The context must be non-null because every string is resolved here.
     */
    public static List<StartChatData> getStartList(Context context) {
        List<StartChatData> list = new ArrayList<>();
        list.add(new StartChatData(context.getString(R.string.findFriend), R.drawable.icon_attention,
                context.getString(R.string.FindFriendsActivity)));
        list.add(new StartChatData(context.getString(R.string.group_chat), R.mipmap.ic_group_cheat,
                context.getString(R.string.MyGroupListActivity)));
        list.add(new StartChatData(context.getString(R.string.contacts), R.drawable.icon_invite,
                context.getString(R.string.ContactListActivity)));
        list.add(new StartChatData(context.getString(R.string.scan_qrcode), R.drawable.icon_home_scan,
                context.getString(R.string.ScanQRCodeActivity)));
        return list;
    }

    public String getText() {
        return text;
    }

    public int getImage() {
        return image;
    }

    public String getHost() {
        return host;
    }
}
