/*
 * Holds one accounting section's display name and image resource id. The name starts as an empty
 * string and the image as 0 until set.
 */
package com.welletra.cedarvibe.pages.accounting;

public class Sections {

    public String sectionName;
    public int sectionImg;

    public Sections() {
        this.sectionName = "";
    }

    public String getSectionName() {
        return this.sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getSectionImg() {
        return this.sectionImg;
    }

    public void setSectionImg(int sectionImg) {
        this.sectionImg = sectionImg;
    }
}
