/*
 * Bottom-anchored, full-width dialog listing up to three gold-earning tasks plus a fixed "more"
 * row. showDialog reveals the row for each recognised task type and writes its reward. It relies
 * on the row list and text views collected in initView. Tapping any row dismisses the dialog and
 * posts a GoDoTaskDialogData event whose type tells a subscriber which row was chosen.
 */
package cn.sollator.com.app.sendgift.mydialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.sendgift.bean.GoDoTaskDialogData;
import cn.sollator.com.kit.base.DialogBase;
import cn.sollator.com.kit.bean.TaskItemData;
import cn.sollator.com.kit.interfaces.ActivityIntentInterface;
import cn.sollator.com.kit.utils.CommonUtils;
import cn.sollator.com.kit.utils.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

public class GoDoTaskDialog extends DialogBase implements View.OnClickListener {

    /**
     * Rows are kept in a fixed order: bullet, share room, share match, more. showDialog reaches
     * the first three by index 0 to 2.
     */
    private List<View> list;
    private TextView tv_gold_bullet;
    private TextView tv_gold_room;
    private TextView tv_gold_match;

    public GoDoTaskDialog(ActivityIntentInterface ctrl) {
        super(ctrl);
    }

    @Override
    protected int getWindowManagerWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView() {
        setView(R.layout.dialog_goto_task);
        list = new ArrayList<>();
        tv_gold_bullet = findViewById(R.id.tv_gold_bullet);
        tv_gold_room = findViewById(R.id.tv_gold_room);
        tv_gold_match = findViewById(R.id.tv_gold_match);
        list.add(findViewById(R.id.rl_task_bullet));
        list.add(findViewById(R.id.rl_task_share_room));
        list.add(findViewById(R.id.rl_task_share_match));
        list.add(findViewById(R.id.rl_task_more));
        // At first only the last row, "more", is visible. The task rows stay GONE until data names
        // them. Every row routes clicks to this dialog.
        for (int i = 0; i < list.size(); i++) {
            View view = list.get(i);
            view.setVisibility(i == list.size() - 1 ? View.VISIBLE : View.GONE);
            view.setOnClickListener(this);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void showDialog(GoDoTaskDialogData data) {
        // Null data or an empty task list returns without showing anything.
        if (data == null || !CommonUtils.ListNotNull(data.task_list))return;
        for (TaskItemData taskItemData : data.task_list) {
            if (taskItemData == null)continue;
            // Despite the name, this holds the gold amount. A value of 5 is shown as "+5".
            int status = taskItemData.getGold_num();
            // Icon types 17, 13 and 12 map to rows 0, 1 and 2, and any other type is skipped.
            // Nothing hides a row again, so rows revealed by an earlier call stay visible on later
            // calls.
            switch (taskItemData.getIcon_type()) {
                case 17:
                    list.get(0).setVisibility(View.VISIBLE);
                    tv_gold_bullet.setText("+" + status);
                    break;
                case 13:
                    list.get(1).setVisibility(View.VISIBLE);
                    tv_gold_room.setText("+" + status);
                    break;
                case 12:
                    list.get(2).setVisibility(View.VISIBLE);
                    tv_gold_match.setText("+" + status);
                    break;
            }
        }
        show();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the event is posted, whichever row was tapped.
        dismiss();
        GoDoTaskDialogData goDoTaskDialogData = new GoDoTaskDialogData();
        switch (v.getId()) {
            case R.id.rl_task_bullet:
                //弹幕
                goDoTaskDialogData.type = 0;
                break;
            case R.id.rl_task_share_room:
                //分享直播间
                goDoTaskDialogData.type = 1;
                break;
            case R.id.rl_task_share_match:
                //分享赛事
                goDoTaskDialogData.type = 2;
                break;
            case R.id.rl_task_more:
                //更多
                goDoTaskDialogData.type = 3;
                break;
        }
        // Subscribers read type 0 (bullet), 1 (share room), 2 (share match) or 3 (more).
        EventBusUtil.post(goDoTaskDialogData);
    }
}
