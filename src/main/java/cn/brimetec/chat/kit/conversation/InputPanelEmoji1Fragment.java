/*
 * Shows an emoji-only emotion panel and forwards each chosen emoji key to a
 * ConversationInputPanel. afterViews hides the add, settings and sticker parts of the bound
 * EmotionLayout and installs the listeners. setInputPanel supplies the receiver, and it can come
 * before or after the views are ready because the listener reads the field at click time.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.View;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.PageBaseFragment;

import com.lqr.emoji.EmotionLayout;
import com.lqr.emoji.IEmotionExtClickListener;
import com.lqr.emoji.IEmotionSelectedListener;

public class InputPanelEmoji1Fragment extends PageBaseFragment {
    @BindView(R.id.emotionLayout)
    public EmotionLayout emotionLayout;

    /**
     * Set from outside through setInputPanel; while it is null, selected emoji are discarded.
     */
    ConversationInputPanel inputPanel;

    @Override
    protected void afterViews() {
        emotionLayout.setEmotionAddVisiable(false);
        emotionLayout.setEmotionSettingVisiable(false);
        emotionLayout.setStickerVisible(false);
        // Only emoji selection has an effect; the sticker and extension callbacks below have empty
        // bodies.
        emotionLayout.setEmotionSelectedListener(new IEmotionSelectedListener() {
            @Override
            public void onEmojiSelected(String key) {
                if (inputPanel != null) {
                    inputPanel.onSelectedEmoji(key);
                }
            }

            @Override
            public void onStickerSelected(String categoryName, String stickerName, String stickerBitmapPath) {
            }
        });
        emotionLayout.setEmotionExtClickListener(new IEmotionExtClickListener() {
            @Override
            public void onEmotionAddClick(View view) {

            }

            @Override
            public void onEmotionSettingClick(View view) {

            }
        });
    }

    @Override
    protected void loadData() {

    }

    public void setInputPanel(ConversationInputPanel inputPanel) {
        this.inputPanel = inputPanel;
    }

    @Override
    public int getViewId() {
        return R.layout.input_panel_emoji_1;
    }
}
