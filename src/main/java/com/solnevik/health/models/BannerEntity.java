/*
 * Holds one banner's article id, title, link and image URL, with value equality: two banners are
 * equal when all four fields match, and equal banners share a hash code.
 */
package com.solnevik.health.models;

public class BannerEntity {
    private int ArticleId;
    private String Title;
    private String Link;
    private String ImageUrl;

    public int getArticleId() {
        return ArticleId;
    }

    public void setArticleId(int articleId) {
        ArticleId = articleId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // BannerEntity.
        if (o == null || getClass() != o.getClass()) return false;

        BannerEntity that = (BannerEntity) o;

        if (ArticleId != that.getArticleId()) return false;
        // Each String field compares null-safely: two nulls match, while a null against a value
        // does not.
        if (Title != null ? !Title.equals(that.getTitle()) : that.getTitle() != null) return false;
        if (Link != null ? !Link.equals(that.getLink()) : that.getLink() != null) return false;
        return ImageUrl != null ? ImageUrl.equals(that.getImageUrl()) : that.getImageUrl() == null;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares using the 31 multiplier, with 0 for a
        // null string; a field added to equals must also be added here so equal banners keep equal
        // hash codes.
        int result = ArticleId;
        result = 31 * result + (Title != null ? Title.hashCode() : 0);
        result = 31 * result + (Link != null ? Link.hashCode() : 0);
        result = 31 * result + (ImageUrl != null ? ImageUrl.hashCode() : 0);
        return result;
    }
}
