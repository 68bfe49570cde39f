/*
 * Reads the three password fields when the submit form fires and passes them to
 * ChangePasswordViewModel.changePassword. Validation and the request happen in the view model, and
 * the up arrow closes the screen.
 */
package com.welletra.cedarvibe.pages.main.menu.changepass;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.core.ui.SubmitForm;
import com.welletra.components.CustomInputText;

/**
 * Change password screen (menu CHANGE_PASSWORD): current password, new password and its
 * confirmation.
 */
public class ChangePasswordActivity extends CedarActivity<ViewDataBinding, ChangePasswordViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public Class<ChangePasswordViewModel> getViewModel() {
        return ChangePasswordViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Each field is looked up and read when the form submits, so the call sends the text
        // present at that moment.
        super.onCreate(savedInstanceState);
        ((SubmitForm) findViewById(R.id.changePass_submit)).setOnSubmitListener(() -> mViewModel.changePassword(
                ((CustomInputText) findViewById(R.id.changePass_old)).getValue(),
                ((CustomInputText) findViewById(R.id.changePass_new)).getValue(),
                ((CustomInputText) findViewById(R.id.changePass_confirm)).getValue()));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Consumed here, so the base class does not handle home as well.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
