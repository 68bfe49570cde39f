/*
 * Shows purchase options in a horizontally paging ViewPager where the neighbouring pages peek in
 * from both sides. The options come from PricingViewModel: listenToEvents observes its
 * packagesEvent, and each new list goes through loadPackages. loadPackages builds the
 * PackagesAdapter once, with this activity as its callback, and then sets up the pager on every
 * call. getViewModel and getLayoutId give the CedarActivity base its view model class and layout.
 * Picking an option reaches onResult, which does nothing on this screen.
 */
package com.welletra.cedarvibe.pages.main.menu.pricing;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.welletra.catalog.models.response.subscriptions.purchase.PurchaseOption;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.pages.login.packages.PackagesAdapter;
import com.welletra.framework.core.Callback;
import com.welletra.framework.util.Constants;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PricingActivity extends CedarActivity<ViewDataBinding,PricingViewModel> implements Callback<PurchaseOption> {

    public @Nullable PackagesAdapter adapter;
    @Override
    @Nullable
    public Class<PricingViewModel> getViewModel() {
        return PricingViewModel.class;
    }

    @Nullable
    public final PackagesAdapter getAdapter() {
        return this.adapter;
    }


    public final void loadPackages(@NotNull ArrayList<PurchaseOption> packages) {
        // The adapter is built only on the first call, from the first list received. Later calls
        // keep that adapter and only repeat the pager setup below.
        if (this.adapter == null) {
            this.adapter = new PackagesAdapter(packages);
            PackagesAdapter packagesAdapter = this.adapter;
            if (packagesAdapter != null) {
                packagesAdapter.setCallback(this);
            }

            packagesAdapter = this.adapter;
            if (packagesAdapter != null) {
                // The adapter is flagged display-only before the pager gets it.
                packagesAdapter.isDisplayOnly = true;
            }
        }

        ViewPager pager = (ViewPager)this.findViewById(R.id.packages_viewpager);
        pager.setAdapter(this.adapter);
        // This is 0 times the dp factor, so the page margin set at the end is always 0 px.
        float marginStart = 0.0F * Constants.dp();
        // Thirty dp scaled by Constants.dp(); a factor of 2 gives 60 px of padding on each side of
        // the pager.
        float peekRightOffset = 30.0F * Constants.dp();
        Resources resources = this.getResources();
        int marginStartDimen = R.dimen.buySell_details_marginStart;
        resources.getDimensionPixelSize(marginStartDimen);
        ViewGroup pagerGroup = (ViewPager)this.findViewById(R.id.packages_viewpager);
        // With clipping off, pages draw into the side padding, so the previous and next pages show
        // in the 30 dp strips.
        pagerGroup.setClipToPadding(false);
        ((ViewPager)this.findViewById(R.id.packages_viewpager)).setPadding((int)peekRightOffset, 0, (int)peekRightOffset, 0);
        ViewPager marginPager = (ViewPager)this.findViewById(R.id.packages_viewpager);
        marginPager.setPageMargin((int)marginStart);
    }

    public final void setAdapter(@Nullable PackagesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pricing;
    }

    @Override
    public void listenToEvents(@Nullable PricingViewModel viewModel) {
        if(viewModel != null)
        {
            LiveData<ArrayList<PurchaseOption>> packagesEvent = viewModel.getPackagesEvent();
            if(packagesEvent != null)
            {
                // The observer is tied to this activity's lifecycle, so it gets lists only while
                // the activity is active.
                packagesEvent.observe(this, new Observer<ArrayList<PurchaseOption>>() {
                    @Override
                    public void onChanged(ArrayList<PurchaseOption> purchaseOptions) {
                        loadPackages(purchaseOptions);
                    }
                });
            }
        }
    }

    @Override
    public void onResult(@Nullable PurchaseOption result) {

    }

}
