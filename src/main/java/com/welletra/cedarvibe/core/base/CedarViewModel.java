/*
 * Base view model that sends dialog requests and authorization failures to the screen as dialog
 * events. showDialogInfo and the showUnAuthorizedPop overloads post a DialogInfo to a lazily
 * created SingleLiveEvent, which CedarActivity and CedarFragment observe and render. The
 * unauthorized variants hide the progress dialog first. onComplete looks for the
 * "noTokenNotAuthorized" message in an error, including each inner error of a CompositeException.
 * By default a dialog's OK routes to LoginActivity.
 */
package com.welletra.cedarvibe.core.base;

import android.app.Application;

import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import com.welletra.CedarVibesApp;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.dialog.CedarDialog;
import com.welletra.cedarvibe.pages.login.login.LoginActivity;
import com.welletra.framework.core.BaseViewModel;
import com.welletra.framework.core.Router;
import com.welletra.framework.core.SingleLiveEvent;

import io.reactivex.exceptions.CompositeException;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CedarViewModel<N> extends BaseViewModel<N> {

    /**
     * Null until getDialogCedarEvent is first called; the $app_release setter can replace it or
     * set it back to null.
     */
    @Nullable
    public MutableLiveData<CedarDialog.DialogInfo> dialogCedarEvent;

    public CedarViewModel(@NotNull Application application) {
        super(application);
    }

    @NotNull
    public final String getString(@StringRes int stringId) {
        // Looks up the string through the application instance, not through the Application passed
        // to the constructor.
        String string = CedarVibesApp.Companion.getInstance().getResources().getString(stringId);
        return string;
    }

    /**
     * Creates a SingleLiveEvent on first use, and again whenever the field was set to null, so the
     * result is never null. Screens and this view model must share this one instance for posted
     * values to reach observers.
     */
    @Nullable
    public final MutableLiveData<CedarDialog.DialogInfo> getDialogCedarEvent() {
        if (dialogCedarEvent == null) {
            dialogCedarEvent = new SingleLiveEvent<CedarDialog.DialogInfo>();
        }
        return dialogCedarEvent;
    }

    /**
     * Returns the field as it is, without creating it, so the result can be null.
     */
    @Nullable
    public final MutableLiveData<CedarDialog.DialogInfo> getDialogCedarEvent$app_release() {
        return dialogCedarEvent;
    }

    /**
     * Default OK action for every dialog: builds a Router to LoginActivity and runs it from this
     * view model. Subclasses override it to handle other dialog types.
     */
    public void onDialogOkClicked(@NotNull CedarDialog.DialogInfo dialogInfo) {
        new Router(
                LoginActivity.class,
                null,
                null,
                true,
                null,
                null,
                false,
                0,
                true,
                false,
                false,
                1782,
                null
        ).build(this);
    }

    public final void setDialogCedarEvent$app_release(@Nullable MutableLiveData<CedarDialog.DialogInfo> mutableLiveData) {
        dialogCedarEvent = mutableLiveData;
    }

    /**
     * LiveData.setValue must be called on the main thread, so callers must post from there.
     */
    public final void showDialogInfo(@NotNull CedarDialog.DialogInfo dialogInfo) {
        MutableLiveData<CedarDialog.DialogInfo> liveData = getDialogCedarEvent();
        if (liveData != null) {
            liveData.setValue(dialogInfo);
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * The title comes from sign_unAuthorized; the caller supplies the description.
     */
    public final void showUnAuthorizedPop(@NotNull String description) {
        String string = CedarVibesApp.Companion.getInstance().getString(R.string.sign_unAuthorized);
        showUnAuthorizedPop(description, string);
    }

    /**
     * For a CompositeException with a non-null list, each inner error whose message contains the
     * token posts one popup, and the outer message is then not checked. In every other case the
     * outer message must equal the token exactly. A null throwable throws NullPointerException.
     */
    @Override
    public void onComplete(String o, Throwable throwable) {
        if (throwable instanceof CompositeException) {
            CompositeException compositeError = (CompositeException) throwable;
            List<Throwable> errList = compositeError.getExceptions();
            if (errList != null) {
                for (Throwable err : errList) {
                    if (err.getMessage() != null && err.getMessage().contains("noTokenNotAuthorized")) {
                        showUnAuthorizedPop();
                    }
                }
                return;
            }
        }
        if (throwable != null) {
            if ("noTokenNotAuthorized".equals(throwable.getMessage()) || "noTokenNotAuthorized".equals(throwable.getMessage()) ){
                showUnAuthorizedPop();
            }
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * The no-argument form uses sign_description as the description and then takes the title from
     * the one-argument overload.
     */
    public final void showUnAuthorizedPop() {
        String string = CedarVibesApp.Companion.getInstance().getString(R.string.sign_description);
        showUnAuthorizedPop(string);
    }

    /**
     * Hides the progress dialog so it does not stay above the popup. The DialogInfo tag stays
     * null, and typeTag is set to TAG_UNAUTHORIZED so OK handlers can tell this popup apart.
     */
    public final void showUnAuthorizedPop(@NotNull String descriptionTxt, @NotNull String titleTxt) {
        hideProgressDialog();
        CedarDialog.DialogInfo dialogInfo = new CedarDialog.DialogInfo();
        dialogInfo.cancelTxt = CedarVibesApp.Companion.getInstance().getString(R.string.cancel);
        dialogInfo.continueTxt = CedarVibesApp.Companion.getInstance().getString(R.string.continuee);
        dialogInfo.descriptionTxt = descriptionTxt;
        dialogInfo.titleTxt = titleTxt;
        dialogInfo.typeTag = CedarViewModelKt.TAG_UNAUTHORIZED;
        MutableLiveData<CedarDialog.DialogInfo> liveData = getDialogCedarEvent();
        if (liveData != null) {
            liveData.setValue(dialogInfo);
        } else {
            throw new NullPointerException();
        }
    }
}
