// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

public interface OnDeleteMessageListener {
    void onDeleteMessage(Message message);
}
