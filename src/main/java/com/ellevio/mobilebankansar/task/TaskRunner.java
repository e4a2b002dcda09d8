/*
 * Runs work through shared daemon executors: runInBackground gives a task to a pool that grows as
 * needed, executeDelayed waits on one timer thread and then passes the task to that pool, and
 * runOnUiThread posts to the main looper.
 */
package com.ellevio.mobilebankansar.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Runs BackgroundTasks on worker threads and Runnables on the main thread.
 */
public final class TaskRunner {
    private static final ThreadFactory DAEMON = runnable -> {
        Thread thread = new Thread(runnable, "TaskRunner");
        // Daemon threads never keep the process from exiting.
        thread.setDaemon(true);
        return thread;
    };
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(DAEMON);
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(DAEMON);

    private TaskRunner() {
    }

    public static void runInBackground(BackgroundTask task) {
        WORKERS.execute(task::run);
    }

    public static void executeDelayed(BackgroundTask task, long delayMillis) {
        // The timer thread only hands the task on, so a long task never delays the next scheduled
        // one.
        TIMER.schedule(() -> runInBackground(task), delayMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Posts to the main looper; the context may be any context, the application's included.
     */
    public static void runOnUiThread(Context context, Runnable runnable) {
        // The context argument is not used; the main looper alone picks the thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
