/*
 * Hosts a chat room fragment under a fixed title, passing it a fixed chat id, an empty match id
 * and a notice text as arguments, and destroys the fragment when the activity finishes.
 */
package cn.sollator.com.app.live;

import android.os.Bundle;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.RRActivity;

public class ChatRoomActivity extends RRActivity {

    private ChatRoomFragment chatRoomFragment;

    @Override
    public int getViewId() {
        return R.layout.activity_chat_room;
    }

    @Override
    public void afterViews() {
        commTitle.init("聊天室");
        chatRoomFragment = new ChatRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("chatId", "123456");
        bundle.putString("match_id", "");
        bundle.putString("data", "欢迎来到 XX 直播间，聊天室提倡并监控文明的聊天环境，对于违规者账号封禁处理！");
        chatRoomFragment.setArguments(bundle);
        replace(R.id.fl_content, chatRoomFragment);
    }

    @Override
    public void finish() {
        // destroy runs before super.finish, and only if afterViews has created the fragment.
        if (chatRoomFragment != null) {
            chatRoomFragment.destroy();
        }
        super.finish();
    }

}
