/*
 * Wraps the top-level Details list of contact nodes. It finds a node by key anywhere in the nested
 * tree, checking each node before its children.
 */
package com.welletra.member.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContactUsResponse {
    @SerializedName("Details")
    public ArrayList<ContactUsItem> details;

    public void setDetails(ArrayList<ContactUsItem> details) {
        this.details = details;
    }

    public ArrayList<ContactUsItem> getDetails() {
        return details;
    }

    public ContactUsItem getTag(String key){
       return getTag(key, details);
    }

    /**
     * Searches depth-first and returns the first match. It returns null when the list is null or
     * no node matches. Example: in [A{children:[Email]}, Email], a search for "Email" checks A,
     * then returns A's child before reaching the second Email. key must not be null.
     */
    public ContactUsItem getTag(String key, ArrayList<ContactUsItem> list){
        ContactUsItem contactUsItem = null;
        if(list == null)
            return contactUsItem;

        for (ContactUsItem item : list) {
            if(key.equals(item.getKey()))
                return item;

            if(item.getChildren() !=null && item.getChildren().size()>0)
                contactUsItem = getTag(key, item.getChildren());
            // A match found inside children ends the search. Otherwise the loop goes on to the
            // next sibling.
            if(contactUsItem !=null)
                return  contactUsItem;
        }
        return  contactUsItem;
    }
}
