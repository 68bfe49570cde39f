/*
 * Gives typed access to the views of the settings_fragment layout and holds the SettingsViewModel
 * they are bound to. Every static inflate and bind overload ends in the ViewDataBinding base class
 * with the settings_fragment layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so pushing model changes into
 * the views is done in a subclass such as SettingsFragmentBindingImpl. This class only keeps the
 * view references and the model field that getViewModel returns.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.settings.SettingsViewModel;
import com.welletra.components.CustomInputText;
import com.welletra.components.ViewInputText;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  /**
   * Each of the six view references is final, is assigned once in the constructor and is public,
   * so calling code can work with the views directly.
   */
  @NonNull
  public final SimpleDraweeView chooseImg;

  @NonNull
  public final ViewInputText locationInput;

  @NonNull
  public final CustomInputText mobileNumberInput;

  @NonNull
  public final CustomInputText phoneNumberInput;

  @NonNull
  public final Button saveSettingsBtn;

  @NonNull
  public final Spinner settingsCurrencySpinner;

  /**
   * Holds whatever a subclass's setViewModel last stored. It is null until a model is set, so
   * callers of getViewModel must handle null.
   */
  @Bindable
  public SettingsViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy by the subclass.
   * _localFieldCount tells the base class how many observed model fields to track.
   */
  public SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView chooseImg, ViewInputText locationInput,
      CustomInputText mobileNumberInput, CustomInputText phoneNumberInput, Button saveSettingsBtn,
      Spinner settingsCurrencySpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseImg = chooseImg;
    this.locationInput = locationInput;
    this.mobileNumberInput = mobileNumberInput;
    this.phoneNumberInput = phoneNumberInput;
    this.saveSettingsBtn = saveSettingsBtn;
    this.settingsCurrencySpinner = settingsCurrencySpinner;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so that the views
   * pick up its values.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned hierarchy is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id here lets the base class pick the concrete binding class that matches
    // settings_fragment.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  public static SettingsFragmentBinding bind(@NonNull View view) {
    // Binds a hierarchy that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from settings_fragment.
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
