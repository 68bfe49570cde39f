/*
 * Drives the community screen. load reads the stored sign-in claims and either routes the list
 * fragment into the community container, when community_type is "LIST", or fires showWeb.
 * onShareReferral shows a loader, asks LoginRepo for the referral link, then posts the link to
 * dataEvent or shows an error toast. The repo is registered with the base class in the
 * constructor.
 */
package com.welletra.cedarvibe.pages.community;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.pages.community.list.CommunityListFragment;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.Router;
import com.welletra.framework.core.SingleLiveEvent;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.welletra.member.model.responses.ReferralLink;
import com.welletra.member.model.responses.login.signin.Claim;
import com.welletra.member.model.responses.login.signin.SignInRsp;
import com.welletra.member.repository.LoginRepo;

import org.jetbrains.annotations.NotNull;

public final class CommunityViewModel extends CedarViewModel<BaseNavigator> {

    @NotNull
    public final SingleLiveEvent<Boolean> showWeb;
    @NotNull
    public final LoginRepo repo;

    /**
     * The dialog is hidden in the callback on both success and error, so it never stays up after a
     * reply.
     */
    private final void getReferral() {
        this.showProgressDialog( R.string.loading);
        this.repo.referralLink(new BaseRepo.Callback<ApiResponse<ReferralLink>>() {
            @Override
            public final void onComplete(ApiResponse<ReferralLink> t, String error) {
                if (error == null) {
                    // The link is delivered through dataEvent for the observing screen to share.
                    dataEvent.setValue(((ReferralLink)t.getData()).getLink());
                } else {
                    CommunityViewModel.this.showToast(R.string.somethingWentWrong);
                }

                CommunityViewModel.this.hideProgressDialog();
            }
        });
    }

    @NotNull
    public final MutableLiveData<String> getDataEvent() {
        return this.dataEvent;
    }

    @NotNull
    public final LoginRepo getRepo() {
        return this.repo;
    }

    @NotNull
    public final SingleLiveEvent<Boolean> getShowWeb() {
        return this.showWeb;
    }

    public final void load() {

        // If there is no stored user or the claims are null, nothing is routed and showWeb does
        // not fire.
        SignInRsp user = CedarPreference.getUserInfo();
        if(user!=null) {
            Claim claims = user.getClaims();
            if(claims!=null) {

                // The type must equal "LIST" exactly; null or any other value leads to the web
                // view.
                if (claims.getCommunity_type() != null && claims.getCommunity_type().equals("LIST")) {
                    new Router(CommunityListFragment.class, null, null, false, R.id.containerCommunity,false,false, 0, false, false, false, 1998, null).build(this);
                } else {
                    this.showWeb.setValue(true);
                }
            }

        }

    }

    public final void onShareReferral() {
        this.getReferral();
    }

    @NotNull
    public final MutableLiveData<String> dataEvent;

    public CommunityViewModel(@NotNull Application application) {
        super(application);
        // dataEvent is declared as MutableLiveData but created as a SingleLiveEvent, like showWeb.
        this.dataEvent = new SingleLiveEvent<>();
        this.repo = new LoginRepo();
        this.showWeb = new SingleLiveEvent<>();
        // The repo is registered with the base class once, at construction.
        this.registerRepos(this.repo);
    }
}
