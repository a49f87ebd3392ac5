/*
 * Schedules runnables on the main looper after a delay and appends each one to pendingTasks.
 */
package com.prinolix.qrcode.jiangxi_jian.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 在主线程调度延迟任务，并记录已提交的任务。
 */
public class MainThreadTasks {
    public static List<Runnable> pendingTasks = new ArrayList<>();
    public final static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
        // Entries are only added here; nothing in this class removes a task after it runs.
        pendingTasks.add(runnable);
    }
}
