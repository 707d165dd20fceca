/*
 * A loading dialog that, after the parent's init, dims whatever lies behind its window to half
 * strength.
 */
package cn.sollator.com.kit.widgets;

import android.content.Context;
import android.view.WindowManager;

/**
 * 半透明背景的加载弹窗
 */
public class LoadingDialogBG extends LoadingDialog {

    public LoadingDialogBG(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setDimAmount(0.5f);
    }
}
