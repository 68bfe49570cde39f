/*
 * Declares the typed handle for the registration screen. It exposes six views as final fields and
 * a bindable RegisterViewModel slot. The static inflate and bind methods target
 * R.layout.activity_register. Each overload without a component parameter fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the matching deprecated overload, so all
 * paths reach inflateInternal or the base bind with the same layout id. A concrete subclass
 * supplies setViewModel.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.UnderLineTextView;
import com.welletra.cedarvibe.core.ui.toolbar.CedarVibeToolbar;
import com.welletra.cedarvibe.pages.login.register.RegisterViewModel;
import com.welletra.components.LinearForm;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox registerChecked;
    @NonNull
    public final ConstraintLayout registerContainer;
    @NonNull
    public final AppCompatButton registerNext;
    @NonNull
    public final LinearForm registerRecycleView;
    @NonNull
    public final UnderLineTextView registerTerms;
    @NonNull
    public final CedarVibeToolbar registerToolbar;
    /**
     * Set by the subclass's setViewModel and read back through getViewModel; it may be null.
     */
    @Bindable
    public RegisterViewModel mViewModel;

    /**
     * Views arrive already resolved from the layout, and none of them is null-checked here.
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox registerChecked, ConstraintLayout registerContainer,
        AppCompatButton registerNext, LinearForm registerRecycleView,
        UnderLineTextView registerTerms, CedarVibeToolbar registerToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registerChecked = registerChecked;
        this.registerContainer = registerContainer;
        this.registerNext = registerNext;
        this.registerRecycleView = registerRecycleView;
        this.registerTerms = registerTerms;
        this.registerToolbar = registerToolbar;
    }

    /**
     * The subclass chooses whether storing the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers do not need to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_register under root, attaching it only when attachToRoot is true, and
        // returns the binding for the new hierarchy.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view for the activity_register layout id and casts the result to this
        // type.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
