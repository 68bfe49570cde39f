/*
 * Wraps the fragment_main layout in a typed object that holds its view pager and a MainViewModel
 * slot. Every inflate and bind factory passes the fragment_main layout id to a library helper, so
 * each one returns the same binding class. The concrete subclass supplies the view pager through
 * the constructor and implements setViewModel. The view pager reference is fixed once built, while
 * the view model field changes on each setViewModel call and getViewModel reads it back.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.viewpager.FragmentViewPager;
import com.welletra.cedarvibe.pages.main.MainViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentViewPager mainViewpagers;

  /**
   * Null until a caller sets a view model; getViewModel returns whatever the last setViewModel
   * stored here.
   */
  @Bindable
  public MainViewModel mViewModel;

  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentViewPager mainViewpagers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainViewpagers = mainViewpagers;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. If attachToRoot is true the new tree is added to root;
    // if false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the returned tree is detached and has no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated, through the overload that takes a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies the fragment_main id so the library can match this view tree to the right binding
    // class.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
