/*
 * Holds one article's fields. Its getters turn a missing introduction or image URL into an empty
 * string, and its boolean helpers read numeric codes as flags. Equality and hashing use only the
 * id, title, link and image URL, so two instances that match on those four act as the same element
 * in sets and as the same map key, whatever their other fields hold.
 */
package com.solnevik.health.models.finds;

import android.text.TextUtils;

public class ArticleModel {

    /**
     * This is the FrontImageType code that isSmallIcon matches; any other value reads as not
     * small.
     */
    private static final int SMALL_ICON = 1;
    private int ArticleId;
    private int ArticleTypeId;

    private String ArticleTypeName;
    private String Title;
    private String Introduction;
    private String IconUrl;
    private String ImageUrl;
    private int FrontImageType;
    private String Link;
    private int SortedIndex;
    private int HasCollection;

    /**
     * 临时数据，用来标识列表中的位置
     */
    private int tempPosition;

    public ArticleModel() {
    }

    /**
     * Sets only the type id and name; the article id stays 0 and every other string field stays
     * null until set.
     */
    public ArticleModel(int articleTypeId, String articleTypeName) {
        ArticleTypeId = articleTypeId;
        ArticleTypeName = articleTypeName;
    }

    public int getArticleId() {
        return ArticleId;
    }

    public void setArticleId(int ArticleId) {
        this.ArticleId = ArticleId;
    }

    public int getArticleTypeId() {
        return ArticleTypeId;
    }

    public void setArticleTypeId(int ArticleTypeId) {
        this.ArticleTypeId = ArticleTypeId;
    }

    public String getArticleTypeName() {
        return ArticleTypeName;
    }

    public void setArticleTypeName(String ArticleTypeName) {
        this.ArticleTypeName = ArticleTypeName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    /**
     * TextUtils.isEmpty is true for both null and zero length, so callers always get a non-null
     * string here.
     */
    public String getIntroduction() {
        return TextUtils.isEmpty(Introduction) ? "" : Introduction;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public void setIconUrl(String IconUrl) {
        this.IconUrl = IconUrl;
    }

    public String getImageUrl() {
        return TextUtils.isEmpty(ImageUrl) ? "" : ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public int getFrontImageType() {
        return FrontImageType;
    }

    public void setFrontImageType(int frontImageType) {
        FrontImageType = frontImageType;
    }

    public boolean isSmallIcon() {
        return this.FrontImageType == SMALL_ICON;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public int getSortedIndex() {
        return SortedIndex;
    }

    public void setSortedIndex(int SortedIndex) {
        this.SortedIndex = SortedIndex;
    }

    public int getHasCollection() {
        return HasCollection;
    }

    public void setHasCollection(int hasCollection) {
        HasCollection = hasCollection;
    }

    /**
     * Only the value 1 counts as collected; 0, 2 or any other number returns false.
     */
    public boolean isCollect() {
        return this.HasCollection == 1;
    }

    public int getTempPosition() {
        return tempPosition;
    }

    public void setTempPosition(int tempPosition) {
        this.tempPosition = tempPosition;
    }

    /**
     * The temp position, type, introduction, sort index and collection state are ignored, so
     * re-sorting a list or toggling the collect flag leaves equality unchanged.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ArticleModel that = (ArticleModel) o;

        if (ArticleId != that.getArticleId())
            return false;
        // Null-safe comparison: two titles match when both are null or when they are equal
        // strings, and link and image URL are compared the same way.
        if (Title != null ? !Title.equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (Link != null ? !Link.equals(that.getLink()) : that.getLink() != null)
            return false;
        return ImageUrl != null ? ImageUrl.equals(that.ImageUrl) : that.ImageUrl == null;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals so that equal objects hash alike; for id 5 with
        // all three strings null, the result goes from 5 to 155, then 4805, then 148955.
        int result = ArticleId;
        result = 31 * result + (Title != null ? Title.hashCode() : 0);
        result = 31 * result + (Link != null ? Link.hashCode() : 0);
        result = 31 * result + (ImageUrl != null ? ImageUrl.hashCode() : 0);
        return result;
    }
}
