/*
 * Declares the typed handle for the main screen layout: five view fields fixed at construction and
 * a bindable MainViewModel slot. Static factories inflate or bind R.layout.activity_main. Each
 * short factory supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload that takes an explicit component and calls ViewDataBinding to do the work. A subclass
 * decides how setViewModel stores the model and what a rebind writes.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.toolbar.BadgeToolbarView;
import com.welletra.cedarvibe.core.ui.toolbar.CedarVibeToolbar;
import com.welletra.cedarvibe.pages.main.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BadgeToolbarView badger;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout mainContainer;
    @NonNull
    public final CedarVibeToolbar mainToolbar;
    /**
     * Holds the model that setViewModel last stored, or null until one is set; getViewModel
     * returns it unchanged.
     */
    @Bindable
    public MainViewModel mViewModel;

    /**
     * The concrete binding calls this with views it has already looked up. _localFieldCount is the
     * number of observable fields that subclass tracks.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BadgeToolbarView badger, BottomNavigationView bottomNavigation, DrawerLayout drawerLayout,
        FrameLayout mainContainer, CedarVibeToolbar mainToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badger = badger;
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
        this.mainContainer = mainContainer;
        this.mainToolbar = mainToolbar;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated hierarchy is attached to nothing.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding over a view that is already inflated, using the activity_main layout
        // id, and casts it to this type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
