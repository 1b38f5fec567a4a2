/*
 * Plain holder for one ad's link and image URL, read and written through its getters and setters.
 */
package com.solnevik.health.models;

public class AdsBean {

    private String Link;
    private String ImageUrl;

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
}
