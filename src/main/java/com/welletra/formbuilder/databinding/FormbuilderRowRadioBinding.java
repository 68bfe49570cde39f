/*
 * Declares the radio button handle and the bound attribute for the formbuilder_row_radio layout,
 * together with its factories. Factories without a component argument supply DataBindingUtil's
 * default component and forward. The component-taking versions give ViewDataBinding the
 * formbuilder_row_radio layout id and cast the result. The concrete subclass implements setItem
 * and maps mItem onto the button.
 */
package com.welletra.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.formbuilder.model.response.AttributeResponse;

/**
 * Abstract base for the single-button row; the runtime supplies its concrete subclass.
 */
public abstract class FormbuilderRowRadioBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioBtn;
    /**
     * Holds whatever setItem last stored, or null before the first call. Bindable allows
     * notifications for the item id to reach observers.
     */
    @Bindable
    public AttributeResponse mItem;

    /**
     * Stores the radio button that was found in the inflated view.
     */
    public FormbuilderRowRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton radioBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioBtn = radioBtn;
    }

    public abstract void setItem(@Nullable AttributeResponse item);

    @Nullable
    public AttributeResponse getItem() {
        return mItem;
    }

    @NonNull
    public static FormbuilderRowRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false uses root only for layout parameters; the new view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormbuilderRowRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No NonNull annotation here, unlike inflate. It binds a view already inflated from
     * formbuilder_row_radio.
     */
    public static FormbuilderRowRadioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version of the method is deprecated but remains for compatibility.
     *
     * @deprecated use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static FormbuilderRowRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the runtime maps formbuilder_row_radio to a subclass of this type.
        return (FormbuilderRowRadioBinding) ViewDataBinding
                .inflateInternal(inflater, com.welletra.formbuilder.R.layout.formbuilder_row_radio, root, attachToRoot, bindingComponent);
    }

    /**
     * This version of the method is deprecated but remains for compatibility.
     *
     * @deprecated use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static FormbuilderRowRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so attaching the returned root view is left to the caller.
        return (FormbuilderRowRadioBinding) ViewDataBinding
                .inflateInternal(inflater, com.welletra.formbuilder.R.layout.formbuilder_row_radio, null, false, bindingComponent);
    }

    /**
     * This version of the method is deprecated but remains for compatibility.
     *
     * @deprecated use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    public static FormbuilderRowRadioBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's protected bind with the formbuilder_row_radio layout id.
        return (FormbuilderRowRadioBinding)bind(bindingComponent, view, com.welletra.formbuilder.R.layout.formbuilder_row_radio);
    }
}
