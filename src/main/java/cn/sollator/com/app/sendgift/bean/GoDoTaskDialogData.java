/*
 * Holds a type code and a list of task items; the one-argument constructor sets only the list, so
 * type stays 0.
 */
package cn.sollator.com.app.sendgift.bean;

import cn.sollator.com.kit.bean.TaskItemData;

import java.util.ArrayList;

public class GoDoTaskDialogData {

    public int type;

    public ArrayList<TaskItemData> task_list;

    public GoDoTaskDialogData() {
    }


    public GoDoTaskDialogData(ArrayList<TaskItemData> task_list) {
        this.task_list = task_list;
    }

}
