/*
 * Holds two strings, a diet text and a suggestion text, with getters that return them as stored,
 * including null when unset.
 */
package com.solnevik.health.models;

public class PlanDetailItemBean {
    /**
     * DietContent : string
     * SuggestContent : string
     */

    private String DietContent;
    private String SuggestContent;

    public String getDietContent() {
        return DietContent;
    }

    public void setDietContent(String DietContent) {
        this.DietContent = DietContent;
    }

    public String getSuggestContent() {
        return SuggestContent;
    }

    public void setSuggestContent(String SuggestContent) {
        this.SuggestContent = SuggestContent;
    }
}
