package com.privetia.app.im.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background pool the IM message processor hands its work to.
 */
public class CThreadPoolExecutor {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    public static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }
}
