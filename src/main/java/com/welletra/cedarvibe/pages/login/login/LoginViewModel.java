/*
 * Runs sign-in and the setup after it, sharing state through CedarPreference. login caches the
 * credentials and sends a SignInBody through LoginRepo. A result with status 102 routes to
 * VerifyActivity with the account guid, and any other success fetches settings. getSettings caches
 * business values and a BOOL_HAVE_SETTINGS flag, stores a "haveSettings" pair in params, then
 * routes to MainActivity. On failure the stored login is cleared and a toast is shown. The
 * progress dialog shown at the start of login is hidden on the verify branch, the failure branch
 * and the settings response.
 */
package com.welletra.cedarvibe.pages.login.login;

import android.app.Application;

import com.welletra.accounting.models.settings.SettingsBasicObj;
import com.welletra.accounting.repositry.settings.SettingsRepo;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.pages.login.forgotpass.ForgotPassPhoneActivity;
import com.welletra.cedarvibe.pages.login.register.RegisterActivity;
import com.welletra.cedarvibe.pages.login.verify.VerifyActivity;
import com.welletra.cedarvibe.pages.main.MainActivity;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.Router;
import com.welletra.framework.network.BaseRepo;
import com.welletra.member.db.SharedPreferenceUtil;
import com.welletra.member.model.LoginData;
import com.welletra.member.model.body.login.SignInBody;
import com.welletra.member.repository.LoginRepo;
import com.welletra.member.repository.ProfileRepo;

import h.q.a.push.PushManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginViewModel extends CedarViewModel<BaseNavigator> {
    /**
     * Set by getSettings just before routing and read back as MainActivity's route parameters, as
     * a key then value: "haveSettings" then a Boolean.
     */
    public @Nullable Serializable[] params;
    public @NotNull LoginRepo loginRepo;
    public @NotNull ProfileRepo profileRepo;
    public @NotNull SettingsRepo settingsRepo;

    public final @NotNull LoginRepo getLoginRepo$app_release() {
        return this.loginRepo;
    }

    public final void setLoginRepo$app_release(@NotNull LoginRepo loginRepo) {
        this.loginRepo = loginRepo;
    }

    public final @Nullable Serializable[] getParams() {
        return this.params;
    }

    public final void setParams(@Nullable Serializable[] params) {
        this.params = params;
    }

    public final @NotNull ProfileRepo getProfileRepo$app_release() {
        return this.profileRepo;
    }

    public final void setProfileRepo$app_release(@NotNull ProfileRepo profileRepo) {
        this.profileRepo = profileRepo;
    }

    public final @NotNull SettingsRepo getSettingsRepo$app_release() {
        return this.settingsRepo;
    }

    public final void setSettingsRepo$app_release(@NotNull SettingsRepo settingsRepo) {
        this.settingsRepo = settingsRepo;
    }

    public LoginViewModel(@NotNull Application application) {
        super(application);
        this.loginRepo = new LoginRepo();
        this.profileRepo = new ProfileRepo();
        this.settingsRepo = new SettingsRepo();
        this.registerRepos(new BaseRepo[]{(BaseRepo)this.loginRepo, (BaseRepo)this.profileRepo, (BaseRepo)this.settingsRepo});
    }

    public final void getExtraData() {
    }

    public final void login(@NotNull final String usernameOrMobile, @NotNull final String password) {
        // Resets the deal sort type and the new-register flag before every attempt, whatever its
        // outcome.
        CedarPreference.putDealsSelectedSortType(null);
        CedarPreference.putNewRegister(false);
        SignInBody signInBody = new SignInBody();
        signInBody.setIdentity(usernameOrMobile);
        signInBody.setType(1);
        signInBody.setPrivatekey(password);
        // The password and username are stored in preferences before the request is sent, not only
        // after it succeeds.
        CedarPreference.putTempPassword(password);
        CedarPreference.putTempUsername(usernameOrMobile);
        this.showProgressDialog(R.string.loading);
        this.loginRepo.signIn(signInBody, new BaseRepo.ThrowCallback<LoginData>() {
            @Override
            public final void onComplete(final LoginData data, final Throwable throwable) {
                // Proceeds when there is no throwable and either isSuccess is set or status is
                // 102; for example, isSuccess false with status 102 still reaches the verify
                // route.
                if (throwable == null && (data.isSuccess || data.status == 102)) {
                    Events.INSTANCE.logEmailAction(usernameOrMobile);
                    if (data.status == 102) {
                        // status 102: account still needs verification
                        Serializable[] routeParams = new Serializable[]{"ARG_GUID", data.guid};
                        // Route parameters alternate key and value, here "ARG_GUID" followed by
                        // the guid from the response.
                        Router router = new Router(VerifyActivity.class, routeParams, null, false, null, null, false, 0, false, false, false, 2044, null);
                        router.build(LoginViewModel.this);
                        // Only this branch hides the dialog here; the other success branch leaves
                        // it showing until the settings callback hides it.
                        LoginViewModel.this.hideProgressDialog();
                    } else {
                        LoginViewModel.this.getSettings();
                    }
                    // Push registration runs on both success branches, right after routing to
                    // verify or issuing the asynchronous settings request.
                    PushManager.getInstance().registerWithLanguage();
                } else {
                    // Clears stored login state, then prefers the server's message and falls back
                    // to the generic string when data or its message is null.
                    CedarPreference.logout();
                    String message;
                    if (data != null && (message = data.message) != null) {
                        LoginViewModel.this.showToast(message);
                    } else {
                        LoginViewModel.this.showToast(R.string.somethingWentWrong);
                    }

                    LoginViewModel.this.hideProgressDialog();
                }

            }
        });
    }

    private void getSettings(){
        // Settings are requested for the guid currently stored in CedarPreference.
        this.settingsRepo.getSettings(CedarPreference.getGuid(), new BaseRepo.Callback<ArrayList<SettingsBasicObj>>() {
            @Override
            public void onComplete(ArrayList<SettingsBasicObj> data, String message) {
                LoginViewModel.this.hideProgressDialog();
                // A non-null message counts as failure: a toast is shown, and no flag, business
                // value or route follows.
                if (message != null) {
                    LoginViewModel.this.showToast(R.string.somethingWentWrong);
                    return;
                }
                // The flag is true only for a non-empty list; null is treated as empty, so an
                // empty list and null both store false.
                if (data != null)   SharedPreferenceUtil.putBoolean("BOOL_HAVE_SETTINGS",data.size() > 0); else
                    SharedPreferenceUtil.putBoolean("BOOL_HAVE_SETTINGS",false);
                // The same boolean is placed in params, so a list of three settings gives
                // {"haveSettings", true}.
                LoginViewModel.this.setParams(data != null ? new Serializable[]{(Serializable)"haveSettings", data.size() > 0} : new Serializable[]{(Serializable)"haveSettings", false});

                if (data != null) {
                    // Each lookup returns "" for a missing tag, so absent keys overwrite the
                    // cached value with an empty string, not leave it unchanged.
                    CedarPreference.putBusinessName(getSettingsValueByTag(data, "BusinessName"));
                    CedarPreference.putBusinessAddress(getSettingsValueByTag(data, "BusinessAddress"));
                    CedarPreference.putCurrency(getSettingsValueByTag(data, "CurrencyCode"));
                    CedarPreference.putExchangeRate(getSettingsValueByTag(data, "ExchangeRate"));
                    CedarPreference.putLogo(getSettingsValueByTag(data, "Logo"));
                }
                // Read back through the getter, so MainActivity receives exactly the pair set
                // above.
                Serializable[] params = LoginViewModel.this.getParams();

                Router router = new Router(MainActivity.class, params, null, true, null, null, false, 0, true, false, false,1780,null);
                router.build(LoginViewModel.this);
            }
        });
    }

    // Returns the value of the setting with the given key, or "" if absent or null
    private String getSettingsValueByTag(ArrayList<SettingsBasicObj> data, String key){
        // Scans linearly and returns at the first matching key, so with duplicate keys the
        // earliest entry wins.
        int i = 0;
        int size = data.size();
        while(i < size){
            if(Objects.equals(data.get(i).getKey(), key)){
                return data.get(i).getValue() != null ? data.get(i).getValue() : "";
            }
            i++;
        }
        return "";
    }


    /**
     * Opens the password-reset screen with no parameters.
     */
    public final void forgotPassword() {
        this.navigateTo(ForgotPassPhoneActivity.class);
    }

    public final void signUp() {
        // Opens registration with no parameters; RegisterActivity's Facebook path instead goes
        // through openRegisterActivity with profile data.
        Router router = new Router(RegisterActivity.class, null, null, false, null, null, false, 0, false, false, false, 2046,null);
        router.build(this);
    }

    public final void skip() {
        // Routes straight to MainActivity without signing in and with no parameters, so no
        // "haveSettings" pair is passed.
        Router router = new Router(MainActivity.class, null, null, false, null, null, false, 0, false, false, false, 2046,null);
        router.build(this);
    }
}
