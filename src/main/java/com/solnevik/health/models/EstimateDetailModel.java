/*
 * Holds participant statistics: counts of users planning and completed, plus a list of short user
 * records. Its shape matches EstimateActionModel.VoParticipateUserCountBean, but the two are
 * separate classes, so one cannot be passed where the other is expected.
 */
package com.solnevik.health.models;

import java.util.List;

public class EstimateDetailModel {

    /**
     * PlanningCount : 0
     * CompletedCount : 0
     * voSimpleUserInfos : [{"UserId":0,"NickName":"string","HeadPortraitUrl":"string"}]
     */
    private int                PlanningCount;
    /**
     * Both counts are ints and read as 0 when never set.
     */
    private int                CompletedCount;
    /**
     * Its getter returns null when never set, with no empty-list fallback.
     */
    private List<VoSimpleUserInfosBean> voSimpleUserInfos;

    public int getPlanningCount() {
        return PlanningCount;
    }

    public void setPlanningCount(int PlanningCount) {
        this.PlanningCount = PlanningCount;
    }

    public int getCompletedCount() {
        return CompletedCount;
    }

    public void setCompletedCount(int CompletedCount) {
        this.CompletedCount = CompletedCount;
    }

    public List<VoSimpleUserInfosBean> getVoSimpleUserInfos() {
        return voSimpleUserInfos;
    }

    public void setVoSimpleUserInfos(List<VoSimpleUserInfosBean> voSimpleUserInfos) {
        this.voSimpleUserInfos = voSimpleUserInfos;
    }

    /**
     * Each record holds id, nickname and head portrait URL as Strings, all null until set.
     */
    public static class VoSimpleUserInfosBean {
        /**
         * UserId : 0
         * NickName : string
         * HeadPortraitUrl : string
         */

        private String UserId;
        private String NickName;
        private String HeadPortraitUrl;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getHeadPortraitUrl() {
            return HeadPortraitUrl;
        }

        public void setHeadPortraitUrl(String HeadPortraitUrl) {
            this.HeadPortraitUrl = HeadPortraitUrl;
        }
    }
}
