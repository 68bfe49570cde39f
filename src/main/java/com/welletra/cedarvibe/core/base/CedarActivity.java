/*
 * Base activity that turns its view model's dialog events into an on-screen CedarDialog. On
 * creation it logs the screen, checks that any view model is a CedarViewModel, and observes that
 * view model's dialog LiveData with the activity as lifecycle owner. Each DialogInfo that arrives
 * replaces any dialog this activity is still showing. The activity is the dialog's click listener,
 * so OK taps go back to the view model's onDialogOkClicked, while dismissals without OK do nothing
 * here.
 */
package com.welletra.cedarvibe.core.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.core.dialog.CedarDialog;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.framework.core.BaseActivity;

public abstract class CedarActivity<T extends ViewDataBinding, V extends CedarViewModel<?>> extends BaseActivity<T, V> implements CedarDialog.ClickListener {

    /**
     * Dialog currently shown by this activity, or null; it is kept so that the next event can
     * dismiss it first.
     */
    public CedarDialog cedarDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Events.logScreen(this);
        // A view model of the wrong type is rejected at once; a null view model skips both this
        // check and the observer below.
        if (mViewModel != null && !(mViewModel instanceof CedarViewModel)) {
            throw new RuntimeException("mViewModel Must extend CedarViewModel");
        }
        // Bound to this activity's lifecycle, so events are delivered only while it is at least
        // started.
        if (mViewModel != null)
            ((CedarViewModel<?>) mViewModel).getDialogCedarEvent().observe(this, this::showDialogInfo);
    }

    @Override
    public void onDialogOkClicked(CedarDialog.DialogInfo dialogInfo) {
        ((CedarViewModel) mViewModel).onDialogOkClicked(dialogInfo);
    }

    @Override
    public void onDismiss(CedarDialog.DialogInfo dialogInfo) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The language code is the fixed string "1" and does not depend on any setting.
     */
    @Override
    public String getLanguage() {
        return "1";
    }


    /**
     * The old dialog is dismissed and cleared before a new one is built, so only one dialog is
     * tracked at a time. The DialogInfo travels through setData as fragment arguments, and its tag
     * becomes the fragment tag.
     */
    private void showDialogInfo(CedarDialog.DialogInfo dialogInfo) {
        if (cedarDialog != null) {
            cedarDialog.dismiss();
            cedarDialog = null;
        }

        cedarDialog = new CedarDialog();
        cedarDialog.setClickListener(this);
        cedarDialog.setData(dialogInfo);
        cedarDialog.show(getSupportFragmentManager(), dialogInfo.tag);
    }
}
