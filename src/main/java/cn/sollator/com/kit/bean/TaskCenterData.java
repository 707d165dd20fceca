/*
 * Read-only wrapper for a task list, which is null if unset.
 */
package cn.sollator.com.kit.bean;

import java.util.ArrayList;

public class TaskCenterData {
    private ArrayList<TaskData> task;

    public ArrayList<TaskData> getTask() {
        return task;
    }
}
