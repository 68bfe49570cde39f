/*
 * Loads the contact page content once, when the view model is constructed, then serves the
 * activity's email, call and submit requests. getData fills dataEvent from LoginRepo. onSendEmail
 * and onCallClicked read that loaded value and publish its email address or call number on
 * emailEvent or callEvent. submit packs the three form fields into one message, sends it through
 * the same repo, and raises resetEvent on success. Email and call both require dataEvent to
 * already hold a value.
 */
package com.welletra.cedarvibe.pages.main.menu.contactus;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.framework.core.BaseNavigator;
import com.welletra.framework.core.SingleLiveEvent;
import com.welletra.framework.models.ApiResponse;
import com.welletra.framework.network.BaseRepo;
import com.welletra.member.model.local.ContactUsLocal;
import com.welletra.member.repository.LoginRepo;

import org.jetbrains.annotations.NotNull;

public final class ContactUsViewModel extends CedarViewModel<BaseNavigator> {
    /**
     * Single repo for both the content fetch and the message send. It is registered with the base
     * class in the constructor.
     */
    @NotNull
    public final LoginRepo loginRepo;
    @NotNull
    public final MutableLiveData<ContactUsLocal> dataEvent;
    @NotNull
    public final MutableLiveData<String> callEvent;
    @NotNull
    public final MutableLiveData<String> emailEvent;
    @NotNull
    public final SingleLiveEvent<Boolean> resetEvent;

    @NotNull
    public final LoginRepo getLoginRepo() {
        return this.loginRepo;
    }

    @NotNull
    public final MutableLiveData<ContactUsLocal> getDataEvent() {
        return this.dataEvent;
    }

    @NotNull
    public final MutableLiveData<String> getCallEvent() {
        return this.callEvent;
    }

    @NotNull
    public final MutableLiveData<String> getEmailEvent() {
        return this.emailEvent;
    }

    @NotNull
    public final SingleLiveEvent<Boolean> getResetEvent() {
        return this.resetEvent;
    }

    /**
     * Progress is switched on before the request, and the callback switches it off whatever the
     * outcome. Only a callback with no error and status 1 publishes data. Any other result leaves
     * dataEvent unchanged, which is still null on first load.
     */
    public final void getData() {
        this.setProgressClear(true);
        this.loginRepo.getContactUs(new BaseRepo.Callback<ApiResponse<ContactUsLocal>>() {
            @Override
            public final void onComplete(ApiResponse<ContactUsLocal> data, String error) {
                if (error == null) {
                    if (data.getStatus() == 1) {
                        ContactUsViewModel.this.getDataEvent().setValue(data.getData());
                    }
                }

                ContactUsViewModel.this.setProgressClear(false);
            }
        });
    }

    /**
     * Requires loaded data: with dataEvent still null this throws NullPointerException instead of
     * publishing.
     */
    public final void onSendEmail() {
        MutableLiveData<String> emailEvent = this.emailEvent;
        Object value = this.dataEvent.getValue();
        if (value == null) {
            throw new NullPointerException();
        }

        emailEvent.setValue(((ContactUsLocal)value).email);
    }

    /**
     * Same precondition as onSendEmail. It publishes ContactUsLocal.callUs for the activity to
     * dial.
     */
    public final void onCallClicked() {
        MutableLiveData<String> callEvent = this.callEvent;
        Object value = this.dataEvent.getValue();
        if (value == null) {
            throw new NullPointerException();
        }

        callEvent.setValue(((ContactUsLocal)value).callUs);
    }

    /**
     * The fields are joined into one HTML-style string with <br> breaks. For example, name N,
     * email E and question Q become "Full Name : N<br>Email : E<br> Questions : Q", and that
     * string is the only payload sent.
     */
    public final void submit(@NotNull String name, @NotNull String email, @NotNull String question) {
        this.showProgressDialog(R.string.loading);

        String fullMsg = "Full Name : " + name + "<br>" + "Email : "
                + email + "<br> Questions : " + question;
        this.loginRepo.contactUs(fullMsg, new BaseRepo.Callback<ApiResponse<Boolean>>() {
            @Override
            public final void onComplete(ApiResponse<Boolean> data, String error) {
                // Success needs both a null error and status 1. A non-1 status and a transport
                // error both show the same error toast and leave the form unchanged.
                if (error == null) {
                    if (data.getStatus() == 1) {
                        ContactUsViewModel.this.showToast(R.string.success_str);
                        ContactUsViewModel.this.getResetEvent().setValue(true);
                    } else {
                        ContactUsViewModel.this.showToast(R.string.error);
                    }
                } else {
                    ContactUsViewModel.this.showToast(R.string.error);
                }

                // Runs in all three outcomes, so the dialog opened at the start of submit is
                // always closed.
                ContactUsViewModel.this.hideProgressDialog();
            }
        });
    }

    /**
     * The repo is registered before getData runs, so the first request already goes through a
     * registered repo. Creating the view model starts the fetch without any call from the
     * activity.
     */
    public ContactUsViewModel(@NotNull Application application) {
        super(application);
        this.loginRepo = new LoginRepo();
        this.dataEvent = new MutableLiveData<>();
        this.callEvent = new MutableLiveData<>();
        this.emailEvent = new MutableLiveData<>();
        this.resetEvent = new SingleLiveEvent<>();
        this.registerRepos(this.loginRepo);
        this.getData();
    }
}
