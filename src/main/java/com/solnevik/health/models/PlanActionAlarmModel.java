/*
 * Pairs a reminder title with a list of VoRemindClocksBean entries, exposed through plain getters
 * and setters.
 */
package com.solnevik.health.models;

import java.util.List;

/**
 * @name 方案闹钟数据
 */

public class PlanActionAlarmModel {

    /**
     * RemindTitle : string
     * voRemindClocks : [{"CreateAt":0,"UpdatedAt":0,"RemindTag":"string","RemindId":0,"RemindTime":0,"RemindWeekday":"string","IsPush":0}]
     */

    private String RemindTitle;
    private List<VoRemindClocksBean> voRemindClocks;

    public String getRemindTitle() {
        return RemindTitle;
    }

    public void setRemindTitle(String RemindTitle) {
        this.RemindTitle = RemindTitle;
    }

    public List<VoRemindClocksBean> getVoRemindClocks() {
        // Returns the stored list directly, so it is null when unset and changes to it change this
        // model.
        return voRemindClocks;
    }

    public void setVoRemindClocks(List<VoRemindClocksBean> voRemindClocks) {
        this.voRemindClocks = voRemindClocks;
    }

}
