/*
 * Builds one pager page per purchase option by inflating a row layout and filling it with the
 * option's image, description, yearly price and feature list. The submit button passes the option
 * to the callback. isDisplayOnly and the option's disabled flag decide whether the button is
 * hidden, greyed out or clickable. Each page object is the inflated view itself, so
 * isViewFromObject compares by identity and destroyItem removes that same view. getCount reads the
 * current list, which setData can replace.
 */
package com.welletra.cedarvibe.pages.login.packages;

import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.welletra.CedarVibesApp;
import com.welletra.catalog.models.response.subscriptions.purchase.PurchaseOption;
import com.welletra.cedarvibe.R;
import com.welletra.formbuilder.factory.utils.Constants;
import com.welletra.framework.core.Callback;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class PackagesAdapter extends PagerAdapter {
    public ArrayList<PurchaseOption> data;
    public Callback<PurchaseOption> callback;
    /**
     * When true, the submit button is hidden and shrunk to 24dp, and it gets no click listener; it
     * only affects pages instantiated after it is set.
     */
    public boolean isDisplayOnly = false;

    public PackagesAdapter(ArrayList<PurchaseOption> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.row_packages, container, false);
        container.addView(view);

        // Display-only mode takes precedence over the disabled flag, and a disabled option gets a
        // grey tint with no click listener.
        if (isDisplayOnly) {
            view.findViewById(R.id.package_submit).setVisibility(View.INVISIBLE);
            // INVISIBLE rather than GONE keeps the button's space, and the new params cap that
            // space at 24dp high.
            view.findViewById(R.id.package_submit).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (24 * Constants.dp())));
        } else if (data.get(position).disabled) {
            view.findViewById(R.id.package_submit).setBackgroundTintList(ContextCompat.getColorStateList(view.getContext(), R.color.grey));
        } else
            view.findViewById(R.id.package_submit).setOnClickListener(v -> {
                // The callback field is read at click time, so a callback set after the page was
                // built still receives clicks, and clicks before any callback is set are dropped.
                if (callback != null)
                    callback.onResult(data.get(position));
            });
        // Image and description come from the first entry of the option's details, so that list
        // must be non-empty. The price is cast to int before the currency is appended: 49.99 with
        // "USD" shows "49USD / YEAR".
        LinearLayout container_features = view.findViewById(R.id.packages_container);
        ((SimpleDraweeView) view.findViewById(R.id.package_url)).setImageURI(data.get(position).getDetails().get(0).getMedia().getUrl());
        ((AppCompatTextView) view.findViewById(R.id.package_type)).setText(data.get(position).getDetails().get(0).getDescription());
        ((AppCompatTextView) view.findViewById(R.id.package_price)).setText((int) (data.get(position).getPrice()) + data.get(position).getCurrency() + " / YEAR");
        //todo check is not null
        ArrayList<com.welletra.member.model.responses.menu.Detail> features = data.get(position).getFeatures();
        // This is the number of children the layout already holds before any feature rows are
        // added. Each feature is inserted at this index, after those children.
        int offset = container_features.getChildCount();

        // Walking backwards while inserting at a fixed index keeps the original order. With
        // features A, B, C and offset 2, C goes to 2, then B to 2, then A to 2, giving A, B, C.
        for (int i = features.size() - 1; i >= 0; i--) {
            com.welletra.member.model.responses.menu.Detail f = features.get(i);
            AppCompatTextView textView = new AppCompatTextView(new ContextThemeWrapper(container.getContext(), R.style.H3));
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setText(f.getName());
            textView.setMinWidth((int) (220 * Constants.dp()));
            textView.setTextColor(CedarVibesApp.getInstance().getResources().getColor(R.color.color_package));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            // Enabled and disabled features differ in icon and left padding: 32dp for enabled and
            // 28dp for disabled.
            if (f.isEnabled()) {
                textView.setPadding((int) (32 * Constants.dp()), (int) (12 * Constants.dp()), 0, 0);
                textView.setCompoundDrawablePadding((int) (6 * Constants.dp()));
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_package_enable, 0, 0, 0);
            } else {
                textView.setPadding((int) (28 * Constants.dp()), (int) (12 * Constants.dp()), 0, 0);
                textView.setCompoundDrawablePadding((int) (6 * Constants.dp()));
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_packages_disable, 0, 0, 0);
            }
            container_features.addView(textView, offset);
        }
        return view;
    }

    public void setCallback(Callback<PurchaseOption> callback) {
        this.callback = callback;
    }

    /**
     * Only the list reference is swapped, and this method does not call notifyDataSetChanged.
     */
    public void setData(ArrayList<PurchaseOption> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
