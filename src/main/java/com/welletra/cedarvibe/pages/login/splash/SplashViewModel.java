/*
 * Startup logic for the splash screen. It clears a stored session that has no access token, and
 * refreshes the chat server address when a signed-in session lacks one. It then loads the country
 * list and ads before routing to MainActivity. Each step is an asynchronous repo call whose
 * callback starts the next: loadData, optional getChatInfo, getAds, getAllByTag, then Router. Only
 * a failed country fetch with no country list already in CedarPreference stops the chain, and it
 * shows an error toast instead.
 */
package com.welletra.cedarvibe.pages.login.splash;

import android.app.Application;

import com.welletra.ads.models.body.AdsResponse;
import com.welletra.ads.repository.AdRepo;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.BaseViewModel;
import com.welletra.framework.core.Router;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.welletra.member.model.responses.login.signin.SignInRsp;
import com.welletra.member.model.responses.login.signin.Xmpp;
import com.welletra.member.model.responses.profile.dropdown.SpinnerValue;
import com.welletra.member.repository.LoginRepo;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class SplashViewModel extends BaseViewModel<BaseNavigator> {
    @NotNull
    public final LoginRepo loginRepo;
    @NotNull
    public final AdRepo adRepo = new AdRepo();

    /**
     * First fetches the country ISO list through loginRepo; the ad request is issued only after
     * that call returns.
     */
    private final void getAds() {
        this.loginRepo.getCountriesIso(new BaseRepo.ThrowCallback<ApiResponse<ArrayList<SpinnerValue>>>() {
            @Override
            public final void onComplete(ApiResponse<ArrayList<SpinnerValue>> data, Throwable error) {
                // Continues when the fetch succeeded or when CedarPreference already holds a
                // country list, so an offline start with that list present still reaches the main
                // screen.
                if (error == null || CedarPreference.getCountriesIso() != null) {
                    SplashViewModel.this.getAdRepo().getAllByTag(new BaseRepo.Callback<ApiResponse<AdsResponse>>() {
                        @Override
                        public final void onComplete(ApiResponse<AdsResponse> data, String error) {
                            // The ad result and its error are both ignored here; navigation to
                            // MainActivity happens either way.
                            new Router(MainActivity.class, null, null, true, null, null, false, 0, false, false, false, 2038, null).build(SplashViewModel.this);
                        }
                    });
                } else {
                    SplashViewModel.this.showToast(R.string.somethingWentWrong);
                }

            }
        });
    }

    @NotNull
    public final AdRepo getAdRepo() {
        return this.adRepo;
    }

    @NotNull
    public final LoginRepo getLoginRepo() {
        return this.loginRepo;
    }

    public final void loadData() {
        // A stored user with a null access token is wiped, so the read below treats the app as
        // signed out.
        if (CedarPreference.getUserInfo() != null) {
            SignInRsp userInfo = CedarPreference.getUserInfo();
            if (userInfo.getAccessToken() == null) {
                CedarPreference.putUserInfo(null);
            }
        }

        SignInRsp signInfo = CedarPreference.getUserInfo();
        // The server lookup happens only for a signed-in user whose Xmpp object exists but has a
        // null server; every other case goes straight to getAds.
        if (signInfo != null && signInfo.getAccessToken() != null && signInfo.getXmpp() != null) {
            Xmpp xmpp = signInfo.getXmpp();
            if (xmpp.getServer() == null) {
                this.loginRepo.getChatInfo(new BaseRepo.Callback<ApiResponse<Xmpp>>() {
                    @Override
                    public final void onComplete(ApiResponse<Xmpp> data, String error) {
                        // A null response only skips storing the server address; the chain still
                        // moves on to getAds.
                        if (data != null) {
                            CedarPreference.putServerIp(data.getData().getServer());
                        }

                        SplashViewModel.this.getAds();
                    }
                });
                // Returning here stops getAds from running twice, because the callback above
                // already calls it.
                return;
            }
        }

        getAds();
    }

    public SplashViewModel(@NotNull Application application) {
        super(application);
        LoginRepo repo = new LoginRepo();
        repo.disableRegisteration();
        this.loginRepo = repo;
        this.registerRepos(this.adRepo);
    }
}
