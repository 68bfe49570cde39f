// Stands in for the CountryCodePicker library: a view showing the chosen country's "+code"; a tap opens a list of the countries libphonenumber knows.
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends AppCompatTextView {
    public interface OnCountryChangeListener {
        void onCountrySelected();
    }

    private final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
    private String nameCode;
    private boolean ccpClickable = true;
    private OnCountryChangeListener onCountryChangeListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    /**
     * XML attributes such as a default country are not read here; the starting country comes only
     * from the device locale, or US, while the library can take it from the layout.
     */
    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        String region = Locale.getDefault().getCountry();
        setRegion(phoneUtil.getSupportedRegions().contains(region) ? region : "US");
        setOnClickListener(v -> {
            if (ccpClickable) {
                showList();
            }
        });
    }

    private void setRegion(String region) {
        nameCode = region;
        setText(getSelectedCountryCodeWithPlus());
    }

    private void select(String region) {
        setRegion(region);
        if (onCountryChangeListener != null) {
            onCountryChangeListener.onCountrySelected();
        }
    }

    /**
     * This shows a plain sorted list with no search or flags, where the library opens its own
     * searchable dialog with flags.
     */
    private void showList() {
        List<String> regions = new ArrayList<>(phoneUtil.getSupportedRegions());
        Collections.sort(regions);
        String[] names = new String[regions.size()];
        for (int i = 0; i < names.length; i++) {
            String region = regions.get(i);
            names[i] = new Locale("", region).getDisplayCountry() + " (+" + phoneUtil.getCountryCodeForRegion(region) + ")";
        }
        new AlertDialog.Builder(getContext())
                .setItems(names, (dialog, which) -> select(regions.get(which)))
                .show();
    }

    public void setCcpClickable(boolean clickable) {
        ccpClickable = clickable;
    }

    public String getSelectedCountryNameCode() {
        return nameCode;
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + phoneUtil.getCountryCodeForRegion(nameCode);
    }

    public void setCountryForPhoneCode(int countryCode) {
        String region = phoneUtil.getRegionCodeForCountryCode(countryCode);
        if (!PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY.equals(region) && !"ZZ".equals(region)) {
            select(region);
        }
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        onCountryChangeListener = listener;
    }
}
