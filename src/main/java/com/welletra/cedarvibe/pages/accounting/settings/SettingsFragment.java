/*
 * Loads the member's saved accounting settings when the view is created, shows them through
 * view-model LiveData observers, and sends them back on save. The fragment covers what data
 * binding does not. It copies the two phone fields into the view model before calling
 * saveSettingsClick, and it tracks the chosen currency code in settingsCurrencyCode. It also
 * launches the image and location pickers, whose results land in the view model's LiveData. After
 * a successful save it shows a toast and reloads the settings by the stored guid, so the observers
 * refill the form from the server's copy.
 */
package com.welletra.cedarvibe.pages.accounting.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.accounting.models.settings.Currency;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.SettingsFragmentBinding;
import com.welletra.components.CustomInputText;
import com.welletra.framework.core.BaseFragment;
import com.welletra.framework.util.Utils;

import java.util.ArrayList;

/**
 * Accounting Settings tab: business name, email, address, phones, MOF number, currency, exchange
 * rate, footer and logo. The first save needs a logo and sets BOOL_HAVE_SETTINGS; after that the
 * currency is locked.
 */
public class SettingsFragment extends BaseFragment<SettingsFragmentBinding, SettingsViewModel> {

    /**
     * Request codes that route picker results in onActivityResult: 31 goes with the image picker
     * and 32 with PickLocationActivity. They must differ, or an image result would be handled as a
     * location.
     */
    public static final int PICK_IMAGE_REQUEST = 31;
    public static final int PICK_LOCATION_REQUEST = 32;
    /**
     * Prefix joined with the saved logo name to load the stored logo when no local image has been
     * picked.
     */
    public static final String MEDIA_URL = "https://gateway.media.example:10107/api/Content/Media/";

    /**
     * Code of the currency selected in the spinner, passed to saveSettingsClick. It changes only
     * in the spinner listener set in fillCurrency and stays empty until that listener fires.
     */
    public String settingsCurrencyCode = "";

    public SettingsFragment() {
    }

    public SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    /**
     * Binding adapter of the currency spinner, enabled only while no settings are saved.
     */
    public static void setEnabled(Spinner spinner, boolean enabled) {
        spinner.setEnabled(enabled);
    }

    @Override
    public int getLayoutId() {
        return R.layout.settings_fragment;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public Class<SettingsViewModel> getViewModel() {
        return SettingsViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The place name chosen in PickLocationActivity comes back through onActivityResult.
        getViewDataBinding().locationInput.setOnClickListener(v ->
                startActivityForResult(new Intent(getActivity(), PickLocationActivity.class), PICK_LOCATION_REQUEST));
        // The phone inputs are not bound, so their values are copied into the view model here.
        getViewDataBinding().saveSettingsBtn.setOnClickListener(v -> {
            mViewModel.settingsPhoneLD.setValue(phoneValue(getViewDataBinding().phoneNumberInput));
            mViewModel.settingsMobileLD.setValue(phoneValue(getViewDataBinding().mobileNumberInput));
            // The phones are written before the save call so that saveSettingsClick reads the
            // current field values.
            mViewModel.saveSettingsClick(settingsCurrencyCode);
        });
        // The load runs on every view creation, so a recreated view refills the form from the
        // server.
        mViewModel.getUserSettings(CedarPreference.getGuid());
    }

    /**
     * The picker's country code alone counts as no number.
     */
    private String phoneValue(CustomInputText input) {
        // An empty edit text gives "", while any typed digit makes the full input.getValue() the
        // result.
        return input.getEditText().getText().length() > 0 ? input.getValue() : "";
    }

    /**
     * The saved currency, if any, is selected.
     */
    private void fillCurrency(ArrayList<Currency> currencies, String current) {
        Spinner spinner = getViewDataBinding().settingsCurrencySpinner;
        // A new adapter is set each time the currency list is emitted, replacing any earlier one.
        spinner.setAdapter(new SettingsCurrSpinnerAdapter(getActivity(), currencies));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps settingsCurrencyCode in step with the spinner, including the selection
                // made by the loop below.
                settingsCurrencyCode = currencies.get(position).getCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Linear search for the saved code, where the first match wins. With a null or unknown
        // code no position is set and the spinner keeps its default.
        for (int i = 0; i < currencies.size(); i++) {
            if (currencies.get(i).getCode().equals(current)) {
                spinner.setSelection(i);
                break;
            }
        }
    }

    /**
     * Observers follow the view's lifecycle, and one-shot events are cleared once handled, so a
     * recreated page does not replay them.
     */
    @Override
    public void listenToEvents(SettingsViewModel viewModel) {
        super.listenToEvents(viewModel);
        // Server values are pushed into the phone inputs, the reverse of the copy made on save.
        viewModel.settingsPhoneLD.observe(getViewLifecycleOwner(), phone -> getViewDataBinding().phoneNumberInput.setText(phone));
        viewModel.settingsMobileLD.observe(getViewLifecycleOwner(), mobile -> getViewDataBinding().mobileNumberInput.setText(mobile));
        viewModel.settingsLogoImgLD.observe(getViewLifecycleOwner(), logo -> {
            // The remote logo is shown only when one is saved and no local image has been picked,
            // so a later settings reload does not cover a fresh pick.
            if (!logo.equals("") && viewModel.imagePathLD.getValue().equals(""))
                getViewDataBinding().chooseImg.setImageURI(MEDIA_URL + logo);
        });
        // The spinner is rebuilt whenever the currency list arrives, preselecting the code held in
        // settingsCurrencyCodeLD at that moment.
        viewModel.settingsCurrencyArray.observe(getViewLifecycleOwner(), currencies ->
                fillCurrency(currencies, viewModel.settingsCurrencyCodeLD.getValue()));
        viewModel.chooseSettingsImageLD.observe(getViewLifecycleOwner(), choose -> {
            if (Boolean.TRUE.equals(choose)) {
                viewModel.chooseSettingsImageLD.setValue(null);
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE_REQUEST);
            }
        });
        viewModel.validateImageLD.observe(getViewLifecycleOwner(), valid -> {
            // Only FALSE shows the alert; TRUE and null do nothing here.
            if (Boolean.FALSE.equals(valid)) {
                viewModel.validateImageLD.setValue(null);
                showToast(getString(R.string.choose_logo_alert));
            }
        });
        viewModel.addSettingsLD.observe(getViewLifecycleOwner(), added -> {
            if (Boolean.TRUE.equals(added)) {
                viewModel.addSettingsLD.setValue(null);
                showToast(getString(R.string.success_str));
                // A successful save reloads the settings so that the form shows what the server
                // now holds.
                viewModel.getUserSettings(CedarPreference.getGuid());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and empty results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK || data == null)
            return;
        if (requestCode == PICK_IMAGE_REQUEST && data.getData() != null) {
            // The content URI is resolved to a file path, which goes to the view model and to
            // preferences, while the preview uses the URI itself.
            String path = Utils.getRealPathFromURI(getActivity(), data.getData());
            mViewModel.imagePathLD.setValue(path);
            CedarPreference.putSettingsImgPath(path);
            getViewDataBinding().chooseImg.setImageURI(data.getData());
        } else if (requestCode == PICK_LOCATION_REQUEST) {
            // Only the "placeName" extra is read; a result without it sets the location to null.
            mViewModel.settingsLocationLD.setValue(data.getStringExtra("placeName"));
        }
    }
}
