/*
 * Holds a user's diet and nutrition assessment: a user id, three component levels, a total level
 * and score, and a server timestamp, each exposed by a plain getter and setter.
 */
package com.solnevik.health.models;

/**
 * @name 饮食状态/营养状态模型
 */

public class NutritionStateModel {
    /**
     * UserId : string
     * DietHabitLevel : 0
     * DietStructureLevel : 0
     * NutrientLevel : 0
     * ServerCurrentTime : 0
     * TotalLevel : 0
     * TotalScore : 0
     */

    private String UserId;
    private int DietHabitLevel;
    private int DietStructureLevel;
    private int NutrientLevel;
    /**
     * ServerCurrentTime is a long, so it can hold values beyond the int range; the other numbers
     * are int and read 0 when unset.
     */
    private long ServerCurrentTime;
    private int TotalLevel;
    private int TotalScore;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public int getDietHabitLevel() {
        return DietHabitLevel;
    }

    /**
     * The parameter is lower-cased so the bare name DietHabitLevel on the left refers to the
     * field; giving the parameter the field's name would make this a self-assignment and leave the
     * field unchanged.
     */
    public void setDietHabitLevel(int dietHabitLevel) {
        DietHabitLevel = dietHabitLevel;
    }

    public int getDietStructureLevel() {
        return DietStructureLevel;
    }

    public void setDietStructureLevel(int dietStructureLevel) {
        DietStructureLevel = dietStructureLevel;
    }

    public int getNutrientLevel() {
        return NutrientLevel;
    }

    public void setNutrientLevel(int nutrientLevel) {
        NutrientLevel = nutrientLevel;
    }

    public int getTotalLevel() {
        return TotalLevel;
    }

    public void setTotalLevel(int totalLevel) {
        TotalLevel = totalLevel;
    }

    public int getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(int totalScore) {
        TotalScore = totalScore;
    }

    public long getServerCurrentTime() {
        return ServerCurrentTime;
    }

    public void setServerCurrentTime(long serverCurrentTime) {
        ServerCurrentTime = serverCurrentTime;
    }
}
