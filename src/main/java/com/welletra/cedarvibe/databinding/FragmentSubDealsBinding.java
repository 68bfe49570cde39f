/*
 * Wraps the fragment_sub_deals layout in a typed object. It holds a progress bar, a sub-categories
 * list, a no-data text view, a swipe-refresh container and a SubdealsFragmentViewModel slot. Every
 * inflate and bind factory passes the fragment_sub_deals layout id to a library helper, so each
 * returns this binding type. A concrete subclass supplies the four views through the constructor
 * and implements setViewModel. The view references stay fixed, while the view model field changes
 * with each set and is read back by getViewModel.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.recycleview.subcategories.SubCategoriesRecycleview;
import com.welletra.cedarvibe.pages.deals.subDeals.fragments.SubdealsFragmentViewModel;

public abstract class FragmentSubDealsBinding extends ViewDataBinding {
  /**
   * The progress bar found by the addressLookingUp id; its reference does not change after
   * construction.
   */
  @NonNull
  public final ProgressBar addressLookingUp;

  /**
   * The list view found by the dealsRecycleView id.
   */
  @NonNull
  public final SubCategoriesRecycleview dealsRecycleView;

  /**
   * The text view found by the noData id, an alternative to the list when there is nothing to
   * show.
   */
  @NonNull
  public final AppCompatTextView noData;

  /**
   * The swipe-refresh container found by the swipeRefresh id; callers can attach a refresh
   * listener to it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null until setViewModel is called; unlike the other bindings in this package, its type is
   * SubdealsFragmentViewModel.
   */
  @Bindable
  public SubdealsFragmentViewModel mViewModel;

  /**
   * The four views come in alphabetical order of their field names, so a subclass must pass them
   * in that order.
   */
  public FragmentSubDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar addressLookingUp, SubCategoriesRecycleview dealsRecycleView,
      AppCompatTextView noData, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLookingUp = addressLookingUp;
    this.dealsRecycleView = dealsRecycleView;
    this.noData = noData;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable SubdealsFragmentViewModel viewModel);

  @Nullable
  public SubdealsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the tree to root; false only uses root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubDealsBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_sub_deals tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubDealsBinding>inflateInternal(inflater, R.layout.fragment_sub_deals, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSubDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubDealsBinding>inflateInternal(inflater, R.layout.fragment_sub_deals, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentSubDealsBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies the fragment_sub_deals id so the library can choose the matching binding class for
    // the view.
    return (FragmentSubDealsBinding)bind(component, view, R.layout.fragment_sub_deals);
  }
}
