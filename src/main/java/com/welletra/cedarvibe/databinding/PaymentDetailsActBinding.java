/*
 * Declares the binding for the payment_details_act layout: it exposes the app bar, toolbar, header
 * row, a currency spinner, a methods spinner and edit and delete buttons, plus a bindable
 * PaymentsDetailsViewModel slot. The inflate overloads create the view tree from the layout, while
 * bind wraps one already inflated. The overloads without a component pass DataBindingUtil's
 * default to ViewDataBinding. Storing the view model and updating views belong to a subclass that
 * implements setViewModel.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.payments.PaymentsDetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PaymentDetailsActBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Spinner currencySpinner;
    @NonNull
    public final Button deletePaymentBtn;
    @NonNull
    public final Button editPaymentBtn;
    @NonNull
    public final LinearLayout headerLin;
    @NonNull
    public final Spinner methodsSpinner;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Backing field returned by getViewModel; only a subclass's setViewModel is expected to fill
     * it, and it is null before that.
     */
    @Bindable
    public PaymentsDetailsViewModel mViewModel;

    /**
     * Each view is handed in already located by the subclass; the base class stores the references
     * unchanged, one field per argument.
     */
    public PaymentDetailsActBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, Spinner currencySpinner, Button deletePaymentBtn,
        Button editPaymentBtn, LinearLayout headerLin, Spinner methodsSpinner, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.currencySpinner = currencySpinner;
        this.deletePaymentBtn = deletePaymentBtn;
        this.editPaymentBtn = editPaymentBtn;
        this.headerLin = headerLin;
        this.methodsSpinner = methodsSpinner;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so writing mViewModel and scheduling any rebind are up to the implementing class.
     */
    public abstract void setViewModel(@Nullable PaymentsDetailsViewModel viewModel);

    @Nullable
    public PaymentsDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PaymentDetailsActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentDetailsActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id; ViewDataBinding chooses the concrete binding registered for
        // payment_details_act.
        return ViewDataBinding.<PaymentDetailsActBinding>inflateInternal(inflater, R.layout.payment_details_act, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentDetailsActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentDetailsActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root to a
        // hierarchy.
        return ViewDataBinding.<PaymentDetailsActBinding>inflateInternal(inflater, R.layout.payment_details_act, null, false, component);
    }

    public static PaymentDetailsActBinding bind(@NonNull View view) {
        // Wraps an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentDetailsActBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a payment_details_act layout, since the result is
        // cast to this type.
        return (PaymentDetailsActBinding)bind(component, view, R.layout.payment_details_act);
    }
}
