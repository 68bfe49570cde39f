/*
 * Declares the typed binding for the "my ads" child layout. It holds seven views, among them the
 * add button, the sub-category list inside a swipe refresh, and a create-ad panel with its button
 * and image, plus a bindable CoreChildViewModel. The inflate and bind factories all resolve to
 * R.layout.fragment_child_myads. A subclass implements setViewModel and decides what the view
 * model drives.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.recycleview.subcategories.SubCategoriesRecycleview;
import com.welletra.cedarvibe.pages.buyandsell.items.child.CoreChildViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentChildMyadsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton FabAdd;

  @NonNull
  public final SubCategoriesRecycleview buySellSubCategories;

  @NonNull
  public final SwipeRefreshLayout buySellSwipeRefresh;

  @NonNull
  public final ConstraintLayout containerList;

  @NonNull
  public final ConstraintLayout createAd;

  @NonNull
  public final AppCompatButton createAdBtn;

  @NonNull
  public final AppCompatImageView createStoreImg;

  /**
   * Exposed by getViewModel; only a subclass's setViewModel assigns it.
   */
  @Bindable
  public CoreChildViewModel mViewModel;

  /**
   * Stores the views mapBindings located; all seven are final and set only here.
   */
  public FragmentChildMyadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton FabAdd, SubCategoriesRecycleview buySellSubCategories,
      SwipeRefreshLayout buySellSwipeRefresh, ConstraintLayout containerList,
      ConstraintLayout createAd, AppCompatButton createAdBtn,
      AppCompatImageView createStoreImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FabAdd = FabAdd;
    this.buySellSubCategories = buySellSubCategories;
    this.buySellSwipeRefresh = buySellSwipeRefresh;
    this.containerList = containerList;
    this.createAd = createAd;
    this.createAdBtn = createAdBtn;
    this.createStoreImg = createStoreImg;
  }

  /**
   * The subclass defines whether a new view model dirties flags and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CoreChildViewModel viewModel);

  @Nullable
  public CoreChildViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component inflate; with attachToRoot true, the root is added to the given parent.
   */
  @NonNull
  public static FragmentChildMyadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChildMyadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildMyadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast relies on R.layout.fragment_child_myads producing this binding type.
    return ViewDataBinding.<FragmentChildMyadsBinding>inflateInternal(inflater, R.layout.fragment_child_myads, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChildMyadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChildMyadsBinding>inflateInternal(inflater, R.layout.fragment_child_myads, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_child_myads instead of inflating again.
   */
  public static FragmentChildMyadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildMyadsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the deprecated overload with the default component; the cast assumes the view came from
    // this layout.
    return (FragmentChildMyadsBinding)bind(component, view, R.layout.fragment_child_myads);
  }
}
