/*
 * Base screen that builds its view model, inflates a data-binding layout and turns view-model
 * events into UI. onCreate runs initViewModel, performDataBinding and listenToEvents in that
 * order: the view model must exist before it is bound, and subclasses receive it in
 * listenToEvents. Router, error, loading, dialog and toast LiveData are observed with this
 * activity as lifecycle owner, so delivery stops once it is destroyed.
 */
package com.welletra.framework.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.welletra.framework.core.ui.progressbar.ProgressBarUtil;
import com.welletra.framework.core.ui.progressbar.ProgressDialogHelper;
import com.welletra.framework.util.NetworkUtils;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel<?>>

		extends com.apps2you.core.common_resources.BaseActivity implements BaseFragment.Callback, BaseNavigator {

	public T mViewDataBinding;

	public V mViewModel;

	public ProgressBar progressBar;

	public Toast toast;

	public ProgressDialogHelper progressDialogHelper;

	/**
	 * -1 means no binding variable; a subclass returns an id from BR, such as BR.viewModel (4), to
	 * have mViewModel bound into its layout.
	 */
	public int getBindingVariable() {
		return -1;
	}

	private void performDataBinding() {

		// Runs after initViewModel, so the variable set below receives the created view model, or
		// null when getViewModel returned null.
		mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());

		if (getBindingVariable() != -1) {
			mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
			mViewDataBinding.executePendingBindings();
			// Lets LiveData expressions in the layout update as the view model changes.
			mViewDataBinding.setLifecycleOwner(this);

		}
	}

	/*
	 * SHOW CUSTOM TOAST
	 */

	private void showErrorMsg(String message) {

		showToast(message);
	}

	private void showProgressDialog(String message) {

		if (progressDialogHelper == null) {

			progressDialogHelper = new ProgressDialogHelper();
		}

		progressDialogHelper.setProgress(this, message);
	}

	private void navigate(Router router) {

		router.navigate(this);
	}

	@Override
	public String getLanguage() {

		return null;
	}

	public T getViewDataBinding() {

		return mViewDataBinding;
	}

	public boolean hideKeyboard() {

		return hideKeyboard(getCurrentFocus());
	}

	public void hideLoading() {

		// Sends a null message to the dialog helper, the same call a null progress-dialog event
		// makes.
		showProgressDialog(null);
	}

	@Override
	public void informUser(String message) {

	}

	@Override
	public void informUser(String message, int duration) {

	}

	public void initViewModel() {

		Class<V> viewModelClass = getViewModel();

		if (viewModelClass != null) {

			// With the default null factory, ViewModelProviders falls back to its standard
			// factory; the model is scoped to this activity and survives configuration changes.
			mViewModel = ViewModelProviders.of(this, getFactory()).get(viewModelClass);

			mViewModel.getRouter().observe(this, this::navigate);

			mViewModel.getErrorMsgEvent().observe(this, this::showErrorMsg);

			mViewModel.getmIsLoadingContainer().observe(this, this::showProgressBar);

			mViewModel.getProgressDialogEvent().observe(this, this::showProgressDialog);

			mViewModel.getToastEvent().observe(this, this::showToast);
		}
	}

	@Override
	public boolean isLauncherActivity() {

		return false;
	}

	public boolean isNetworkConnected() {

		return NetworkUtils.isNetworkConnected(getApplicationContext());
	}

	@LayoutRes
	public abstract int getLayoutId();

	@Nullable
	public abstract Class<V> getViewModel();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		initViewModel();

		performDataBinding();

		listenToEvents(mViewModel);

	}

	public void listenToEvents(V mViewModel) {

	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}

	@Override
	public void onResume() {

		super.onResume();
	}

	public ViewModelProvider.Factory getFactory() {

		return null;
	}

	@Override
	public void onFragmentAttached() {

	}

	@Override
	public void onFragmentDetached(String tag) {

	}

	public void showProgressBar(Progress progress) {

		if (progress == null) 
			return;

		if (progress.isProgress()) {

			// A new bar is attached when none exists or the request names a container id different
			// from the current bar's; a null container id keeps the current bar.
			if (progressBar == null || (progress.getContainerId() != null && progress.getContainerId() != progressBar.getId())) {

				// The old bar leaves its parent before a replacement is attached to the first
				// child of the content view.
				if (progressBar != null) {

					((ViewGroup) progressBar.getParent()).removeView(progressBar);
				}

				ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);

				ViewGroup rView = (ViewGroup) rootView.getChildAt(0);

				progressBar = ProgressBarUtil.attachToView(rView, progress);
			}

			ProgressBarUtil.handleVisibility(true, progressBar, progress);

		} else {

			if (progressBar != null) {

				progressBar.setVisibility(View.INVISIBLE);

				ProgressBarUtil.handleVisibility(false, progressBar, progress);
			}
		}
	}

	/*
	 * SHOW CUSTOM TOAST
	 */

	@Override
	public void showToast(String text) {

		// Cancels the previous toast so a new message replaces it at once instead of queuing
		// behind it.
		if (toast != null) {

			toast.cancel();

			toast = null;
		}

		toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);

		toast.show();
	}

	/**
	 * hide the keyboard for specific view
	 */
	public boolean hideKeyboard(View view) {

		if (view != null) {

			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

			if (imm != null) {

				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		}

		// Reports whether a view was given, not whether the keyboard was open or actually hidden.
		return view != null;
	}

	@Override
	public void showToast(int text) {

		// Unlike showToast(String), this toast is not kept in the toast field, so a later call
		// cannot cancel it.
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void informUser(int textId) {

	}

	@Override
	public void informUser(int textId, int duration) {

	}

	@Override
	public String getStringResource(int resourceId) {

		return getString(resourceId);
	}
}
