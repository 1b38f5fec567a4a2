/*
 * Holds one voice entry, an int StartAt, a Src string and an int SortedIndex, each stored and
 * returned unchanged.
 */
package com.solnevik.health.models;

/**
 * @name 声音详情
 */

public class VoiceBean {
    /**
     * StartAt : 0
     * Src : string
     * SortedIndex : 0
     */

    private int StartAt;
    private String Src;
    /**
     * No ordering is applied here; SortedIndex is only a stored value that callers may sort by.
     */
    private int SortedIndex;

    public int getStartAt() {
        return StartAt;
    }

    public void setStartAt(int startAt) {
        StartAt = startAt;
    }

    public String getSrc() {
        return Src;
    }

    public void setSrc(String src) {
        Src = src;
    }

    public int getSortedIndex() {
        return SortedIndex;
    }

    public void setSortedIndex(int sortedIndex) {
        SortedIndex = sortedIndex;
    }
}
