/*
 * Binds the video player view of a live fragment's layout into its field, and nulls it on unbind;
 * a second unbind throws.
 */
package cn.sollator.com.app.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.kanqiulive.com.R;

import com.tencent.liteav.demo.play.SuperPlayerView;

public class LiveFragment_ViewBinding implements Unbinder {
    private LiveFragment target;

    @UiThread
    public LiveFragment_ViewBinding(LiveFragment target, View source) {
        this.target = target;

        // Fails with an error naming playerView if the layout lacks that id or the view there is
        // not a SuperPlayerView.
        target.playerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'playerView'", SuperPlayerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playerView = null;
    }
}
