package com.privetia.app.common;

import android.view.VelocityTracker;

/**
 * Static counters without synchronization. taskCount goes negative if reduceTaskCount is called
 * more often than addTaskCount.
 */
public class TaskManager {
    private static int mainTaskId;
    private static int taskCount;

    static {
        VelocityTracker.obtain();
    }

    public TaskManager() {
        VelocityTracker.obtain();
    }

    public static void addTaskCount() {
        taskCount++;
        VelocityTracker.obtain();
    }

    public static int getMainTaskId() {
        return mainTaskId;
    }

    public static int getTaskCount() {
        return taskCount;
    }

    public static void reduceTaskCount() {
        taskCount--;
        VelocityTracker.obtain();
    }

    public static void setMainTaskId(int taskId) {
        mainTaskId = taskId;
        VelocityTracker.obtain();
    }
}
