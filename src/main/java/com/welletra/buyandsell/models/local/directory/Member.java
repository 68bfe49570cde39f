/*
 * Turns a directory response into flat Member rows. convertToMembers keeps the response items
 * whose tag matches and builds one Member per MemberResponse in them. Each Member copies the
 * fields a list needs and keeps the source response in memberResponse.
 */
package com.welletra.buyandsell.models.local.directory;

import android.text.TextUtils;

import com.welletra.buyandsell.models.response.directory.DirectoryResponse;
import com.welletra.buyandsell.models.response.directory.MemberResponse;
import com.welletra.member.model.responses.menu.Item;

import java.io.Serializable;
import java.util.ArrayList;

public class Member implements Serializable{

    public String id;
    public String name;
    public String type;
    public String url;
    public String categoryTitle;
    public String phoneNumber;
    public String epin;

    public MemberResponse memberResponse;


    /**
     * Requires a jobTitle with at least one detail and a non-null media, or get(0) and getUrl
     * fail; type and categoryTitle both take the first detail's name.
     */
    public Member(MemberResponse memberResponse) {
        this.id = memberResponse.getGuid();
        // Java concatenation turns a null part into the text "null", so a missing last name yields
        // the first name followed by " null".
        this.name = memberResponse.getFirstName() + " " + memberResponse.getLastName();
        this.type = memberResponse.getJobTitle().getDetails().get(0).getName();
        this.url = memberResponse.getMedia().getUrl();
        this.categoryTitle = memberResponse.getJobTitle().getDetails().get(0).getName();
        this.memberResponse = memberResponse;
        epin = memberResponse.getEpin();
        this.phoneNumber = memberResponse.getMobile();
        // A null mobile and an empty one both become "", so this constructor never leaves
        // phoneNumber null.
        if(TextUtils.isEmpty(phoneNumber)){
            this.phoneNumber = "";
        }
    }

    public static ArrayList<Member> convertToMembers(String tag , DirectoryResponse directoryResponse) {
        ArrayList<Member> members = new ArrayList<>();
        for (Item item : directoryResponse.getItems()) {
            // Throws if an item's tag is null. Members of several matching items are appended in
            // item order, and no match returns an empty list.
            if (item.getTag().equals(tag)) {
                for (MemberResponse memberResponse : item.getMembers()) {
                    Member member = new Member(memberResponse);
                    members.add(member);
                }
            }
        }
        return members;
    }

    public String getEpin() {
        return epin;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
