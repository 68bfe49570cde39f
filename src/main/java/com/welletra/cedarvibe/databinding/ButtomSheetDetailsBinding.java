/*
 * Declares the typed handle for the buttom_sheet_details layout. It exposes the
 * bottomSheetLocation input and spinner1 and holds a SubDealsViewModel. Every static inflate or
 * bind overload ends at ViewDataBinding.inflateInternal or bind with that layout id.
 * ButtomSheetDetailsBindingImpl supplies setViewModel and the actual view updates.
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
import com.welletra.formbuilder.formviews.dropdown.SmartMaterialSpinner;
import com.welletra.cedarvibe.pages.deals.subDeals.SubDealsViewModel;
import com.welletra.components.ViewInputText;

public abstract class ButtomSheetDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ViewInputText bottomSheetLocation;

  @NonNull
  public final SmartMaterialSpinner spinner1;

  @Bindable
  public SubDealsViewModel mViewModel;

  /**
   * Takes the view references already pulled from the bindings array. The Impl passes 1 for
   * _localFieldCount: one observed slot, for viewModel.searchTextLD.
   */
  public ButtomSheetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewInputText bottomSheetLocation, SmartMaterialSpinner spinner1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLocation = bottomSheetLocation;
    this.spinner1 = spinner1;
  }

  /**
   * In ButtomSheetDetailsBindingImpl this stores the model, marks it dirty and requests a rebind.
   * getViewModel only reads the field back, so it is null until a model is set.
   */
  public abstract void setViewModel(@Nullable SubDealsViewModel viewModel);

  @Nullable
  public SubDealsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ButtomSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload: fills in DataBindingUtil's default component and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ButtomSheetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent, so root is null and attachToRoot is false, and the
    // caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtomSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtomSheetDetailsBinding>inflateInternal(inflater, R.layout.buttom_sheet_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ButtomSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtomSheetDetailsBinding>inflateInternal(inflater, R.layout.buttom_sheet_details, null, false, component);
  }

  public static ButtomSheetDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtomSheetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view already inflated from buttom_sheet_details, because the result is
    // cast to this type.
    return (ButtomSheetDetailsBinding)bind(component, view, R.layout.buttom_sheet_details);
  }
}
