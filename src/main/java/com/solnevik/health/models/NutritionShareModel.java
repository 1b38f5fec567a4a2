/*
 * Carries one nutrition-share record, an int id and six string fields including an image URL, each
 * with a getter and setter that store and return the value unchanged.
 */
package com.solnevik.health.models;

/**
 * The field names repeat the keys in the sample below, so renaming one breaks that match.
 */
public class NutritionShareModel {
    /**
     * id : 0
     * physiqueStatus : string
     * proportion : string
     * sects : string
     * figure : string
     * figureDesc : string
     * imageUrl : string
     */

    private int id;
    /**
     * Strings stay null until set; these getters give no empty-string fallback, so callers must
     * handle null.
     */
    private String physiqueStatus;
    private String proportion;
    private String sects;
    private String figure;
    private String figureDesc;
    private String imageUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhysiqueStatus() {
        return physiqueStatus;
    }

    public void setPhysiqueStatus(String physiqueStatus) {
        this.physiqueStatus = physiqueStatus;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getSects() {
        return sects;
    }

    public void setSects(String sects) {
        this.sects = sects;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public String getFigureDesc() {
        return figureDesc;
    }

    public void setFigureDesc(String figureDesc) {
        this.figureDesc = figureDesc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    private void test() {
        "测试".split("-");
    }
}
