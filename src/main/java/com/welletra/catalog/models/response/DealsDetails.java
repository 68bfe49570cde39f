/*
 * Flattens a DealsDetailsRsp into the values a detail view reads: title, description, rounded
 * discount, gallery id, location and category. It keeps the source object, so getMediaHolder can
 * read the gallery again later.
 */
package com.welletra.catalog.models.response;

import com.welletra.buyandsell.models.local.ItemTab;
import com.welletra.catalog.models.dealsDetailsRsp.DealsDetailsRsp;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.Media;
import com.welletra.member.model.AddressLocal;

public class DealsDetails {

    public String adTitle;
    public String description;
    public long discount;
    public String mediaGuid;
    public DealsDetailsRsp dealsDetailsRsp;
    public AddressLocal addressLocal;
    public ItemTab categoryTab;

    /**
     * Expects at least one entry in getDetails() and a non-null gallery, because get(0) and
     * getGallery() are called with no checks. Only the first detail entry supplies the title,
     * description and address. Math.round turns the discount into a whole number, so 12.5 becomes
     * 13 and 12.4 becomes 12.
     */
    public DealsDetails(DealsDetailsRsp dealsDetailsRsp) {
        this.adTitle = dealsDetailsRsp.getDetails().get(0).getName();
        this.description = dealsDetailsRsp.getDetails().get(0).getDescription();
        this.discount = Math.round(dealsDetailsRsp.getDiscount());
        this.mediaGuid = dealsDetailsRsp.getGallery().getGuid();
        this.dealsDetailsRsp = dealsDetailsRsp;
        addressLocal = new AddressLocal(dealsDetailsRsp.getLatitude(),
                dealsDetailsRsp.getLongitude(),
                dealsDetailsRsp.getDetails().get(0).getAddress());
        categoryTab = new ItemTab();
        categoryTab.setTitle(dealsDetailsRsp.getCategoryName());
        categoryTab.setId(dealsDetailsRsp.getCategoryGuid());


    }

    public float lat;
    public float lng;

    public AddressLocal getAddressLocal() {
        return addressLocal;
    }

    public ItemTab getCategoryTab() {
        return categoryTab;
    }

    /**
     * Each call builds a new visible holder and appends every gallery Media to its chosen list, so
     * repeated calls never stack entries on one holder.
     */
    public AttributeResponse getMediaHolder() {
        AttributeResponse mediaHolder = new AttributeResponse();
        mediaHolder.setIsVisible(true);
        for (Media media : dealsDetailsRsp.getGallery().getMedia()) {
            mediaHolder.getChosenBitmapUrl().add(media);
        }
        return mediaHolder;
    }
}
