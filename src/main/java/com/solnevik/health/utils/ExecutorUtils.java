package com.solnevik.health.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared background thread for short jobs (calendar writes, loading sounds): they run in the order given.
 */
public final class ExecutorUtils {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private ExecutorUtils() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
