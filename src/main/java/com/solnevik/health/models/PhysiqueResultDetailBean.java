/*
 * Holds the detail text for one constitution entry: an id, a brief, a reason block and a trigger
 * block, each with a title and a string list, plus symptom and principle string lists. The four
 * list getters never return null, while getReason and getTrigger return null when the block is
 * absent.
 */
package com.solnevik.health.models;

import java.util.ArrayList;
import java.util.List;

public class PhysiqueResultDetailBean {
    /**
     * id : 0
     * brief : string
     * reason : {"reasonTitle":"string","list":["string"]}
     * trigger : {"triggerTitle":"string","list":["string"]}
     * symptom : ["string"]
     * principle : ["string"]
     */

    private int id;
    private String brief;
    private ReasonBean reason;
    private TriggerBean trigger;
    private List<String> symptom;
    private List<String> principle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public ReasonBean getReason() {
        // No fallback here: check for null before calling getReasonTitle or getList on the result.
        return reason;
    }

    public void setReason(ReasonBean reason) {
        this.reason = reason;
    }

    public TriggerBean getTrigger() {
        return trigger;
    }

    public void setTrigger(TriggerBean trigger) {
        this.trigger = trigger;
    }

    public List<String> getSymptom() {
        // A null field yields a fresh empty list on each call; it is not stored, so adding to it
        // changes nothing here.
        return symptom == null ? new ArrayList<String>() : symptom;
    }

    public void setSymptom(List<String> symptom) {
        this.symptom = symptom;
    }

    public List<String> getPrinciple() {
        return principle == null ? new ArrayList<String>() : principle;
    }

    public void setPrinciple(List<String> principle) {
        this.principle = principle;
    }

    /**
     * ReasonBean and TriggerBean have the same shape and differ only in the title field's name,
     * matching the reasonTitle and triggerTitle keys in the sample above.
     */
    public static class ReasonBean {
        private String reasonTitle;
        private List<String> list;

        public String getReasonTitle() {
            return reasonTitle;
        }

        public void setReasonTitle(String reasonTitle) {
            this.reasonTitle = reasonTitle;
        }

        public List<String> getList() {
            return list == null ? new ArrayList<String>() : list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }

    public static class TriggerBean {
        private String triggerTitle;
        private List<String> list;

        public String getTriggerTitle() {
            return triggerTitle;
        }

        public void setTriggerTitle(String triggerTitle) {
            this.triggerTitle = triggerTitle;
        }

        public List<String> getList() {
            return list == null ? new ArrayList<String>() : list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
