/*
 * Screen where the user enters a number of points to redeem. The source field is filled from the
 * epin in the cached sign-in claims. Submitting checks that the input is not empty and passes it
 * to RedeemViewModel.submit. A success comes back through dialogEvent to showDialogInfo, which
 * clears the input and shows a RedeemDialog with the points. That dialog's click returns through
 * onRedeemDialogClicked and is passed on to the view model.
 */
package com.welletra.cedarvibe.pages.main.menu.redeem;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.core.dialog.RedeemDialog;
import com.welletra.cedarvibe.core.ui.SubmitForm;
import com.welletra.components.CustomInputText;
import com.welletra.components.ViewInputText;
import com.welletra.member.model.responses.login.signin.Claim;
import com.welletra.member.model.responses.login.signin.SignInRsp;

import org.jetbrains.annotations.Nullable;

public final class RedeemVoucherActivity extends CedarActivity<ViewDataBinding, RedeemViewModel> implements RedeemDialog.ClickListener {

    /**
     * Holds the dialog on screen so that a later success can dismiss it before showing a new one.
     */
    public @Nullable RedeemDialog redeemDialog;


    private final class SubmitListener implements SubmitForm.onSubmitListener {
        @Override
        public void onSubmit() {
            CustomInputText pointInput = (CustomInputText)RedeemVoucherActivity.this.findViewById(R.id.redeem_point);
            CharSequence value = pointInput.getValue();
            // Only an empty value is rejected; the field then shows its own error message and
            // nothing is sent. Input of spaces only passes this check.
            if (value.length() == 0) {
                ((CustomInputText)RedeemVoucherActivity.this.findViewById(R.id.redeem_point)).setError(((CustomInputText)RedeemVoucherActivity.this.findViewById(R.id.redeem_point)).getErrorMsg());
            } else {
                // The view model is reached through the base class's mViewModel.
                RedeemViewModel model = RedeemVoucherActivity.this.mViewModel;
                pointInput = (CustomInputText)RedeemVoucherActivity.this.findViewById(R.id.redeem_point);
                String points = pointInput.getValue();
                model.submit(points);
            }
        }
    }


    private final void showDialogInfo(String points) {
        ((CustomInputText)this.findViewById(R.id.redeem_point)).setText("");
        // Any dialog still open from an earlier redeem is dismissed first, so only one is on
        // screen at a time.
        if (this.redeemDialog != null) {
            DialogFragment previousDialog = this.redeemDialog;
            if (previousDialog != null) {
                previousDialog.dismiss();
            }
        }

        this.redeemDialog = null;
        // A fresh dialog is built for each success, with this activity as its click listener and
        // the redeemed points as its data.
        this.redeemDialog = new RedeemDialog();
        RedeemDialog dialog = this.redeemDialog;
        if (dialog != null) {
            dialog.setClickListener(this);
        }

        dialog = this.redeemDialog;
        if (dialog != null) {
            dialog.setData(points);
        }

        DialogFragment shownDialog = this.redeemDialog;
        if (shownDialog != null) {
            shownDialog.show(this.getSupportFragmentManager(), "");
        }

    }

    /**
     * Gives outside code access to the dialog field.
     */
    @Nullable
    public final RedeemDialog getRedeemDialog$app_release() {
        return this.redeemDialog;
    }

    public final void setRedeemDialog$app_release(@Nullable RedeemDialog redeemDialog) {
        this.redeemDialog = redeemDialog;
    }

    @Nullable
    @Override
    public Class<RedeemViewModel> getViewModel() {
        return RedeemViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SubmitForm)this.findViewById(R.id.redeem_submit)).setOnSubmitListener(new SubmitListener());
        ViewInputText sourceInput = (ViewInputText)this.findViewById(R.id.redeem_source);
        // The cached sign-in response provides the claims whose epin fills the read-only source
        // field.
        SignInRsp userInfo = CedarPreference.getUserInfo();
        Claim claims = userInfo.getClaims();
        sourceInput.setText(claims.getEpin());
    }

    @Override
    public void onRedeemDialogClicked() {
        // The dialog's button click is handed to the view model, which does the routing.
        mViewModel.onRedeemDialogClicked();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_redeem_voucher;
    }

    @Override
    public void listenToEvents(@Nullable RedeemViewModel viewModel) {
        // Each points string posted after a successful redeem opens the confirmation dialog.
        viewModel.getDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Null values are ignored, so no dialog is shown for them.
                if(s != null)
                    showDialogInfo(s);
            }
        });
    }


}
