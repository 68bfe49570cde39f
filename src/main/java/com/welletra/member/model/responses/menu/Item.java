/*
 * Represents a menu entry from the server and converts it into buy-and-sell list models.
 * asSubCategory turns the Tag/Value pairs of its details into a SubCategory, asSubCategoryDeals
 * builds a deal entry from the discount and the first detail, and asCategory builds a Category
 * with one tab per child. The static helpers map a list of items in order and attach a status read
 * from StatusTag, falling back to Status. The with-methods mutate and return the same instance.
 */
package com.welletra.member.model.responses.menu;

import com.welletra.buyandsell.models.local.Category;
import com.welletra.buyandsell.models.local.ItemTab;
import com.welletra.buyandsell.models.local.SubCategory;
import com.welletra.buyandsell.models.local.SubCategoryStatus;
import com.welletra.buyandsell.models.response.directory.MemberResponse;
import com.welletra.cache.CedarPreference;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Item implements Serializable {

    @SerializedName("IsLiked") public boolean isLiked;

    @SerializedName("Total") public int total;

    @SerializedName("Discount") public double discount;

    /**
     * Children nest Items recursively, and asCategory turns each direct child into one tab. The
     * list starts empty, so that loop runs zero times when the key is absent.
     */
    @Expose @SerializedName("Children") public ArrayList<Item> children = new ArrayList<>();

    /**
     * The two JSON keys "StatusTag" and "Status" land in separate fields. The status helpers
     * prefer StatusTag and use StatusTag2 only when StatusTag is null.
     */
    @SerializedName("StatusTag") public String StatusTag;
    @SerializedName("Status") public String StatusTag2;

    @SerializedName("RedirectionUrl") public String redirectionUrl;

    /**
     * asSubCategory copies date and asSubCategoryDeals copies publishDate. Neither value is
     * converted here.
     */
    @SerializedName("Date") public long date;

    @SerializedName("IsFeatured") public boolean IsFeatured;

    @SerializedName("Guid") public String guid;

    @Expose @SerializedName("SelectedMedia") public Media selectedMedia;

    @Expose @SerializedName("Tag") public String tag;

    @Expose @SerializedName("Details") public ArrayList<Detail> details = new ArrayList<>();

    @Expose @SerializedName("Media") public Media media;

    @Expose @SerializedName("Members") public ArrayList<MemberResponse> members = new ArrayList<>();

    @Expose @SerializedName("PublishDate") public long publishDate;


    /**
     * Returns one SubCategory per item, in input order, and an empty input gives an empty result.
     * A status is attached only when profileGuid is non-null and equals the guid from
     * CedarPreference; otherwise the entry stays in the list without a status.
     */
    public static ArrayList<SubCategory> getSubCategories(ArrayList<Item> items, String profileGuid) {
        ArrayList<SubCategory> subCategories = new ArrayList<>();

        for (Item item : items) {
            subCategories.add(item.asSubCategory());

            // Status is only shown for the current user's own items
            if (profileGuid == null || !CedarPreference.getGuid().equals(profileGuid)) {
                continue;
            }

            // For example, StatusTag null and Status "SOLD" gives "SOLD". If both are null, null
            // is passed on to SubCategoryStatus.getStatus.
            String statusStr = item.StatusTag != null ? item.StatusTag : item.StatusTag2;
            // The SubCategory just added is the last element, so the status goes onto this item's
            // own entry.
            subCategories.get(subCategories.size() - 1).setSubCategoryStatus(SubCategoryStatus.getStatus(statusStr));
        }
        return subCategories;
    }

    /**
     * Works like getSubCategories, but each entry is built by asSubCategoryDeals and a status is
     * attached for every item, with no guid check.
     */
    public static ArrayList<SubCategory> getSubCategoriesDeals(ArrayList<Item> items, String profileGuid) {
        ArrayList<SubCategory> subCategories = new ArrayList<>();
        for (Item item : items) {
            subCategories.add(item.asSubCategoryDeals());
            String statusStr = item.StatusTag != null ? item.StatusTag : item.StatusTag2;
            subCategories.get(subCategories.size() - 1).setSubCategoryStatus(SubCategoryStatus.getStatus(statusStr));
        }
        return subCategories;
    }

    public ArrayList<Item> getChildren() {
        return children;
    }

    public long getDate() {
        return date;
    }

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public double getDiscount() {
        return discount;
    }

    public String getGuid() {
        return guid;
    }

    public boolean getIsFeatured() {
        return IsFeatured;
    }

    public Media getMedia() {
        return media;
    }

    public ArrayList<MemberResponse> getMembers() {
        return members;
    }

    public String getRedirectionUrl() {
        return redirectionUrl;
    }

    public Media getSelectedMedia() {
        return selectedMedia;
    }

    public String getTag() {
        return tag;
    }

    public int getTotal() {
        return total;
    }

    public void setChildren(ArrayList<Item> children) {
        this.children = children;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIsFeatured(boolean isFeatured) {
        IsFeatured = isFeatured;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setMembers(ArrayList<MemberResponse> members) {
        this.members = members;
    }

    public void setRedirectionUrl(String redirectionUrl) {
        this.redirectionUrl = redirectionUrl;
    }

    public void setSelectedMedia(Media selectedMedia) {
        this.selectedMedia = selectedMedia;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Each detail with a known tag sets one field. Unknown tags are ignored, and when two details
     * share a tag the later one wins. A detail with a null tag makes the String switch throw
     * NullPointerException. The image URL is set only when media is non-null.
     */
    public SubCategory asSubCategory() {
        SubCategory subCategory = new SubCategory();

        for (Detail detail : getDetails()) {
            switch (detail.getTag()) {
                case "TITLE":
                    subCategory.setTitle(detail.getValue());
                    break;
                case "PRICE":
                    subCategory.setPrice(detail.getValue());
                    break;
                case "LOCATION":
                    subCategory.setLocation(detail.getValue());
                    break;
                case "DESCRIPTION":
                    subCategory.setDescription(detail.getValue());
                    break;
                default:
                    break;
            }
        }

        subCategory.setId(getGuid());
        subCategory.setDate(getDate());
        // isLiked becomes the favorite flag.
        subCategory.setFavorite(isLiked);

        if (getMedia() != null) {
            subCategory.setImageUrl(getMedia().getUrl());
        }

        return subCategory;
    }

    /**
     * Needs at least one detail and a non-null media, or get(0) or getUrl() throws. Worked
     * example: a discount of 12.9 is cast to 12 and gives the price "12%", since the cast
     * truncates toward zero.
     */
    public SubCategory asSubCategoryDeals() {
        SubCategory subCategory = new SubCategory();

        subCategory.setPrice(((int) getDiscount()) + "%");
        subCategory.setTitle(getDetails().get(0).getName());
        subCategory.setLocation(getDetails().get(0).address);
        subCategory.setDate(publishDate);
        subCategory.setImageUrl(getMedia().getUrl());
        subCategory.setId(getGuid());
        subCategory.isDeals = true;
        return subCategory;
    }

    /**
     * The title comes from the first detail's name and the badge from total. Each direct child
     * becomes an ItemTab holding its guid and its first detail's name, in child order. This needs
     * a non-empty details list, a non-null media and at least one detail per child.
     */
    public Category asCategory() {
        Category category = new Category();
        category.setTitle(getDetails().get(0).getName());

        category.setImageUrl(media.getUrl());
        category.setId(getGuid());
        category.setBadge(getTotal());
        category.setTag(this.getTag());

        ArrayList<ItemTab> tabs = new ArrayList<>();
        for (Item child : getChildren()) {
            ItemTab tab = new ItemTab();
            tab.setId(child.getGuid());
            tab.setTitle(child.getDetails().get(0).getName());
            tabs.add(tab);
        }

        category.setTabs(tabs);
        return category;
    }

    /**
     * Each with-method replaces one field on this instance and returns it for chaining; the list
     * passed in is stored as given.
     */
    public Item withChildren(ArrayList<Item> children) {
        this.children = children;
        return this;
    }

    public Item withDetails(ArrayList<Detail> details) {
        this.details = details;
        return this;
    }

    public Item withMedia(Media media) {
        this.media = media;
        return this;
    }

    public Item withTag(String tag) {
        this.tag = tag;
        return this;
    }

    public Item() {
    }

    /**
     * Sets only tag, media, children and details. The lists are stored as given, so later changes
     * to them show through.
     */
    public Item(String tag, Media media, ArrayList<Item> children, ArrayList<Detail> details) {
        this.tag = tag;
        this.media = media;
        this.children = children;
        this.details = details;
    }
}
