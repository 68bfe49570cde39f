/*
 * Drives the ad page's progress, dialogs and closing in response to form builder status and user
 * actions. The activity posts a guid through formBuilderEvent to trigger the form build, forwards
 * each FormStatus to onFormBuilderUpdate, and forwards back presses to onBackPressed. Dialogs
 * carry a tag from AdViewModelKt so that onDialogOkClicked can tell the discard prompt and the
 * success message apart, closing the page for both.
 */
package com.welletra.cedarvibe.pages.ads;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.welletra.CedarVibesApp;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarViewModel;
import com.welletra.cedarvibe.core.dialog.CedarDialog;
import com.welletra.formbuilder.FormStatus;
import com.welletra.framework.core.BaseNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdViewModel extends CedarViewModel<BaseNavigator> {
    @NotNull
    public MutableLiveData<String> formBuilderEvent = new MutableLiveData<>();

    public AdViewModel(@NotNull Application application) {
        super(application);
    }

    @NotNull
    public final MutableLiveData<String> getFormBuilderEvent() {
        return formBuilderEvent;
    }

    /**
     * Edit mode closes at once; a new ad first shows a discard confirmation whose OK is handled in
     * onDialogOkClicked.
     */
    public final void onBackPressed(boolean isEdit) {
        if (!isEdit) {
            // a new ad asks before discarding
            CedarDialog.DialogInfo info = new CedarDialog.DialogInfo();
            info.titleTxt = getString(R.string.discard_ad);
            info.descriptionTxt = getString(R.string.discard_ad_description);
            info.continueTxt = getString(R.string.ok);
            info.cancelTxt = getString(R.string.cancel);
            info.typeTag = AdViewModelKt.DIALOG_TAG_DISCARD;
            showDialogInfo(info);
        } else {
            finishActivity();
        }
    }

    @Override
    public void onDialogOkClicked(@NotNull CedarDialog.DialogInfo dialogInfo) {
        // Both known tags finish the page; any other tag falls back to the base handling.
        if (dialogInfo.typeTag.equals(AdViewModelKt.DIALOG_TAG_DISCARD)) {
            finishActivity();
        } else if (dialogInfo.typeTag.equals(AdViewModelKt.DIALOG_TAG_CONGRAT)) {
            finishActivity();
        } else {
            super.onDialogOkClicked(dialogInfo);
        }
    }

    /**
     * The two in-progress types show their own indicator and return early. Any other type, and a
     * null type, hides both indicators, and SUBMIT_SUCCESS then also opens the success dialog with
     * the status message. Example: SUBMIT_IN_PROGRESS shows the loading dialog; a later
     * SUBMIT_SUCCESS hides it, clears progress and opens the congratulation dialog.
     */
    public final void onFormBuilderUpdate(@Nullable FormStatus status) {
        FormStatus.TYPE type = status.type;
        if (type != null) {
            switch (type) {
                case GET_FORM_IN_PROGRESS:
                    setProgressClear(true);
                    return;
                case SUBMIT_IN_PROGRESS:
                    showProgressDialog(R.string.loading);
                    return;
                default:
                    break;
            }
        }
        hideProgressDialog();
        setProgressClear(false);
        if (status.type == FormStatus.TYPE.SUBMIT_SUCCESS) {
            showSuccessDialog(status.msg);
        }
    }

    public final void setData(@Nullable String guid) {
        formBuilderEvent.setValue(guid);
    }

    /**
     * Replaces the LiveData instance; observers registered on the previous instance stay attached
     * to it.
     */
    public final void setFormBuilderEvent$app_release(@NotNull MutableLiveData<String> formBuilderEvent) {
        this.formBuilderEvent = formBuilderEvent;
    }

    /**
     * Texts come from the application instance; OK on this dialog closes the page through the
     * CONGRAT tag.
     */
    public final void showSuccessDialog(@NotNull String msg) {
        CedarDialog.DialogInfo info = new CedarDialog.DialogInfo();
        info.titleTxt = CedarVibesApp.Companion.getInstance().getString(R.string.store_ad_congrat);
        info.continueTxt = CedarVibesApp.Companion.getInstance().getString(R.string.store_ad_continue);
        info.cancelTxt = CedarVibesApp.Companion.getInstance().getString(R.string.cancel);
        info.descriptionTxt = msg;
        info.typeTag = AdViewModelKt.DIALOG_TAG_CONGRAT;
        showDialogInfo(info);
    }
}
