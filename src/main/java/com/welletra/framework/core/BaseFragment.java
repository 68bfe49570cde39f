/*
 * Base fragment mirroring BaseActivity for fragments hosted by a BaseActivity: it creates the view
 * model in onCreate, inflates the binding in onCreateView, binds the view model in onViewCreated
 * and calls listenToEvents in onActivityCreated. The host is cached from onAttach to onDetach, and
 * view-model LiveData is observed with the fragment as owner to navigate, show toasts, show a
 * progress dialog or attach a progress bar.
 */
package com.welletra.framework.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.welletra.framework.core.ui.progressbar.ProgressBarUtil;
import com.welletra.framework.core.ui.progressbar.ProgressDialogHelper;

import java.util.List;

@SuppressWarnings({"ConstantConditions", "WeakerAccess", "RedundantSuppression"})

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel<?>>

		extends Fragment implements BaseNavigator {

	public V mViewModel;

	public View mRootView;

	public T mViewDataBinding;

	public BaseActivity mActivity;

	public ProgressBar progressBar;

	public int getBindingVariable() {
		return -1;
	}

	private void navigate(Router router) {

		router.navigate(this);
	}

	/*
	 * SHOW CUSTOM TOAST
	 */

	private void showErrorMsg(String message) {

		showToast(message);
	}

	public BaseActivity getBaseActivity() {

		return mActivity;
	}

	public T getViewDataBinding() {

		return mViewDataBinding;
	}

	public Fragment getVisibleFragment() {

		List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();

		for (Fragment fragment : fragments) {

			// getUserVisibleHint defaults to true, so this returns the first non-null fragment
			// unless earlier ones have set their hint to false.
			if (fragment != null && fragment.getUserVisibleHint())
				return fragment;
		}

		return null;
	}

	public Fragment getVivibleChildFragments() {

		List<Fragment> fragments = getChildFragmentManager().getFragments();

		for (Fragment fragment : fragments) {

			// Same rule as getVisibleFragment, applied to this fragment's own child fragments.
			if (fragment != null && fragment.getUserVisibleHint())
				return fragment;
		}

		return null;
	}

	public void hideKeyboard() {

		if (mActivity != null) {

			mActivity.hideKeyboard();
		}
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

			// When observeFromParent is true the model is scoped to the host activity, so the
			// activity and each fragment asking it for the same class share one instance.
			if (!observeFromParent()) {

				mViewModel = ViewModelProviders.of(this, getFactory()).get(viewModelClass);
			} else {

				mViewModel = ViewModelProviders.of(getActivity(), getFactory()).get(viewModelClass);
			}

			mViewModel.getRouter().observe(this, this::navigate);

			mViewModel.getErrorMsgEvent().observe(this, this::showErrorMsg);

			mViewModel.getmIsLoadingContainer().observe(this, this::showProgressBar);

			mViewModel.getProgressDialogEvent().observe(this, this::showProgressDialog);

			mViewModel.getToastEvent().observe(this, this::showToast);
		}
	}

	public boolean isNetworkConnected() {

		// False while detached, since onDetach clears mActivity.
		return mActivity != null && mActivity.isNetworkConnected();
	}

	@LayoutRes
	public abstract int getLayoutId();

	public abstract Class<V> getViewModel();

	@Override
	public String getStringResource(int resId) {

		return null;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		// Runs after onViewCreated, so subclasses can use both the view model and the bound views
		// here.
		listenToEvents(mViewModel);
	}

	@Override
	public void onAttach(Context context) {

		super.onAttach(context);

		// Hosts other than BaseActivity are refused with a RuntimeException; a valid host is
		// cached and told through onFragmentAttached.
		if (context instanceof BaseActivity) {

			BaseActivity activity = (BaseActivity) context;

			mActivity = activity;

			activity.onFragmentAttached();
		} else {

			throw new RuntimeException("must be a baseActivity");
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		initViewModel();

		// Turns on options-menu callbacks for this fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned root to the
		// container itself.
		mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

		mRootView = mViewDataBinding.getRoot();

		return mRootView;
	}

	@Override
	public void onDetach() {

		// Cleared before super.onDetach, so hideKeyboard then does nothing and isNetworkConnected
		// returns false.
		mActivity = null;

		super.onDetach();
	}

	public void listenToEvents(V mViewModel) {

	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);

		// Same -1 rule as BaseActivity: only a real BR id binds mViewModel, which onCreate created
		// before the view existed.
		if (getBindingVariable() != -1) {

			mViewDataBinding.setVariable(getBindingVariable(), mViewModel);

			mViewDataBinding.setLifecycleOwner(this);

			mViewDataBinding.executePendingBindings();
		}
	}

	public void showProgressBar(Progress progress) {

		if (progress == null) 
			return;

		if (progress.isProgress()) {

			// The bar is rebuilt when none exists or its id is no longer found in the current
			// view, as after the view was recreated.
			if (progressBar == null || (getView().findViewById(progressBar.getId()) == null)) {

				// Casts getView() to ViewGroup, so the layout root must be a ViewGroup.
				progressBar = ProgressBarUtil.attachToView((ViewGroup) getView(), progress);
			}

			ProgressBarUtil.handleVisibility(true, progressBar, progress);

		} else {

			if (progressBar != null) {

				ProgressBarUtil.handleVisibility(false, progressBar, progress);
			}
		}
	}

	public ViewModelProvider.Factory getFactory() {

		return null;
	}

	public boolean observeFromParent() {

		return false;
	}

	public ProgressDialogHelper progressDialogHelper;

	private void showProgressDialog(String message) {

		if (progressDialogHelper == null) {

			progressDialogHelper = new ProgressDialogHelper();
		}

		progressDialogHelper.setProgress(getContext(), message);
	}

	/*
	 * SHOW CUSTOM TOAST
	 */

	@Override
	public void showToast(String text) {

		// Each call shows a new toast; nothing cancels the previous one, unlike
		// BaseActivity.showToast(String).
		Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void showToast(int textId) {

		Toast.makeText(getActivity(), textId, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void informUser(int textId) {

	}

	@Override
	public void informUser(int textId, int duration) {

	}

	// Implemented by BaseActivity; onAttach calls onFragmentAttached on the host.
	public interface Callback {
		void onFragmentAttached();

		void onFragmentDetached(String tag);
	}
}
