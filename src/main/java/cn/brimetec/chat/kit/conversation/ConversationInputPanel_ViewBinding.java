/*
 * Wires the conversation input panel's view fields and handlers to views in its layout through the
 * Butter Knife library. The audio, edit text, emoji, extension and delete controls get debounced
 * click handlers, the edit text also gets a text watcher, and the send view gets a touch handler.
 * Each view that has a handler is also kept in a field of this binding. That lets unbind, which
 * may run only once, clear the panel's fields and still detach exactly the listeners attached
 * here.
 */
package cn.brimetec.chat.kit.conversation;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;
import cn.sollator.com.kit.widgets.KeyboardHeightFrameLayout;
import cn.sollator.com.kit.widgets.ViewPagerFixed;
import cn.sollator.com.kit.widgets.CommIndicator;
import cn.sollator.com.kit.widgets.SecurityEditText;

public class ConversationInputPanel_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null so a second call can be
     * rejected.
     */
    private ConversationInputPanel target;

    /**
     * These view fields mirror the panel's fields for views with handlers. unbind nulls the
     * panel's fields first, so it reaches the views through these references.
     */
    private View view7f090091;

    /**
     * Holds the one watcher instance added to the edit text, because removeTextChangedListener
     * removes only the same object that was added.
     */
    private TextWatcher view7f0901dfTextWatcher;

    private View view7f0901df;

    private View view7f0901f2;

    private View view7f090220;

    private View view7f0901ee;

    private View view7f0901ef;

    private View view7f0901f0;

    private View view7f090221;

    private View view7f090647;

    @UiThread
    public ConversationInputPanel_ViewBinding(ConversationInputPanel target) {
        this(target, target);
    }

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public ConversationInputPanel_ViewBinding(final ConversationInputPanel target, View source) {
        this.target = target;

        View view;
        target.inputContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.inputContainerLinearLayout, "field 'inputContainerLinearLayout'", LinearLayout.class);
        // Bound as a plain View with no type check, unlike its neighbours, so any view type under
        // that id is accepted.
        target.disableInputTipTextViewContent = Utils.findRequiredView(source, R.id.disableInputTipTextView_content, "field 'disableInputTipTextViewContent'");
        target.disableInputTipTextView = Utils.findRequiredViewAsType(source, R.id.disableInputTipTextView, "field 'disableInputTipTextView'", TextView.class);
        // findRequiredView finds the view once, castView then checks its type for the field, and
        // the untyped reference is kept for the listener. Both throw IllegalStateException if the
        // id is missing or the type differs.
        view = Utils.findRequiredView(source, R.id.audioImageView, "field 'audioImageView' and method 'showRecordPanel'");
        target.audioImageView = Utils.castView(view, R.id.audioImageView, "field 'audioImageView'", ImageView.class);
        view7f090091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showRecordPanel();
            }
        });
        target.audioButton = Utils.findRequiredViewAsType(source, R.id.audioButton, "field 'audioButton'", Button.class);
        // The edit text takes three handlers: a debounced click, and a watcher that forwards the
        // onTextChanged arguments unchanged and passes on the Editable after each change.
        view = Utils.findRequiredView(source, R.id.editText, "field 'editText', method 'onEditTextViewClick', method 'onInputTextChanged', and method 'afterInputTextChanged'");
        target.editText = Utils.castView(view, R.id.editText, "field 'editText'", SecurityEditText.class);
        view7f0901df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditTextViewClick();
            }
        });
        view7f0901dfTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onInputTextChanged(p0, p1, p2, p3);
            }

            // No panel method is bound to the before-change callback, so it does nothing.
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterInputTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view7f0901dfTextWatcher);
        view = Utils.findRequiredView(source, R.id.emotionImageView, "field 'emotionImageView' and method 'onEmotionImageViewClick'");
        target.emotionImageView = Utils.castView(view, R.id.emotionImageView, "field 'emotionImageView'", ImageView.class);
        view7f0901f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEmotionImageViewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.extImageView, "field 'extImageView' and method 'onExtImageViewClick'");
        target.extImageView = Utils.castView(view, R.id.extImageView, "field 'extImageView'", ImageView.class);
        view7f090220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExtImageViewClick();
            }
        });
        // This field uses the sendButton id; the touch-handled view further down uses the separate
        // send_Button id and gets no field.
        target.sendButton = Utils.findRequiredViewAsType(source, R.id.sendButton, "field 'sendButton'", RelativeLayout.class);
        target.emotionContainerFrameLayout = Utils.findRequiredViewAsType(source, R.id.emotionContainerFrameLayout, "field 'emotionContainerFrameLayout'", KeyboardHeightFrameLayout.class);
        target.extContainerFrameLayout = Utils.findRequiredViewAsType(source, R.id.extContainerContainerLayout, "field 'extContainerFrameLayout'", KeyboardHeightFrameLayout.class);
        target.extViewPager = Utils.findRequiredViewAsType(source, R.id.conversationExtViewPager, "field 'extViewPager'", ViewPagerFixed.class);
        target.selectItemTag = Utils.findRequiredViewAsType(source, R.id.select_item_tag, "field 'selectItemTag'", CommIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", cn.sollator.com.kit.widgets.ViewPagerFixed.class);
        // The three emoji buttons and the delete button follow the same pattern, each calling the
        // panel method with the same name as its field, with no arguments.
        view = Utils.findRequiredView(source, R.id.emotion1_IB, "field 'emotion1_IB' and method 'emotion1_IB'");
        target.emotion1_IB = Utils.castView(view, R.id.emotion1_IB, "field 'emotion1_IB'", ImageButton.class);
        view7f0901ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emotion1_IB();
            }
        });
        view = Utils.findRequiredView(source, R.id.emotion2_IB, "field 'emotion2_IB' and method 'emotion2_IB'");
        target.emotion2_IB = Utils.castView(view, R.id.emotion2_IB, "field 'emotion2_IB'", ImageButton.class);
        view7f0901ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emotion2_IB();
            }
        });
        view = Utils.findRequiredView(source, R.id.emotion3_IB, "field 'emotion3_IB' and method 'emotion3_IB'");
        target.emotion3_IB = Utils.castView(view, R.id.emotion3_IB, "field 'emotion3_IB'", ImageButton.class);
        view7f0901f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emotion3_IB();
            }
        });
        view = Utils.findRequiredView(source, R.id.faceDelete_IB, "field 'faceDelete_IB' and method 'faceDelete_IB'");
        target.faceDelete_IB = Utils.castView(view, R.id.faceDelete_IB, "field 'faceDelete_IB'", ImageButton.class);
        view7f090221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.faceDelete_IB();
            }
        });
        // Bound only to a method, so no panel field receives this view; the binding keeps it only
        // to detach the touch listener in unbind.
        view = Utils.findRequiredView(source, R.id.send_Button, "method 'sendMessage'");
        view7f090647 = view;
        // Uses a touch listener rather than a click listener. sendMessage runs from inside onTouch
        // with no event details passed, and for an enabled view, returning true stops the event
        // from reaching the view's own onTouchEvent click handling.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent event) {
                target.sendMessage();
                return true;
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConversationInputPanel target = this.target;
        // Throws on a second call, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputContainerLinearLayout = null;
        target.disableInputTipTextViewContent = null;
        target.disableInputTipTextView = null;
        target.audioImageView = null;
        target.audioButton = null;
        target.editText = null;
        target.emotionImageView = null;
        target.extImageView = null;
        target.sendButton = null;
        target.emotionContainerFrameLayout = null;
        target.extContainerFrameLayout = null;
        target.extViewPager = null;
        target.selectItemTag = null;
        target.viewPager = null;
        target.emotion1_IB = null;
        target.emotion2_IB = null;
        target.emotion3_IB = null;
        target.faceDelete_IB = null;

        // Listeners are detached only after the panel fields are nulled, which works because the
        // views are reached through this binding's own references.
        view7f090091.setOnClickListener(null);
        view7f090091 = null;
        // The edit text needs both its click listener cleared and its watcher removed before the
        // references are dropped.
        view7f0901df.setOnClickListener(null);
        ((TextView) view7f0901df).removeTextChangedListener(view7f0901dfTextWatcher);
        view7f0901dfTextWatcher = null;
        view7f0901df = null;
        view7f0901f2.setOnClickListener(null);
        view7f0901f2 = null;
        view7f090220.setOnClickListener(null);
        view7f090220 = null;
        view7f0901ee.setOnClickListener(null);
        view7f0901ee = null;
        view7f0901ef.setOnClickListener(null);
        view7f0901ef = null;
        view7f0901f0.setOnClickListener(null);
        view7f0901f0 = null;
        view7f090221.setOnClickListener(null);
        view7f090221 = null;
        // The send view got a touch listener, not a click listener, so the touch listener is the
        // one cleared.
        view7f090647.setOnTouchListener(null);
        view7f090647 = null;
    }
}
