/*
 * Edits a live room's title. afterViews reads the current title and room id from the launch
 * parameters and sets up the input. It caps the input with an emoji filter and a length limit
 * taken from an integer resource, adds a live character counter, and enables the save button only
 * when the text differs from the original and is not blank. Saving sends a PATCH request carrying
 * the trimmed title and closes the screen once the response is true. A touch on the page layout
 * hides the soft keyboard.
 */
package cn.sollator.com.app.liveroom;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.EmojiFilter;
import cn.sollator.com.kit.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class LiveTitleSettingActivity extends RRActivity implements View.OnTouchListener{
    String TAG = "LiveTitleSettingActivity";
    @BindView(R.id.liveTitleSetting_et)
    EditText liveTitleSetting_et;

    @BindView(R.id.settingPage_LL)
    LinearLayout settingPage_LL;

    @BindView(R.id.maxNum_TV)
    TextView maxNum_TV;

    @BindView(R.id.settingMaxNum_tv)
    TextView settingMaxNum_tv;

    @BindView(R.id.save_button)
    Button save_button;

    /**
     * liveId only guards save. liveTitle is the baseline that both the watcher and save compare
     * against, and both dereference it, so it must be present.
     */
    String liveId;
    String liveTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterViews() {
        liveTitle = getStringParam("liveTitle");
        liveId = getStringParam("live_room_id");
        // The page layout takes focus itself so the EditText does not start focused, and its touch
        // listener hides the keyboard.
        settingPage_LL.setOnTouchListener(this);
        settingPage_LL.setFocusable(true);
        settingPage_LL.setFocusableInTouchMode(true);
        settingPage_LL.requestFocus();
        // The denominator of the counter. For example, if the resource is 20 this shows "/20" next
        // to the live count.
        maxNum_TV.setText("/" + UIUtils.getInteger(R.integer.live_room_title_length));
        // Filters run in order: the emoji filter first, then the length cap, which uses the same
        // resource as the denominator so the count never exceeds it.
        liveTitleSetting_et.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(UIUtils.getInteger(R.integer.live_room_title_length))});
        // Returns true, meaning handled, when there is no key event (an IME action button) or when
        // the key is Enter, so neither gets the default editor handling. Other keys return false.
        liveTitleSetting_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event == null) {
                    return true;
                }
                return event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });

        liveTitleSetting_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                String str = s.toString();
                // Shows the current length. For example, typing "Final" gives "5" beside "/20".
                LiveTitleSettingActivity.this.settingMaxNum_tv.setText(str.length()+"");
                Resources resources = getResources();
                // The counter turns grey for empty text and orange otherwise.
                if (str.length() == 0) {
                    settingMaxNum_tv.setTextColor(resources.getColor(R.color.gray22));
                } else {
                    settingMaxNum_tv.setTextColor(resources.getColor(R.color.orange5));
                }
                // The comparison uses untrimmed text. With an original of "Final", the text
                // "Final" gives a grey button, "   " gives a grey button, and "Final " gives an
                // orange one.
                if (!liveTitle.equals(str) && !"".equals(str.trim())) {
                    save_button.setBackgroundResource(R.drawable.shape_corner5_orange);
                    save_button.setClickable(true);
                } else {
                    save_button.setBackgroundResource(R.drawable.shape_corner5_grey2);
                    save_button.setClickable(false);
                }



            }
        });
        // Set after the watcher is registered, so the watcher runs once with the original title:
        // the counter is primed and the button starts grey because the text equals liveTitle.
        liveTitleSetting_et.setText(liveTitle);
    }


    @OnClick(R.id.save_button)
    void save() {
        final String title = liveTitleSetting_et.getText().toString();
        // Does nothing without a room id. The checks below repeat the watcher's rule because this
        // handler runs independently of the button's appearance.
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        if (!liveTitle.equals(title) && !TextUtils.isEmpty(title.trim())) {
            setRoomTitle(title.trim());
        }
    }

    private void setRoomTitle(String title){
        // Only the trimmed title is sent under room_title, and the room id is not part of the
        // request.
        Map<String,Object> params = new HashMap<>();
        params.put("room_title",title);
        AppService.Instance().commonPatchRequest(AppService.URL_setMyLiveInfo, params, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object response) {
                try {
                    // The response is cast to boolean. A false result leaves the screen open with
                    // no message, and a null or non-boolean value throws inside the try and is
                    // only logged.
                    if((boolean)response){
                        finish();
                    }
                } catch (Exception e) {
                    LogUtils.e("setRoomTitle e = " + e.toString());
                }
            }

            @Override
            public void onUiFailure(int ret_code, String ret_msg) {
                // Shows the server's message and keeps the screen open so the user can retry.
                toast(ret_msg);
            }
        });
    }


    @OnClick(R.id.back_ib)
    void back() {
        finish();
    }




    /**
     * 触摸输入框之外的界面时隐藏软键盘
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Runs for any touch on the page layout. Returning false lets the touch continue to normal
        // handling.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(settingPage_LL.getWindowToken(), 0); //隐藏键盘
        return false;
    }



    @Override
    public void onResume() {
        super.onResume();
        onPageStart("直播间设置标题");
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageEnd("直播间设置标题");
    }

    @Override
    public int getViewId() {
        // Layout id returned to the base activity. The binding class looks up every bound id in
        // this layout.
        return R.layout.activity_live_name_setting;
    }
}
