/*
 * Carries a single plan count, fixed by the constructor.
 */
package com.solnevik.health.models.event;

public class PlanNumEvent {
    public int planNum;

    public PlanNumEvent(int planNum) {
        this.planNum = planNum;
    }
}
