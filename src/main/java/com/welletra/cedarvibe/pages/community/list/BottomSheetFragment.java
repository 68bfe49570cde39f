/*
 * Shows a bottom sheet of actions for one community member, who is passed in as a serialized
 * CommunityDataResponse under the "data" argument key. setData must be called before the sheet is
 * shown, because onCreateView reads that argument back and wires three buttons. Chat stores the
 * member as a friend record and opens a chat. View profile opens store details when member info
 * exists. Upgrade opens the packages screen with subscription pay options. Each button dismisses
 * the sheet after starting its screen.
 */
package com.welletra.cedarvibe.pages.community.list;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.welletra.cache.CedarPreference;
import com.welletra.catalog.models.local.PayOptions;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.chat.ChatActivity;
import com.welletra.cedarvibe.pages.login.packages.PackagesActivity;
import com.welletra.cedarvibe.pages.main.menu.store.storedetails.StoreDetailsActivity;
import com.welletra.formbuilder.model.response.Media;
import com.welletra.happychat.provider.FriendsContract;
import com.welletra.member.model.chat.Friend;
import com.welletra.member.model.responses.community.CommunityDataResponse;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetFragment extends BottomSheetDialogFragment {

    public CommunityDataResponse communityDataResponse;

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an AppCompatActivity.
     * It returns null for a null context, for a context that is not a wrapper, or for a chain with
     * no such activity, so the chat screen can be opened from the hosting activity even when the
     * fragment's context is wrapped.
     */
    private AppCompatActivity findActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            } else {
                return findActivity(((ContextWrapper) context).getBaseContext());
            }
        }

        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_community, container, false);
        // Requires setData to have been called before the sheet is shown, since the member is read
        // back only from the arguments bundle; the field is reassigned on every view creation.
        communityDataResponse = (CommunityDataResponse) getArguments().getSerializable("data");
        view.findViewById(R.id.chat).setOnClickListener(view1 -> {
            // Without member info the EPIN is used as the display name and the avatar URL is
            // empty; with member info, the full name and its media URL are used.
            String fullName = communityDataResponse.getMemberInfo() == null ? communityDataResponse.getEPIN() : communityDataResponse.getMemberInfo().getFullName();
            String url = communityDataResponse.getMemberInfo() == null ? "" : communityDataResponse.getMemberInfo().getMedia().getUrl();

            // Saves the member locally as a one-to-one friend record keyed by the XMPP JID, not a
            // group, with empty password and status, before the chat is opened.
            Friend friend = new Friend();
            friend.setJID(communityDataResponse.getXmppJid());
            friend.setIsGroup(0);
            friend.setfullName(fullName);
            friend.setPassword("");
            Media value = new Media();
            value.setUrl(url);

            friend.setMedia(value);
            friend.setStatus("");
            FriendsContract.insertFriend(friend, getContext());


            // Passes the same JID, name and avatar URL as the stored friend record, together with
            // the current user's GUID from preferences.
            ChatActivity.openChatActivity(findActivity(getContext()),
                    communityDataResponse.getXmppJid(),
                    CedarPreference.getGuid(),
                    false,
                    "",
                    fullName,
                    "FRIEND",
                    url);
            dismiss();
        });
        // The profile button is hidden when there is no member info, because opening store details
        // needs the member's GUID from it.
        if (communityDataResponse.getMemberInfo() == null) {
            view.findViewById(R.id.viewProfile).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.viewProfile).setVisibility(View.VISIBLE);
            view.findViewById(R.id.viewProfile).setOnClickListener(view2 -> {
                StoreDetailsActivity.openStoreDetails(getContext(), communityDataResponse.getMemberInfo().getGuid());
                dismiss();
            });
        }

        // Upgrade does not depend on the member: it opens the packages screen with a
        // SUBSCRIPTION/UPGRADE PayOptions extra.
        view.findViewById(R.id.upgrade).setOnClickListener(view3 -> {
            PayOptions payOptions = new PayOptions("SUBSCRIPTION", "UPGRADE");
            Intent intent = new Intent(getContext(), PackagesActivity.class);
            intent.putExtra("ARG_PAY_INFO", payOptions);
            getContext().startActivity(intent);
            dismiss();
        });
        return view;
    }


    /**
     * Stores the member in the arguments bundle rather than only in a field, so it is kept when
     * the fragment is recreated; must be called before show().
     */
    public void setData(CommunityDataResponse communityDataResponse) {
        Bundle args = new Bundle();
        args.putSerializable("data", communityDataResponse);
        setArguments(args);
    }
}
