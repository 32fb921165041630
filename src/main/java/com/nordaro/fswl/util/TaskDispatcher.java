package com.nordaro.fswl.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs short jobs (such as reading the printer port settings from the database) off the main
 * thread, one after another on a shared background thread.
 */
public class TaskDispatcher {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskDispatcher() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    /**
     * Same as {@link #execute}.
     */
    public static void dispatch(Runnable task) {
        execute(task);
    }
}
