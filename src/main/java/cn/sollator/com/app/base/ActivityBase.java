/*
 * Base activity that fixes the setup order: push onto the activity stack, set the layout, call
 * superViews, bind ButterKnife fields, then call afterViews. It tracks foreground visibility
 * between onResume and onPause. On destroy it hands the activity to the dialog manager and removes
 * it from the stack. It hides the soft keyboard on taps outside the focused EditText and can
 * swallow the Back key. Helpers wrap fragment transactions, return to the main screen on a given
 * tab, and forward page start and end analytics.
 */
package cn.sollator.com.app.base;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import cn.sollator.com.app.main.MainActivity;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.utils.KeyBoardUtils;
import cn.sollator.com.kit.utils.MobclickAgentUtils;
import cn.sollator.com.kit.utils.MyActivityManager;

/**
 * Activity 基类：设置布局 getViewId()，superViews()，ButterKnife 绑定，afterViews()；
 * 维护页面栈和可见状态
 */
public abstract class ActivityBase extends AppCompatActivity {
    /** 是否适配屏幕尺寸（需在 super.onCreate 之前设置） */
    public boolean needAutoSize = true;
    /** 为 true 时屏蔽返回键 */
    public boolean isOnKeyBack = false;
    /** 为 true 时点击输入框以外的区域不收起软键盘 */
    public boolean noTouchKeyboard = false;
    private boolean isShow;

    /**
     * @return 页面布局
     */
    @LayoutRes
    public abstract int getViewId();

    /**
     * 布局加载、绑定完成后调用
     */
    protected abstract void afterViews();

    /**
     * 布局加载后、ButterKnife 绑定之前调用
     */
    public void superViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyActivityManager.getActivityManager().pushActivity(this);
        // A layout id of 0 or less skips setContentView, leaving superViews to provide the content
        // before binding.
        if (getViewId() > 0) {
            setContentView(getViewId());
        }
        superViews();
        // Binding must come after the content view exists, or the bound views cannot be found.
        // afterViews therefore always sees bound fields.
        ButterKnife.bind(this);
        afterViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
    }

    @Override
    protected void onDestroy() {
        // Both managers get this activity before the framework teardown in super.onDestroy runs.
        MyDialogManager.getManager().checkDestroy(this);
        MyActivityManager.getActivityManager().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so one gesture hides the keyboard at most once. The event
        // is passed on afterwards either way, so the tap still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !noTouchKeyboard) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                Rect rect = new Rect();
                focus.getGlobalVisibleRect(rect);
                // Raw screen coordinates are in the same space as the global visible rect. A tap
                // inside the focused field keeps the keyboard open.
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    KeyBoardUtils.hideInput(this, focus);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isOnKeyBack) {
            // Returning true consumes Back, so the default handling in super never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 页面是否处于前台可见
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * 回到首页并切到指定 tab
     */
    public void gotoMainActivity(int tabIndex) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("index", tabIndex);
        // CLEAR_TOP with SINGLE_TOP pops the activities above an existing MainActivity and
        // delivers the intent to it through onNewIntent instead of creating a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * 下拉刷新等需要重新加载数据时调用，子类实现
     */
    public void refresh(boolean isRefresh) {
    }

    public void addFragment(int containerId, Fragment fragment) {
        if (isFinishing()) return;
        // commitAllowingStateLoss lets the transaction run even after state was saved, but the
        // change can be lost if the activity is restored. Finishing activities are skipped.
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    public void replace(int containerId, Fragment fragment) {
        if (isFinishing()) return;
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public void showFragment(Fragment fragment) {
        if (isFinishing() || fragment == null) return;
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public void hideFragment(Fragment fragment) {
        if (isFinishing() || fragment == null) return;
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    public void removeFragment(Fragment fragment) {
        // Unlike add, replace, show and hide, removal still runs while the activity is finishing.
        if (fragment == null) return;
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    public void onPageStart(String pageName) {
        MobclickAgentUtils.onPageStart(pageName);
    }

    public void onPageEnd(String pageName) {
        MobclickAgentUtils.onPageEnd(pageName);
    }
}
