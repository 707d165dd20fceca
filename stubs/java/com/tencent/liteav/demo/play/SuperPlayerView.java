// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play, customised), not served: a player view that keeps its state (mode, model, texts, listeners) and plays nothing.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.tencent.liteav.demo.play.bean.DanmuConfig;

public class SuperPlayerView extends FrameLayout {

    public static final int PLAYMODE_WINDOW = 1;
    public static final int PLAYMODE_FULLSCREEN = 2;
    public static final int PLAYMODE_FLOAT = 3;

    /** onBeforeFloatWindowPlay 的返回值: 直接退出 / 开悬浮窗 / 留在原页面(等权限) */
    public static final int floatRequest_finish = 0;
    public static final int floatRequest_contintue = 1;
    public static final int floatRequest_stopToRequest = 2;

    public static boolean canPlayBackground;

    public LelinkServiceInfo mSelectInfo;
    public ControllerWindow mControllerWindow;
    public boolean isShowNetworkNotice;

    private final SparseArray<Object> listeners = new SparseArray<>();
    private final SparseArray<String> texts = new SparseArray<>();
    private final SparseArray<Integer> visibilities = new SparseArray<>();
    private OnSuperPlayerViewCallback callback;
    private SuperPlayerModel model;
    private DanmuConfig danmuConfig;
    private Object data;
    private EditText fullScreenEditText;
    private int playMode = PLAYMODE_WINDOW;
    private boolean playing;
    private boolean loading;
    private boolean serviceStarted;
    private int liveStatus;
    private int matchInfo;
    private float danmuAlpha = 1f;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mControllerWindow = new ControllerWindow(context);
        addView(mControllerWindow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 布局里写在播放器内的控件归到控制栏中 */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        while (getChildCount() > 1) {
            View child = getChildAt(1);
            removeViewAt(1);
            mControllerWindow.addView(child);
        }
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Only the model is kept here, and playing turns true when the model has a non-empty url; the
     * real SuperPlayerView starts video playback from the model.
     */
    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        loading = false;
        playing = model != null && model.url != null && !model.url.isEmpty();
    }

    public SuperPlayerModel getModel() {
        return model;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void showLoading() {
        loading = true;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = model != null && model.url != null && !model.url.isEmpty();
    }

    public void stopPlay() {
        playing = false;
    }

    public void destroy() {
        playing = false;
        serviceStarted = false;
    }

    public void startPlayerService() {
        serviceStarted = true;
    }

    public void stopPlayerService() {
        serviceStarted = false;
    }

    public int getPlayMode() {
        return playMode;
    }

    public boolean isLocked() {
        return false;
    }

    public boolean isFloatPlay() {
        return playMode == PLAYMODE_FLOAT;
    }

    public void closeFloatPlay() {
        if (playMode == PLAYMODE_FLOAT) {
            playMode = PLAYMODE_WINDOW;
            playing = false;
            if (callback != null) {
                callback.onClickFloatCloseBtn();
            }
        }
    }

    /**
     * Only the recorded mode changes and the callbacks fire; the real player view also turns the
     * screen to fullscreen or opens its float window.
     */
    public void requestPlayMode(int mode) {
        if (mode == playMode) {
            return;
        }
        if (mode == PLAYMODE_FULLSCREEN) {
            if (callback != null) {
                callback.onBeforeFullScreenPlay();
                callback.onStartFullScreenPlay();
            }
        } else if (mode == PLAYMODE_FLOAT) {
            int result = callback != null ? callback.onBeforeFloatWindowPlay() : floatRequest_contintue;
            if (result == floatRequest_stopToRequest) {
                return;
            }
            if (result == floatRequest_finish) {
                // 不开悬浮窗，停止播放并离开页面
                playing = false;
                if (callback != null) {
                    callback.onStartFloatWindowPlay();
                }
                return;
            }
            playMode = mode;
            if (callback != null) {
                callback.onStartFloatWindowPlay();
            }
            return;
        } else if (playMode == PLAYMODE_FULLSCREEN) {
            if (callback != null) {
                callback.onStopFullScreenPlay();
            }
        } else if (playMode == PLAYMODE_FLOAT) {
            if (callback != null) {
                callback.onStartFloatToNormalPlay();
            }
        }
        playMode = mode;
    }

    public void showBar() {
        mControllerWindow.show();
    }

    public void hideBar() {
        mControllerWindow.hide();
    }

    public void showliveStatus(int status) {
        liveStatus = status;
    }

    public void showMatchInfo(int info) {
        matchInfo = info;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setDanmuConfig(DanmuConfig config) {
        danmuConfig = config;
    }

    public void setDanmuAlpha(float alpha) {
        danmuAlpha = alpha;
    }

    /** 不显示弹幕 */
    public void sendDanmu(String text, int color) {
    }

    public void sendScreenLinkDanmu(String text, int color) {
    }

    public EditText getFullScreenEditText() {
        if (fullScreenEditText == null) {
            fullScreenEditText = new EditText(getContext());
        }
        return fullScreenEditText;
    }

    public void setOnPlayerClick(OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setOnViewClickListener(int id, OnClickListener listener) {
        listeners.put(id, listener);
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void setOnSeekBarChangeListener(int id, SeekBar.OnSeekBarChangeListener listener) {
        listeners.put(id, listener);
        View view = findViewById(id);
        if (view instanceof SeekBar) {
            ((SeekBar) view).setOnSeekBarChangeListener(listener);
        }
    }

    public void setOnCheckedChangeListener(int id, CompoundButton.OnCheckedChangeListener listener) {
        listeners.put(id, listener);
        View view = findViewById(id);
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setOnCheckedChangeListener(listener);
        }
    }

    public void setText(int id, String text) {
        texts.put(id, text);
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public void setOnViewVisibility(int id, int visibility) {
        visibilities.put(id, visibility);
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** 播放器上的控制栏 */
    public static class ControllerWindow extends FrameLayout {

        public ControllerWindow(Context context) {
            super(context);
        }

        public void show() {
            setVisibility(VISIBLE);
        }

        public void hide() {
            setVisibility(GONE);
        }
    }

    public interface OnSuperPlayerViewCallback {

        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        int onBeforeFloatWindowPlay();

        void onStartFloatWindowPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatToNormalPlay();

        boolean onPlayerClicked();

        void gotoLogin();

        void onBeforeFullScreenPlay();
    }
}
