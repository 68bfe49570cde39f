/*
 * Renders the user's digital membership card and offers a single button that upgrades or renews
 * the plan. onCreate sends button taps to DigitalCardViewModel.onSubmit. listenToEvents observes
 * the view model's card LiveData. For each value it fills either a paid-card layout or a free-card
 * layout, shows the ads figure in both cases, and sets the button's text and visibility from the
 * card's upgrade and renewal flags. The view model loads the card itself, so the screen fills in
 * once that request succeeds.
 */
package com.welletra.cedarvibe.pages.main.menu.digitalcard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.welletra.catalog.models.response.Consumption;
import com.welletra.catalog.models.response.DigitalCardResponse;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.core.base.CedarActivity;
import com.welletra.cedarvibe.utils.CedarUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jetbrains.annotations.Nullable;

/**
 * Typed on DigitalCardViewModel, so the inherited mViewModel can be cast to it in the button
 * handler.
 */
public final class DigitalCardActivity extends CedarActivity<ViewDataBinding, DigitalCardViewModel> {
    @Override
    @Nullable
    public Class<DigitalCardViewModel> getViewModel() {
        return DigitalCardViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppCompatButton)this.findViewById(R.id.digital_upgrade)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ((DigitalCardViewModel) DigitalCardActivity.this.mViewModel).onSubmit();
            }
        });
    }

    @Override
    public void listenToEvents(@Nullable DigitalCardViewModel mViewModel) {
        LiveData<DigitalCardResponse> liveData;
        // With a null view model, or null LiveData, nothing is observed and the screen keeps its
        // layout defaults.
        if (mViewModel != null) {
            liveData = mViewModel.getData();
            if (liveData != null) {
                liveData.observe(this, new Observer<DigitalCardResponse>() {
                    @Override
                    public final void onChanged(DigitalCardResponse it) {
                        TextView textView;
                        Consumption consumption;
                        Button hiddenButton;
                        Button renewVisibleButton;
                        Button renewButton;
                        Button upgradeButton;

                        // Picks the layout from the type tag. A null tag or exactly "FREE" gives
                        // the free branch, and any other tag gives the paid branch. The comparison
                        // is case-sensitive, so "free" counts as paid.
                        if (it.getTypeTag() != null && !it.getTypeTag().equals("FREE")) {
                            textView = (AppCompatTextView)DigitalCardActivity.this.findViewById(R.id.digital_freeInfo);
                            // The value 4 is View.INVISIBLE: the free-plan note is hidden but
                            // keeps its space, so the layout does not shift.
                            textView.setVisibility(4);
                            textView = (AppCompatTextView)DigitalCardActivity.this.findViewById(R.id.digital_name);
                            textView.setText(it.getFirstName() + " " + it.getLastName());
                            textView = (AppCompatTextView)DigitalCardActivity.this.findViewById(R.id.digital_date);
                            // The validity value is formatted by CedarUtils.getDate and inserted
                            // into the digital_validUntil string resource as its single format
                            // argument.
                            textView.setText(DigitalCardActivity.this.getString(R.string.digital_validUntil, new Object[]{CedarUtils.getDate(it.getValidity())}));
                            textView = (AppCompatTextView)DigitalCardActivity.this.findViewById(R.id.digital_number);
                            textView.setText(it.getNumber());
                            textView = (AppCompatTextView)DigitalCardActivity.this.findViewById(R.id.digital_package);
                            textView.setText(it.getTypeTag());
                            ((SimpleDraweeView)DigitalCardActivity.this.findViewById(R.id.digital_img)).setImageURI(it.getMedia().getUrl());
                            consumption = it.getConsumption();
                            String boost = consumption.getBoost();
                            // Boost values containing "N" are shown in red
                            if (boost.contains("N")) {
                                ((AppCompatTextView)DigitalCardActivity.this.findViewById(R.id.digital_boost_value)).setTextColor(Color.parseColor("#e72727"));
                            }

                            // The boost text is set after the colour check, so the red colour
                            // applies to the text that is shown.
                            textView = (AppCompatTextView)DigitalCardActivity.this.findViewById(R.id.digital_boost_value);
                            consumption = it.getConsumption();
                            textView.setText(consumption.getBoost());
                            textView = (AppCompatTextView)DigitalCardActivity.this.findViewById(R.id.digital_invoices_value);
                            consumption = it.getConsumption();
                            textView.setText(consumption.getInvoices());
                        } else {
                            // Free cards hide both borders, the boost and invoices labels, the
                            // package text and the card image, all as INVISIBLE. Name, date and
                            // number are not written in this branch.
                            View border = DigitalCardActivity.this.findViewById(R.id.digital_border2);
                            border.setVisibility(4);
                            border = DigitalCardActivity.this.findViewById(R.id.digital_border3);
                            border.setVisibility(4);
                            textView = (AppCompatTextView)DigitalCardActivity.this.findViewById(R.id.digital_boost);
                            textView.setVisibility(4);
                            textView = (AppCompatTextView)DigitalCardActivity.this.findViewById(R.id.digital_invoices);
                            textView.setVisibility(4);
                            textView = (AppCompatTextView)DigitalCardActivity.this.findViewById(R.id.digital_package);
                            textView.setVisibility(4);
                            ImageView image = (SimpleDraweeView)DigitalCardActivity.this.findViewById(R.id.digital_img);
                            image.setVisibility(4);
                            textView = (AppCompatTextView)DigitalCardActivity.this.findViewById(R.id.digital_freeInfo);
                            // The value 0 is View.VISIBLE. It turns the free-plan note back on,
                            // which the paid branch hides.
                            textView.setVisibility(0);
                        }

                        // Runs for both branches, so the ads figure always comes from consumption,
                        // even for free cards.
                        textView = (AppCompatTextView)DigitalCardActivity.this.findViewById(R.id.digital_ads_value);
                        consumption = it.getConsumption();
                        textView.setText(consumption.getAds());
                        // Upgrade wins over renewal when both flags are true, so the button then
                        // shows the upgrade text. If neither flag is set, 8 (View.GONE) removes
                        // the button from the layout entirely.
                        if (it.getAbleToUpgrade()) {
                            upgradeButton = (AppCompatButton)DigitalCardActivity.this.findViewById(R.id.digital_upgrade);
                            upgradeButton.setText(DigitalCardActivity.this.getString(R.string.digital_upgradePlan));
                            upgradeButton = (AppCompatButton)DigitalCardActivity.this.findViewById(R.id.digital_upgrade);
                            upgradeButton.setVisibility(0);
                        } else if (it.getNeedsRenewal()) {
                            renewButton = (AppCompatButton)DigitalCardActivity.this.findViewById(R.id.digital_upgrade);
                            renewButton.setText(DigitalCardActivity.this.getString(R.string.digital_renewPlan));
                            renewVisibleButton = (AppCompatButton)DigitalCardActivity.this.findViewById(R.id.digital_upgrade);
                            renewVisibleButton.setVisibility(0);
                        } else {
                            hiddenButton = (AppCompatButton)DigitalCardActivity.this.findViewById(R.id.digital_upgrade);
                            hiddenButton.setVisibility(8);
                        }

                    }
                });
            }
        }

    }

    @Override
    public int getLayoutId() {
        // This layout must define every id used above, including the borders and labels that only
        // the free branch touches.
        return R.layout.activity_digital_card;
    }
}
