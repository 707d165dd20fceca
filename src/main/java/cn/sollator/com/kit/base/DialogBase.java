package cn.sollator.com.kit.base;

import android.content.DialogInterface;

import cn.sollator.com.kit.interfaces.ActivityIntentInterface;

public abstract class DialogBase extends DialogCommBase {

    /**
     * Every constructor sets this, and subclasses read it through getCtrl.
     */
    ActivityIntentInterface ctrl;

    public ActivityIntentInterface getCtrl() {
        return ctrl;
    }

    /**
     * Creates a dialog window that uses the default dialog theme.
     * <p>
     * The context supplied by {@code ctrl} is used to obtain the window manager and
     * base theme used to present the dialog.
     *
     * @param ctrl the context use
     */
    public DialogBase(ActivityIntentInterface ctrl) {
        // The constructor this delegates to already stores ctrl.
        this(ctrl, defaultStyle);
        this.ctrl = ctrl;
    }

    /**
     * Creates a dialog window that uses a custom dialog style.
     * <p>
     * The context supplied by {@code ctrl} is used to obtain the window manager and
     * base theme used to present the dialog.
     *
     * @param ctrl  the context use
     * @param theme a style resource describing the theme to use for the window
     */
    public DialogBase(ActivityIntentInterface ctrl, int theme) {
        // ctrl must not be null. Its context is fetched in the super call, before any field is
        // set.
        super(ctrl.getContext(), theme);
        this.ctrl = ctrl;
    }

    /**
     * Creates a dialog window with the given cancelable flag and cancel listener.
     *
     * @param ctrl  the context use
     * @param cancelable Whether the dialog is cancelable
     * @param cancelListener The {@link DialogInterface.OnCancelListener} to use if
     *                       the dialog is canceled.
     *
     */
    protected DialogBase(ActivityIntentInterface ctrl, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // The same rule applies here: a null ctrl fails before the dialog exists.
        super(ctrl.getContext(), cancelable, cancelListener);
        this.ctrl = ctrl;
    }
}
