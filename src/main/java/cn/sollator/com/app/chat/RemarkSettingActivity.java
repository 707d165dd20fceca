/*
 * Lets the user edit a contact's remark name and description, then saves them to the server. The
 * original values come from intent parameters. The two text watchers compare the current input
 * with those originals to enable or disable the "complete" title button. A tap on that button goes
 * through save() to setRemartName(), which posts the change. On success, it returns the new values
 * to the caller, updates the local friend alias and finishes. Touching the page hides the
 * keyboard.
 */
package cn.sollator.com.app.chat;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.contact.ContactViewModel;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.utils.ChineseEnInputFilter;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EmojiFilter;
import cn.sollator.com.kit.utils.KeyBoardUtils;
import cn.sollator.com.kit.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

public class RemarkSettingActivity extends RRActivity implements View.OnTouchListener{

    String TAG = this.getClass().getSimpleName();
    @BindView(R.id.remarkNameSetting_et)
    EditText remarkNameSetting_et;
    @BindView(R.id.descTextSetting_et)
    EditText descTextSetting_et;
    @BindView(R.id.settingMaxNum_tv)
    TextView settingMaxNum_tv;
    @BindView(R.id.maxNum_TV)
    TextView maxNum_TV;
    @BindView(R.id.settingPage_LL)
    LinearLayout settingPage_LL;

    /**
     * The four fields below are read from intent parameters in afterViews. remarkName and describe
     * are compared with .equals, so they must be non-null.
     */
    String userId;//用户ID
    String remarkName;//原始备注名
    String describe;//原始描述
    String imId;//用户IM ID
    /**
     * The "complete" button in the title bar. It is enabled only when either field differs from
     * its original value.
     */
    TextView function_TV;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getViewId() {
        return R.layout.activity_remark_setting;
    }

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.set_remark));
        function_TV = commTitle.getTvFunction();
        function_TV.setVisibility(View.VISIBLE);
        function_TV.setText(UIUtils.getString(R.string.complete));
        // Disabled at the start because nothing has been edited yet.
        setTvFunctionEn(false);
        function_TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        userId = getStringParam("user_id");
        imId = getStringParam("im_uid");
        remarkName = getStringParam("remark");
        describe = getStringParam("describe");
        // Making the page container focusable and giving it focus keeps the edit texts from taking
        // focus and opening the keyboard on entry.
        settingPage_LL.setOnTouchListener(this);
        settingPage_LL.setFocusable(true);
        settingPage_LL.setFocusableInTouchMode(true);
        settingPage_LL.requestFocus();
        maxNum_TV.setText("/" + UIUtils.getInteger(R.integer.live_room_title_length));

        // Language 0 adds ChineseEnInputFilter to the emoji and length filters. Other languages
        // get only emoji filtering and the length cap.
        if (MyApp.language == 0) {
            remarkNameSetting_et.setFilters(new InputFilter[]{new EmojiFilter(), new ChineseEnInputFilter(), new InputFilter.LengthFilter(UIUtils.getInteger(R.integer.user_name_length))});
        } else {
            remarkNameSetting_et.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(UIUtils.getInteger(R.integer.user_name_length))});
        }
        // Returning true consumes the action for a null event, as sent by the soft keyboard's
        // action button, and for an Enter key. This keeps the field to a single line of input.
        remarkNameSetting_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                if(event == null) return true;
                return event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        remarkNameSetting_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only for languages other than 0, runs of spaces collapse to one. Typing a second
                // space after "a " gives "a  ", which is rewritten to "a ", so the cursor moves
                // back one place. The rewrite calls this watcher again, but the text is then
                // unchanged, so there is no loop.
                if (MyApp.language != 0) {
                    String s = charSequence.toString();
                    // 把英文字符串中的多个空格替换为一个空格
                    Matcher m = CommonUtils.pattern_multiple_space.matcher(s);
                    String content = m.replaceAll(" ");
                    int selection_start = remarkNameSetting_et.getSelectionStart();

                    if (!remarkNameSetting_et.getText().toString().equals(content)) {
                        remarkNameSetting_et.setText(content);
                        KeyBoardUtils.setCursorIndex(remarkNameSetting_et, selection_start - 1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the trimmed length. It is grey when the field is empty and
                // orange otherwise.
                String remarkName_txt = editable.toString().trim();
                settingMaxNum_tv.setText("" + remarkName_txt.length());
                Resources res = getResources();
                if (remarkName_txt.length() == 0) {
                    settingMaxNum_tv.setTextColor(res.getColor(R.color.gray22));
                } else {
                    settingMaxNum_tv.setTextColor(res.getColor(R.color.orange5));
                }

                // Both fields are compared with their originals, so restoring an edit disables the
                // button again.
                if (remarkName.equals(remarkName_txt) && describe.equals(descTextSetting_et.getText().toString().trim())) {
                    setTvFunctionEn(false);
                } else {
                    setTvFunctionEn(true);
                }
            }
        });

        descTextSetting_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the remark watcher, so both fields decide the button state no matter
                // which one changed.
                String desc = editable.toString().trim();
                if (describe.equals(desc) && remarkName.equals(remarkNameSetting_et.getText().toString().trim())) {
                    setTvFunctionEn(false);
                } else {
                    setTvFunctionEn(true);
                }
            }
        });

        // Set after the watchers are attached so that the counter is filled in. Because the text
        // equals the originals, the button stays disabled.
        remarkNameSetting_et.setText(remarkName);
        descTextSetting_et.setText(describe);
    }

      /**
       * Repeats the change check, so a click on an unchanged form, or with no user id, sends
       * nothing.
       */
      void save() {
        if (TextUtils.isEmpty(userId)) return;
        if (!remarkName.equals(remarkNameSetting_et.getText().toString().trim()) || !describe.equals(descTextSetting_et.getText().toString().trim())) {
            setRemartName();
        }
    }

    private void setRemartName() {
        if (TextUtils.isEmpty(userId)) return;
        // Both values are sent trimmed, matching how the watchers compare them.
        final String remarkResult = remarkNameSetting_et.getText().toString().trim();//备注
        final String describeResult = descTextSetting_et.getText().toString().trim();//描述

        Map<String, Object> postMap = new HashMap<String, Object>();
        postMap.put("user_id", userId);
        postMap.put("remark", remarkResult);
        postMap.put("describe", describeResult);
        AppService.Instance().commonPostRequest(AppService.URL_SET_REMARK, postMap, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object result) {
                try {
                    // Acts only when the server returns true. A result that is not a Boolean
                    // causes a ClassCastException, which is caught and logged, and the screen
                    // stays open.
                    boolean flag = ((Boolean) result).booleanValue();
                    if (flag) {
                        Intent intent = new Intent();
                        // Passes the saved values back so that the calling screen can show them
                        // without reloading.
                        intent.putExtra("remark", remarkResult);
                        intent.putExtra("describe", describeResult);
                        setResult(RESULT_OK, intent);
                        ContactViewModel contactViewModel = ViewModelProviders.of(RemarkSettingActivity.this).get(ContactViewModel.class);
                        // Updates the cached alias for the contact's IM id so that the chat lists
                        // show the new remark.
                        contactViewModel.setFriendAlias(imId, remarkResult);
                        finish();
                    }
                } catch (Exception e) {
                    LogUtils.e("setRoomTitle e = " + e.toString());
                }
            }

            @Override
            public void onUiFailure(int code, String msg) {
                // Shows the server's message and keeps the screen open for another try.
                toast(msg);
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Hides the keyboard on any touch on the page. Returning false lets the touch go on to
        // normal handling.
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(settingPage_LL.getWindowToken(), 0);
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Enabling changes both clickability and colour, orange5 when active and orange7 when
     * inactive. The null check covers calls made before function_TV is assigned.
     */
    private void setTvFunctionEn(boolean flag) {
        if (function_TV != null) {
            if (flag) {
                function_TV.setClickable(true);
                function_TV.setTextColor(UIUtils.getColor(R.color.orange5));
            } else {
                function_TV.setClickable(false);
                function_TV.setTextColor(UIUtils.getColor(R.color.orange7));
            }
        }
    }
}
