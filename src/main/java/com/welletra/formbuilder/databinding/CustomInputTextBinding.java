/*
 * Declares the typed view handles and the bound attribute for the custom_input_text layout, plus
 * the static factories that build them. Each inflate or bind overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload passes the custom_input_text layout id to ViewDataBinding and casts the result to this
 * type. The concrete subclass supplies setItem and decides which views react to mItem; getItem
 * only returns what setItem stored.
 */
package com.welletra.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.formbuilder.model.response.AttributeResponse;

/**
 * Abstract so the data binding runtime can return its concrete subclass. Each view field is
 * assigned once in the constructor and is final.
 */
public abstract class CustomInputTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView error;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final SwitchCompat switchCompat;
    @NonNull
    public final AppCompatTextView switchText;
    @NonNull
    public final EditText value;
    /**
     * Holds the last AttributeResponse passed to setItem, or null before the first call. It is
     * marked Bindable so notifyPropertyChanged on the item id reaches registered observers.
     */
    @Bindable
    public AttributeResponse mItem;

    /**
     * The local field count goes straight to ViewDataBinding. The five views arrive already
     * located in the inflated hierarchy, and their NonNull annotations expect each to be present.
     */
    public CustomInputTextBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView error, AppCompatTextView label,
            SwitchCompat switchCompat, AppCompatTextView switchText, EditText value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.error = error;
        this.label = label;
        this.switchCompat = switchCompat;
        this.switchText = switchText;
        this.value = value;
    }

    public abstract void setItem(@Nullable AttributeResponse item);

    @Nullable
    public AttributeResponse getItem() {
        return mItem;
    }

    @NonNull
    public static CustomInputTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated view is measured against root's layout parameters
        // but is not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomInputTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike the inflate overloads, this method has no NonNull annotation. It wraps a view that
     * was already inflated from custom_input_text rather than inflating a new one.
     */
    public static CustomInputTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version of the method is deprecated but remains for compatibility.
     *
     * @deprecated use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static CustomInputTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the data binding runtime maps the custom_input_text layout id to
        // a subclass of this type.
        return (CustomInputTextBinding) ViewDataBinding
                .inflateInternal(inflater, com.welletra.formbuilder.R.layout.custom_input_text, root, attachToRoot, bindingComponent);
    }

    /**
     * This version of the method is deprecated but remains for compatibility.
     *
     * @deprecated use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static CustomInputTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes null as the parent and false for attaching, so the caller must add the returned
        // root view to a container itself.
        return (CustomInputTextBinding) ViewDataBinding
                .inflateInternal(inflater, com.welletra.formbuilder.R.layout.custom_input_text, null, false, bindingComponent);
    }

    /**
     * This version of the method is deprecated but remains for compatibility.
     *
     * @deprecated use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    public static CustomInputTextBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's protected bind, which builds the binding for the given view
        // using the custom_input_text layout id.
        return (CustomInputTextBinding)bind(bindingComponent, view, com.welletra.formbuilder.R.layout.custom_input_text);
    }
}
