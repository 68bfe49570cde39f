/*
 * Binds the item_range layout to an AttributeResponse. The abstract class holds the layout's label
 * text view and MyRangeSeekBar along with the current item, and a subclass implements setItem to
 * update the views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_range. The bind overloads wrap a view that has already been inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.welletra.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.components.MyRangeSeekBar;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

@SuppressWarnings("unchecked")
public abstract class ItemRangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView label;

  /**
   * The seek bar is exposed only as a view reference; callers configure it directly, because no
   * item value is bound into it.
   */
  @NonNull
  public final MyRangeSeekBar sbRange3;

  /**
   * Holds the last value given to setItem and is null until then; getItem returns this same
   * reference.
   */
  @Bindable
  public AttributeResponse mItem;

  public ItemRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView label, MyRangeSeekBar sbRange3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.sbRange3 = sbRange3;
  }

  public abstract void setItem(@Nullable AttributeResponse item);

  @Nullable
  public AttributeResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the call matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRangeBinding>inflateInternal(inflater, R.layout.item_range, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false returns a detached view, which the caller must attach to a parent
    // itself.
    return ViewDataBinding.<ItemRangeBinding>inflateInternal(inflater, R.layout.item_range, null, false, bindingComponent);
  }

  public static ItemRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to build; the cast holds only if the view
    // came from item_range.
    return (ItemRangeBinding)bind(bindingComponent, view, R.layout.item_range);
  }
}
