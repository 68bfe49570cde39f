/*
 * Shows a form to create or edit an accounting item, with currency and tax spinners fed by
 * LiveData from AddInvoiceViewModel. onCreate binds the views and calls setupView, which reads the
 * BOOL_EDIT_ITEM extra and either loads the passed item by guid or requests the user's currency.
 * Observers registered in listenToEvents then fill the spinners and react to the save and delete
 * results. The spinner listeners write the chosen currency code and tax guid back into the view
 * model, and onClick combines those values with the cost, price, code and description inputs to
 * build the edit request. A successful add sets RESULT_OK and finishes, so ItemsAccFragment can
 * reload its list.
 */
package com.welletra.cedarvibe.pages.accounting.items;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.welletra.accounting.models.invoices.Detail;
import com.welletra.accounting.models.items.AddItemObj;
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
import com.welletra.cedarvibe.utils.Events;
import com.welletra.cedarvibe.utils.ValidationUtil;
import com.welletra.framework.core.BaseActivity;
import com.welletra.framework.util.MyLogs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddItemsActivity extends BaseActivity<AddItemFragmentBinding, AddInvoiceViewModel> implements View.OnClickListener {

    public ScrollView bodyScroll;
    public Spinner taxesSpinner;
    public boolean isEdit;
    public Spinner currencySpinner;
    /**
     * Tax entries behind the tax spinner. Index 0 is always the "select tax" placeholder built by
     * addEmptyTax, so spinner positions map one to one onto this list.
     */
    public ArrayList<TaxDisplayObj> taxObjRsps;
    public String selectedTaxGuid = "";
    public String currencyStr = "";
    /**
     * Last value seen on currencyValue. In edit mode fillCurrency uses it to preselect the item's
     * currency.
     */
    public String selectedCurrency = "";
    /**
     * Toggle set of selected taxes keyed by guid. The whole map is pushed into taxGuidHashValue
     * after each change.
     */
    public HashMap<String , TaxDisplayObj> taxesHash;
    public ItemObj itemObj;

    /**
     * Builds the spinner's first row: a tax whose only detail carries the localized "select tax"
     * label, with an empty description and language code. No guid or rate is set on it here.
     */
    private TaxDisplayObj addEmptyTax(){

        TaxDisplayObj tax = new TaxDisplayObj();
        Detail detail = new Detail();
        ArrayList<Detail> detailArrayList = new ArrayList<>();
        detail.setName(getString(R.string.select_tax));
        detail.setDescription("");
        detail.setLanguageCode("");
        detailArrayList.add(detail);
        tax.setDetails(detailArrayList);

        return tax;
    }


    /**
     * Binds the currency list to the spinner. The listener is attached before any selection is
     * made, so a preselected position also writes its code into currencyValue. When selectCurrent
     * is false, or no code matches current, the spinner stays at its default first position.
     */
    private void fillCurrency(final ArrayList<Currency> currencies  ,
                              final boolean selectCurrent  , final String current)               {

        currencySpinner = getViewDataBinding().currencySpinner;
        currencySpinner.setAdapter(new SettingsCurrSpinnerAdapter(this , currencies));
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                currencyStr = currencies.get(position).getCode();
                mViewModel.currencyValue.setValue(currencyStr);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        if (selectCurrent){

            // The scan stops at the first currency whose code equals current; for example, if
            // current is "EUR" and that code sits at index 2, position 2 is selected.
            for (int i = 0; i < currencies.size(); i++) {
                if (current.equals(currencies.get(i).getCode())){
                    currencySpinner.setSelection(i);
                    break;
                }
            }
        }

    }


    /**
     * Lays out the body, chooses add or edit mode from the intent and wires the save action.
     * bodyScroll must already be assigned, which onCreate does before calling this method.
     */
    private void setupView(){
        // The params fill the parent and place the body below rel1, so the scrolling body takes
        // the space under the header.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.BELOW , R.id.rel1);
        bodyScroll.setLayoutParams(params );

        getViewDataBinding().addTaxBtn.setOnClickListener(this);

        isEdit = getIntent().getBooleanExtra("BOOL_EDIT_ITEM" , false);
        // The quantity field is hidden and marked not required, so it cannot block the form.
        getViewDataBinding().qttTxt.setVisibility(View.GONE);
        getViewDataBinding().qttTxt.setRequired(false);
        taxesHash = new HashMap<>();
        if (isEdit){
            setTitle(getString(R.string.edit_items_title));
            mViewModel.editLinVisible.set(true);
            // Edit mode expects the item as a serializable extra under "itemObj", which
            // ItemsAccFragment.EditItemListener supplies. Its guid drives the fetch, the delete,
            // the edit and the analytics bundle in onResume.
            itemObj = (ItemObj) getIntent().getSerializableExtra("itemObj");
            mViewModel.getItemsByGuid(itemObj.getGuid());

        }else {

            setTitle(getString(R.string.add_items_title));
            mViewModel.editLinVisible.set(false);
            // In add mode only the user's currency is requested, and no existing item is loaded.
            mViewModel.getUserCurrency();
        }

        ValidationUtil util = new ValidationUtil();
        // Tapping profile_img runs the view model's add flow through ValidationUtil rather than
        // through onClick.
        util.setOnClickListener(this , findViewById(R.id.profile_img)  ,  v -> {
            mViewModel.addItemClick();
        });

    }

    /**
     * Rebuilds the tax list with the placeholder first, followed by every tax from the response,
     * then rebinds the spinner. When selectCurrent is true, the spinner moves to the entry whose
     * guid equals taxGuidValue.
     */
    private void taxFilled(TaxObjRsp tax , boolean selectCurrent){
        taxObjRsps = new ArrayList<>();
        taxObjRsps.add(addEmptyTax());
        taxObjRsps.addAll(tax.getTaxes());
        taxesSpinner.setAdapter(new TaxesAdapter(this , taxObjRsps));
        taxesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // The guid goes into taxGuidValue before the null check, so an entry with a
                    // null guid still overwrites it; only the map update is skipped.
                    selectedTaxGuid =  taxObjRsps.get(position).getGuid();
                    mViewModel.taxGuidValue.setValue(selectedTaxGuid);
                    if (selectedTaxGuid!=null)
                    {
                        // selecting a tax again removes it from the map
                        if (taxesHash.containsKey(selectedTaxGuid))
                            taxesHash.remove(selectedTaxGuid);

                        else
                            taxesHash.put(selectedTaxGuid , taxObjRsps.get(position));

                        mViewModel.taxGuidHashValue.setValue(taxesHash);
                    }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if (selectCurrent){

            // The loop has no break, so if several entries share the guid the last one wins.
            // Entries with a null guid never match.
            for (int i = 0; i < taxObjRsps.size(); i++) {
                if (taxObjRsps.get(i).getGuid()!=null && taxObjRsps.get(i).getGuid().equals(mViewModel.taxGuidValue.getValue())) {
                    taxesSpinner.setSelection(i);
                }
            }
        }



    }

    @Override
    public Class<AddInvoiceViewModel> getViewModel() {
        return AddInvoiceViewModel.class;
    }



    /**
     * Handles taps from addTaxBtn, deleteBtn and editBtn; taps on any other view do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.addTaxBtn:

                // The sheet fetches AddInvoiceViewModel from this activity, so the tax it adds is
                // sent through the view model of this screen.
                AddTaxSheetFragment addTaxSheetFragment = new AddTaxSheetFragment();
                addTaxSheetFragment.show(getSupportFragmentManager() , addTaxSheetFragment.getTag());
                break;


            case R.id.deleteBtn:

                // Uses the item passed in the intent, so this branch depends on edit mode. The
                // result arrives on itemDeleteMessage.
                mViewModel.deleteItem(itemObj.getGuid());
                break;

            case R.id.editBtn:

                // This local AddItemObj shadows the itemObj field; this.itemObj below still refers
                // to the item from the intent.
                AddItemObj itemObj = new AddItemObj();

                // The checks run in this order, and each one returns after its toast: cost present
                // and numeric, price present and numeric, price not below cost, tax chosen.
                // editItem is called only when all of them pass.
                if (mViewModel.costInput.getValue().equals("")) {
                    showToast(getString(R.string.cost_alert));
                    return;
                }

                // Thousands separators are stripped before parsing, so "1,250.5" becomes 1250.5.
                // Any other non-numeric text shows the same alert as an empty field.
                try {
                    itemObj.setCost(Double.valueOf(mViewModel.costInput.getValue().replaceAll("," ,   "")));
                } catch (NumberFormatException e) {
                    showToast(getString(R.string.cost_alert));
                    return;
                }
                itemObj.setCurrencyCode(mViewModel.currencyValue.getValue());
                itemObj.setGuid(this.itemObj.getGuid());
                itemObj.setUserGuid(CedarPreference.getGuid());


                if (mViewModel.priceInput.getValue().equals("")) {
                    showToast(getString(R.string.price_alert));
                    return;
                }


                try {
                    // Price gets the same comma stripping as cost, so "2,000" parses as 2000.0.
                    itemObj.setPrice(Double.valueOf(mViewModel.priceInput.getValue().replaceAll("," , "")));
                } catch (NumberFormatException e) {
                    showToast(getString(R.string.price_alert));
                    return;
                }
                ArrayList<Detail> detailsArray = new ArrayList<>();
                Detail detail = new Detail();
                // The code input becomes the detail name, always tagged with language "en"; it is
                // the only detail sent.
                detail.setName(mViewModel.codeInput.getValue());
                detail.setDescription(mViewModel.descInput.getValue());
                detail.setLanguageCode("en");

                detailsArray.add(detail);
                itemObj.setDetails(detailsArray);

                // Equal values pass. With cost 10 and price 8 the alert shows; with cost 10 and
                // price 10 the save continues.
                if ( itemObj.getPrice() < itemObj.getCost() ){

                    Toast.makeText(this , getString(R.string.price_cost_alert) , Toast.LENGTH_SHORT).show();
                    return;
                }


                ArrayList<String> taxStr = new ArrayList<>();

                // Only the single guid in taxGuidValue is sent, not the taxesHash set. A null or
                // empty value stops the save.
                if (mViewModel.taxGuidValue.getValue() == null || mViewModel.taxGuidValue.getValue().equals("")){
                    showToast(getString(R.string.select_tax_alert));
                    return;
                }
                taxStr.add(mViewModel.taxGuidValue.getValue());

                itemObj.setTaxes(taxStr);

                mViewModel.editItem(itemObj);

                break;





        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getViewDataBinding().toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Both views are cached before setupView runs, because setupView uses bodyScroll and
        // taxFilled later uses taxesSpinner.
        bodyScroll = getViewDataBinding().bodyScroll;
        taxesSpinner = getViewDataBinding().taxesSpinner;

        getViewDataBinding().deleteBtn.setOnClickListener(this);
        getViewDataBinding().editBtn.setOnClickListener(this);

        setupView();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Add mode logs only the screen name; edit mode also logs the item guid as ItemID.
        if (!isEdit)
            Events.logScreenName("ItemDetails");
        else {
            Bundle logBundle = new Bundle();
            logBundle.putString("ItemID" ,itemObj.getGuid() );
            Events.logScreenNameWithParams("ItemDetails" , logBundle);
        }
    }

    @Override
    public void listenToEvents(AddInvoiceViewModel viewModel) {
        super.listenToEvents(viewModel);

        // isEdit decides whether selectedCurrency is preselected when the currency list arrives.
        viewModel.currencyArrayList.observe(this  ,currencies ->
                fillCurrency(currencies , isEdit ,  selectedCurrency))  ;

        viewModel.headerToolbarVisible.set(true);
        viewModel.headerRelVisible.set(false);
        // Each tax response rebuilds the spinner and tries to reselect the current taxGuidValue.
        viewModel.getAllTaxesLD().observe(this  , taxObjRsp -> {
            taxFilled(taxObjRsp , true);
        });

        viewModel.itemDeleteMessage.observe(this  ,  s -> {
            // An empty message is treated as success and closes the screen; any other text is
            // shown as the error.
            if (s.equals("")){
                showToast(getString(R.string.success_str));
                finish();

            } else
                showToast(s) ;
        });

        // Keeps the spinner in step with taxGuidValue when it changes; null or empty values are
        // ignored.
        viewModel.taxGuidValue.observe(this  ,  s -> {

            if (s == null || s.equals(""))
                return;
            for (int i = 0; i < taxObjRsps.size(); i++) {
                if (taxObjRsps.get(i).getGuid()!=null && taxObjRsps.get(i).getGuid().equals(s)) {
                    taxesSpinner.setSelection(i);
                }
            }
        });

        // selectedCurrency mirrors currencyValue, so a currency list that arrives later can
        // preselect it.
        viewModel.currencyValue.observe(this   ,   s -> {
            selectedCurrency = s;
        });


        // On success the first page of items is reloaded, RESULT_OK is set for the caller's
        // onActivityResult, and the screen closes.
        viewModel.addItemLD().observe(this  , isSuccess -> {

            if (isSuccess) {
                showToast(getString(R.string.success_str));
                viewModel.getAllItems(0 ,  false);
                setResult(Activity.RESULT_OK);
                AddItemsActivity.this.finish();
            }
            else
                showToast(getString(R.string.unsuccess_str));
        });

        // Logs each selected tax guid together with its rate; nothing else in this class reads the
        // map.
        viewModel.taxGuidHashValue.observe(this  ,   hashMap -> {

            for (Map.Entry<String, TaxDisplayObj> entry : hashMap.entrySet())
                MyLogs.error(">>>>>GIUD==" + entry.getKey() + " >>>>= " + entry.getValue().getRate());
        });


    }



    @Override
    public int getLayoutId() {
        return R.layout.add_item_fragment;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }
}
