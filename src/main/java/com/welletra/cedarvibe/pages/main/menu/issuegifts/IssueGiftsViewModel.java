/*
 * Holds the state of a gift transfer. It keeps the signed-in user, read from preferences at
 * construction, and the destination store picked in StoreSearchActivity. onDestinationClicked
 * routes to the search under REQUEST_CODE_STORE, and onActivityResult stores the returned Vendor.
 * send checks that a destination exists before calling memberRepo with the member guid and the
 * store's user guid.
 */
package com.welletra.cedarvibe.pages.main.menu.issuegifts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.welletra.buyandsell.models.response.Vendor;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.Router;
import com.welletra.member.model.responses.login.signin.SignInRsp;
import com.welletra.member.repository.MembersRepo;

import java.io.Serializable;

/**
 * Gift voucher transfer: the signed-in member sends points to a store picked in
 * StoreSearchActivity.
 */
public class IssueGiftsViewModel extends CedarViewModel<BaseNavigator> {
    /**
     * Request code that ties the store search result back to onActivityResult; results under any
     * other code are ignored here.
     */
    public static final int REQUEST_CODE_STORE = 2;

    /**
     * Set once in the constructor; the activity reads the EPIN from it.
     */
    public final MutableLiveData<SignInRsp> data = new MutableLiveData<>();
    /**
     * The picked store, null until a pick succeeds; send refuses to run while it is null.
     */
    public final MutableLiveData<Vendor> destinationEvent = new MutableLiveData<>();
    public final MembersRepo memberRepo = new MembersRepo();

    public IssueGiftsViewModel(@NonNull Application application) {
        super(application);
        registerRepos(memberRepo);
        data.setValue(CedarPreference.getUserInfo());
    }

    public MutableLiveData<SignInRsp> getData() {
        return data;
    }

    public MutableLiveData<Vendor> getDestinationEvent() {
        return destinationEvent;
    }

    public void onDestinationClicked() {
        // Opens StoreSearchActivity with no extras and expects a result under REQUEST_CODE_STORE.
        new Router(StoreSearchActivity.class, new Serializable[0], "", false, null, null, true, REQUEST_CODE_STORE, false, false, false).build(this);
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // A cancelled search or a missing intent leaves the previous destination in place.
        if (requestCode == REQUEST_CODE_STORE && resultCode == Activity.RESULT_OK && intent != null) {
            // The store is read from the "data" extra; if that extra is absent, the destination
            // becomes null.
            destinationEvent.setValue((Vendor) intent.getSerializableExtra("data"));
        }
    }

    /**
     * Amount and notes go to the server as typed; only the destination is checked here.
     */
    public void send(@NonNull String amount, @NonNull String notes) {
        Vendor destination = destinationEvent.getValue();
        if (destination == null) {
            showToast(R.string.validate_gift_destination);
            return;
        }
        showProgressDialog(R.string.loading);
        // The source is the stored member guid and the destination is the store's user guid, not
        // its name.
        memberRepo.sendIssueGift(CedarPreference.getGuid(), destination.getUserGuid(), amount, notes, (response, error) -> {
            hideProgressDialog();
            // Status 1 means success: the message or success text is shown and the screen closes.
            // Otherwise the server message or a generic error is shown and the form stays open.
            if (error == null && response != null && response.getStatus() == 1) {
                showToast(TextUtils.isEmpty(response.getMessage()) ? getString(R.string.success_str) : response.getMessage());
                finishActivity();
            } else if (error == null && response != null && !TextUtils.isEmpty(response.getMessage())) {
                showToast(response.getMessage());
            } else {
                showToast(R.string.somethingWentWrong);
            }
        });
    }
}
