/*
 * Declares the binding for the fragment_view_store layout. It holds final references to the store
 * screen's views: picture editor, image, share/edit/delete buttons, text inputs, location view and
 * submit form. It also keeps a bindable ViewStoreViewModel. The static inflate and bind overloads
 * fall back to DataBindingUtil's default component and pass the fragment_view_store layout id to
 * ViewDataBinding. The concrete subclass supplies setViewModel and fills the view fields from its
 * mapped slots.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.SubmitForm;
import com.welletra.cedarvibe.core.ui.addpicture.AddPictureView;
import com.welletra.cedarvibe.pages.main.menu.store.viewstoreedit.ViewStoreViewModel;
import com.welletra.components.CustomInputText;
import com.welletra.components.ViewInputText;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentViewStoreBinding extends ViewDataBinding {
    @NonNull
    public final AddPictureView storeAddPictureEdit;
    @NonNull
    public final CustomInputText storeAddress;
    @NonNull
    public final LinearLayout storeContainerProfileView;
    @NonNull
    public final SubmitForm storeCreateNew;
    @NonNull
    public final FloatingActionButton storeDelete;
    @NonNull
    public final CustomInputText storeDescription;
    @NonNull
    public final FloatingActionButton storeEdit;
    @NonNull
    public final SimpleDraweeView storeImg;
    @NonNull
    public final ViewInputText storeLocation;
    @NonNull
    public final CustomInputText storeName;
    @NonNull
    public final CustomInputText storePhone;
    @NonNull
    public final FloatingActionButton storeShare;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    public ViewStoreViewModel mViewModel;

    /**
     * The parameter order must match the order in which the subclass casts and passes its binding
     * slots, or views land in the wrong fields.
     */
    public FragmentViewStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AddPictureView storeAddPictureEdit, CustomInputText storeAddress,
        LinearLayout storeContainerProfileView, SubmitForm storeCreateNew,
        FloatingActionButton storeDelete, CustomInputText storeDescription,
        FloatingActionButton storeEdit, SimpleDraweeView storeImg, ViewInputText storeLocation,
        CustomInputText storeName, CustomInputText storePhone, FloatingActionButton storeShare) {
        // _localFieldCount sizes the parent's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.storeAddPictureEdit = storeAddPictureEdit;
        this.storeAddress = storeAddress;
        this.storeContainerProfileView = storeContainerProfileView;
        this.storeCreateNew = storeCreateNew;
        this.storeDelete = storeDelete;
        this.storeDescription = storeDescription;
        this.storeEdit = storeEdit;
        this.storeImg = storeImg;
        this.storeLocation = storeLocation;
        this.storeName = storeName;
        this.storePhone = storePhone;
        this.storeShare = storeShare;
    }

    /**
     * Implemented by the generated subclass, which decides whether setting the view model also
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ViewStoreViewModel viewModel);

    @Nullable
    public ViewStoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentViewStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, then takes the deprecated overload that
        // accepts an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of a fragment_view_store layout, because the layout id
     * passed below selects the binding class.
     */
    public static FragmentViewStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentViewStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds the matching binding. attachToRoot
        // decides whether the result is added to root.
        return ViewDataBinding.<FragmentViewStoreBinding>inflateInternal(inflater, R.layout.fragment_view_store, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentViewStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the root view itself.
        return ViewDataBinding.<FragmentViewStoreBinding>inflateInternal(inflater, R.layout.fragment_view_store, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentViewStoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to a FragmentViewStoreBinding subclass.
        return (FragmentViewStoreBinding)bind(bindingComponent, view, R.layout.fragment_view_store);
    }
}
