/*
 * Holds the details of one wish: its ids, name, icon URL, several descriptive and advice strings,
 * a flag for a recent plan, and an extra EntryPlanString. All members store and return values
 * unchanged except isHasPlan, which compares the flag with the constant HAS_PLAN_TAG.
 */
package com.solnevik.health.models;

/**
 * @name 愿望详情对象
 */

public class WishDetailModel {
    /**
     * UserRePlanId : 0
     * ReWishId : 0
     * WishName : string
     * IconUrl : string
     * Description : string
     * Reason : string
     * Doctor : string
     * LifeSuggest : string
     * DietRecuperation : string
     * LifeRecuperation : string
     * HasLatelyPlan : 0
     */

    private static final int HAS_PLAN_TAG = 1;
    /**
     * UserRePlanId and ReWishId are int and read 0 when unset, so 0 cannot be told apart from a
     * missing value.
     */
    private int UserRePlanId;
    private int ReWishId;
    private String WishName;
    /**
     * String getters have no fallback, unlike those in User, so each may return null.
     */
    private String IconUrl;
    private String Description;
    private String Reason;
    private String Doctor;
    private String LifeSuggest;
    private String DietRecuperation;
    private String LifeRecuperation;
    /**
     * HasLatelyPlan is kept as a raw int; isHasPlan is the boolean view of it.
     */
    private int HasLatelyPlan;
    /**
     * EntryPlanString is not among the keys listed in the sample above; it reads null unless
     * something sets it.
     */
    private String EntryPlanString;

    public int getUserRePlanId() {
        return UserRePlanId;
    }

    public void setUserRePlanId(int UserRePlanId) {
        this.UserRePlanId = UserRePlanId;
    }

    public int getReWishId() {
        return ReWishId;
    }

    public void setReWishId(int ReWishId) {
        this.ReWishId = ReWishId;
    }

    public String getWishName() {
        return WishName;
    }

    public void setWishName(String WishName) {
        this.WishName = WishName;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public void setIconUrl(String IconUrl) {
        this.IconUrl = IconUrl;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getDoctor() {
        return Doctor;
    }

    public void setDoctor(String Doctor) {
        this.Doctor = Doctor;
    }

    public String getLifeSuggest() {
        return LifeSuggest;
    }

    public void setLifeSuggest(String LifeSuggest) {
        this.LifeSuggest = LifeSuggest;
    }

    public String getDietRecuperation() {
        return DietRecuperation;
    }

    public void setDietRecuperation(String DietRecuperation) {
        this.DietRecuperation = DietRecuperation;
    }

    public String getLifeRecuperation() {
        return LifeRecuperation;
    }

    public void setLifeRecuperation(String LifeRecuperation) {
        this.LifeRecuperation = LifeRecuperation;
    }

    public int getHasLatelyPlan() {
        return HasLatelyPlan;
    }

    public void setHasLatelyPlan(int HasLatelyPlan) {
        this.HasLatelyPlan = HasLatelyPlan;
    }

    public boolean isHasPlan() {
        // True only when the flag equals HAS_PLAN_TAG, which is 1; for example 0 gives false and
        // so does 2. Changing the constant changes which value counts as having a plan.
        return HasLatelyPlan == HAS_PLAN_TAG;
    }

    public String getEntryPlanString() {
        return EntryPlanString;
    }

    public void setEntryPlanString(String entryPlanString) {
        EntryPlanString = entryPlanString;
    }
}
