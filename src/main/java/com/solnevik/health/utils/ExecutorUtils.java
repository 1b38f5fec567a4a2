package com.solnevik.health.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for short background jobs (calendar writes, loading sounds).
 */
public final class ExecutorUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ExecutorUtils() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
