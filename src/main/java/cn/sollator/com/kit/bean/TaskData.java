/*
 * Holds one task group for a task list: its name, a type flag, the tasks in it, an explanation
 * text and a sign status, plus whatever CommData adds. getTask_list returns the stored list
 * itself, not a copy, so callers that edit it change this object, and it is null until set.
 */
package cn.sollator.com.kit.bean;

import cn.sollator.com.app.commonData.CommData;

import java.util.ArrayList;

/*
 * 任务列表实体类
 * */
public class TaskData extends CommData {

    String group_name;
    int type;//0普通任务，1必做任务
    ArrayList<TaskItemData> task_list;
    String explain;
    int sign_status;

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<TaskItemData> getTask_list() {
        return task_list;
    }

    public void setTask_list(ArrayList<TaskItemData> task_list) {
        this.task_list = task_list;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getSign_status() {
        return sign_status;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }
}
