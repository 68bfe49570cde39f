/*
 * Runs member and network requests: network listings, members by job title, referrals, merchant
 * payments, OTP refresh and gifts. Each method builds a request map from its arguments and stored
 * CedarPreference values, calls memberApi and hands the Single with the callback to the inherited
 * subscribe. getMyNetworks and getMyNetworksForMessages share one request builder. The second one
 * turns the network's children into Friend entries for messaging and skips the current user.
 */
package com.welletra.member.repository;

import com.welletra.buyandsell.models.local.merchant.PayResponse;
import com.welletra.cache.CedarPreference;
import com.welletra.formbuilder.model.response.Media;
import com.welletra.framework.AppContext;
import com.welletra.framework.models.ApiResponse;
import com.welletra.happychat.provider.FriendsContract;
import com.welletra.member.model.body.members.MemberJobsBody;
import com.welletra.member.model.chat.Friend;
import com.welletra.member.model.responses.community.CommunityDataResponse;
import com.welletra.member.repository.core.CoreRepo;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class MembersRepo extends CoreRepo {

    /**
     * Written into the status of each Friend that getMyNetworksForMessages builds from the network
     * response.
     */
    public static String FLAG_NOT_SQLITE = "FLAG_NOT_SQLITE";

    public DisposableSingleObserver getMembersByJobTitle(MemberJobsBody memberJobsBody, Callback<ResponseBody> callback) {

        return subscribe(memberApi.getMembersByJobTitles(memberJobsBody), callback);
    }

    public DisposableSingleObserver getMyNetworks(String epin, Callback<ApiResponse<CommunityDataResponse>> callback) {
        return subscribe(getMyNetworksRx(epin), callback);
    }

    /**
     * Sends the epin as the query, plus the stored country ISO and user guid.
     */
    private Single<ApiResponse<CommunityDataResponse>> getMyNetworksRx(String epin) {
        HashMap<String, String> body = new HashMap<>();
        body.put("Query", epin);
        body.put("CountryISO", CedarPreference.getCountryIso());
        body.put("UserGuid", CedarPreference.getGuid());
        return memberApi.getMyNetworks(body);
    }

    private void insertFriend(CommunityDataResponse communityDataResponse) {
        Friend friend = new Friend();
        friend.setJID(communityDataResponse.getXmppJid());
        friend.setIsGroup(0);
        friend.setfullName(communityDataResponse.getMemberInfo() == null ? communityDataResponse.getEPIN()
                : communityDataResponse.getMemberInfo().getFullName());
        friend.setPassword("");
        friend.setMedia(new Media());
        if (communityDataResponse.getMemberInfo() != null) {
            friend.getMedia().setUrl(communityDataResponse.getMemberInfo().getMedia().getUrl());
        }
        friend.setStatus("");
        FriendsContract.insertFriend(friend, AppContext.getContext());
    }

    /**
     * Same as <code>getMyNetworks</code>, but maps the members to friends for messaging,
     * leaving out the current user.
     */
    @SuppressWarnings("ConstantConditions")
    public DisposableSingleObserver getMyNetworksForMessages(String epin, Callback<ArrayList<FriendsContract.FriendDB>> callback) {
        return subscribe(getMyNetworksRx(epin)
                .map(apiResponse -> {
                    ArrayList<FriendsContract.FriendDB> friends = new ArrayList<>();
                    // A response without data or without children yields an empty list rather than
                    // an error.
                    if (apiResponse.getData() == null || apiResponse.getData().getChildren() == null) {
                        return friends;
                    }
                    for (int i = 0; i < apiResponse.getData().getChildren().size(); i++) {
                        //exclude self
                        boolean excludeMemberInfo = apiResponse.getData().getChildren().get(i).getMemberInfo() != null
                                && apiResponse.getData().getChildren().get(i).getMemberInfo().getGuid().equals(CedarPreference.getGuid());
                        // A child is skipped only when it has member info whose guid equals the
                        // stored guid; children without member info are always kept.
                        if (excludeMemberInfo) {
                            continue;
                        }
                        com.welletra.member.model.chat.Friend friend = new com.welletra.member.model.chat.Friend();
                        friend.setJID(apiResponse.getData().getChildren().get(i).getXmppJid());
                        // Without member info the name is just the EPIN; with it the name is the
                        // full name, a space and the EPIN, e.g. "A B" and "E12" give "A B E12".
                        if (apiResponse.getData().getChildren().get(i).getMemberInfo() == null) {
                            friend.setfullName(apiResponse.getData().getChildren().get(i).getEPIN());
                        } else {
                            friend.setfullName(apiResponse.getData().getChildren().get(i).getMemberInfo().getFullName()
                                    + " " + apiResponse.getData().getChildren().get(i).getEPIN());
                            com.welletra.formbuilder.model.response.Media media = new com.welletra.formbuilder.model.response.Media();
                            // The member media URL goes into the thumbnail field; children without
                            // member info get no media object here.
                            media.setThumbnail(apiResponse.getData().getChildren().get(i).getMemberInfo().getMedia().getUrl());
                            friend.setMedia(media);

                        }
                        // Every friend built here carries the same status flag, since none comes
                        // from the friends store.
                        friend.setStatus(FLAG_NOT_SQLITE);
                        friends.add(friend);
                    }
                    return friends;
                })
                , callback);
    }

    public DisposableSingleObserver getReferrel(String epin, Callback<ResponseBody> callback) {
        HashMap<String, String> body = new HashMap<>();
        body.put("DestinationEPIN", epin);
        return subscribe(memberApi.getReferral(body), callback);
    }

    /**
     * Source is always the stored guid; quantity is sent as Amount, and all values are passed as
     * the given strings.
     */
    public Disposable payToMerchant(String destination, String quantity, String notes, Callback<ApiResponse<PayResponse>> callback) {
        HashMap<String, String> body = new HashMap<>();
        body.put("Destination", destination);
        body.put("Source", CedarPreference.getGuid());
        body.put("Amount", quantity);
        body.put("Notes", notes);
        return subscribe(memberApi.payToMerchant(body), callback);
    }


    public Disposable refreshOtp(String guid, Callback<ApiResponse<PayResponse>> callback) {
        HashMap<String, String> body = new HashMap<>();
        body.put("Guid", guid);
        return subscribe(memberApi.refreshOtp(body), callback);
    }

    /**
     * Source in the body is the stored guid; destination, amount and notes are sent as given.
     */
    public Disposable sendIssueGift(String source, String destination, String amount, String notes, Callback<ApiResponse> callback) {
        HashMap<String, String> body = new HashMap<>();
        body.put("Amount", amount);
        body.put("Destination", destination);
        body.put("Source", CedarPreference.getGuid());
        body.put("Notes", notes);
        return subscribe(memberApi.submitIssueGift(body), callback);
    }

}
