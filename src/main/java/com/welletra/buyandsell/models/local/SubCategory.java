/*
 * Serializable local model of one listing entry: text id, title, price, location, description and
 * image URL, plus a long date, a favorite flag, two flags that start false (isDeals, isStore) and
 * a status that starts at SubCategoryStatus.NONE. All fields are public and can be read or written
 * directly as well as through the accessors. Because the class is Serializable, whole instances
 * can travel through Java serialization together with all of these values.
 */
package com.welletra.buyandsell.models.local;

import java.io.Serializable;

public class SubCategory implements Serializable {
    public String id;
    public String title;
    public String price;
    public String location;
    public String description;
    public String imageUrl;
    /**
     * Only a setter exists for the date. The class does nothing to set or check the unit of the
     * long value.
     */
    public long date;
    public boolean favorite;
    public boolean isDeals = false;
    public boolean isStore = false;
    /**
     * The status starts at NONE rather than null, so readers get a value until
     * setSubCategoryStatus replaces it.
     */
    public SubCategoryStatus subCategoryStatus = SubCategoryStatus.NONE;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public SubCategoryStatus getSubCategoryStatus() {
        return subCategoryStatus;
    }

    public void setSubCategoryStatus(SubCategoryStatus subCategoryStatus) {
        this.subCategoryStatus = subCategoryStatus;
    }
}
