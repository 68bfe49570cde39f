/*
 * Collects a phone number on the first forgot-password screen and hands it to
 * ForgotPassPhoneViewModel, which sends the reset request. The base activity uses the two
 * overridden getters to inflate the layout and create the view model.
 */
package com.welletra.cedarvibe.pages.login.forgotpass;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.core.ui.SubmitForm;
import com.welletra.components.CustomInputText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ForgotPassPhoneActivity extends CedarActivity<ViewDataBinding, ForgotPassPhoneViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pass_phone;
    }

    @Override
    @NotNull
    public Class<ForgotPassPhoneViewModel> getViewModel() {
        return ForgotPassPhoneViewModel.class;
    }

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        // The base onCreate must run first, because it sets up the views that findViewById
        // searches and the mViewModel used in the listener.
        super.onCreate(savedInstanceState);
        ((SubmitForm)findViewById(R.id.forgotPass_phone_submit)).setOnSubmitListener(() -> {
            // The input is read when the form is submitted, so the latest typed value is sent.
            CustomInputText phone = (CustomInputText)findViewById(R.id.forgotPass_phone);
            mViewModel.forgotPass(phone.getValue());
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull final MenuItem item) {
        // The toolbar up arrow closes this screen instead of navigating anywhere else.
        if ( item.getItemId() == android.R.id.home) { // to get back action
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
