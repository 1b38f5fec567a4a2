/*
 * Static logging: every level and tag form ends in write. write prints to logcat at the given
 * priority and appends "tag: msg" to a deque capped at MAX_LINES, dropping the oldest line first.
 * Tag binds one tag for error and debug lines.
 */
package com.selmerix.log;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * App log: every line goes to logcat and into a small in-memory buffer of the latest lines,
 * which clearLogs empties.
 */
public class Logger {

    private static final String DEFAULT_TAG = "Logger";
    private static final int MAX_LINES = 200;
    /**
     * Locked on itself in write and clearLogs, since lines may be logged from any thread.
     */
    private static final Deque<String> lines = new ArrayDeque<>();

    public static void d(String msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void log(Object msg) {
        write(Log.DEBUG, DEFAULT_TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void print(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static Tag tag(String tag) {
        return new Tag(tag);
    }

    public static void clearLogs() {
        synchronized (lines) {
            lines.clear();
        }
    }

    private static void write(int priority, String tag, String msg) {
        Log.println(priority, tag, String.valueOf(msg));
        synchronized (lines) {
            // At 200 lines the oldest is removed before adding, so the buffer never holds more
            // than 200.
            if (lines.size() >= MAX_LINES) lines.removeFirst();
            lines.addLast(tag + ": " + msg);
        }
    }

    /**
     * Log lines under one tag.
     */
    public static class Tag {
        private final String tag;

        Tag(String tag) {
            this.tag = tag;
        }

        public void e(String msg) {
            write(Log.ERROR, tag, msg);
        }

        public void error(String msg, Object... args) {
            // Formats only when arguments are given, so a message containing % is logged as-is
            // when there are none.
            write(Log.ERROR, tag, args == null || args.length == 0 ? msg : String.format(msg, args));
        }

        public void debug(String msg) {
            write(Log.DEBUG, tag, msg);
        }

        public void log(String msg) {
            write(Log.DEBUG, tag, msg);
        }
    }
}
