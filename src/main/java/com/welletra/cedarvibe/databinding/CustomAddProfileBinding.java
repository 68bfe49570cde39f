/*
 * Declares the typed handle for the custom_add_profile layout. It exposes the browseImg button,
 * the img image view and the profileTitle text, and holds an AttributeResponse item. Static
 * inflate and bind overloads resolve through ViewDataBinding with that layout id.
 * CustomAddProfileBindingImpl provides setItem.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CustomAddProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button browseImg;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final TextView profileTitle;

  @Bindable
  public AttributeResponse mItem;

  /**
   * The Impl passes 0 for _localFieldCount because nothing in this layout is observed. It also
   * passes the three views it took from bindings slots 3, 1 and 2.
   */
  public CustomAddProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button browseImg, SimpleDraweeView img, TextView profileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseImg = browseImg;
    this.img = img;
    this.profileTitle = profileTitle;
  }

  /**
   * The Impl only stores the item; it neither marks anything dirty nor requests a rebind. getItem
   * returns whatever was last set, or null.
   */
  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static CustomAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomAddProfileBinding>inflateInternal(inflater, R.layout.custom_add_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the layout is inflated detached with attachToRoot false.
    return ViewDataBinding.<CustomAddProfileBinding>inflateInternal(inflater, R.layout.custom_add_profile, null, false, component);
  }

  public static CustomAddProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAddProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view already inflated from custom_add_profile, because the result is
    // cast to this type.
    return (CustomAddProfileBinding)bind(component, view, R.layout.custom_add_profile);
  }
}
