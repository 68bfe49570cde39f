/*
 * Gives typed access to the tab strip and the FragmentViewPager in the reports_fragment layout,
 * and holds a ReportsViewModel. The inflate overloads build that layout, and the bind methods
 * attach to an existing view. The overloads without a component add DataBindingUtil's default
 * component and hand off to the @Deprecated overloads that take one. Those pass
 * R.layout.reports_fragment to ViewDataBinding's inflateInternal or bind. A subclass supplies
 * setViewModel.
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
import com.welletra.cedarvibe.pages.accounting.reports.ReportsViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ReportsFragmentBinding extends ViewDataBinding {

  @NonNull public final TabLayout reportsIdTabs;

  @NonNull public final FragmentViewPager reportsIdViewpager;

  /**
   * Public and read through getViewModel; whether a new value reaches any view depends on the
   * subclass's setViewModel.
   */
  @Bindable
  public ReportsViewModel mViewModel;

  public ReportsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout reportsIdTabs, FragmentViewPager reportsIdViewpager) {
    // The local field count sizes the base class's table of observed fields; zero means nothing is
    // watched for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.reportsIdTabs = reportsIdTabs;
    this.reportsIdViewpager = reportsIdViewpager;
  }

  public abstract void setViewModel(@Nullable ReportsViewModel viewModel);

  @Nullable
  public ReportsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in, and the four-argument overload inflates into root,
    // attaching it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root with no parent layout params
    // resolved.
    return ViewDataBinding.<ReportsFragmentBinding>inflateInternal(inflater, R.layout.reports_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportsFragmentBinding>inflateInternal(inflater, R.layout.reports_fragment, root, attachToRoot, component);
  }

  public static ReportsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id and cast, so the view must come from reports_fragment.
    return (ReportsFragmentBinding)bind(component, view, R.layout.reports_fragment);
  }
}
