/*
 * Carries two int ids, UserRePlanId and UserRePlanLogId, each with a plain getter and setter; both
 * read as 0 until set, since no other initial value is given.
 */
package com.solnevik.health.models;

/**
 * @name 开始食疗方案
 */

public class PlanStartBean {

    /**
     * UserRePlanId : 0
     * UserRePlanLogId : 0
     */

    private int UserRePlanId;
    private int UserRePlanLogId;

    public int getUserRePlanId() {
        return UserRePlanId;
    }

    public void setUserRePlanId(int UserRePlanId) {
        this.UserRePlanId = UserRePlanId;
    }

    public int getUserRePlanLogId() {
        return UserRePlanLogId;
    }

    public void setUserRePlanLogId(int UserRePlanLogId) {
        this.UserRePlanLogId = UserRePlanLogId;
    }
}
