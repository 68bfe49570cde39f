/*
 * Shows a bottom sheet for editing an existing item's quantity and tax before handing the result
 * back to a caller. onCreate takes the activity-scoped AddInvoiceViewModel and reads the "itemObj"
 * and "currencies" arguments. onViewCreated binds the view model to the layout and then runs
 * setupView, which prefills the view-model inputs from the item, hides cost and currency, and
 * fills the tax spinner from the taxes LiveData. Tapping done validates the inputs and builds a
 * fresh ItemObj carrying the original guid and currency plus one chosen tax. It then passes that
 * ItemObj to the AddItemWithQttInterface callback and dismisses the sheet.
 */
package com.welletra.cedarvibe.pages.accounting.items;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.welletra.accounting.models.invoices.Detail;
import com.welletra.accounting.models.invoices.TaxDetails;
import com.welletra.accounting.models.items.ItemObj;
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
import com.welletra.framework.AppContext;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class AddItemQuantitySheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public AddItemFragmentBinding addItemFragmentBinding;
    public TextView headerTitle;
    public Spinner taxesSpinner, currencySpinner;
    public ProgressBar progressBar;
    /**
     * The list behind the tax spinner: a placeholder at index 0, followed by the loaded taxes in
     * order.
     */
    public ArrayList<TaxDisplayObj> taxObjRsps;
    public AddInvoiceViewModel addInvoiceViewModel;
    /**
     * selectedTaxGuid, selectedTaxName and selectedTaxRate are written by the tax spinner
     * listener. An empty guid means the placeholder is chosen, and the done handler then refuses
     * to continue.
     */
    public String selectedTaxGuid = "", selectedTaxName = "", currencyStr = "";
    public double selectedTaxRate = 0;
    public ArrayList<Detail> detailsArray;
    public ItemObj itemObj;
    public AddItemWithQttInterface addItemWithQttInterface;
    public ArrayList<Currency> currencies;

    /**
     * Builds the spinner placeholder, a TaxDisplayObj with no guid and a single Detail named by
     * the select_tax string. Because it sits at index 0, spinner position p maps to
     * data.getTaxes() index p - 1.
     */
    private TaxDisplayObj addEmptyTax() {
        TaxDisplayObj taxDisplayObj = new TaxDisplayObj();
        ArrayList<Detail> detailsArray = new ArrayList<>();
        Detail details = new Detail();
        details.setName(AppContext.getContext().getString(R.string.select_tax));
        details.setDescription("");
        details.setLanguageCode("");

        detailsArray.add(details);

        taxDisplayObj.setDetails(detailsArray);
        return taxDisplayObj;
    }

    /**
     * Fills the currency spinner and selects the first entry whose code equals selCur. The
     * listener copies the chosen code into currencyStr, but the done handler stores the original
     * item's currency code instead.
     */
    private void fillCurrency(String selCur) {
        currencySpinner = addItemFragmentBinding.currencySpinner;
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

        // pre select currency
        if (currencies != null)
            for (int i = 0; i < currencies.size(); i++) {
                // equals is called on selCur, so selCur must be non-null whenever currencies has
                // entries.
                if (selCur.equals(currencies.get(i).getCode())) {
                    currencySpinner.setSelection(i);
                    break;
                }
            }
    }

    private void setupView() {
        addItemFragmentBinding.addTaxBtn.setOnClickListener(this);
        addItemFragmentBinding.doneBtn.setOnClickListener(this);
        // taxesSpinner must be assigned before the taxes observer is registered, because taxFilled
        // writes to it.
        taxesSpinner = addItemFragmentBinding.taxesSpinner;
        addItemFragmentBinding.qttTxt.setVisibility(View.VISIBLE);
        addItemFragmentBinding.qttTxt.setRequired(true);
        addInvoiceViewModel.headerToolbarVisible.set(false);
        addInvoiceViewModel.headerRelVisible.set(true);
        addItemFragmentBinding.costInputText.setVisibility(View.GONE);
        addItemFragmentBinding.costInputText.setRequired(false);
        addItemFragmentBinding.currTxt.setVisibility(View.GONE);
        addItemFragmentBinding.currencySpinner.setVisibility(View.GONE);
        addItemFragmentBinding.itemCodeTxt.disableView();
        // The observer is tied to this sheet's view lifecycle.
        addInvoiceViewModel.getAllTaxesLD().observe(getViewLifecycleOwner(), data -> taxFilled(data, true));
        headerTitle = addItemFragmentBinding.headerTitle;
        headerTitle.setText(getString(R.string.edit_item_str));
        // taxGuidValue is set only when the item has a tax. Otherwise it keeps whatever value the
        // shared view model already held, and taxFilled may preselect that tax.
        if (itemObj.getTaxes().size() > 0) {
            addInvoiceViewModel.taxGuidValue.setValue(itemObj.getTaxes().get(0).getTaxGuid());
        }
        // Takes the first Detail without a size check, so the item must carry at least one.
        addInvoiceViewModel.codeInput.setValue(itemObj.getDetails().get(0).getName());
        addInvoiceViewModel.costInput.setValue("" + itemObj.getCost());
        addInvoiceViewModel.priceInput.setValue("" + itemObj.getPrice());
        addInvoiceViewModel.descInput.setValue(itemObj.getDetails().get(0).getDescription());
        fillCurrency(itemObj.getCurrencyCode());
        //add item
        ValidationUtil validationUtil = new ValidationUtil();
        // ValidationUtil receives the sheet's root view and the done button together with this
        // handler. The handler reads the current view-model inputs, which the layout's bindings
        // keep updated.
        validationUtil.setOnClickListener((ViewGroup) getView(), getView().findViewById(R.id.doneBtn), v -> {
            String code = addInvoiceViewModel.codeInput.getValue();
            String cost = addInvoiceViewModel.costInput.getValue();
            String price = addInvoiceViewModel.priceInput.getValue();
            String qtt = addInvoiceViewModel.qttInput.getValue();
            String desc = addInvoiceViewModel.descInput.getValue();

            if (code.equals("") || cost.equals("") || price.equals("")) {
                Toast.makeText(getActivity(), getString(R.string.fill_required_fields_str), Toast.LENGTH_SHORT).show();
                return;
            }

            if (qtt.equals("")) {
                Toast.makeText(getActivity(), getString(R.string.enter_qtt_str), Toast.LENGTH_SHORT).show();
                return;
            }

            // A new ItemObj is built rather than the argument being edited. The guid copied below
            // lets the receiver tell which item changed.
            ItemObj itemObj = new ItemObj();
            try {
                itemObj.setCost(Double.valueOf(cost));
                itemObj.setCurrencyCode(this.itemObj.getCurrencyCode());
                itemObj.setPrice(Double.valueOf(price));
            } catch (NumberFormatException e) {
                Toast.makeText(getActivity(), getString(R.string.fill_required_fields_str), Toast.LENGTH_SHORT).show();
                return;
            }
            itemObj.setQuantity(Integer.valueOf(qtt));
            itemObj.setGuid(this.itemObj.getGuid());

            ArrayList<TaxDetails> taxes = new ArrayList<>();
            TaxDetails taxDetails = new TaxDetails();
            // This check runs after the numbers are parsed, so a bad cost or price is reported
            // before the tax check is reached.
            if (selectedTaxGuid.equals("")) {
                Toast.makeText(getActivity(), getString(R.string.select_tax_alert), Toast.LENGTH_SHORT).show();
                return;
            }
            taxDetails.setTaxGuid(selectedTaxGuid);
            taxDetails.setRate(selectedTaxRate);
            // Both the tax and the detail get the fixed language code "en", whatever the language
            // of the loaded tax names.
            taxDetails.setLanguageCode("en");
            taxDetails.setName(selectedTaxName);

            taxes.add(taxDetails);
            itemObj.setTaxes(taxes);

            itemObj.setUserGuid(CedarPreference.getGuid());
            ArrayList<Detail> details = new ArrayList<>();
            Detail detail = new Detail();
            detail.setName(code);
            detail.setLanguageCode("en");
            detail.setDescription(desc);

            details.add(detail);
            itemObj.setDetails(details);


            // addItemWithQttInterface is called without a null check, so
            // setAddItemWithQttInterface must be called before done can be tapped.
            addItemWithQttInterface.onAddItemWithQtt(itemObj);
            this.dismiss();
        });
    }


    /**
     * On tax loaded
     */
    private void taxFilled(TaxObjRsp data, boolean preselect) {
        // Each new taxes value rebuilds the list from scratch with the placeholder first, so the
        // spinner never keeps stale entries.
        taxObjRsps = new ArrayList<>();
        taxObjRsps.add(addEmptyTax());
        taxObjRsps.addAll(data.getTaxes());
        TaxesAdapter taxesAdapter = new TaxesAdapter(getActivity(), taxObjRsps);
        taxesSpinner.setAdapter(taxesAdapter);

        //tax selected
        taxesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: choosing position 3 reads data.getTaxes().get(2) for the guid, name and
                // rate. Position 0 resets all three fields so that the done check fails.
                if (position != 0) {
                    selectedTaxGuid = data.getTaxes().get(position - 1).getGuid();
                    selectedTaxName = data.getTaxes().get(position - 1).getDetails().get(0).getName();
                    selectedTaxRate = data.getTaxes().get(position - 1).getRate();
                } else {
                    selectedTaxGuid = "";
                    selectedTaxName = "";
                    selectedTaxRate = 0;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });

        // pre select tax
        if (preselect) {
            // The loop has no break, so if several taxes share the matching guid the last one is
            // selected. If none match, the spinner stays where the new adapter left it.
            for (int i = 0; i < data.getTaxes().size(); i++) {
                if (data.getTaxes().get(i).getGuid() != null && data.getTaxes().get(i).getGuid().equals(addInvoiceViewModel.taxGuidValue.getValue())) {
                    taxesSpinner.setSelection(i + 1);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only addTaxBtn has an action here. doneBtn is also registered with this listener but
        // ends in the default branch.
        switch (v.getId()) {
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
        // The view model is scoped to the activity, so the inputs and taxGuidValue are shared with
        // other sheets of the same activity and survive this sheet.
        addInvoiceViewModel = ViewModelProviders.of(getActivity()).get(AddInvoiceViewModel.class);
        // The arguments must include "itemObj", because setupView dereferences it without a null
        // check.
        itemObj = (ItemObj) getArguments().getSerializable("itemObj");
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
        // The view model and lifecycle owner are bound, and pending bindings are executed, before
        // setupView runs. This way the prefilled inputs reach bound views.
        addItemFragmentBinding.setVariable(4, addInvoiceViewModel);
        addItemFragmentBinding.setLifecycleOwner(this);
        addItemFragmentBinding.executePendingBindings();

        setupView();
    }

    public void setAddItemWithQttInterface(AddItemWithQttInterface addItemWithQttInterface) {
        this.addItemWithQttInterface = addItemWithQttInterface;
    }

    public interface AddItemWithQttInterface {
        public void onAddItemWithQtt(ItemObj itemObj);
    }
}
