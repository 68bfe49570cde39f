/*
 * Collects a gift voucher transfer. The member's EPIN fills the source field, and tapping the
 * destination opens the store search through the view model. Submit sends the amount and note.
 * Activity results go on to IssueGiftsViewModel, which turns the picked store into
 * destinationEvent, and the observers then write the source and destination texts.
 */
package com.welletra.cedarvibe.pages.main.menu.issuegifts;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.core.ui.SubmitForm;
import com.welletra.components.CustomInputText;
import com.welletra.components.ViewInputText;

/**
 * Issue gift voucher screen (menu ISSUE_GIFT_VOUCHER): the member's EPIN as source, a store as
 * destination, the points and an optional note.
 */
public class IssueGiftsActivity extends CedarActivity<ViewDataBinding, IssueGiftsViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_issue_gifts;
    }

    @Override
    public Class<IssueGiftsViewModel> getViewModel() {
        return IssueGiftsViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The destination field acts as a button, and the chosen store arrives later through
        // onActivityResult.
        findViewById(R.id.gift_destination).setOnClickListener(v -> mViewModel.onDestinationClicked());
        ((SubmitForm) findViewById(R.id.gift_submit)).setOnSubmitListener(() -> mViewModel.send(
                ((CustomInputText) findViewById(R.id.gift_amount)).getValue(),
                ((CustomInputText) findViewById(R.id.gift_note)).getValue()));
    }

    @Override
    public void listenToEvents(IssueGiftsViewModel viewModel) {
        // The source stays blank when there is no stored user or the user has no claims.
        viewModel.getData().observe(this, user -> {
            if (user != null && user.getClaims() != null) {
                ((ViewInputText) findViewById(R.id.gift_source)).setText(user.getClaims().getEpin());
            }
        });
        // Only the store's name is shown; the whole Vendor stays in the view model for send.
        viewModel.getDestinationEvent().observe(this, vendor -> {
            if (vendor != null) {
                ((ViewInputText) findViewById(R.id.gift_destination)).setText(vendor.getName());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that the view model can read the store pick made under its request code.
        mViewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
