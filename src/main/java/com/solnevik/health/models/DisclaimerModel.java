/*
 * Holds a disclaimer's title and content text alongside a ReWishId, through plain getters and
 * setters.
 */
package com.solnevik.health.models;

/**
 * 描述：免责声明
 */
public class DisclaimerModel {

    private String NoResponsibilityTitle;
    private String NoResponsibilityContent;
    /**
     * An int, so a value never set reads as 0, while both text fields read as null.
     */
    private int ReWishId;

    public int getReWishId() {
        return ReWishId;
    }

    public void setReWishId(int reWishId) {
        ReWishId = reWishId;
    }

    public String getNoResponsibilityTitle() {
        return NoResponsibilityTitle;
    }

    public void setNoResponsibilityTitle(String noResponsibilityTitle) {
        NoResponsibilityTitle = noResponsibilityTitle;
    }

    public String getNoResponsibilityContent() {
        return NoResponsibilityContent;
    }

    public void setNoResponsibilityContent(String noResponsibilityContent) {
        NoResponsibilityContent = noResponsibilityContent;
    }
}
