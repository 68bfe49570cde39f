/*
 * Edit screen for one customer. onCreate takes the Customer passed in the intent and asks the view
 * model to load it by guid. The load result on getCustLD starts FillCountriesAsync, which builds
 * the country picker from the stored user info and presets the country whose Tag matches
 * custCountryLD. Address picks from the Places autocomplete fragment and country picks from the
 * dialog are written into the view model's LiveData. The edit and delete buttons call the view
 * model, and a success result finishes the screen with RESULT_OK.
 */
package com.welletra.cedarvibe.pages.accounting.customers;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.welletra.accounting.models.customer.Customer;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.EditCustActBinding;
import com.welletra.components.CustomInputText;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.LookupResponse;
import com.welletra.framework.AppContext;
import com.welletra.framework.core.BaseActivity;
import com.welletra.framework.util.GlobalDialog;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.Arrays;

public class EditCustomerActivity extends BaseActivity<EditCustActBinding, CustomersViewModel> implements View.OnClickListener {
    /**
     * Hold the last choice made in the country dialog; countryCode is also pushed into
     * custCountryLD.
     */
    public String countryName = "";
    public String countryCode = "";
    public CustomInputText mobileInput;
    /**
     * Name of the country whose Tag equals custCountryLD, set on the background thread and shown
     * in onPostExecute; empty means nothing matched.
     */
    public String selectedCountry = "";
    public Customer customer;
    public ProgressBar countryProgress;
    /**
     * Rebuilt on each run of FillCountriesAsync; the dialog's index i points into this list, so
     * both must keep the same order.
     */
    public ArrayList<LookupResponse> lookupResponseArray;
    /**
     * Never filled, so the dialog gets an empty selection list.
     */
    public ArrayList<LookupResponse> lookupResponseArraySelected;

    @Override
    public Class<CustomersViewModel> getViewModel() {
        return CustomersViewModel.class;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.deleteBtn:
                // Deletion runs only from the right (OK) button; the left (cancel) button just
                // closes the dialog.
                GlobalDialog globalDialog = new GlobalDialog(this, new GlobalDialog.GobalDialogInterface() {
                    @Override
                    public void onRightClicked() {
                        // The outcome comes back on deleteCustLD or deleteCustErrorLD.
                        mViewModel.deleteCustomer(customer.getGuid());
                    }

                    @Override
                    public void onLeftClicked() {

                    }
                });
                globalDialog.setDescription(getString(R.string.sure_delete_cust_str,customer.getName()));
                globalDialog.setLeftText(getString(R.string.cancel));
                globalDialog.setRightText(getString(R.string.ok));
                globalDialog.setLogo(R.drawable.app_icon);
                globalDialog.show();
                break;
            case R.id.editBtn:
                // The outcome comes back on editCustLD.
                mViewModel.editCustomer(customer.getGuid());
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getViewDataBinding().toolbar);
        setTitle(getString(R.string.edit_customer_title));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Looks up the autocomplete fragment by id, so the current layout must already hold it.
        initLocationPlaces();
        getViewDataBinding().deleteBtn.setOnClickListener(this);
        getViewDataBinding().editBtn.setOnClickListener(this);
        getViewDataBinding().customSingleInputText.switchCompat.setVisibility(View.GONE);
        mobileInput = getViewDataBinding().mobileInput;
        countryProgress = getViewDataBinding().countryProgress;
        getViewDataBinding().customSingleInputText.setError("");
        // A missing extra leaves customer null, and the next line then throws.
        customer = (Customer) getIntent().getSerializableExtra("customer");
        // The result arrives on getCustLD, which starts the country fill.
        mViewModel.getCustomerByGuid(customer.getGuid());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void listenToEvents(CustomersViewModel customersViewModel){
        super.listenToEvents(customersViewModel);
        // The country list is built on every getCustLD value, true or false, so the picker still
        // works after a failed load; a failure also shows a toast. THREAD_POOL_EXECUTOR lets the
        // task run alongside other AsyncTasks.
        customersViewModel.customerMutableObject.getCustLD.observe(this, succuess->{
            FillCountriesAsync fillCountriesAsync = new FillCountriesAsync();
            fillCountriesAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            if (!succuess){
                Toast.makeText(this, getString(R.string.unsuccess_str), Toast.LENGTH_SHORT).show();
            }
        });
        customersViewModel.customerMutableObject.custMobileLD.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mobileInput.getEditText().setText(s);
            }
        });
        // A false value is ignored here; failure messages come through deleteCustErrorLD.
        customersViewModel.customerMutableObject.deleteCustLD.observe(this, success->{
            if (success){
                Toast.makeText(this, getString(R.string.success_str), Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }
        });
        customersViewModel.customerMutableObject.deleteCustErrorLD.observe(this, error->{
            // The application context is used, so the toast is not tied to this activity.
            Toast.makeText(AppContext.getContext(),error,Toast.LENGTH_SHORT).show();
        });
        customersViewModel.customerMutableObject.editCustLD.observe(this, success->{
            if (success){
                Toast.makeText(this, getString(R.string.success_str), Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }else {
                // On failure this reads the current value of editCustErrorLD, so that value must
                // be set before editCustLD emits false.
                Toast.makeText(this, customersViewModel.customerMutableObject.editCustErrorLD.getValue(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Initializes Places with the key resource, restyles the fragment's input box, hides its
     * search icon and clears the hint. Selection, error and clear all write into custAddressLD.
     */
    private void initLocationPlaces() {
        Places.initialize(AppContext.getContext(), getString(R.string.google_maps_key));
        AutocompleteSupportFragment autocompleteSupportFragment = (AutocompleteSupportFragment) getSupportFragmentManager().
                findFragmentById(R.id.autocomplete_fragment);
        View inputTextView = autocompleteSupportFragment.getView().
                findViewById(R.id.places_autocomplete_search_input);
        LinearLayout inputContainer = ((LinearLayout) inputTextView.getParent());
        inputContainer.setBackgroundResource(R.drawable.location_bg);
        View back_icon = autocompleteSupportFragment.getView().
                findViewById(R.id.places_autocomplete_search_button);
        back_icon.setVisibility(View.GONE);
        autocompleteSupportFragment.setHint("");
        // Name and coordinates are requested, but only the name is stored.
        autocompleteSupportFragment.setPlaceFields(
                // Tell the autocomplete fragment the list of fields you're
                // interested in.
                Arrays.asList(Place.Field.NAME, Place.Field.LAT_LNG));
        autocompleteSupportFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {

            @Override
            public void onError(@NonNull com.google.android.gms.common.api.Status status) {
                // An autocomplete error clears the stored address.
                mViewModel.customerMutableObject.custAddressLD.setValue("");
            }


            @Override
            public void onPlaceSelected(@NonNull Place place) {
                mViewModel.customerMutableObject.custAddressLD.setValue(place.getName());
            }

        });
        // Clearing resets both the LiveData and the visible text, so they stay in step.
        autocompleteSupportFragment.getView().
                findViewById(R.id.places_autocomplete_clear_button).setOnClickListener(view -> {
                    mViewModel.customerMutableObject.custAddressLD.setValue("");
                    autocompleteSupportFragment.setText("");
                });
    }

    /**
     * onPreExecute shows the progress bar on the UI thread. doInBackground builds the lookup list
     * off the UI thread. onPostExecute, back on the UI thread, wires the picker and shows the
     * preset country.
     */
    public class FillCountriesAsync extends AsyncTask<Void,Void, AttributeResponse>{
        public FillCountriesAsync() {
            super();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            countryProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public AttributeResponse doInBackground(Void... voids) {
            AttributeResponse attributeResponse_ = new AttributeResponse();
            lookupResponseArray = new ArrayList<>();
            lookupResponseArraySelected = new ArrayList<>();
            // Each country gives its first details name and its Tag. Example: if custCountryLD
            // holds the third country's Tag, selectedCountry becomes that country's first details
            // name. If several Tags match, the last one wins.
            for (int i = 0; i < CedarPreference.getUserInfo().getCountriesArray().size() ; i++) {
                LookupResponse lookupResponse_ = new LookupResponse();
                // Every country needs at least one details entry, or get(0) throws.
                lookupResponse_.setName(CedarPreference.getUserInfo().getCountriesArray().get(i).details.get(0).getName());
                lookupResponse_.setTag(CedarPreference.getUserInfo().getCountriesArray().get(i).Tag);
                // An empty or unset custCountryLD skips matching, so selectedCountry stays empty and no
                // country is preset.
                if (mViewModel.customerMutableObject.custCountryLD.getValue() != null && !mViewModel.customerMutableObject.custCountryLD.getValue().equals("")){
                    // The Tag match is exact and case-sensitive.
                    if (CedarPreference.getUserInfo().getCountriesArray().get(i).Tag.equals(mViewModel.customerMutableObject.custCountryLD.getValue()))
                        selectedCountry = CedarPreference.getUserInfo().getCountriesArray().get(i).details.get(0).getName();
                }
                lookupResponseArray.add(lookupResponse_);
            }
            attributeResponse_.setLookupResponse(lookupResponseArray);
            attributeResponse_.setSelectedValues(lookupResponseArraySelected);
            return attributeResponse_;
        }

        @Override
        public void onPostExecute(AttributeResponse attributeResponse_) {
            super.onPostExecute(attributeResponse_);
            // The click listener is attached only here, so tapping the field does nothing until
            // the task finishes. The dialog reports the chosen index into lookupResponseArray.
            getViewDataBinding().customSingleInputText.setOnClickListener(view-> getViewDataBinding().customSingleInputText.showDialog(attributeResponse_, i -> {
                countryName = lookupResponseArray.get(i).getName();
                countryCode = lookupResponseArray.get(i).getTag();
                mViewModel.customerMutableObject.custCountryLD.setValue(countryCode);
            }));
            // The progress bar is hidden once the list is ready. A matched stored country is
            // also shown.
            countryProgress.setVisibility(View.INVISIBLE);
            if (!selectedCountry.equals("")){
                getViewDataBinding().customSingleInputText.setText(selectedCountry);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_cust_act;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }
}
