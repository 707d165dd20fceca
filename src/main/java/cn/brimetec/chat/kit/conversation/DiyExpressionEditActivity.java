/*
 * Manages the user's collected custom expressions in a screen that hosts a DiyExpressionFragment
 * in type 1. The title's function button enters edit mode on the first tap; in edit mode it
 * deletes the ids the fragment has reported through selectExpression. Deletion happens on the
 * server first, then in the local store, then the list reloads. Adding goes through server
 * verification, the image picker, a size check, an upload, and an add request. The flow then
 * reloads the fragment. isEdit and selectIds are shared by the title label, back handling and
 * delete flow.
 */
package cn.brimetec.chat.kit.conversation;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.kanqiulive.com.R;
import cn.brimetec.chat.kit.utils.DiyExpressionUtils;
import cn.sollator.com.app.AppService;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.app.present.SocketPresent;
import cn.sollator.com.kit.base.MyDialogManager;
import cn.sollator.com.kit.bean.LoadingDialogData;
import cn.sollator.com.kit.bean.SimpleDialogData;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.DateUtils;
import cn.sollator.com.kit.utils.PickImageUtils;
import cn.sollator.com.kit.utils.SPUtil;
import cn.sollator.com.kit.widgets.CommTitle;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class DiyExpressionEditActivity extends RRActivity implements View.OnClickListener, CommTitle.OnBackListener {

    /**
     * True while the grid is in multi-select mode; the back key, title tap and label colour all
     * depend on it.
     */
    private boolean isEdit;
    private TextView tvFunction;
    private DiyExpressionFragment diyExpressionFragment;
    /**
     * Replaced wholesale by the set the fragment passes to selectExpression, so it holds the
     * fragment's latest selection.
     */
    private HashSet<String> selectIds = new HashSet<>();

    @Override
    public void afterViews() {
        // The title is passed this as its click handler, so taps on the function text arrive in
        // onClick.
        commTitle.init(MyApp.getMyString(R.string.collecting_expressions), "", MyApp.getMyString(R.string.edit),0, this);
        commTitle.setOnBackListener(this);
        tvFunction = commTitle.getTvFunction();
        // Hidden until the fragment reports a non-empty list through showFunction.
        showFunction(false);
        diyExpressionFragment = new DiyExpressionFragment();
        // Type 1 means the fragment adds no full-width header and sends add-button taps back to
        // addExpression here.
        diyExpressionFragment.setType(1);
        replace(R.id.fl_content, diyExpressionFragment);
        // Delayed so the fragment is attached before loading; loadData returns without doing
        // anything when getContext() is still null.
        MyApp.postDelayed(() -> diyExpressionFragment.loadData(), 50);
    }

    @Override
    public void onClick(View view) {
        // The first tap only switches to edit mode and greys the "delete" label; deletion needs a
        // later tap with something selected.
        if (!isEdit) {
            isEdit = true;
            tvFunction.setText(MyApp.getMyString(R.string.delete));
            tvFunction.setTextColor(MyApp.getMyColor(R.color.gray_999));
            if (null != diyExpressionFragment) {
                diyExpressionFragment.setEdit(true);
            }
        } else {
            // With nothing selected, the tap in edit mode is ignored and no dialog is shown.
            if (selectIds.size() <= 0)
                return;
            MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.SimpleDialog, new SimpleDialogData(UIUtils.getString(R.string.delete_expression_affirm), UIUtils.getString(R.string.delete),
                    dialog -> deleteExpression()));
        }
    }

    /**
     * Sends all selected ids in one delete request, joined into a single string by
     * CommonUtils.setToString.
     */
    private void deleteExpression() {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", CommonUtils.setToString(selectIds));
        AppService.Instance().commonDeleteRequest(AppService.URL_DELETE_DIY_EXPRESSION, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object tData) {
                // Uses the same ids to delete from the local store, so the reload below no longer
                // shows them.
                String[] keys = new String[selectIds.size()];
                selectIds.toArray(keys);
                DiyExpressionUtils.getInstance().deleteByKeyInTx(getContext(), keys);
                if (null != diyExpressionFragment)
                    diyExpressionFragment.loadData();
                // Leaves edit mode only on success; on failure the toast is shown while the
                // selection and edit mode stay.
                exitEdit();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Label example: with 3 ids it reads "delete", a space, then "(3)" in the primary colour; with
     * 0 ids it falls back to the grey plain label.
     */
    public void selectExpression(HashSet<String> ids) {
        selectIds = ids;
        if (ids.size() > 0) {
            tvFunction.setText(UIUtils.getString(R.string.delete) + UIUtils.getSpace() + "(" + ids.size() + ")");
            tvFunction.setTextColor(MyApp.getMyColor(com.google.zxing.R.color.colorPrimary));
        } else {
            tvFunction.setText(MyApp.getMyString(R.string.delete));
            tvFunction.setTextColor(MyApp.getMyColor(R.color.gray_999));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In edit mode the hardware back key leaves edit mode instead of closing the screen.
        if (isEdit && keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void back() {
        // exitEdit returns false only when not editing, so one back press leaves edit mode and a
        // second one finishes.
        if (!exitEdit())
            finish();
    }

    /**
     * Restores the "edit" label and title colour and tells the fragment to leave select mode;
     * returns whether anything changed.
     */
    private boolean exitEdit() {
        if (isEdit) {
            isEdit = false;
            tvFunction.setText(MyApp.getMyString(R.string.edit));
            tvFunction.setTextColor(MyApp.getMyColor(R.color.view_title_function));
            if (null != diyExpressionFragment) {
                diyExpressionFragment.setEdit(false);
            }
            return true;
        }
        return false;
    }

    public void addExpression() {
        // Drops rapid repeat taps so only one verification request and picker launch happen.
        if (CommonUtils.isFastClick())
            return;
        checkExpression();
    }

    private void checkExpression() {
        // Calls the base dialog directly, because the override below would show the "being added"
        // dialog before anything is being added.
        super.showDialog();
        AppService.Instance().commonGetRequest(AppService.URL_EXPRESSION_VERIFY, null, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object tData) {
                DiyExpressionEditActivity.super.closeDialog();
                // The picker is opened only after the server accepts the verification; on failure
                // only the server message is shown.
                PickImageUtils.setConfig(DiyExpressionEditActivity.this, null, 1, false, true, false, -1, true);
            }

            @Override
            public void onUiFailure(int code, String msg) {
                DiyExpressionEditActivity.super.closeDialog();
                toast(msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST result is handled, and only the first picked item is
        // used.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (CommonUtils.ListNotNull(list)) {
                    LocalMedia media = list.get(0);
                    if (null != media) {
                        // Path preference: the compressed file first, else the real path on
                        // Android Q and above, else the plain path; an empty result skips the
                        // upload.
                        String path = media.getCompressPath();
                        if (!CommonUtils.StringNotNull(path)) {
                            if (SdkVersionUtils.checkedAndroid_Q()) {
                                path = media.getRealPath();
                            } else {
                                path = media.getPath();
                            }
                        }
                        if (CommonUtils.StringNotNull(path))
                            getCosConfig(path, media.getWidth(), media.getHeight());
                    }
                }
            }
        }
    }

    /**
     * Overrides the base loading dialog with a "being added" dialog managed by MyDialogManager,
     * used for the upload and add steps.
     */
    @Override
    public void showDialog() {
        MyDialogManager.getManager().putDialog(MyDialogManager.LEVEL_TYPE.THREE.value, MyDialogManager.LoadingDialogBG, new LoadingDialogData(UIUtils.getString(R.string.being_added), false, false, this));
    }

    @Override
    public void closeDialog() {
        // Clears the manager's reference after dismissing, so a later close finds nothing to
        // dismiss.
        if (null != MyDialogManager.getManager().loadingDialogBg) {
            MyDialogManager.getManager().loadingDialogBg.dismiss();
            MyDialogManager.getManager().loadingDialogBg = null;
        }
    }

    /**
     * Despite its name, this checks the file size, uploads the image and then calls addExpression
     * with the returned URL and the picked size.
     */
    private void getCosConfig(String path, int width, int height) {
        File file = new File(path);
        // images of 2 MB or more are rejected
        if (file.length() >= 2097152L) {
            toast(MyApp.getMyString(R.string.collect_diy_expression_max_tip));
            return;
        }
        showDialog();
        // Remote path is "expression/<date without separators>/<user id>/<upload file name>";
        // SocketPresent.now is multiplied by 1000 before it is formatted.
        String fileName = "expression" + File.separator + DateUtils.covertDateToString(SocketPresent.now * 1000L, DateUtils.DATE_NO_SEPARATOR) + File.separator
                + SPUtil.getUserId() + File.separator + CommonUtils.getUploadFileName(file);
        AppService.Instance().uploadResource(path, fileName, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object tData) {
                if (null != tData) {
                    addExpression(((String) tData), width, height);
                } else
                    onUiFailure(41414, "");
            }

            @Override
            public void onUiFailure(int code, String msg) {
                toast(MyApp.getMyString(R.string.collect_fail));
                closeDialog();
            }
        }, null);
    }

    /**
     * Registers the uploaded URL with the picked image's width and height, then reloads the grid
     * so the new item appears.
     */
    private void addExpression(String url, int width, int height) {
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        map.put("width", width);
        map.put("height", height);
        AppService.Instance().commonPostRequest(AppService.URL_ADD_DIY_EXPRESSION, map, new AppService.CommonCallback() {
            @Override
            public void onUiSuccess(Object tData) {
                toast(MyApp.getMyString(R.string.collect_succeed));
                if (null != diyExpressionFragment) {
                    diyExpressionFragment.loadData();
                }
                closeDialog();
            }

            @Override
            public void onUiFailure(int code, String msg) {
                closeDialog();
                // Shows the server message, or the generic failure text when that message is
                // empty.
                MyApp.toast(!CommonUtils.StringNotNull(msg) ? MyApp.getMyString(R.string.collect_fail) : msg);
            }
        });
    }

    /**
     * INVISIBLE rather than GONE, so the title keeps its layout when the button is hidden.
     */
    public void showFunction(boolean show) {
        if (null != tvFunction)
            tvFunction.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getViewId() {
        // This layout must contain fl_content, the container the fragment is placed in.
        return R.layout.activity_diy_expression_edit;
    }
}
