/*
 * Keeps a user's profile and test state: identity and login fields, sex, age and birthday,
 * location ids and names, and the ids, names and levels of body-state, constitution and diet
 * results. Most members store and return values unchanged; three string getters swap null or empty
 * for an empty string, and four is...Tested methods derive booleans from id and level fields,
 * three of them through TestedStateChecker. The class is Serializable, so an instance can be
 * written out with Java serialization.
 */
package com.solnevik.health.models;

import android.text.TextUtils;

import com.solnevik.health.utils.constants.TestedStateChecker;

import java.io.Serializable;

/**
 * 用户信息
 */

public class User implements Serializable {
    /**
     * NickName : string
     * HeadPortraitUrl : string
     * PhoneNubmer : string
     * UserId : string
     * LoginToken : string
     */

    private String NickName;
    private String HeadPortraitUrl;
    private String PhoneNubmer;
    private String UserId;
    private String LoginToken;

    /**
     * Sex starts at 1 rather than 0, so a User whose sex was never set reads back as 1.
     */
    private int Sex = 1;
    /**
     * Kept separate from UserMainBodyStateTypeId; each has its own setter, so updating one leaves
     * the other unchanged.
     */
    private int MainBodyStateTypeId;
    private String MainBodyStateTypeName;
    private int MainBodyConsititutionId;
    private String MainBodyConsititutionName;
    private int DietHealthTotalLevel;
    private int Age;
    /**
     * Birthday is a long and is stored apart from Age; setting one does not update the other.
     */
    private long Birthday;
    private int ProvinceId;
    /**
     * Province and City names are stored next to their int ids with no link enforced between them;
     * the name getters return "" when the name is null or empty.
     */
    private String Province;
    private int CityId;
    private String City;
    private int UserMainBodyStateTypeId;

    /**
     * 服务器的id
     */
    public String getId() {
        // Returns the same UserId value as getUserId.
        return UserId;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadPortraitUrl() {
        // TextUtils.isEmpty treats null and "" alike, so this never returns null and callers can
        // pass the result straight to string operations.
        return TextUtils.isEmpty(HeadPortraitUrl) ? "" : HeadPortraitUrl;
    }

    public void setHeadPortraitUrl(String headPortraitUrl) {
        HeadPortraitUrl = headPortraitUrl;
    }

    public String getPhoneNubmer() {
        return PhoneNubmer;
    }

    public void setPhoneNubmer(String phoneNubmer) {
        PhoneNubmer = phoneNubmer;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getLoginToken() {
        return LoginToken;
    }

    public void setLoginToken(String loginToken) {
        LoginToken = loginToken;
    }

    public int getUserMainBodyStateTypeId() {
        return UserMainBodyStateTypeId;
    }

    public void setUserMainBodyStateTypeId(int userMainBodyStateTypeId) {
        UserMainBodyStateTypeId = userMainBodyStateTypeId;
    }

    public boolean isTested() {
        // Tested when either the body state or the constitution has a result.
        return TestedStateChecker.isBodyStateTested(UserMainBodyStateTypeId)
                || TestedStateChecker.isConstitutionTested(MainBodyConsititutionId);
    }

    /**
     * Checks MainBodyStateTypeId, whereas isTested passes UserMainBodyStateTypeId to the same
     * checker method.
     */
    public boolean isBodyTested() {
        return TestedStateChecker.isBodyStateTested(MainBodyStateTypeId);
    }

    public boolean isPhysiqueTested() {
        return TestedStateChecker.isConstitutionTested(MainBodyConsititutionId);
    }

    public boolean isDietTested() {
        // Only a positive level counts: 0, the default when unset, and any negative value give
        // false.
        return DietHealthTotalLevel > 0;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public int getMainBodyStateTypeId() {
        return MainBodyStateTypeId;
    }

    public void setMainBodyStateTypeId(int mainBodyStateTypeId) {
        MainBodyStateTypeId = mainBodyStateTypeId;
    }

    public String getMainBodyStateTypeName() {
        return MainBodyStateTypeName;
    }

    public void setMainBodyStateTypeName(String mainBodyStateTypeName) {
        MainBodyStateTypeName = mainBodyStateTypeName;
    }

    public int getMainBodyConsititutionId() {
        return MainBodyConsititutionId;
    }

    public void setMainBodyConsititutionId(int mainBodyConsititutionId) {
        MainBodyConsititutionId = mainBodyConsititutionId;
    }

    public String getMainBodyConsititutionName() {
        return MainBodyConsititutionName;
    }

    public void setMainBodyConsititutionName(String mainBodyConsititutionName) {
        MainBodyConsititutionName = mainBodyConsititutionName;
    }

    public int getDietHealthTotalLevel() {
        return DietHealthTotalLevel;
    }

    public void setDietHealthTotalLevel(int dietHealthTotalLevel) {
        DietHealthTotalLevel = dietHealthTotalLevel;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    public long getBirthday() {
        return Birthday;
    }

    public void setBirthday(long birthday) {
        Birthday = birthday;
    }

    public int getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(int provinceId) {
        ProvinceId = provinceId;
    }

    public String getProvince() {
        return TextUtils.isEmpty(Province) ? "" : Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public String getCity() {
        return TextUtils.isEmpty(City) ? "" : City;
    }

    public void setCity(String city) {
        City = city;
    }
}
