/*
 * The constructor registers loginRepo and calls getData. getData shows progress, requests the
 * content, publishes it on dataEvent on success and shows the generic error toast otherwise.
 */
package com.welletra.cedarvibe.pages.main.menu.aboutus;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.member.model.AboutUsLocal;
import com.welletra.member.repository.LoginRepo;

/**
 * Loads the "about us" content (Content/Get/ByTag with Tag ABOUTUS) once, when the screen opens.
 */
public class AboutUsViewModel extends CedarViewModel<BaseNavigator> {
    public final LoginRepo loginRepo = new LoginRepo();
    public final MutableLiveData<AboutUsLocal> dataEvent = new MutableLiveData<>();

    public AboutUsViewModel(@NonNull Application application) {
        super(application);
        registerRepos(loginRepo);
        getData();
    }

    public MutableLiveData<AboutUsLocal> getDataEvent() {
        return dataEvent;
    }

    public void getData() {
        // Progress is turned off after both outcomes, so a failed load does not leave the screen
        // stuck loading.
        setProgressClear(true);
        loginRepo.getAboutUs((response, error) -> {
            // Success needs no error, a non-null response and status 1. Anything else, including a
            // null response, ends in the error toast.
            if (error == null && response != null && response.getStatus() == 1) {
                dataEvent.setValue(response.getData());
            } else {
                showToast(R.string.somethingWentWrong);
            }
            setProgressClear(false);
        });
    }
}
