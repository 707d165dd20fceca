/*
 * Looks up the notice TextView by id, assigns it to the holder, and nulls it again on unbind. The
 * parent binding runs before the lookup and after the clearing.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class RedPackTipsMessageContentViewHolder_ViewBinding extends MessageContentViewHolder_ViewBinding {
  private RedPackTipsMessageContentViewHolder target;

  @UiThread
  public RedPackTipsMessageContentViewHolder_ViewBinding(
      RedPackTipsMessageContentViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.tvRedPackDetail = Utils.findRequiredViewAsType(source, R.id.tv_red_pack_detail, "field 'tvRedPackDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    RedPackTipsMessageContentViewHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRedPackDetail = null;

    super.unbind();
  }
}
