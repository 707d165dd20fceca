/*
 * An input bar view that inflates its own layout. init must run with the owning fragment and the
 * InputAwareLayout before any handler is used, because sending, panel switching and red packets
 * all go through them. The emotion area is a pager of three fragment pages chosen with three
 * buttons; the ext area is a one-page pager with a red-packet button. Switching between the soft
 * keyboard and these attached panels is left to InputAwareLayout. Sent text is trimmed and passed
 * to fragment.sendMessage.
 */
package cn.brimetec.chat.kit.conversation;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import cn.kanqiulive.com.R;
import cn.sollator.com.app.base.PageBaseFragment;
import cn.sollator.com.kit.base.PagerBaseAdapter;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.widgets.CommIndicator;
import cn.sollator.com.kit.widgets.InputAwareLayout;
import cn.sollator.com.kit.widgets.KeyboardHeightFrameLayout;
import cn.sollator.com.kit.widgets.SecurityEditText;
import cn.sollator.com.kit.widgets.ViewPagerFixed;
import cn.wildfirechat.message.TextMessageContent;

/**
 * 会话输入面板：文字输入、表情(emoji、表情、自定义表情三页)和扩展功能(红包)
 */
public class ConversationInputPanel extends FrameLayout {
    LinearLayout inputContainerLinearLayout;
    View disableInputTipTextViewContent;
    TextView disableInputTipTextView;
    ImageView audioImageView;
    Button audioButton;
    SecurityEditText editText;
    ImageView emotionImageView;
    ImageView extImageView;
    RelativeLayout sendButton;
    KeyboardHeightFrameLayout emotionContainerFrameLayout;
    KeyboardHeightFrameLayout extContainerFrameLayout;
    ViewPagerFixed extViewPager;
    CommIndicator selectItemTag;
    ViewPagerFixed viewPager;
    ImageButton emotion1_IB;
    ImageButton emotion2_IB;
    ImageButton emotion3_IB;
    ImageButton faceDelete_IB;

    private ConversationFragment fragment;
    private InputAwareLayout rootLinearLayout;
    private final List<PageBaseFragment> pages = new ArrayList<>();
    private DiyExpressionFragment diyExpressionFragment;

    public ConversationInputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with attachToRoot true, so the layout's children sit directly under this view
        // before binding.
        LayoutInflater.from(context).inflate(R.layout.conversation_input_panel, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * Call once. pages is appended here, so a second call would add three more pages to the same
     * list.
     */
    public void init(ConversationFragment fragment, InputAwareLayout rootLinearLayout) {
        this.fragment = fragment;
        this.rootLinearLayout = rootLinearLayout;
        InputPanelEmoji1Fragment emoji1 = new InputPanelEmoji1Fragment();
        // The first emoji page gets this panel so it can reach it, for example onSelectedEmoji.
        emoji1.setInputPanel(this);
        InputPanelEmoji2Fragment emoji2 = new InputPanelEmoji2Fragment();
        diyExpressionFragment = new DiyExpressionFragment();
        // The custom-expression page needs the fragment's conversation and view model, so the
        // fragment must have created both before calling init.
        diyExpressionFragment.setConversation(fragment.getConversation());
        diyExpressionFragment.setMessageViewModel(fragment.getMessageViewModel());
        diyExpressionFragment.setViewPager(viewPager);
        pages.add(emoji1);
        pages.add(emoji2);
        pages.add(diyExpressionFragment);
        // A limit equal to the page count keeps all three pages alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(pages.size());
        // Pages are owned by the conversation fragment's child fragment manager.
        viewPager.setAdapter(new PagerBaseAdapter(fragment.getChildFragmentManager(), pages));
        // The second emoji page receives the edit text only after its own views are built, through
        // onAfterViews.
        emoji2.setOnLoadListener(new PageBaseFragment.onLoadListener() {
            @Override
            public void onSuperViews() {
            }

            @Override
            public void onAfterViews() {
                emoji2.setEditText(editText);
            }
        });
        // A fixed single page is inflated on demand; destroyItem removes the same view that
        // instantiateItem added.
        extViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = LayoutInflater.from(getContext()).inflate(R.layout.conversation_ext_page, container, false);
                page.findViewById(R.id.tv_send_red).setOnClickListener(v -> sendRedPack());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    private void sendRedPack() {
        Bundle bundle = new Bundle();
        // The conversation is passed under the key "data"; the panel is then closed so it is not
        // left open on return.
        bundle.putParcelable("data", fragment.getConversation());
        fragment.startClass(getContext().getString(R.string.SendRedPackActivity), null, false, bundle);
        closeConversationInputPanel();
    }

    public void closeConversationInputPanel() {
        // Hides the current input first and then the attached panel.
        rootLinearLayout.hideCurrentInput(editText);
        rootLinearLayout.hideAttachedInput(true);
    }

    public void refreshExpressionList() {
        diyExpressionFragment.loadData();
    }

    void showRecordPanel() {
        // Flips between the audio button and the edit text; "recording" means the audio button was
        // visible before the flip.
        boolean recording = audioButton.getVisibility() == View.VISIBLE;
        audioButton.setVisibility(recording ? View.GONE : View.VISIBLE);
        editText.setVisibility(recording ? View.VISIBLE : View.GONE);
    }

    void onEditTextViewClick() {
        rootLinearLayout.showSoftkey(editText);
    }

    void onInputTextChanged(CharSequence s, int start, int before, int count) {
    }

    // 有文字时显示发送按钮，否则显示扩展按钮
    void afterInputTextChanged(Editable editable) {
        // Whitespace-only text counts as empty, matching the trim in sendMessage, so the send
        // button never appears for text that would not be sent.
        boolean empty = editable.toString().trim().isEmpty();
        sendButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        extImageView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    void onEmotionImageViewClick() {
        // A second tap on an open panel switches back to the keyboard; otherwise the emotion panel
        // replaces the current input.
        if (emotionContainerFrameLayout.isShowing()) {
            rootLinearLayout.showSoftkey(editText);
        } else {
            rootLinearLayout.show(editText, emotionContainerFrameLayout);
        }
    }

    void onExtImageViewClick() {
        // Works the same way as the emotion button, but for the ext panel.
        if (extContainerFrameLayout.isShowing()) {
            rootLinearLayout.showSoftkey(editText);
        } else {
            rootLinearLayout.show(editText, extContainerFrameLayout);
        }
    }

    void emotion1_IB() {
        selectEmotionPage(0);
    }

    void emotion2_IB() {
        selectEmotionPage(1);
    }

    void emotion3_IB() {
        selectEmotionPage(2);
    }

    /**
     * index must be 0, 1 or 2; the three buttons' selected states are kept in step with the pager.
     */
    private void selectEmotionPage(int index) {
        viewPager.setCurrentItem(index);
        emotion1_IB.setSelected(index == 0);
        emotion2_IB.setSelected(index == 1);
        emotion3_IB.setSelected(index == 2);
        CommonUtils.setInitFragmentData(pages, index);
    }

    void faceDelete_IB() {
        // Sends only a key-down DEL to the edit text, so it deletes as one press of the keyboard's
        // delete key would.
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    public void onSelectedEmoji(String emoji) {
        // getSelectionStart is -1 when there is no cursor, so it is clamped to 0. The emoji is
        // inserted at the start of any selection without replacing it.
        int start = Math.max(editText.getSelectionStart(), 0);
        editText.getText().insert(start, emoji);
    }

    // 发送文字消息；空白内容不发送
    void sendMessage() {
        // Example: "  hi " is sent as "hi"; "   " sends nothing and the field is left as is.
        String content = editText.getText().toString().trim();
        if (content.isEmpty()) return;
        fragment.sendMessage(new TextMessageContent(content));
        editText.setText("");
    }
}
