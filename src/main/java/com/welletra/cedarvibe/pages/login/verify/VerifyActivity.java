/*
 * Screen where the user enters a verification code. It reads a guid and a finish flag from the
 * launching intent and hands them to VerifyViewModel. It then wires the submit form to validate
 * the typed code and the resend button to request a new code. All network calls and navigation
 * happen in the view model; the toolbar home button just closes the screen.
 */
package com.welletra.cedarvibe.pages.login.verify;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.core.ui.SubmitForm;
import com.welletra.components.CustomInputText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerifyActivity extends CedarActivity<ViewDataBinding, VerifyViewModel> {

    @Override
    @NotNull
    public Class<VerifyViewModel> getViewModel() {
        return VerifyViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_atvitiy;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VerifyViewModel viewModel = this.mViewModel;
        String guid = this.getIntent().getStringExtra(VerifyActivityKt.ARG_GUID);
        // The finish flag defaults to false when the extra is absent. In that case a successful
        // verification continues to auto-login and navigation instead of closing.
        boolean finishPage = this.getIntent().getBooleanExtra(VerifyActivityKt.ARG_FINISH_PAGE, false);
        // Must run before any click, because validate and resendCode both send the guid stored
        // here.
        viewModel.setData(guid, finishPage);
        ((AppCompatButton) this.findViewById(R.id.verify_resend)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                VerifyActivity.this.mViewModel.resendCode();
            }
        });
        ((SubmitForm) this.findViewById(R.id.verify_validate)).setOnSubmitListener(new SubmitForm.onSubmitListener() {
            @Override
            public final void onSubmit() {
                VerifyViewModel viewModel = VerifyActivity.this.mViewModel;
                CustomInputText codeInput = (CustomInputText) VerifyActivity.this.findViewById(R.id.verify_code);
                // The code is read at submit time, so it reflects whatever is in the input at that
                // moment.
                String code = codeInput.getValue();
                viewModel.validate(code);
            }
        });
        ((AppCompatButton) this.findViewById(R.id.verify_resend)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                VerifyActivity.this.mViewModel.resendCode();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        // android.R.id.home is the action bar's up button, handled by simply finishing this
        // activity.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
