/*
 * Collects a new customer's details and submits them through CustomersViewModel. The address comes
 * from a Places autocomplete fragment. The country comes from a picker dialog that
 * FillCountriesAsync fills from cached user info. Both values are written into the view model's
 * shared customerMutableObject, where addCustomerClick checks them. Once listenToEvents sees
 * addCustLD turn true, the activity returns RESULT_OK with the new customer's guid and closes, so
 * the calling list can reload.
 */
package com.welletra.cedarvibe.pages.accounting.customers;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.AddCustActBinding;
import com.welletra.cedarvibe.utils.ValidationUtil;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.LookupResponse;
import com.welletra.framework.AppContext;
import com.welletra.framework.core.BaseActivity;
import com.welletra.member.model.responses.profile.dropdown.SpinnerValue;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.Arrays;

public class AddCustomersActivity extends BaseActivity<AddCustActBinding, CustomersViewModel> {
    /**
     * Filled by FillCountriesAsync on a background thread. The picker callback indexes
     * lookupResponseArray by the dialog position, so the dialog's entries and this list must keep
     * the same order.
     */
    public ArrayList<LookupResponse> lookupResponseArray, lookupResponseArraySelected;
    /**
     * Hold the last country picked; only countryCode is also pushed into custCountryLD for
     * submission.
     */
    public String countryName = "", countryCode = "";

    /**
     * Called from onCreate after super.onCreate, because it looks up the autocomplete fragment and
     * the views inside it by id.
     */
    private void initLocationPlaces() {
        // Initialize the SDK
        Places.initialize(AppContext.getContext(), getString(R.string.google_maps_key));

        AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment) getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment);
        // Restyles the search row by taking the parent of the input view, then hides the search
        // icon and blanks the hint.
        LinearLayout searchBarLayout = (LinearLayout) autocompleteFragment.getView().findViewById(R.id.places_autocomplete_search_input).getParent();
        searchBarLayout.setBackgroundResource(R.drawable.location_bg);
        autocompleteFragment.getView().findViewById(R.id.places_autocomplete_search_button).setVisibility(View.GONE);
        autocompleteFragment.setHint("");
        // Specify the types of place data to return.
        autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.NAME, Place.Field.LAT_LNG));

        // Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onError(@NonNull Status status) {
                // A failed lookup clears the stored address, so addCustomerClick will refuse to
                // save until a place is chosen.
                mViewModel.customerMutableObject.custAddressLD.setValue("");
            }

            @Override
            public void onPlaceSelected(@NonNull Place place) {
                // The place name, not a formatted street address, becomes the customer's address.
                mViewModel.customerMutableObject.custAddressLD.setValue(place.getName());
            }
        });
        // clear the address when the clear button is pressed
        autocompleteFragment.getView().findViewById(R.id.places_autocomplete_clear_button).setOnClickListener(v -> {
            mViewModel.customerMutableObject.custAddressLD.setValue("");
            autocompleteFragment.setText("");
        });
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_cust_act;
    }

    @Override
    public Class<CustomersViewModel> getViewModel() {
        return CustomersViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getViewDataBinding().toolbar);
        setTitle(getString(R.string.add_customer_title));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initLocationPlaces();
        // The shared input widget's switch has no role in the country field, so it is hidden.
        getViewDataBinding().customSingleInputText.switchCompat.setVisibility(View.GONE);
        // The country picker gets its click handler only when this task finishes, so taps on the
        // field before then do nothing.
        new FillCountriesAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        getViewDataBinding().customSingleInputText.setError("");
        ValidationUtil validationUtil = new ValidationUtil();
        // Tapping the profile_img view runs addCustomerClick, which checks name, address and
        // country before sending anything.
        validationUtil.setOnClickListener(this, findViewById(R.id.profile_img), view -> mViewModel.addCustomerClick());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow acts like back: no RESULT_OK is set, so the calling fragment does not
            // reload.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void listenToEvents(CustomersViewModel viewModel) {
        super.listenToEvents(viewModel);
        // CustomersViewModel sets addCustLD to true after a successful save; the new guid is
        // returned under "addCustomerGuid", and the fragment reloads page 0 on RESULT_OK.
        viewModel.customerMutableObject.addCustLD.observe(this, success -> {
            if (success) {
                Toast.makeText(this, this.getString(R.string.success_str), Toast.LENGTH_SHORT).show();

                setResult(RESULT_OK, new Intent().putExtra("addCustomerGuid", viewModel.customerMutableObject.addCustGuidLD.getValue()));
                finish();

            } else {
                // Reached when addCustLD is set to false; the screen stays open so the user can
                // retry.
                Toast.makeText(this, this.getString(R.string.unsuccess_str), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // builds the country lookup list off the main thread
    public class FillCountriesAsync extends AsyncTask<Void, Void, AttributeResponse> {

        /**
         * Turns each cached country entry into a LookupResponse, taking the name from its first
         * details entry and using its Tag as the code. It also reassigns the activity's two list
         * fields, which the picker callback later reads.
         */
        @Override
        public AttributeResponse doInBackground(Void... voids) {
            AttributeResponse attributeResponse = new AttributeResponse();

            lookupResponseArray = new ArrayList<>();
            lookupResponseArraySelected = new ArrayList<>();


            // The countries list is read from CedarPreference on every pass; an empty list yields
            // an empty picker.
            for (int i = 0; i < CedarPreference.getUserInfo().getCountriesArray().size(); i++) {
                LookupResponse lookupResponse = new LookupResponse();
                lookupResponse.setName(((SpinnerValue) CedarPreference.getUserInfo().getCountriesArray().get(i)).details.get(0).getName());
                lookupResponse.setTag(((SpinnerValue) CedarPreference.getUserInfo().getCountriesArray().get(i)).Tag);
                lookupResponseArray.add(lookupResponse);

            }
            attributeResponse.setLookupResponse(lookupResponseArray);
            attributeResponse.setSelectedValues(lookupResponseArraySelected);
            return attributeResponse;
        }

        @Override
        public void onPostExecute(AttributeResponse lookupResponse) {
            super.onPostExecute(lookupResponse);
            // Runs on the main thread, so the binding can be touched here. The chosen position
            // selects from lookupResponseArray, e.g. position 2 gives the third country, whose tag
            // becomes custCountryLD.
            getViewDataBinding().customSingleInputText.setOnClickListener(v -> getViewDataBinding().customSingleInputText.showDialog(lookupResponse, position -> {
                countryName = lookupResponseArray.get(position).getName();
                countryCode = lookupResponseArray.get(position).getTag();
                mViewModel.customerMutableObject.custCountryLD.setValue(countryCode);
            }));
        }
    }


}
