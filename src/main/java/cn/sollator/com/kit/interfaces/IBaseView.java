/*
 * View contract that extends ContextInterface, so any view can also supply its Context. It covers
 * showing and closing a progress dialog or a two-button common dialog, typed toast messages, and
 * an onBefore hook.
 */
package cn.sollator.com.kit.interfaces;

import android.view.View;

public interface IBaseView extends ContextInterface {
    void showDialog(String message, boolean cancelable, boolean canceledOnTouchOutside);

    void closeDialog();

    void closeCommonDialog();

    void toast(String message, int duration);

    void toastSuccess(String message);

    void toastError(String message);

    void toastInfo(String message);

    void toastWarning(String message);

    void onBefore();

    void showCommonDialog(String title, String content, String confirmText, String cancelText,
                          View.OnClickListener confirm, View.OnClickListener cancel);
}
