/*
 * Carries an item id and its collected state, with an optional page-level flag.
 */
package com.solnevik.health.models.event;

public class NotifyCollectEvent {
    public int id;
    public boolean isCollect;
    public boolean pageCollect;

    /**
     * Leaves pageCollect at its default of false.
     */
    public NotifyCollectEvent(int id, boolean isCollect) {
        this.id = id;
        this.isCollect = isCollect;
    }

    public NotifyCollectEvent(int id, boolean isCollect, boolean pageCollect) {
        this.id = id;
        this.isCollect = isCollect;
        this.pageCollect = pageCollect;
    }
}
