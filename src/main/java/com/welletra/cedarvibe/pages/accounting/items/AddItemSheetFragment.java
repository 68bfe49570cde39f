/*
 * Shows a bottom sheet that creates a new item through the activity-scoped AddInvoiceViewModel.
 * onCreate reads the view model and the "currencies" argument. onViewCreated binds the layout and
 * runs setupView, which fills the currency spinner and registers the taxes observer that fills the
 * tax spinner. It also attaches the done handler through ValidationUtil. That handler checks the
 * required fields, the quantity and the rule that price is not below cost, and requires a chosen
 * tax. It then builds an AddItemObj and calls addItem. Later, a change in itemGuidValue reports
 * the new guid through RefreshItemsInterface and closes the sheet.
 */
package com.welletra.cedarvibe.pages.accounting.items;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.welletra.accounting.models.invoices.Detail;
import com.welletra.accounting.models.items.AddItemObj;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.accounting.models.tax.TaxDisplayObj;
import com.welletra.accounting.models.tax.TaxObjRsp;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.AddItemFragmentBinding;
import com.welletra.cedarvibe.pages.accounting.invoices.AddInvoiceViewModel;
import com.welletra.cedarvibe.pages.accounting.items.taxes.TaxesAdapter;
import com.welletra.cedarvibe.pages.accounting.settings.SettingsCurrSpinnerAdapter;
import com.welletra.cedarvibe.utils.ValidationUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

public class AddItemSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public AddItemFragmentBinding addItemFragmentBinding;
    public Spinner taxesSpinner;
    public AddInvoiceViewModel addInvoiceViewModel;
    public RefreshItemsInterface refreshItemsInterface;
    /**
     * selectedTaxGuid stays empty until a real tax is chosen, and the done handler rejects an
     * empty value. currencyStr holds the code from the currency spinner and is written into the
     * new item.
     */
    public String selectedTaxGuid = "", currencyStr = "";
    public ArrayList<Currency> currencies;

    /**
     * Unlike the edit sheet, no currency is preselected here. currencyStr takes whatever code the
     * listener last reported, and stays empty until the listener fires.
     */
    private void fillCurrency() {
        Spinner currencySpinner = addItemFragmentBinding.currencySpinner;
        SettingsCurrSpinnerAdapter currSpinnerAdapter = new SettingsCurrSpinnerAdapter(getActivity(), currencies);
        currencySpinner.setAdapter(currSpinnerAdapter);

        //currency selected
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                currencyStr = currencies.get(position).getCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setupView() {

        addItemFragmentBinding.addTaxBtn.setOnClickListener(this);
        // taxesSpinner has to be set before the observer below can call taxFilled.
        taxesSpinner = addItemFragmentBinding.taxesSpinner;
        addInvoiceViewModel.headerToolbarVisible.set(false);
        addInvoiceViewModel.headerRelVisible.set(true);

        fillCurrency();
        // The observer lives for this sheet's view lifecycle.
        addInvoiceViewModel.getAllTaxesLD().observe(getViewLifecycleOwner(), data -> taxFilled(data, true));

        //doneBtn
        ValidationUtil validationUtil = new ValidationUtil();
        // The handler reads the current values of the shared view-model inputs, which are fed by
        // the layout's two-way bindings.
        validationUtil.setOnClickListener((ViewGroup) getView(), getView().findViewById(R.id.doneBtn), v -> {

            String code = addInvoiceViewModel.codeInput.getValue();
            String cost = addInvoiceViewModel.costInput.getValue();
            String price = addInvoiceViewModel.priceInput.getValue();
            String qtt = addInvoiceViewModel.qttInput.getValue();
            String desc = addInvoiceViewModel.descInput.getValue();

            // The checks run in a fixed order: missing code, cost or price first, then an empty
            // quantity, then the price against cost, then the tax. Only the first failure is
            // shown.
            if (code.equals("") || cost.equals("") || price.equals("")) {
                Toast.makeText(getActivity(),getString(R.string.fill_required_fields_str), Toast.LENGTH_SHORT).show();
                return;
            }

            if (qtt.equals("")) {
                Toast.makeText(getActivity(),getString(R.string.enter_qtt_str), Toast.LENGTH_SHORT).show();
                return;
            }

            // A price below cost is rejected and an equal price passes. Non-numeric text asks to
            // fill the fields again.
            try {
                // Example: a cost of "5" with a price of "4.5" shows price_cost_alert, while a
                // price of "5" passes.
                if(Double.parseDouble(price)<Double.parseDouble(cost)){
                    Toast.makeText(getActivity(),getString(R.string.price_cost_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (NumberFormatException e) {
                Toast.makeText(getActivity(),getString(R.string.fill_required_fields_str), Toast.LENGTH_SHORT).show();
                return;
            }
            AddItemObj addItemObj = new AddItemObj();
            // Parsing again cannot fail here, because the same strings were already parsed inside
            // the try above.
            addItemObj.setCost(Double.valueOf(cost));
            addItemObj.setCurrencyCode(currencyStr);
            addItemObj.setPrice(Double.valueOf(price));

            ArrayList<String> taxes = new ArrayList<>();
            if (selectedTaxGuid.equals("")) {
                Toast.makeText(getActivity(), getString(R.string.select_tax_alert), Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the guid of the selected tax is sent, as a single-entry list.
            taxes.add(selectedTaxGuid);
            addItemObj.setTaxes(taxes);
            addItemObj.setUserGuid(CedarPreference.getGuid());

            ArrayList<Detail> details = new ArrayList<>();
            Detail detail = new Detail();
            detail.setName(code);
            detail.setLanguageCode("en");
            detail.setDescription(desc);

            details.add(detail);
            addItemObj.setDetails(details);

            // The sheet closes from the itemGuidValue observer, not here, so it stays open until
            // the view model posts a new guid.
            String previousGuid = addInvoiceViewModel.itemGuidValue.getValue();
            addInvoiceViewModel.addItem(addItemObj);
            // Observers of itemGuidValue for this owner are removed first, so a repeated tap on
            // done replaces the earlier observer instead of adding another one with an older
            // previousGuid.
            addInvoiceViewModel.itemGuidValue.removeObservers(getViewLifecycleOwner());
            addInvoiceViewModel.itemGuidValue.observe(getViewLifecycleOwner(), s -> {
                // A newly registered observer receives the current value. Comparing it with the
                // guid held before addItem skips that value, including when both are null.
                if (Objects.equals(s, previousGuid)) {
                    return;
                }
                // refreshItemsInterface is used without a null check, so it must be set before a
                // new guid can arrive.
                refreshItemsInterface.onRefreshItems(s);
                this.dismiss();
            });

        });

    }


    /**
     * On tax loaded
     */
    private void taxFilled(TaxObjRsp data, boolean preselect) {
        // TaxesAdapter draws position 0 as "Select Tax", so an empty entry goes there and spinner
        // position p maps to data.getTaxes() index p - 1.
        ArrayList<TaxDisplayObj> taxes = new ArrayList<>(data.getTaxes());
        taxes.add(0, new TaxDisplayObj());
        TaxesAdapter taxesAdapter = new TaxesAdapter(getActivity(), taxes);
        taxesSpinner.setAdapter(taxesAdapter);

        //tax selected
        taxesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing position 0 leaves selectedTaxGuid unchanged. Example: position 2 takes
                // the guid of data.getTaxes().get(1).
                if (position != 0) {
                    selectedTaxGuid = data.getTaxes().get(position - 1).getGuid();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });

        // pre select tax
        if (preselect) {
            // The loop does not break, so the last tax whose guid matches taxGuidValue is the one
            // selected.
            for (int i = 0; i < data.getTaxes().size(); i++) {
                if (data.getTaxes().get(i).getGuid() != null && data.getTaxes().get(i).getGuid().equals(addInvoiceViewModel.taxGuidValue.getValue())) {
                    taxesSpinner.setSelection(i + 1);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the tax-creation sheet as a child of this sheet. Any other clicked id does
            // nothing.
            case R.id.addTaxBtn: {
                AddTaxSheetFragment addTaxSheetFragment = new AddTaxSheetFragment();
                addTaxSheetFragment.show(getChildFragmentManager(), addTaxSheetFragment.getTag());
            }
            break;

            default:
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model comes from the activity, so its inputs, taxes and itemGuidValue are
        // shared with other sheets of that activity.
        addInvoiceViewModel = ViewModelProviders.of(getActivity()).get(AddInvoiceViewModel.class);
        // The currencies list comes from the arguments, which must exist. The currency adapter and
        // listener use this list directly.
        currencies = (ArrayList<Currency>) getArguments().getSerializable("currencies");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        addItemFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.add_item_fragment, container, false);
        return addItemFragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before setupView so that the inputs it reads are already connected to
        // the layout.
        addItemFragmentBinding.setVariable(4, addInvoiceViewModel);
        addItemFragmentBinding.setLifecycleOwner(this);
        addItemFragmentBinding.executePendingBindings();

        setupView();
    }

    public void setRefreshItemsInterface(RefreshItemsInterface refreshItemsInterface) {
        this.refreshItemsInterface = refreshItemsInterface;
    }

    public interface RefreshItemsInterface {
        public void onRefreshItems(String itemGuid);
    }
}
