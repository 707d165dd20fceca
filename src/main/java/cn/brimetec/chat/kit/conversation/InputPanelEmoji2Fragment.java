/*
 * Shows a pager of emotions that writes into an EditText supplied by the caller, with the
 * send-content row hidden. setEditText must come after the views are bound, since it uses
 * view_pager at once. Passing null only clears the stored reference and builds no pages.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.widgets.emotion.EmotionPagerView;
import cn.sollator.com.kit.widgets.emotion.Emotions;

public class InputPanelEmoji2Fragment extends PageBaseFragment {
    @BindView(R.id.ll_send_content)
    LinearLayout ll_send_content;
    @BindView(R.id.view_pager)
    EmotionPagerView view_pager;
    EditText editText;

    @Override
    protected void afterViews() {
        ll_send_content.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {

    }

    public void setEditText(EditText editText) {
        this.editText = editText;
        if (editText != null) {
            // Builds the pages against the given edit text, sized from the current screen width;
            // getContext must not be null at this point.
            view_pager.buildEmotionViews(editText, Emotions.getEmotions(), UIUtils.getScreenWidth(getContext()), 768);
        }
    }

    @Override
    public int getViewId() {
        return R.layout.input_panel_emoji_2;
    }
}
