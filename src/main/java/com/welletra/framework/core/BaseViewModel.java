/*
 * Abstract Android view model that turns UI requests (navigation, loading indicators, progress
 * dialogs, toasts and errors) into values on SingleLiveEvent fields for a screen to observe. Each
 * navigation method builds a Router and sets it on routerEvent. Each progress overload ends in one
 * Progress posted to mIsLoadingContainer. Repositories passed to registerRepos get this view model
 * as their error listener and are disposed with mCompositeDisposable in onCleared. getNavigator
 * works only after setNavigator has been called, because mNavigator starts null.
 */
package com.welletra.framework.core;

import android.app.Application;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.welletra.framework.AppContext;
import com.welletra.framework.network.BaseRepo;

import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Arrays;

public abstract class BaseViewModel<N> extends AndroidViewModel implements BaseRepo.ThrowCallback<String> {

    /**
     * Held weakly, so this view model does not keep the navigator reachable; get() returns null
     * once it has been collected.
     */
    public WeakReference<N> mNavigator;
    public final MutableLiveData<Boolean> mIsLoading = new SingleLiveEvent<>();
    public final MutableLiveData<Progress> mIsLoadingContainer = new SingleLiveEvent<>();
    public final MutableLiveData<Router> routerEvent = new SingleLiveEvent<>();

    public final MutableLiveData<String> progressDialogEvent = new SingleLiveEvent<>();
    public final MutableLiveData<String> toastEvent = new SingleLiveEvent<>();
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public MutableLiveData<String> errorMsg;
    public BaseRepo[] baseRepositories;


    public BaseViewModel(@NonNull Application application) {
        super(application);
        // Gives mIsLoadingContainer a first value of Progress(false, null, false).
        setProgress(false);
    }

    public void setAssaadLoader(boolean val) {
        // Drives mIsLoading, a separate flag from the container-based mIsLoadingContainer.
        mIsLoading.setValue(val);}

    public void finishActivity() {
        // The navigation methods differ only in constructor arguments: this one passes a null
        // class and true in the fourth position.
        routerEvent.setValue(new Router(null, new Serializable[]{}, "", true,
                null, null, false, -1, false, false, false));
    }

    public void navigateTo(Class clazz, Serializable... params) {
        routerEvent.setValue(new Router(clazz, params, "", false, null, null, false, -1, false, false, false));
    }

    public void navigateToWithResult(Class clazz, int requestCode, Serializable... params) {
        // Unlike navigateTo, this passes true and the caller's requestCode where the others pass
        // false and -1.
        routerEvent.setValue(new Router(clazz, params, "", false, null, null, true, requestCode, false, false, false));
    }

    public void navigateToFrag(Class clazz, int contanierId, Serializable... params) {
        routerEvent.setValue(new Router(clazz, params, "", false, contanierId, null, false, -1, false, false, false));
    }

    public void navigateWithoutStack(Class clazz, int contanierId, Serializable... params) {
        // Same as navigateToFrag except that the sixth argument is false instead of null.
        routerEvent.setValue(new Router(clazz, params, "", false, contanierId, false, false, -1, false, false, false));

    }

    public MutableLiveData<Boolean> getIsLoading() {
        return mIsLoading;
    }

    public MutableLiveData<Router> getRouter() {
        return routerEvent;
    }

    public MutableLiveData<String> getToastEvent() {
        return toastEvent;
    }

    public MutableLiveData<Progress> getmIsLoadingContainer() {
        return mIsLoadingContainer;
    }

    public MutableLiveData<String> getErrorMsgEvent() {
        // Created lazily, so the errorMsg field stays null until the first call here.
        if(errorMsg ==null)
            errorMsg = new SingleLiveEvent<>();
        return errorMsg;
    }

    public void setProgress(boolean val) {
        setProgress(val, null);
    }

    public void setProgressClear(boolean val) {
        setProgress(val, null, true);
    }

    public void setProgress(boolean val, @IdRes Integer val2) {
        setProgress(val, val2, false);
    }

    public void setProgressClear(boolean val, @IdRes Integer val2) {
        setProgress(val, val2, true);
    }

    /**
     * All four setProgress and setProgressClear overloads end here, and the Clear variants pass
     * hideAll true; for example setProgressClear(true, id) posts Progress(true, id, true).
     */
    public void setProgress(boolean val, @IdRes Integer val2, boolean hideAll) {
        mIsLoadingContainer.setValue(new Progress(val, val2, hideAll));
    }

    public MutableLiveData<String> getProgressDialogEvent() {
        return progressDialogEvent;
    }

    public void showProgressDialog(@StringRes int resourceId) {
        // Resolves the text through the application's resources, whereas showToast(int) goes
        // through AppContext.getContext().
        showProgressDialog(getApplication().getResources().getString(resourceId));
    }

    public void showProgressDialog(String message) {
        progressDialogEvent.setValue(message);
    }

    public void hideProgressDialog() {
        // A null message is the hide signal, which ProgressDialogHelper.setProgress treats as a
        // dismiss.
        showProgressDialog(null);
    }

    public void showToast(String message) {
        toastEvent.setValue(message);
    }

    public void showToast(@StringRes int resourceId) {
        toastEvent.setValue(AppContext.getContext().getString(resourceId));
    }

    public void setNavigator(N navigator) {
        mNavigator = new WeakReference<>(navigator);
    }

    public N getNavigator() {
        // Throws NullPointerException if setNavigator was never called.
        return mNavigator.get();
    }

    @Override
    public void onCleared() {
        mCompositeDisposable.dispose();
        if (baseRepositories == null)
            return;

        // Disposes every repository collected by all registerRepos calls.
        for (BaseRepo repo : baseRepositories)
            repo.dispose();
        super.onCleared();
    }

    public void registerRepos(BaseRepo... repositories) {
        for (BaseRepo repo : repositories) {
            // This view model, as a BaseRepo.ThrowCallback<String>, becomes each repository's
            // error listener.
            repo.setErrorListener(this);
        }
        // Later calls add to this array, so onCleared disposes the repositories from every call.
        if (baseRepositories != null) {
            // For example, with 2 stored and 1 new, copyOf gives length 3 and arraycopy puts the
            // new repository at index 2.
            BaseRepo[] merged = Arrays.copyOf(baseRepositories, baseRepositories.length + repositories.length);
            System.arraycopy(repositories, 0, merged, baseRepositories.length, repositories.length);
            repositories = merged;
        }
        baseRepositories = repositories;
    }

    @Override
    public void onComplete(String response, Throwable error) {
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }
}
