/*
 * Holds one collected item: a title, an image URL, an external id and link, and a numeric
 * collection type, all exposed through plain getters and setters.
 */
package com.solnevik.health.models;

public class CollectModel {


    /**
     * Title : string
     * ImageUrl : string
     * ExternalId : 0
     * CollectionType : 0
     */

    private String Title;
    private String ImageUrl;
    /**
     * ExternalId and CollectionType are ints, so a value never set reads as 0, while the String
     * fields read as null.
     */
    private int ExternalId;
    private String ExternalLink;
    private int CollectionType;

    public String getExternalLink() {
        return ExternalLink;
    }

    public void setExternalLink(String externalLink) {
        ExternalLink = externalLink;
    }

    public int getExternalId() {
        return ExternalId;
    }

    public void setExternalId(int externalId) {
        ExternalId = externalId;
    }

    public int getCollectionType() {
        return CollectionType;
    }

    public void setCollectionType(int collectionType) {
        CollectionType = collectionType;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }


}
