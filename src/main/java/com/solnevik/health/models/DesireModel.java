/*
 * One wish with a name, a numeric id and a selection flag; equals and hashCode use only the id and
 * name, so toggling the selection never changes equality.
 */
package com.solnevik.health.models;

@Deprecated
public class DesireModel {
    private String WishName;
    private int    WishId;

    public DesireModel(String WishName) {
        this.WishName = WishName;
    }

    private boolean isSelect;

    /**
     * Returns WishName; the content accessors are the name's only getter and setter.
     */
    public String getContent() {
        return WishName;
    }

    public void setContent(String name) {
        this.WishName = name;
    }

    public int getWishId() {
        return WishId;
    }

    public void setWishId(int wishId) {
        this.WishId = wishId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        DesireModel that = (DesireModel) o;

        if (WishId != that.getWishId()) return false;
        return WishName != null ? WishName.equals(that.getContent()) : that.getContent() == null;

    }

    @Override
    public int hashCode() {
        // Example: id 0 with a null name hashes to 0, and id 2 with a null name hashes to 62.
        int result = WishId;
        result = 31 * result + (WishName != null ? WishName.hashCode() : 0);
        return result;
    }
}
