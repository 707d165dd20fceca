/*
 * Binds the search-input row of a user-picking list: the delegate claims items whose itemType is 2
 * and, on each bind, applies the item's width, the input filters, the listeners and the stored
 * text to the row's SecurityEditText. Edits flow from the TextWatcher into textChanged, which
 * trims the text, compares it with the pre-edit snapshot, reports the keyword to the listener and
 * writes it back into the item. Focus changes and delete-key presses are forwarded to the same
 * listener. The callbacks act on the item and view kept in fields by the most recent convert call.
 */
package cn.brimetec.chat.kit.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.contact.model.UIUserInfo;
import cn.sollator.com.kit.base.ViewHolder;
import cn.sollator.com.kit.utils.EmojiFilter;
import cn.sollator.com.kit.widgets.SecurityEditText;
import cn.sollator.com.kit.widgets.multiitemtype.base.ItemViewDelegate;

public class PickUserEditTextAdapter implements ItemViewDelegate<UIUserInfo> {

    /**
     * Untrimmed text captured just before each edit; textChanged compares it with the trimmed text
     * after the edit.
     */
    private String beforeText = "";

    private UIUserInfo uiUserInfo;
    private SecurityEditText securityEditText;
    private OnPickUserListener onPickUserListener;
    private final InputFilter[] inputFilters;

    public PickUserEditTextAdapter(OnPickUserListener onPickUserListener) {
        this.onPickUserListener = onPickUserListener;
        // Caps input at 20 characters and passes it through EmojiFilter; this one array is reused
        // on every bind.
        inputFilters = new InputFilter[]{new InputFilter.LengthFilter(20), new EmojiFilter()};
    }

    @Override
    public boolean isForViewType(UIUserInfo item, int position) {
        // item type 2: search input
        return item.itemType == 2;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_pick_user_edit_text;
    }

    @Override
    public void convert(ViewHolder holder, UIUserInfo item, int position) {
        uiUserInfo = item;
        securityEditText = (SecurityEditText) holder.getView(R.id.searchEditText);
        securityEditText.setHint(R.string.search);
        securityEditText.setFilters(inputFilters);
        securityEditText.getLayoutParams().width = item.width;
        securityEditText.requestLayout();
        securityEditText.setDelKeyEventListener(delKeyEventListener);
        // Removing the watcher before adding it keeps it registered only once when the same view
        // is bound again.
        securityEditText.removeTextChangedListener(textWatcher);
        securityEditText.addTextChangedListener(textWatcher);
        securityEditText.setOnFocusChangeListener(focusChangeListener);
        // setText runs the watcher, so rebinding can itself report a keyword: a field showing "ab"
        // reset to "" gives beforeText "ab" and keyword "", and onTextChanged("") fires.
        if (item.input != null) {
            securityEditText.setText(item.input);
        } else {
            securityEditText.setText("");
        }
        // With clearFocus set, the text is wiped even if input was just restored, and focus is
        // dropped; otherwise the field takes focus on every bind.
        if (item.clearFocus) {
            securityEditText.setText("");
            securityEditText.clearFocus();
        } else {
            securityEditText.requestFocus();
        }
    }

    private SecurityEditText.OnDelKeyEventListener delKeyEventListener = this::onDeleteClick;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            beforeText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            textChanged();
        }
    };
    private View.OnFocusChangeListener focusChangeListener = (view, isFocus) -> {
        if (onPickUserListener != null) {
            onPickUserListener.onFocusChange(isFocus);
        }
        if (isFocus) {
            // Gaining focus resets the flag, so the next bind keeps the text and requests focus
            // again.
            uiUserInfo.clearFocus = false;
        }
    };


    /**
     * 文本内容变化监听
     */
    private void textChanged() {
        if (securityEditText != null) {
            String keyword = securityEditText.getText().toString().trim();

            // Only the current text is trimmed, so typing a space after "ab" gives beforeText "ab"
            // and keyword "ab", and nothing is reported or stored.
            if (!beforeText.equals(keyword)) {
                if (onPickUserListener != null) {
                    onPickUserListener.onTextChanged(keyword);
                }
                if (uiUserInfo != null) {
                    uiUserInfo.input = keyword;
                }
            }
        }
    }

    /**
     * 按下删除按钮
     */
    private void onDeleteClick() {
        // A delete press with the cursor at position 0 (for example, in an empty field) goes to
        // onDelete instead of removing text.
        if (securityEditText != null && securityEditText.getSelectionStart() == 0) {
            if (onPickUserListener != null) {
                onPickUserListener.onDelete();
            }
        }
    }

    public interface OnPickUserListener {
        void onDelete();

        void onFocusChange(boolean isFocus);

        void onTextChanged(String keyword);
    }
}
