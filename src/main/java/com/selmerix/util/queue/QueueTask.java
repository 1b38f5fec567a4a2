package com.selmerix.util.queue;

/**
 * A unit of work run by TaskQueue on the main thread.
 */
public interface QueueTask {
    void execute();
}
