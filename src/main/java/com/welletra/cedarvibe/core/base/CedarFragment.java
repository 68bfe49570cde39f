/*
 * Fragment version of the activity base: once the host activity is created, it logs the screen,
 * requires any view model to be a CedarViewModel and observes its dialog event. Each DialogInfo is
 * shown as a CedarDialog in the host activity's fragment manager, replacing any dialog still open.
 * An OK tap is forwarded to the view model.
 */
package com.welletra.cedarvibe.core.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.core.dialog.CedarDialog;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.framework.core.BaseFragment;

@SuppressWarnings("unchecked")
public abstract class CedarFragment<T extends ViewDataBinding, V extends CedarViewModel<?>> extends BaseFragment<T, V> implements CedarDialog.ClickListener {

    public CedarDialog cedarDialog;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Events.logScreen(this);
        // The type check and the observer both run only when a view model exists, so a fragment
        // without one never shows these dialogs.
        if (mViewModel != null) {
            if (!(mViewModel instanceof CedarViewModel)) {
                throw new RuntimeException("mViewModel Must extend CedarViewModel");
            }
        }
        // Observing with the view lifecycle owner ties delivery to the fragment's view lifecycle.
        if (mViewModel != null)
            mViewModel.getDialogCedarEvent().observe(getViewLifecycleOwner(), this::showDialogInfo);
    }

    @Override
    public void onDialogOkClicked(CedarDialog.DialogInfo dialogInfo) {
        // A dialog exists only after the observer fired, and that needs a non-null view model, so
        // mViewModel is set whenever this runs.
        mViewModel.onDialogOkClicked(dialogInfo);
    }


    /**
     * It replaces the previous dialog the same way the activity does: it dismisses the old one and
     * clears the field before building the new one.
     */
    private void showDialogInfo(CedarDialog.DialogInfo dialogInfo) {
        if (cedarDialog != null) {
            cedarDialog.dismiss();
            cedarDialog = null;
        }

        cedarDialog = new CedarDialog();
        cedarDialog.setClickListener(this);
        cedarDialog.setData(dialogInfo);
        // The dialog is shown through the activity's fragment manager, not the child fragment
        // manager, so the activity owns it.
        cedarDialog.show(getBaseActivity().getSupportFragmentManager(), dialogInfo.tag);
    }
}
