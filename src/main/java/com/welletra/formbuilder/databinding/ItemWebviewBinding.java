/*
 * Abstract binding for the item_webview layout that keeps the WebViewInput view and a bindable
 * AttributeResponse item, and offers static inflate and bind helpers. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those inflate
 * R.layout.item_webview through ViewDataBinding.inflateInternal or bind an existing view.
 * ItemWebviewBindingImpl is the concrete subclass that stores the item given to setItem.
 */
package com.welletra.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.components.WebViewInput;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

public abstract class ItemWebviewBinding extends ViewDataBinding {
    /**
     * The WebViewInput from the layout, which the subclass constructor passes in from slot 1 of
     * its bindings array.
     */
    @NonNull
    public final WebViewInput webview;

    /**
     * Backing field for getItem, written by the subclass's setItem.
     */
    @Bindable
    public AttributeResponse mItem;

    public ItemWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebViewInput webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    public abstract void setItem(@Nullable AttributeResponse item);

    @Nullable
    public AttributeResponse getItem() {
        return mItem;
    }

    @NonNull
    public static ItemWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWebviewBinding>inflateInternal(inflater, R.layout.item_webview, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWebviewBinding>inflateInternal(inflater, R.layout.item_webview, null, false, component);
    }
    @Deprecated
    public static ItemWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding data binding produces for the view, so the view must come from
        // item_webview for the cast to hold.
        return (ItemWebviewBinding)bind(component, view, R.layout.item_webview);
    }
}
