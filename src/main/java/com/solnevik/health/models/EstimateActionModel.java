/*
 * Describes one plan for a wish: ids and names, the next plan number, a participant summary, a
 * reminder-clock setting and a list of actions, each nested object kept as its own static bean
 * class. Field names mirror the keys in the sample above. Two accessors substitute defaults:
 * VoUserReActionsBean.getVoice gives an empty list in place of null, and getActionNumber reports 1
 * in place of 0; the other getters return what is stored, null included.
 */
package com.solnevik.health.models;

import java.util.ArrayList;
import java.util.List;

public class EstimateActionModel {


    /**
     * ReWishId : 0
     * UserRePlanId : 0
     * RePlanName : string
     * RePlanImageUrl : string
     * NextRePlanNumber : 0
     * <p>
     * voParticipateUserCount : {"PlanningCount":0,"CompletedCount":0,
     * "voSimpleUserInfos":[{"UserId":0,"NickName":"string","HeadPortraitUrl":"string"}]}
     * "voUserReActions":[{"ActionId":0,"ActionName":"string","ActionDuration":0,
     * "ActionNumber":0,"ActionShowImage":"string".
     * "ActionShowTitle":"string","ActionDetailImage":"string",
     * "ActionDetailIntroduction":"string"}]
     */

    private int               ReWishId;
    /**
     * UserRePlanId and ReWishId are ints, so values never set read as 0.
     */
    private int               UserRePlanId;
    private String            RePlanName;
    private String            RePlanImageUrl;
    /**
     * ReWishName is not in the sample above but has accessors like the other fields.
     */
    private String            ReWishName;
    /**
     * An int, so a missing value reads as 0.
     */
    private int               NextRePlanNumber;
    /**
     * May be null; its getter adds no fallback.
     */
    private VoParticipateUserCountBean voParticipateUserCount;
    private VoUserRePlanRemindClockBean voUserRePlanRemindClock;
    /**
     * Read through getVoUserReActions with no null fallback, so callers that iterate it must check
     * for null first.
     */
    private List<VoUserReActionsBean>   voUserReActions;

    public String getReWishName() {
        return ReWishName;
    }

    public void setReWishName(String reWishName) {
        ReWishName = reWishName;
    }

    public int getReWishId() {
        return ReWishId;
    }

    public void setReWishId(int ReWishId) {
        this.ReWishId = ReWishId;
    }

    public int getUserRePlanId() {
        return UserRePlanId;
    }

    public void setUserRePlanId(int UserRePlanId) {
        this.UserRePlanId = UserRePlanId;
    }

    public String getRePlanName() {
        return RePlanName;
    }

    public void setRePlanName(String RePlanName) {
        this.RePlanName = RePlanName;
    }

    public String getRePlanImageUrl() {
        return RePlanImageUrl;
    }

    public void setRePlanImageUrl(String RePlanImageUrl) {
        this.RePlanImageUrl = RePlanImageUrl;
    }

    public int getNextRePlanNumber() {
        return NextRePlanNumber;
    }

    public void setNextRePlanNumber(int NextRePlanNumber) {
        this.NextRePlanNumber = NextRePlanNumber;
    }

    public VoParticipateUserCountBean getVoParticipateUserCount() {
        return voParticipateUserCount;
    }

    public void setVoParticipateUserCount(VoParticipateUserCountBean voParticipateUserCount) {
        this.voParticipateUserCount = voParticipateUserCount;
    }

    public VoUserRePlanRemindClockBean getVoUserRePlanRemindClock() {
        return voUserRePlanRemindClock;
    }

    public void setVoUserRePlanRemindClock(VoUserRePlanRemindClockBean voUserRePlanRemindClock) {
        this.voUserRePlanRemindClock = voUserRePlanRemindClock;
    }

    public List<VoUserReActionsBean> getVoUserReActions() {
        return voUserReActions;
    }

    public void setVoUserReActions(List<VoUserReActionsBean> voUserReActions) {
        this.voUserReActions = voUserReActions;
    }

    /**
     * Participant summary: planning and completed counts plus a list of short user records.
     */
    public static class VoParticipateUserCountBean {
        /**
         * PlanningCount : 0
         * CompletedCount : 0
         * voSimpleUserInfos : [{"UserId":0,"NickName":"string","HeadPortraitUrl":"string"}]
         */

        private int                PlanningCount;
        private int                CompletedCount;
        /**
         * Its getter returns null when never set.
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
         * Compact user record holding id, nickname and head portrait URL, all as Strings.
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

    /**
     * Reminder settings: an action name plus a list of reminder clocks, each with a time and the
     * weekdays it repeats on, as in the sample.
     */
    public static class VoUserRePlanRemindClockBean {
        /**
         * ReActionName : 生脉移气放松法
         * voRemindClocks : [{"RemindTime":"07:00","RepeatTime":["星期一","星期二","星期三","星期四","星期五","星期六","星期天"]}]
         */

        private String                  ReActionName;
        /**
         * Null when never set; the getter does not substitute an empty list.
         */
        private List<VoRemindClocksBean> voRemindClocks;

        public String getReActionName() {
            return ReActionName;
        }

        public void setReActionName(String ReActionName) {
            this.ReActionName = ReActionName;
        }

        public List<VoRemindClocksBean> getVoRemindClocks() {
            return voRemindClocks;
        }

        public void setVoRemindClocks(List<VoRemindClocksBean> voRemindClocks) {
            this.voRemindClocks = voRemindClocks;
        }
    }

    /**
     * One action in the plan; beyond the fields in the sample, it carries an audio list exposed
     * under the name voice.
     */
    public static class VoUserReActionsBean {
        /**
         * ActionId : 0
         * ActionName : string
         * ActionDuration : 0
         * ActionNumber : 0
         * ActionShowImage : string
         * ActionShowTitle : string
         * ActionDetailImage : string
         * ActionDetailIntroduction : string
         */

        private List<VoiceBean> ActionAudioList;
        private int             ActionId;
        private String          ActionName;
        /**
         * Returned as stored; this class fixes no unit for it.
         */
        private int             ActionDuration;
        private int             ActionNumber;
        private String          ActionShowImage;
        private String          ActionShowTitle;
        private String          ActionDetailImage;
        private String          ActionDetailIntroduction;

        public List<VoiceBean> getVoice() {
            // A null list yields a fresh empty ArrayList, so callers can loop without a null
            // check; items added to that fresh list are not stored, and the next call returns
            // another empty list, so use setVoice to keep one.
            return (ActionAudioList == null) ? new ArrayList<>() : this.ActionAudioList;
        }

        /**
         * Stores the reference given, null included, in which case getVoice falls back to an empty
         * list.
         */
        public void setVoice(List<VoiceBean> voiceList) {
            this.ActionAudioList = voiceList;
        }

        public int getActionId() {
            return ActionId;
        }

        public void setActionId(int ActionId) {
            this.ActionId = ActionId;
        }

        public String getActionName() {
            return ActionName;
        }

        public void setActionName(String ActionName) {
            this.ActionName = ActionName;
        }

        public int getActionDuration() {
            return ActionDuration;
        }

        public void setActionDuration(int ActionDuration) {
            this.ActionDuration = ActionDuration;
        }

        public int getActionNumber() {
            // A stored 0, including a value never set, reads as 1, so 0 gives 1 and 3 gives 3;
            // negative values pass through unchanged.
            return (ActionNumber == 0) ? 1 : ActionNumber;
        }

        public void setActionNumber(int ActionNumber) {
            // Keeps 0 as given; the substitution happens only on read.
            this.ActionNumber = ActionNumber;
        }

        public String getActionShowImage() {
            return ActionShowImage;
        }

        public void setActionShowImage(String ActionShowImage) {
            this.ActionShowImage = ActionShowImage;
        }

        public String getActionShowTitle() {
            return ActionShowTitle;
        }

        public void setActionShowTitle(String ActionShowTitle) {
            this.ActionShowTitle = ActionShowTitle;
        }

        public String getActionDetailImage() {
            return ActionDetailImage;
        }

        public void setActionDetailImage(String ActionDetailImage) {
            this.ActionDetailImage = ActionDetailImage;
        }

        public String getActionDetailIntroduction() {
            return ActionDetailIntroduction;
        }

        public void setActionDetailIntroduction(String ActionDetailIntroduction) {
            this.ActionDetailIntroduction = ActionDetailIntroduction;
        }
    }
}
