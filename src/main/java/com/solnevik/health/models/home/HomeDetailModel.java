/*
 * Holds home data: summary counters, the most recent plan and wish ids, a flag for whether a
 * recent plan exists, and two lists, one of wishes and one of plans. Both list getters return a
 * new empty list instead of null, while the single data bean may still be null. The plans bean
 * exposes its plan id through two getter and setter pairs that share one field, and it derives its
 * done state from that id.
 */
package com.solnevik.health.models.home;

import java.util.ArrayList;
import java.util.List;

public class HomeDetailModel {
    /**
     * 计划标识
     */
    private static final int LATELY_PLAN_TAG = 1;

    /**
     * Has no default; getVoUserHomeRecuperationData returns null until it is set.
     */
    private VoUserHomeRecuperationDataBean voUserHomeRecuperationData;
    private int LatelyUserRePlanId;
    private int LatelyReWishId;
    private int HasLatelyPlan;
    private String LatelyPlan;
    private long LatelyPlanTime;
    private List<VoUserHomeRecuperationWishesBean> voUserHomeRecuperationWishes;
    private List<VoUserHomeRecuperationPlansBean> voUserHomeRecuperationPlans;

    public VoUserHomeRecuperationDataBean getVoUserHomeRecuperationData() {
        return voUserHomeRecuperationData;
    }

    public void setVoUserHomeRecuperationData(VoUserHomeRecuperationDataBean voUserHomeRecuperationData) {
        this.voUserHomeRecuperationData = voUserHomeRecuperationData;
    }

    public int getLatelyUserRePlanId() {
        return LatelyUserRePlanId;
    }

    public void setLatelyUserRePlanId(int latelyUserRePlanId) {
        LatelyUserRePlanId = latelyUserRePlanId;
    }

    public int getLatelyReWishId() {
        return LatelyReWishId;
    }

    public void setLatelyReWishId(int latelyReWishId) {
        LatelyReWishId = latelyReWishId;
    }

    public int getHasLatelyPlan() {
        return HasLatelyPlan;
    }

    public void setHasLatelyPlan(int hasLatelyPlan) {
        HasLatelyPlan = hasLatelyPlan;
    }

    /**
     * Reads the int flag as a boolean: 1 gives true, while 0, 2 or a negative value gives false.
     */
    public boolean isHasLatePlan() {
        return LATELY_PLAN_TAG == HasLatelyPlan;
    }

    public String getLatelyPlan() {
        return LatelyPlan;
    }

    public void setLatelyPlan(String latelyPlan) {
        LatelyPlan = latelyPlan;
    }

    public long getLatelyPlanTime() {
        return LatelyPlanTime;
    }

    public void setLatelyPlanTime(long latelyPlanTime) {
        LatelyPlanTime = latelyPlanTime;
    }

    public List<VoUserHomeRecuperationWishesBean> getVoUserHomeRecuperationWishes() {
        // While unset, each call returns a new empty list, so additions to it are lost; use the
        // setter to store items.
        return voUserHomeRecuperationWishes == null ? new ArrayList<>() : voUserHomeRecuperationWishes;
    }

    public void setVoUserHomeRecuperationWishes(List<VoUserHomeRecuperationWishesBean> voUserHomeRecuperationWishes) {
        this.voUserHomeRecuperationWishes = voUserHomeRecuperationWishes;
    }

    public List<VoUserHomeRecuperationPlansBean> getVoUserHomeRecuperationPlans() {
        return voUserHomeRecuperationPlans == null ? new ArrayList<>() : voUserHomeRecuperationPlans;
    }

    public void setVoUserHomeRecuperationPlans(List<VoUserHomeRecuperationPlansBean> voUserHomeRecuperationPlans) {
        this.voUserHomeRecuperationPlans = voUserHomeRecuperationPlans;
    }

    /**
     * Summary counters for days, minutes and a total count, stored as plain ints with nothing
     * derived from them.
     */
    public static class VoUserHomeRecuperationDataBean {

        private int ContinueDays;
        private int TotalMiniute;
        private int TotalRecuperationCount;

        public int getTotalRecuperationCount() {
            return TotalRecuperationCount;
        }

        public void setTotalRecuperationCount(int totalRecuperationCount) {
            TotalRecuperationCount = totalRecuperationCount;
        }

        public int getTotalMiniute() {
            return TotalMiniute;
        }

        public void setTotalMiniute(int totalMiniute) {
            TotalMiniute = totalMiniute;
        }

        public int getContinueDays() {
            return ContinueDays;
        }

        public void setContinueDays(int continueDays) {
            ContinueDays = continueDays;
        }
    }

    /**
     * One plan entry that links a wish id and name to a user plan id and an image.
     */
    public static class VoUserHomeRecuperationPlansBean {
        private int ReWishId;
        private int UserRePlanId;
        private String WishName;
        private String PlanImageUrl;

        public int getUserRePlanId() {
            return UserRePlanId;
        }

        public void setUserRePlanId(int userRePlanId) {
            UserRePlanId = userRePlanId;
        }

        public String getWishName() {
            return WishName;
        }

        public void setWishName(String wishName) {
            WishName = wishName;
        }

        public int getReWishId() {
            return ReWishId;
        }

        public void setReWishId(int reWishId) {
            ReWishId = reWishId;
        }

        /**
         * Reads UserRePlanId, the same field as getUserRePlanId, so both getters always agree.
         */
        public int getUserPlanId() {
            return UserRePlanId;
        }

        /**
         * Also writes UserRePlanId, so a call here changes what getUserRePlanId and
         * isAssessmentDone report.
         */
        public void setUserPlanId(int userPlanId) {
            UserRePlanId = userPlanId;
        }

        public String getPlanImageUrl() {
            return PlanImageUrl;
        }

        public void setPlanImageUrl(String planImageUrl) {
            PlanImageUrl = planImageUrl;
        }

        /**
         * For example, UserRePlanId 0, which is also the default of a fresh instance, gives true,
         * while 12 gives false.
         */
        public boolean isAssessmentDone() {
            //0-已完成  非0-未完成
            return UserRePlanId == 0;
        }

    }

    /**
     * One wish entry: an id, a name and a home icon URL, with no defaults.
     */
    public static class VoUserHomeRecuperationWishesBean {

        private int ReWishId;
        private String WishName;
        private String HomeIconUrl;

        public int getReWishId() {
            return ReWishId;
        }

        public void setReWishId(int reWishId) {
            ReWishId = reWishId;
        }

        public String getWishName() {
            return WishName;
        }

        public void setWishName(String wishName) {
            WishName = wishName;
        }

        public String getHomeIconUrl() {
            return HomeIconUrl;
        }

        public void setHomeIconUrl(String homeIconUrl) {
            HomeIconUrl = homeIconUrl;
        }
    }
}
