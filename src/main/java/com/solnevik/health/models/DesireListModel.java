/*
 * Holds two lists of DesireModel, WishList and UserWishList; both start as empty ArrayLists, but
 * setters may replace them with any list or null, and getters return the stored list itself.
 */
package com.solnevik.health.models;

import java.util.ArrayList;
import java.util.List;

public class DesireListModel {

    private List<DesireModel> WishList = new ArrayList<>();
    private List<DesireModel> UserWishList = new ArrayList<>();

    public List<DesireModel> getUserWishList() {
        return UserWishList;
    }

    public void setUserWishList(List<DesireModel> userWishList) {
        UserWishList = userWishList;
    }

    public List<DesireModel> getWishList() {
        return WishList;
    }

    public void setWishList(List<DesireModel> wishList) {
        WishList = wishList;
    }

}
