/*
 * Keeps a priority-sorted list and posts one runNext to the main looper for each enqueue, so each
 * run pops and executes at most one head entry. enqueue may be called from any thread.
 */
package com.selmerix.util.queue;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs queued tasks one after another on the main thread: higher priority first, then in the
 * order they were enqueued.
 */
public class TaskQueue {

    private static final TaskQueue instance = new TaskQueue();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Entry> entries = new ArrayList<>();

    public static TaskQueue getInstance() {
        return instance;
    }

    public void enqueue(int priority, QueueTask task) {
        synchronized (entries) {
            int i = 0;
            while (i < entries.size() && entries.get(i).priority >= priority) i++;
            entries.add(i, new Entry(priority, task));
        }
        handler.post(this::runNext);
    }

    private void runNext() {
        Entry next;
        synchronized (entries) {
            if (entries.isEmpty()) return;
            next = entries.remove(0);
        }
        // The task runs outside the lock, so it may enqueue more work.
        next.task.execute();
    }

    private static class Entry {
        final int priority;
        final QueueTask task;

        Entry(int priority, QueueTask task) {
            this.priority = priority;
            this.task = task;
        }
    }
}
