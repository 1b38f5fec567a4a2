/*
 * Holds four values: a popup flag, a plan log id, a plan number and the server's current time,
 * with popDialog turning the int flag into a boolean.
 */
package com.solnevik.health.models;

public class EndUserActionBean {


    /**
     * 1 弹出，其他值不弹出
     */

    private int IsPopupFeel;
    /**
     * UserRePlanLogId : 0
     */

    private int UserRePlanLogId;

    private int ThisRePlanNumber;


    /**
     * 服务器当前时间
     */

    private long ServerCurrentTime;

    public int getUserRePlanLogId() {
        return UserRePlanLogId;
    }

    public void setUserRePlanLogId(int userRePlanLogId) {
        UserRePlanLogId = userRePlanLogId;
    }

    public int getThisRePlanNumber() {
        return ThisRePlanNumber;
    }

    public void setThisRePlanNumber(int thisRePlanNumber) {
        ThisRePlanNumber = thisRePlanNumber;
    }

    public int getIsPopupFeel() {
        return IsPopupFeel;
    }

    public void setIsPopupFeel(int isPopupFeel) {
        IsPopupFeel = isPopupFeel;
    }

    public boolean popDialog() {
        // True only for exactly 1; 0, 2 or any negative value gives false.
        return IsPopupFeel == 1;
    }

    public long getServerCurrentTime() {
        return ServerCurrentTime;
    }

    public void setServerCurrentTime(long serverCurrentTime) {
        ServerCurrentTime = serverCurrentTime;
    }
}
