/*
 * Loads the current user's community network and referral link and exposes them to the fragment as
 * LiveData. Construction registers both repositories and starts the network request right away.
 * The response goes to dataEvent and its children count to countsEvent, so the fragment can start
 * observing after the values are set and still get them. onShareReferral shows a progress dialog,
 * requests a referral link and posts it to shareEvent, hiding the dialog after success or error.
 */
package com.welletra.cedarvibe.pages.community.list;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.SingleLiveEvent;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.welletra.member.model.responses.ReferralLink;
import com.welletra.member.model.responses.community.CommunityDataResponse;
import com.welletra.member.repository.LoginRepo;
import com.welletra.member.repository.MembersRepo;

import org.jetbrains.annotations.NotNull;

public final class CommunityListViewModel extends CedarViewModel<BaseNavigator> {
    @NotNull
    public final MembersRepo repo = new MembersRepo();
    public final MembersRepo getRepo() {return this.repo;}

    @NotNull
    public final MutableLiveData<Integer> countsEvent = new MutableLiveData<>();
    public final MutableLiveData<Integer> getCountsEvent() {return this.countsEvent;}


    @NotNull
    public final MutableLiveData<CommunityDataResponse> dataEvent = new MutableLiveData<>();
    public final MutableLiveData<CommunityDataResponse> getDataEvent() {return this.dataEvent;}

    @NotNull
    public final MutableLiveData<String> shareEvent = new SingleLiveEvent<>();
    public final MutableLiveData<String> getShareEvent() {return this.shareEvent;}
    public final void onShareReferral(){
        getReferral();
    }
    private final void getReferral() {
        showProgressDialog(R.string.loading);
        loginRepo.referralLink( new BaseRepo.Callback<ApiResponse<ReferralLink>>() {
            @Override
            public final void onComplete(ApiResponse<ReferralLink> t, String error) {
                // On success the link inside the response data is posted to shareEvent; on error
                // only a generic toast is shown and nothing is shared.
                if (error == null) {
                    MutableLiveData<String> shareEvent = getShareEvent();
                    Object data = t.getData();
                    shareEvent.setValue(((ReferralLink)data).getLink());
                } else {
                    showToast(R.string.somethingWentWrong);

                }

                // Runs after both branches, so the progress dialog opened in getReferral is closed
                // in every outcome.
                CommunityListViewModel.this.hideProgressDialog();
            }


        });
    }


    /**
     * Declared after the methods that use it, but field initializers run before the constructor
     * body, so loginRepo is set before getNetworkList or any referral request runs.
     */
    @NotNull
    public final LoginRepo loginRepo = new LoginRepo();

    public final LoginRepo getLoginRepo() {
        return this.loginRepo;
    }
    public CommunityListViewModel(@NotNull Application application) {
        super(application);
        this.registerRepos(this.loginRepo, this.repo);
        // The network list is fetched as soon as the view model is created, so the fragment
        // receives it through dataEvent without asking.
        this.getNetworkList();
    }

    public final void getNetworkList(){
        // The progress flag is set before the request and cleared in the callback on both success
        // and error.
        super.setProgressClear(true);
        this.repo.getMyNetworks("", new BaseRepo.Callback<ApiResponse<CommunityDataResponse>>() {
            @Override
            public final void onComplete(ApiResponse<CommunityDataResponse> response, String error) {

                if (error != null) {
                    CommunityListViewModel.this.showToast(R.string.somethingWentWrong);
                } else {
                    CommunityListViewModel.this.getDataEvent().setValue(response.getData());
                    Object data = response.getData();
                    // The count is the children list size only, excluding the root; the adapter
                    // shows the same response as 1 plus that many rows.
                    int countsOfChildren = ((CommunityDataResponse)data).getChildren().size();
                    CommunityListViewModel.this.getCountsEvent().setValue(countsOfChildren);
                }
                CommunityListViewModel.this.setProgressClear(false);
            }
        }
        );
    }

}
