/*
 * Shows the about-us content that AboutUsViewModel loads. listenToEvents hands each emitted
 * AboutUsLocal to showData, which fills the action bar title, the image, story and mission views,
 * and one inflated row per partner. The up arrow closes the screen.
 */
package com.welletra.cedarvibe.pages.main.menu.aboutus;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.member.model.AboutUsLocal;

import java.util.ArrayList;

/**
 * About us screen (menu ABOUT_US): title, picture, story, mission and the partner list from the
 * server's content.
 */
public class AboutUsActivity extends CedarActivity<ViewDataBinding, AboutUsViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public Class<AboutUsViewModel> getViewModel() {
        return AboutUsViewModel.class;
    }

    @Override
    public void listenToEvents(AboutUsViewModel viewModel) {
        // The observer is tied to the activity, so a value emitted before the screen starts is
        // delivered once it does.
        viewModel.getDataEvent().observe(this, this::showData);
    }

    private void showData(AboutUsLocal data) {
        // A null value leaves the screen as it is.
        if (data == null) {
            return;
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(data.title);
        }
        ((SimpleDraweeView) findViewById(R.id.aboutUs_img)).setImageURI(data.image);
        ((TextView) findViewById(R.id.aboutUs_story)).setText(data.storyDescription);
        ((TextView) findViewById(R.id.aboutUs_mission)).setText(data.missionDescription);
        LinearLayout partnersView = findViewById(R.id.aboutUs_partners);
        // Old rows are cleared first, so a second emission replaces the partners instead of
        // appending to them.
        partnersView.removeAllViews();
        ArrayList<AboutUsLocal.Partner> partners = data.getPartners();
        for (AboutUsLocal.Partner partner : partners) {
            // Each row is inflated against the container to get its layout params, but it is
            // attached only by addView.
            View row = LayoutInflater.from(this).inflate(R.layout.row_about_partner, partnersView, false);
            ((SimpleDraweeView) row.findViewById(R.id.partner_img)).setImageURI(partner.url);
            ((TextView) row.findViewById(R.id.partner_name)).setText(partner.partnerName);
            partnersView.addView(row);
        }
        // The partners heading is hidden when the list is empty; for example, zero partners gives
        // no heading and no rows.
        findViewById(R.id.aboutUs_partnersTitle).setVisibility(partners.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Consumed here, so the base class does not handle home as well.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
