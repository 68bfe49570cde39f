/*
 * Holds the SortType list that Gson reads from the JSON key SortTypes. The field starts as an
 * empty ArrayList. The constructor and both setters store whatever list they are given, including
 * null, by direct assignment. The caller and this object therefore share the same list, and a
 * later change by either side is seen by the other.
 */
package com.welletra.catalog.models.dealsDetailsRsp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FilterSpinnerRsp {
    @Expose
    @SerializedName("SortTypes")
    public ArrayList<com.welletra.catalog.models.dealsDetailsRsp.SortType> sortTypes = new ArrayList<SortType>();

    /**
     * No args constructor for use in serialization
     */
    public FilterSpinnerRsp() {
    }

    public FilterSpinnerRsp(ArrayList<SortType> sortTypes) {
        this.sortTypes = sortTypes;
    }

    /**
     * @return The sortTypes
     */
    public ArrayList<com.welletra.catalog.models.dealsDetailsRsp.SortType> getSortTypes() {
        return sortTypes;
    }

    /**
     * @param sortTypes The SortTypes
     */
    public void setSortTypes(ArrayList<com.welletra.catalog.models.dealsDetailsRsp.SortType> sortTypes) {
        this.sortTypes = sortTypes;
    }

    public FilterSpinnerRsp withSortTypes(ArrayList<SortType> sortTypes) {
        this.sortTypes = sortTypes;
        return this;
    }

}
