/*
 * Wraps the fragment_store_listing layout in a typed object. It holds a container, two frame slots
 * for category and sub-category content, and a border view between them. There is no view model.
 * Every inflate and bind factory passes the fragment_store_listing layout id to a library helper.
 * The concrete subclass passes all four views to the constructor, and the references stay fixed
 * after that.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;

public abstract class FragmentStoreListingBinding extends ViewDataBinding {
  /**
   * A plain view found by the border id; only its base View type is exposed.
   */
  @NonNull
  public final View border;

  /**
   * The frame found by the storeList_category id, which callers can fill with their own content.
   */
  @NonNull
  public final FrameLayout storeListCategory;

  /**
   * The frame found by the storeList_subCategory id, paired with the category frame.
   */
  @NonNull
  public final FrameLayout storeListSubCategory;

  /**
   * The constraint layout found by the storeListing_container id; it holds the other three views.
   */
  @NonNull
  public final ConstraintLayout storeListingContainer;

  public FragmentStoreListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, FrameLayout storeListCategory, FrameLayout storeListSubCategory,
      ConstraintLayout storeListingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.storeListCategory = storeListCategory;
    this.storeListSubCategory = storeListSubCategory;
    this.storeListingContainer = storeListingContainer;
  }

  @NonNull
  public static FragmentStoreListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the tree to root; false only uses root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreListingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreListingBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_store_listing tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreListingBinding>inflateInternal(inflater, R.layout.fragment_store_listing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStoreListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreListingBinding>inflateInternal(inflater, R.layout.fragment_store_listing, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentStoreListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class.
    return (FragmentStoreListingBinding)bind(component, view, R.layout.fragment_store_listing);
  }
}
