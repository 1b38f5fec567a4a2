/*
 * Holds a suitable entry and a taboo entry, the main body state and constitution ids with their
 * names, a server time string and two titles. It also answers whether each of two tests was taken.
 * Both answers are delegated to TestedStateChecker using the stored ids, so each result depends
 * only on its id and on that checker. The class is marked deprecated, so the compiler warns at
 * each use.
 */
package com.solnevik.health.models.home;

import com.solnevik.health.utils.constants.TestedStateChecker;

@Deprecated
public class HomeSuitModel {

    private int SuitableInfoId;
    private String SuitableTitle;
    private int TabooInfoId;
    private String TabooTitle;
    /**
     * Feeds isBodyTested; MainBodyStateTypeName is not consulted.
     */
    private int MainBodyStateTypeId;
    private String MainBodyStateTypeName;
    /**
     * Kept as a String, not a long, so this class does no numeric parsing of it.
     */
    private String ServerCurrentTime;
    private String DietTitle;
    private String SuggestTitle;
    /**
     * Feeds isPhysiqueTested; the name field next to it plays no part in that check.
     */
    private int MainBodyConsititutionId;
    private String MainBodyConsititutionName;

    public int getSuitableInfoId() {
        return SuitableInfoId;
    }

    public void setSuitableInfoId(int SuitableInfoId) {
        this.SuitableInfoId = SuitableInfoId;
    }

    public String getSuitableTitle() {
        return SuitableTitle;
    }

    public void setSuitableTitle(String SuitableTitle) {
        this.SuitableTitle = SuitableTitle;
    }

    public int getTabooInfoId() {
        return TabooInfoId;
    }

    public void setTabooInfoId(int TabooInfoId) {
        this.TabooInfoId = TabooInfoId;
    }

    public String getTabooTitle() {
        return TabooTitle;
    }

    public void setTabooTitle(String TabooTitle) {
        this.TabooTitle = TabooTitle;
    }

    public int getMainBodyStateTypeId() {
        return MainBodyStateTypeId;
    }

    public void setMainBodyStateTypeId(int MainBodyStateTypeId) {
        this.MainBodyStateTypeId = MainBodyStateTypeId;
    }

    public String getMainBodyStateTypeName() {
        return MainBodyStateTypeName;
    }

    public void setMainBodyStateTypeName(String MainBodyStateTypeName) {
        this.MainBodyStateTypeName = MainBodyStateTypeName;
    }

    public String getServerCurrentTime() {
        return ServerCurrentTime;
    }

    public void setServerCurrentTime(String ServerCurrentTime) {
        this.ServerCurrentTime = ServerCurrentTime;
    }

    public String getDietTitle() {
        return DietTitle;
    }

    public void setDietTitle(String DietTitle) {
        this.DietTitle = DietTitle;
    }

    public String getSuggestTitle() {
        return SuggestTitle;
    }

    public void setSuggestTitle(String SuggestTitle) {
        this.SuggestTitle = SuggestTitle;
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

    /**
     * 是否进行了体质测试
     */
    public boolean isPhysiqueTested() {
        // Passes MainBodyConsititutionId unchanged; a fresh instance passes 0, since the field
        // defaults to 0.
        return TestedStateChecker.isConstitutionTested(MainBodyConsititutionId);
    }

    /**
     * 是否进行了身心测试
     */
    public boolean isBodyTested() {
        // Passes MainBodyStateTypeId, not the constitution id, so setting only one id affects only
        // one of these two checks.
        return TestedStateChecker.isBodyStateTested(MainBodyStateTypeId);
    }
}
