/*
 * Describes one reminder clock: creation and update times, a tag, an id, a reminder time, a
 * weekday string and an integer push flag, with isPushOpen reading that flag as a boolean.
 */
package com.solnevik.health.models;

import android.text.TextUtils;

/**
 * @name 提醒闹钟列表
 */

public class VoRemindClocksBean {
    /**
     * CreateAt : 0
     * UpdatedAt : 0
     * RemindTag : string
     * RemindId : 0
     * RemindTime : 0
     * RemindWeekday : string
     * IsPush : 0
     */

    private long CreateAt;
    private long UpdatedAt;
    private String RemindTag;
    private int RemindId;
    /**
     * RemindTime, CreateAt and UpdatedAt are long; the other numeric fields are int.
     */
    private long RemindTime;
    private String RemindWeekday;
    private int IsPush;

    public long getCreateAt() {
        return CreateAt;
    }

    public void setCreateAt(long CreateAt) {
        this.CreateAt = CreateAt;
    }

    public long getUpdatedAt() {
        return UpdatedAt;
    }

    public void setUpdatedAt(long UpdatedAt) {
        this.UpdatedAt = UpdatedAt;
    }

    public String getRemindTag() {
        // Null or empty tags come back as "", so display code gets a non-null string.
        return TextUtils.isEmpty(RemindTag) ? "" : RemindTag;
    }

    public void setRemindTag(String RemindTag) {
        this.RemindTag = RemindTag;
    }

    public int getRemindId() {
        return RemindId;
    }

    public void setRemindId(int RemindId) {
        this.RemindId = RemindId;
    }

    public long getRemindTime() {
        return RemindTime;
    }

    public void setRemindTime(long RemindTime) {
        this.RemindTime = RemindTime;
    }

    public String getRemindWeekday() {
        return RemindWeekday;
    }

    public void setRemindWeekday(String RemindWeekday) {
        this.RemindWeekday = RemindWeekday;
    }

    public int getIsPush() {
        return IsPush;
    }

    public void setIsPush(int IsPush) {
        this.IsPush = IsPush;
    }

    public boolean isPushOpen() {
        // True only for a flag of exactly 1; 0 and any other value read as off.
        return IsPush == 1;
    }
}
