/*
 * Declares the typed handle for the sub-deals screen. It has six view fields, including a progress
 * bar, tab strip, view pager and two frames, plus a bindable SubDealsViewModel slot. Static
 * factories inflate or bind R.layout.activity_sub_deals. The short overloads supply the default
 * component and forward to the deprecated overloads, which call ViewDataBinding. The subclass
 * implements setViewModel and decides what a rebind updates.
 */
package com.welletra.cedarvibe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.ui.viewpager.FragmentViewPager;
import com.welletra.cedarvibe.pages.deals.subDeals.SubDealsViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySubDealsBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar addressLookingUp;
    @NonNull
    public final LinearLayout containerDeals;
    @NonNull
    public final FrameLayout mainLayout;
    @NonNull
    public final FrameLayout onlyOneDeal;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final FragmentViewPager viewPager;
    /**
     * The model the subclass binds from; it is null until setViewModel is called.
     */
    @Bindable
    public SubDealsViewModel mViewModel;

    /**
     * The subclass passes views taken from its bindings array. _localFieldCount reserves slots for
     * the observable values the subclass registers.
     */
    public ActivitySubDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar addressLookingUp, LinearLayout containerDeals, FrameLayout mainLayout,
        FrameLayout onlyOneDeal, TabLayout tabLayout, FragmentViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLookingUp = addressLookingUp;
        this.containerDeals = containerDeals;
        this.mainLayout = mainLayout;
        this.onlyOneDeal = onlyOneDeal;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * The concrete binding decides whether this marks the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SubDealsViewModel viewModel);

    @Nullable
    public SubDealsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySubDealsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubDealsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubDealsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubDealsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return ViewDataBinding.<ActivitySubDealsBinding>inflateInternal(inflater, R.layout.activity_sub_deals, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySubDealsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and no attach, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<ActivitySubDealsBinding>inflateInternal(inflater, R.layout.activity_sub_deals, null, false, component);
    }

    @Deprecated
    public static ActivitySubDealsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding built for an existing view and the activity_sub_deals layout id.
        return (ActivitySubDealsBinding)bind(component, view, R.layout.activity_sub_deals);
    }
}
