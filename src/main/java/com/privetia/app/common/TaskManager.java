/*
 * Keeps a static task counter, changed by exactly one on each add or reduce call with no lower
 * bound, alongside a stored main task id.
 */
package com.privetia.app.common;


public class TaskManager {
    private static int mainTaskId;
    private static int taskCount;

    public TaskManager() {
    }

    public static void addTaskCount() {
        taskCount++;
    }

    public static int getMainTaskId() {
        return mainTaskId;
    }

    public static int getTaskCount() {
        return taskCount;
    }

    public static void reduceTaskCount() {
        taskCount--;
    }

    public static void setMainTaskId(int taskId) {
        mainTaskId = taskId;
    }
}
