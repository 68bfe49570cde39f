/*
 * Holds one menu entry for display, built from a response Item or copied with cloneObj. Each entry
 * carries its title, tag, image URLs, an unread badge, a line-border flag and visibility state.
 * Nested entries start hidden. onArrowClick then flips the visibility of the nested run that
 * follows a parent in the flat list produced by MenuData.
 */
package com.welletra.member.model.local;

import com.welletra.cache.CedarPreference;
import com.welletra.member.model.responses.menu.Item;

import java.io.Serializable;
import java.util.ArrayList;

public class MenuLocal implements Serializable {
    public String                      tag;
    public String                      title;
    public String                      redirectionUrl;
    public String                      url;
    public String                      selectedUrl;
    /**
     * Non-zero only for MY_MESSAGES entries, unless setBadge changes it.
     */
    public int                         badge = 0;
    public ArrayList<MenuLocal>        children = new ArrayList<>();
    public boolean                     isNested = false;
    public boolean                     isLineBorder = false;
    /**
     * Tied to isNested through setNested: nested entries start hidden, and onArrowClick toggles
     * them.
     */
    public boolean                     isVisible = true;

    public MenuLocal() {

    }

    /**
     * Expects a non-null tag, at least one details entry, and non-null media and selected media.
     * Otherwise one of these chained calls throws.
     */
    public MenuLocal(Item responseData){
        redirectionUrl          = responseData.getRedirectionUrl();
        title                   = responseData.getDetails().get(0).getName();
        tag                     = responseData.getTag();
        url                     = responseData.getMedia().getUrl();
        selectedUrl             = responseData.getSelectedMedia().getUrl();
        if(tag.equals("MY_MESSAGES"))
            badge = CedarPreference.getPushCounts();
        if(tag.equals("CHAT_SUPPORT") || tag.equals("MY_MESSAGES"))
            isLineBorder = true;

    }

    /**
     * The copy is shallow: the clone and the original share the same children list, so adding a
     * child to one also adds it to the other.
     */
    public MenuLocal cloneObj(){
        MenuLocal clone      = new MenuLocal();
        clone.badge          = this.badge;
        clone.children       = this.children;
        clone.isNested       = this.isNested;
        clone.isLineBorder   = this.isLineBorder;
        clone.isVisible      = this.isVisible;
        clone.redirectionUrl = this.redirectionUrl;
        clone.selectedUrl    = this.selectedUrl;
        clone.tag            = this.tag;
        clone.title          = this.title;
        clone.url            = this.url;

        return clone;
    }

    public int getBadge() {
        return badge;
    }

    public ArrayList<MenuLocal> getChildren() {
        return children;
    }

    public String getRedirectionUrl() {
        return redirectionUrl;
    }

    public String getSelectedUrl() {
        return selectedUrl;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLineBorder() {
        return isLineBorder;
    }

    public boolean isNested() {
        return isNested;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public void setChildren(ArrayList<MenuLocal> children) {
        this.children = children;
    }

    public void setLineBorder(boolean lineBorder) {
        isLineBorder = lineBorder;
    }

    public void setNested(boolean nested) {
        isNested = nested;
        // A nested entry starts hidden. Calling setNested(false) makes the entry visible again.
        isVisible = !isNested;
    }

    public void setRedirectionUrl(String redirectionUrl) {
        this.redirectionUrl = redirectionUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This is used in order to show parents's nested menu
     * @param menuList In which we have check the nested ones
     * @param pos which position was clicked
     * @return true if 1st was click otherwise false is returned
     * next time when it has been clicked.
     */
    public boolean onArrowClick(ArrayList<MenuLocal> menuList, int pos){
        // Example: for [A, a1, a2, B] with pos 0, a1 and a2 flip from hidden to shown, the loop
        // stops at B, and true is returned. A second click hides them again and returns false. If
        // no nested entries follow pos, true is returned. The method reads only menuList, not this
        // entry's own state.
        boolean firstClicks = true;
        for (int i= pos+1;i<menuList.size();i++){
            MenuLocal obj = menuList.get(i);
            if(obj.isNested) {
                obj.isVisible = !obj.isVisible;
                firstClicks = obj.isVisible;
            } else {
                break;
            }
        }
        return firstClicks;
    }

}
