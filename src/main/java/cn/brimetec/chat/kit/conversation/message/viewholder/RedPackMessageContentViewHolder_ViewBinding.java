/*
 * Looks up the four red-packet views in the item view and assigns them to the holder's fields,
 * after the parent binding has bound its own fields. unbind clears them, then hands off to the
 * parent.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

public class RedPackMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
  private RedPackMessageContentViewHolder target;

  @UiThread
  public RedPackMessageContentViewHolder_ViewBinding(RedPackMessageContentViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. Both the send and receive layouts must therefore contain all four ids.
    target.tvWishContent = Utils.findRequiredViewAsType(source, R.id.tv_wish_content, "field 'tvWishContent'", TextView.class);
    target.tvRedPackStatus = Utils.findRequiredViewAsType(source, R.id.tv_red_pack_status, "field 'tvRedPackStatus'", TextView.class);
    target.contentRedPack = Utils.findRequiredViewAsType(source, R.id.content_red_pack, "field 'contentRedPack'", ImageView.class);
    target.ivIconRedPack = Utils.findRequiredViewAsType(source, R.id.iv_icon_red_pack, "field 'ivIconRedPack'", ImageView.class);
  }

  @Override
  public void unbind() {
    RedPackMessageContentViewHolder target = this.target;
    // A second unbind throws. Clearing this.target first means any later call fails fast instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWishContent = null;
    target.tvRedPackStatus = null;
    target.contentRedPack = null;
    target.ivIconRedPack = null;

    // The parent is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
