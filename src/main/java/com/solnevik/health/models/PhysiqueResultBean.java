/*
 * Carries a user's constitution test result: the user id, sex, the main constitution's id, name
 * and score, and a list of OtherBodyConsititutionJsonBean entries for the other constitutions.
 * Each entry holds its own id, name, score, full-mark value and an integer flag, and
 * isInclinationBody turns that flag into a boolean. There is no logic beyond field access.
 */
package com.solnevik.health.models;

import java.util.List;

/**
 * @name 体质结果
 */

public class PhysiqueResultBean {

    /**
     * UserId : string
     * Sex : 0
     * MainBodyConsititutionId : 0
     * MainBodyConsititutionName : string
     * MainBodyConsititutionScore : 0
     * OtherBodyConsititutionJson : [{"BodyConsititutionId":0,"BodyConsititutionName":"string","Score":0,"FullMarks":0,"IsInclinationBodyConsititution":0}]
     */

    private String UserId;
    /**
     * Sex is a plain int with no range check; any value passed to setSex is stored.
     */
    private int Sex;
    private int MainBodyConsititutionId;
    private String MainBodyConsititutionName;
    /**
     * The score is a double although the sample shows 0, so fractional scores keep their decimals.
     */
    private double MainBodyConsititutionScore;
    private List<OtherBodyConsititutionJsonBean> OtherBodyConsititutionJson;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public int getMainBodyConsititutionId() {
        return MainBodyConsititutionId;
    }

    public void setMainBodyConsititutionId(int MainBodyConsititutionId) {
        this.MainBodyConsititutionId = MainBodyConsititutionId;
    }

    public String getMainBodyConsititutionName() {
        return MainBodyConsititutionName;
    }

    public void setMainBodyConsititutionName(String MainBodyConsititutionName) {
        this.MainBodyConsititutionName = MainBodyConsititutionName;
    }

    public double getMainBodyConsititutionScore() {
        return MainBodyConsititutionScore;
    }

    public void setMainBodyConsititutionScore(double MainBodyConsititutionScore) {
        this.MainBodyConsititutionScore = MainBodyConsititutionScore;
    }

    public List<OtherBodyConsititutionJsonBean> getOtherBodyConsititutionJson() {
        // Returns the stored reference as is, so it is null when no list was set; callers must
        // check before iterating.
        return OtherBodyConsititutionJson;
    }

    public void setOtherBodyConsititutionJson(List<OtherBodyConsititutionJsonBean> OtherBodyConsititutionJson) {
        this.OtherBodyConsititutionJson = OtherBodyConsititutionJson;
    }

    public static class OtherBodyConsititutionJsonBean {
        /**
         * BodyConsititutionId : 0
         * BodyConsititutionName : string
         * Score : 0
         * FullMarks : 0
         * IsInclinationBodyConsititution : 0
         */

        private int BodyConsititutionId;
        private String BodyConsititutionName;
        private double Score;
        /**
         * Score and FullMarks are both double, so a ratio needs no cast: 30.0 / 60.0 gives 0.5,
         * while a FullMarks of 0 yields Infinity or NaN rather than an exception.
         */
        private double FullMarks;
        private int IsInclinationBodyConsititution;

        public int getBodyConsititutionId() {
            return BodyConsititutionId;
        }

        public void setBodyConsititutionId(int BodyConsititutionId) {
            this.BodyConsititutionId = BodyConsititutionId;
        }

        public String getBodyConsititutionName() {
            return BodyConsititutionName;
        }

        public void setBodyConsititutionName(String BodyConsititutionName) {
            this.BodyConsititutionName = BodyConsititutionName;
        }

        public double getScore() {
            return Score;
        }

        public void setScore(double Score) {
            this.Score = Score;
        }

        public double getFullMarks() {
            return FullMarks;
        }

        public void setFullMarks(double FullMarks) {
            this.FullMarks = FullMarks;
        }

        public int getIsInclinationBodyConsititution() {
            return IsInclinationBodyConsititution;
        }

        public void setIsInclinationBodyConsititution(int IsInclinationBodyConsititution) {
            this.IsInclinationBodyConsititution = IsInclinationBodyConsititution;
        }

        public boolean isInclinationBody() {
            // True only when the flag is exactly 1; 0, 2 or -1 all give false, so any value other
            // than 1 reads as not inclined.
            return IsInclinationBodyConsititution == 1;
        }
    }
}
