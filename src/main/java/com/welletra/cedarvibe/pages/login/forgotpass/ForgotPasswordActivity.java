/*
 * The second forgot-password screen takes the verification code and the new password, entered
 * twice, and passes them to ForgotPassViewModel. The phone number from the previous screen arrives
 * as the "ARG_PHONE" extra. It is pushed into the view model during onCreate, before any submit
 * can happen.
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

public final class ForgotPasswordActivity extends CedarActivity<ViewDataBinding, ForgotPassViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, which creates mViewModel; the view model reads this
        // number when it builds the request.
        this.mViewModel.setData(getIntent().getStringExtra("ARG_PHONE"));
        ((SubmitForm)findViewById(R.id.forgotPass_submit)).setOnSubmitListener(() -> {
            CustomInputText code = (CustomInputText)findViewById(R.id.forgotPass_code);
            CustomInputText password = (CustomInputText)findViewById(R.id.forgotPass_password);
            CustomInputText confirmPassword = (CustomInputText)findViewById(R.id.forgotPass_confirmPassword);
            // The view model, not this screen, checks whether the two passwords are equal.
            mViewModel.forgotPassword(code.getValue(), password.getValue(), confirmPassword.getValue());
        });
    }

    @Override
    @NotNull
    public Class<ForgotPassViewModel> getViewModel() {
        return ForgotPassViewModel.class;
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull final MenuItem item) {
        if ( item.getItemId() == android.R.id.home) { // to get back action
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
