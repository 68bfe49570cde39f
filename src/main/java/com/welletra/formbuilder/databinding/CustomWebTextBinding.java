/*
 * Declares the typed view handles and the bound attribute for the custom_web_text layout: a label,
 * an error text, a switch with its caption, and a WebView inside a FrameLayout. Every factory
 * without a component argument forwards with DataBindingUtil's default component. The
 * component-taking overloads hand the custom_web_text layout id to ViewDataBinding and cast the
 * result to this type. Only the concrete subclass implements setItem and chooses which of these
 * views reflect mItem.
 */
package com.welletra.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.formbuilder.model.response.AttributeResponse;

/**
 * Abstract so the data binding runtime can supply the concrete subclass. The six view fields are
 * final and fixed at construction.
 */
public abstract class CustomWebTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView error;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final SwitchCompat switchCompat;
    @NonNull
    public final AppCompatTextView switchText;
    /**
     * The WebView that shows the value. It sits inside valueContainer, which the concrete binding
     * receives separately.
     */
    @NonNull
    public final WebView value;
    @NonNull
    public final FrameLayout valueContainer;
    /**
     * The last AttributeResponse given to setItem, or null before any call. Bindable lets
     * notifyPropertyChanged on the item id reach observers.
     */
    @Bindable
    public AttributeResponse mItem;

    /**
     * Receives views already found in the inflated hierarchy. The NonNull annotations expect each
     * of the six views to be present in the layout.
     */
    public CustomWebTextBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView error, AppCompatTextView label,
            SwitchCompat switchCompat, AppCompatTextView switchText, WebView value,
            FrameLayout valueContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.error = error;
        this.label = label;
        this.switchCompat = switchCompat;
        this.switchText = switchText;
        this.value = value;
        this.valueContainer = valueContainer;
    }

    public abstract void setItem(@Nullable AttributeResponse item);

    @Nullable
    public AttributeResponse getItem() {
        return mItem;
    }

    @NonNull
    public static CustomWebTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomWebTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Carries no NonNull annotation, unlike the inflate overloads. It binds a view already
     * inflated from custom_web_text.
     */
    public static CustomWebTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version of the method is deprecated but remains for compatibility.
     *
     * @deprecated use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static CustomWebTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the runtime maps custom_web_text to a subclass of this type.
        return (CustomWebTextBinding) ViewDataBinding
                .inflateInternal(inflater, com.welletra.formbuilder.R.layout.custom_web_text, root, attachToRoot, bindingComponent);
    }

    /**
     * This version of the method is deprecated but remains for compatibility.
     *
     * @deprecated use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static CustomWebTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the caller is responsible for placing the returned
        // root view.
        return (CustomWebTextBinding) ViewDataBinding
                .inflateInternal(inflater, com.welletra.formbuilder.R.layout.custom_web_text, null, false, bindingComponent);
    }

    /**
     * This version of the method is deprecated but remains for compatibility.
     *
     * @deprecated use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    public static CustomWebTextBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's protected bind with the custom_web_text layout id.
        return (CustomWebTextBinding)bind(bindingComponent, view, com.welletra.formbuilder.R.layout.custom_web_text);
    }
}
