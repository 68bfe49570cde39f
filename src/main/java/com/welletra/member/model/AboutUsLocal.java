/*
 * Turns a ContactUsResponse into fields for an about-us screen by looking up named tags, and keeps
 * the response so partner entries can be read from its detail list later.
 */
package com.welletra.member.model;

import com.welletra.member.model.responses.ContactUsItem;
import com.welletra.member.model.responses.ContactUsResponse;

import java.util.ArrayList;

public class AboutUsLocal {
    public String title, image, storyDescription, missionDescription, email;
    public ContactUsResponse contactUsResponse;

    public AboutUsLocal(ContactUsResponse contactUsResponse) {
        title = contactUsResponse.getTag("Title").getValue();
        image = contactUsResponse.getTag("Image").getValue();

        storyDescription = contactUsResponse.getTag("OurStory").getValue();
        missionDescription = contactUsResponse.getTag("OurMission").getValue();
        this.contactUsResponse=contactUsResponse;
    }


    public ArrayList<Partner> getPartners() {
        ArrayList<Partner> partners = new ArrayList<>();
        // partner entries start after the first four detail items
        for (int i = 4; i < contactUsResponse.getDetails().size(); i++) {
            ContactUsItem item = contactUsResponse.getDetails().get(i);
            // Partners are numbered from 1, so detail index 4 reads PartnerName1 and PartnerImage1
            // and index 5 reads PartnerName2; the name is searched within that item's children,
            // the image through the one-argument lookup.
            String name = contactUsResponse.getTag("PartnerName" + (i - 3), item.getChildren()).getValue();
            String image = contactUsResponse.getTag("PartnerImage" + (i - 3)).getValue();
            partners.add(new Partner(name, image));
        }
        // Empty when there are four or fewer detail items.
        return partners;
    }

    public static class Partner {
        public String partnerName, url;


        public Partner(String partnerName, String url) {
            this.partnerName = partnerName;
            this.url = url;
        }
    }

}
