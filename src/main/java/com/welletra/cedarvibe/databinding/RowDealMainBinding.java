/*
 * Declares the binding for the row_deal_main layout: a text view and a SimpleDraweeView that
 * callers can use directly, plus a DealsLD viewModel slot. The static inflate and bind methods
 * supply the default binding component and R.layout.row_deal_main to the library, which returns
 * the concrete binding. setViewModel, the view updates and click handling live in that subclass.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.deals.DealsLD;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class RowDealMainBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView categoryText;

    @NonNull
    public final SimpleDraweeView categoyMedia;

    /**
     * Assigned by the subclass's setViewModel, which also schedules a rebind; a direct write to
     * this field schedules nothing.
     */
    @Bindable
    public DealsLD mViewModel;

    /**
     * _localFieldCount is the number of observed-value slots the subclass reserves; the two views
     * are already located in the inflated layout.
     */
    public RowDealMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView categoryText, SimpleDraweeView categoyMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryText = categoryText;
        this.categoyMedia = categoyMedia;
    }

    public abstract void setViewModel(@Nullable DealsLD viewModel);

    @Nullable
    public DealsLD getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the row to root; false uses root only for layout parameters.
     */
    @NonNull
    public static RowDealMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowDealMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view inflated from row_deal_main rather than creating a new one.
     */
    public static RowDealMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a caller-chosen binding component; the overloads above route here with the default
     * one.
     */
    @NonNull
    @Deprecated
    public static RowDealMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowDealMainBinding>inflateInternal(inflater, R.layout.row_deal_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RowDealMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowDealMainBinding>inflateInternal(inflater, R.layout.row_deal_main, null, false, component);
    }

    @Deprecated
    public static RowDealMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowDealMainBinding)bind(component, view, R.layout.row_deal_main);
    }
}
