/*
 * Collects feedback text and a preferred contact channel, then posts them to the server.
 * afterViews limits the content box to MAX_LENGTH characters with emoji filtered out. It also
 * keeps the length counter and the confirm button in step with the text, and selects contact type
 * 1 as the default. Clicks on the three contact rows change contactType through setContactType.
 * The submit handler sends the trimmed content, contactType and the trimmed contact field, closes
 * the screen on success and shows the server message on failure.
 */
package cn.sollator.com.app.me;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.EmojiFilter;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 */
public class FeedbackActivity extends RRActivity {
    /**
     * Drives both the length filter and the "/200" label, so the limit shown and the limit
     * enforced always agree.
     */
    private static final int MAX_LENGTH = 200;

    EditText editContent;
    Button tvConfirm;
    ImageView ivQq;
    ImageView ivWechat;
    ImageView ivPhone;
    EditText editContact;
    TextView tvInputLength;
    TextView maxNum_TV;
    LinearLayout llPhone;

    /**
     * Only 1, 2 and 3 are ever assigned; the value is sent unchanged as contact_type.
     */
    int contactType = 1;//联系方式 1:QQ 2:微信 3:手机

    @Override
    public int getViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.mine_feedback));
        maxNum_TV.setText("/" + MAX_LENGTH);
        // Filters run in array order, so emoji are stripped before the length cap counts
        // characters.
        editContent.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(MAX_LENGTH)});
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length including spaces, while the button uses the
                // trimmed text: "   " shows 3 but leaves the button disabled.
                tvInputLength.setText(String.valueOf(s.length()));
                tvConfirm.setEnabled(s.toString().trim().length() > 0);
            }
        });
        // Starts disabled because the watcher only reacts to later edits and the field begins
        // empty.
        tvConfirm.setEnabled(false);
        setContactType(1);
    }

    /**
     * Exactly one of the three icons ends up selected, matching the new contactType.
     */
    private void setContactType(int type) {
        contactType = type;
        ivQq.setSelected(type == 1);
        ivWechat.setSelected(type == 2);
        ivPhone.setSelected(type == 3);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_qq:
                setContactType(1);
                break;
            case R.id.ll_wechat:
                setContactType(2);
                break;
            case R.id.ll_phone:
                setContactType(3);
                break;
        }
    }

    void onViewClicked() {
        String content = editContent.getText().toString().trim();
        // Empty trimmed content stops here with a toast and sends no request.
        if (content.isEmpty()) {
            toast(UIUtils.getString(R.string.feedback_empty));
            return;
        }
        // The dialog opened here is closed in both callbacks below.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("contact_type", contactType);
        map.put("contact", editContact.getText().toString().trim());
        AppService.Instance().commonPostRequest(AppService.URL_PUT_FEEDBACK, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object object) {
                closeDialog();
                toast(UIUtils.getString(R.string.feedback_success));
                // The screen closes only on success; on failure it stays open with the text intact
                // so the user can send again.
                finish();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                closeDialog();
                toast(msg);
            }
        });
    }
}
