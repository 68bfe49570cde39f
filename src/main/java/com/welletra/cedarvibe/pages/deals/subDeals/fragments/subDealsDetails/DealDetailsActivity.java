/*
 * Shows one deal, identified by a guid in the launching intent, and turns view-model requests into
 * platform actions such as dialing, sharing, opening a map or confirming a report. On creation it
 * registers itself as the navigator, observes the banner list to build an image slider, and then
 * asks the view model to load the deal. Tapping a slider page opens a full-screen gallery, and
 * coming back from an edit restarts the screen so the deal is loaded again.
 */
package com.welletra.cedarvibe.pages.deals.subDeals.fragments.subDealsDetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.core.dialog.CedarDialog;
import com.welletra.cedarvibe.core.ui.viewpager.SliderImageAdapter;
import com.welletra.cedarvibe.core.ui.viewpager.SliderTransformer;
import com.welletra.cedarvibe.databinding.ActivityDealDetailsBinding;
import com.welletra.cedarvibe.utils.CedarUtils;
import com.welletra.framework.core.Callback;
import com.welletra.galleryviewer.ImageViewPagerActivity;

import java.util.ArrayList;

public class DealDetailsActivity extends CedarActivity<ActivityDealDetailsBinding, DealDetailsViewModel> implements DealDetailsNavigator, Callback<Integer> {

    /**
     * Intent extra key for the deal guid; the view model also passes it when it opens the edit
     * screen.
     */
    public final static String ARG_GUID = "ARG_GUID";
    public final static int REQUEST_CODE_ON_EDIT = 12;


    /**
     * Starts this screen from the given activity with the guid stored under ARG_GUID, which
     * getArgGuid reads back in onCreate.
     */
    public static void newIntent(Activity activity, String guid) {
        Intent intent = new Intent(activity, DealDetailsActivity.class);
        intent.putExtra(ARG_GUID, guid);
        activity.startActivity(intent);
    }

    public String getArgGuid() {
        return getIntent().getStringExtra(ARG_GUID);
    }

    @Override
    public Class getViewModel() {
        return DealDetailsViewModel.class;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_details;
    }

    public void initBanner(ArrayList<String> banners) {
        SliderImageAdapter adapter = new SliderImageAdapter(banners, R.layout.row_deals_slider);
        // Page clicks come back through onResult with the position of the tapped page.
        adapter.setCallback(this);
        getViewDataBinding().viewpager.setAdapter(adapter);
        getViewDataBinding().viewpager.setPageTransformer(false, new SliderTransformer());
        getViewDataBinding().tabLayout.setupWithViewPager(getViewDataBinding().viewpager);

        getViewDataBinding().tabLayout.setClipToPadding(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCallClicked(String data) {
        CedarUtils.call(DealDetailsActivity.this, data);
    }

    @Override
    public void onCautionClicked() {
        CedarDialog cedarDialog = new CedarDialog();
        cedarDialog.setData(new CedarDialog.DialogInfo(R.string.caution, R.string.cancel, R.string.continuee, R.string.report_ads));
        cedarDialog.setClickListener(this::onReportConfirmed);
        cedarDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.setNavigator(this);
        // The observer is registered before initData, so the slider is built as soon as the loaded
        // banner list is set.
        mViewModel.bannersLD.observe(this, banners -> initBanner(banners));
        mViewModel.initData(getArgGuid());

        getViewDataBinding().dealsAdView.setActionTag("DEALS_DETAILS");
    }

    @Override
    public void onResume() {
        super.onResume();
        // After editing, restart the screen to show the updated deal
        if (mViewModel.shouldRefresh) {
            // Only the view model's edit action sets shouldRefresh, so the first resume passes
            // straight through; the new instance gets the guid stored by the last successful load.
            finish();
            startActivity(new Intent(this, DealDetailsActivity.class).putExtra(ARG_GUID, mViewModel.guid));
        }
    }

    @Override
    public void onShareClicked(String data) {
        startActivity(CedarUtils.shareIntent(this, data));
    }

    @Override
    public void openLocation(Double latitude, Double longitude) {
        CedarUtils.openGoogleLocation(this, latitude, longitude);
    }

    /**
     * Runs when the caution dialog's continue button is pressed and sends the report through the
     * view model.
     */
    public void onReportConfirmed(CedarDialog.DialogInfo dialogInfo) {
        mViewModel.reportDeals();
    }

    @Override
    public void openLoginPopup() {
    }

    @Override
    public void onResult(Integer position) {
        // Uses the position as an index into the current banner list, e.g. position 2 opens the
        // third image and passes the whole list for swiping.
        ImageViewPagerActivity.newIntentBuild(this, mViewModel.bannersLD.getValue().get(position), mViewModel.bannersLD.getValue());
    }
}
