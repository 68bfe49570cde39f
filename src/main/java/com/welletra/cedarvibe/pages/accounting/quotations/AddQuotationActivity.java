/*
 * Creates or edits a quotation. onCreate runs setupView, which reads the "isEdit" extra. In edit
 * mode it loads the passed quotation by guid and hides the free-text toggle; in add mode it
 * generates a quotation number. listenToEvents observes the view model's LiveData: currencies fill
 * a spinner, raw quotation items are wrapped as QItemsLD rows, item lists rebuild their adapters,
 * and an empty save-error string means success. Results from the customer, item and HTML-editor
 * screens come back through onActivityResult. Free-text mode swaps the item list and totals for a
 * WebView that shows the edited HTML.
 */
package com.welletra.cedarvibe.pages.accounting.quotations;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welletra.accounting.models.ItemsQuotInterface;
import com.welletra.accounting.models.items.ItemObj;
import com.welletra.accounting.models.items.QItems;
import com.welletra.accounting.models.quotation.Quotation;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.AddQuotActBinding;
import com.welletra.cedarvibe.pages.accounting.customers.AddCustomersActivity;
import com.welletra.cedarvibe.pages.accounting.customers.adapters.CustomersSpinnerAdapter;
import com.welletra.cedarvibe.pages.accounting.items.ItemsActivity;
import com.welletra.cedarvibe.pages.accounting.items.ItemsLD;
import com.welletra.cedarvibe.pages.accounting.items.adapters.ItemsAdapter;
import com.welletra.cedarvibe.pages.accounting.quotations.adapters.QItemsAdapter;
import com.welletra.cedarvibe.pages.accounting.settings.SettingsCurrSpinnerAdapter;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.cedarvibe.utils.ValidationUtil;
import com.welletra.components.CustomInputText;
import com.welletra.components.WebInputActivity;
import com.welletra.framework.core.BaseActivity;
import com.welletra.framework.util.GlobalDialog;
import com.welletra.framework.util.GlobalVars;
import com.welletra.framework.util.MyDatePicker;
import com.welletra.framework.util.MyLogs;
import com.welletra.framework.util.Utils;
import com.welletra.happiestrecyclerview.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

public class AddQuotationActivity extends BaseActivity<AddQuotActBinding, AddQuotViewModel>
        implements View.OnClickListener, AddQuotNavigator, ItemsLD.ItemClickInterface, QItemsLD.QItemsClickInterface {

    public RecyclerView<ItemsAdapter> addItemsRV;
    public RecyclerView<QItemsAdapter> addQItemsRV;
    /**
     * Read from the "isEdit" intent extra, default false. It decides the title, whether quotation
     * is loaded and whether the currency and customer spinners preselect the quotation's values.
     */
    public boolean isEdit;
    /**
     * Set only in edit mode, from the "quotation" intent extra. fillCurrency and setupCustomers
     * read it only when their edit flag is true, and onResume checks it for null.
     */
    public Quotation quotation;
    /**
     * Hold the code and guid of the latest spinner selections, which are also pushed into the view
     * model's quotCurrency and customerGuid.
     */
    public String currencyStr, customerGuid;
    public Spinner customerSpinner, currencySpinner;
    public ArrayList<Currency> currencies;
    public WebView editorWebview;
    public TextView convertFreeTxt;
    public CustomInputText exchangeRateInput, quotTotalPriceIfFreeInput;
    public EditText convertFreeInput;

    @Override
    public Class<AddQuotViewModel> getViewModel() {
        return AddQuotViewModel.class;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_quot_act;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupView();
    }

    /**
     * Each currency selection writes its code to quotCurrency and then re-prices the current rows.
     * In edit mode that means the wrapped quotation items; otherwise it means the itemsLD list.
     */
    private void fillCurrency(ArrayList<Currency> currencyArray, boolean edit) {
        currencies = currencyArray;
        currencySpinner = getViewDataBinding().currencySpinner;
        SettingsCurrSpinnerAdapter customersSpinnerAdapter = new SettingsCurrSpinnerAdapter(this, currencyArray);
        currencySpinner.setAdapter(customersSpinnerAdapter);
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                currencyStr = currencyArray.get(position).getCode();
                mViewModel.quotCurrency.setValue(currencyStr);

                // A null isEditLD counts as add mode. The flag itself is set in setupView.
                if (mViewModel.isEditLD.getValue() != null && mViewModel.isEditLD.getValue()) {
                    mViewModel.onChangeCurrencyQItems(mViewModel.qItemsLDArray.getValue(),
                            AddQuotationActivity.this);
                } else {
                    mViewModel.onChangeCurrency(mViewModel.itemsLD.getValue(), AddQuotationActivity.this);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The listener is installed before the preselection, so the quotation's currency also
        // reaches the view model through onItemSelected. The first code match wins, and with no
        // match the spinner keeps its default position.
        if (edit) {
            for (int i = 0; i < currencyArray.size(); i++) {
                if (quotation.getCurrencyCode().equals(currencyArray.get(i).getCode())) {
                    currencySpinner.setSelection(i);
                    break;
                }
            }
        }
    }


    /**
     * Each itemsLD emission installs a fresh ItemsAdapter instead of updating the existing one.
     */
    private void refreshViewItems(ArrayList<ItemsQuotInterface> itemsQuotInterfaces) {
        addItemsRV.setAdapter(new ItemsAdapter(this));
        addItemsRV.getAdapter().setData(itemsQuotInterfaces);

    }

    /**
     * This runs at setup and again after a customer is added. Each run re-registers the observer
     * and then requests the customer list, so the spinner adapter and listener are rebuilt from
     * every response.
     */
    private void setupCustomers(boolean edit) {
        customerSpinner = getViewDataBinding().customerSpinner;

        // Removing earlier observers first keeps repeated calls from stacking several observers on
        // customersLD.
        mViewModel.customersLD.removeObservers(this);
        mViewModel.customersLD.observe(this, rsp -> {
            customerSpinner.setAdapter(new CustomersSpinnerAdapter(this, rsp.getCustomers()));
            customerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    customerGuid = rsp.getCustomers().get(position).getGuid();
                    mViewModel.customerGuid.setValue(customerGuid);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            if (edit) {
                // The loop has no break, so if several rows share the quotation customer's guid,
                // the last one stays selected.
                for (int i = 0; i < rsp.getCustomers().size(); i++) {
                    if (quotation.getQCustomer().getGuid().equals(rsp.getCustomers().get(i).getGuid())) {
                        customerSpinner.setSelection(i);
                    }
                }
            }

        });
        // The request is made only after the observer is in place, so the response is handled by
        // the observer registered above.
        mViewModel.getAllCustomers(0);

    }

    private void setupView() {
        // The toolbar becomes the action bar with an up arrow; onOptionsItemSelected maps that
        // arrow to back.
        setSupportActionBar(getViewDataBinding().toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        addItemsRV = getViewDataBinding().addItemsRV;
        addQItemsRV = getViewDataBinding().addItemsRV;
        editorWebview = getViewDataBinding().editorWebview;
        mViewModel.setNavigator(this);
        getViewDataBinding().setVariable(3, this);
        exchangeRateInput = getViewDataBinding().exchangeRateInput;
        quotTotalPriceIfFreeInput = getViewDataBinding().quotTotalPriceIfFreeInput;
        convertFreeInput = getViewDataBinding().convertFreeInput;
        convertFreeTxt = getViewDataBinding().convertFreeTxt;
        convertFreeTxt.setOnClickListener(this);
        // The exchange-rate field starts from the value cached in CedarPreference.
        exchangeRateInput.setText(CedarPreference.getExchangeRate());
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        mViewModel.getUserCurrency();
        if (isEdit) {
            setTitle(getString(R.string.edit_quotation_title));
            quotation = (Quotation) getIntent().getSerializableExtra("quotation");
            mViewModel.getQuotationsByGuid(quotation.getGuid());
            // In edit mode the free-text toggle is hidden, so onClick can only reach free-text
            // mode from a new quotation.
            convertFreeTxt.setVisibility(View.GONE);

        } else {
            setTitle(getString(R.string.add_quotation_title));
            mViewModel.quotNumber.setValue("mk" + Utils.getRandomNumberString());
            convertFreeTxt.setVisibility(View.VISIBLE);
        }

        // isEditLD is set before setupCustomers and is read later by the currency listener to
        // choose which rows to re-price.
        mViewModel.isEditLD.setValue(isEdit);
        setupCustomers(isEdit);
        new ValidationUtil().setOnClickListener(this, findViewById(R.id.saveQuotBtn),
                v -> mViewModel.saveQuotClicked());
    }


    @Override
    public void openAddCustomer() {
        // The customer screen's result comes back with ADD_CUSTOMER_CODE, and onActivityResult
        // then reloads the customer list.
        Events.logScreenName("CreateCustomer");
        Intent intent = new Intent(this, AddCustomersActivity.class);
        // Request codes are ADD_CUSTOMER_CODE for a new customer, ADD_ITEM_CODE for an item and
        // HTML_EDITOR_CODE for the HTML editor.
        // onActivityResult dispatches on these.
        startActivityForResult(intent, GlobalVars.ADD_CUSTOMER_CODE);
    }

    @Override
    public void openItemsActivity() {
        Intent intent = new Intent(this, ItemsActivity.class);
        // This passes the currencies field, which stays null until currencyArrayList has emitted
        // and fillCurrency has run.
        intent.putExtra("currencies", currencies);
        startActivityForResult(intent, GlobalVars.ADD_ITEM_CODE);
    }


    @Override
    public void onResultReceived(Quotation quotation) {

    }

    @Override
    public void EditQuotListener(Quotation quotation) {


    }

    @Override
    public void showDateDialog(final int type) {
        MyDatePicker del = new MyDatePicker();

        del.SetListenerDatePicker((view, year, monthOfYear, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DATE, dayOfMonth);
            // The timestamp is passed in seconds; the same seconds value is stored beside the
            // formatted string.
            String date = Utils.getFormattedDateFromTimestamp(calendar.getTimeInMillis() / 1000, "dd/MM/yyyy");
            // type 1 sets the quotation date, type 2 its expiry date
            switch (type) {
                case 1:
                    mViewModel.quotDate.setValue(date);
                    mViewModel.quotDateMilli.setValue(calendar.getTimeInMillis() / 1000);
                    break;
                case 2:
                    mViewModel.quotExipry.setValue(date);
                    mViewModel.quotExipryMilli.setValue(calendar.getTimeInMillis() / 1000);
                    break;
            }
        });
        del.show(getSupportFragmentManager(), "date picker");
    }

    @Override
    public void openAddQuotFragmentDialog() {

    }

    @Override
    public void listenToEvents(AddQuotViewModel mViewModel) {
        super.listenToEvents(mViewModel);
        // The currency spinner uses isEdit as it stands when currencyArrayList emits.
        mViewModel.currencyArrayList.observe(this, currencies -> fillCurrency(currencies, isEdit));

        mViewModel.qItemsLDArray.observe(this, qItemsLDS -> {
            addQItemsRV.setAdapter(new QItemsAdapter(this));
            addQItemsRV.getAdapter().setData(qItemsLDS);

        });
        // A false check marks the total-price input with an error; true leaves the field as it is.
        mViewModel.quotTotalPriceIfFreeCheck.observe(this, aBoolean -> {
            if (!aBoolean)
                quotTotalPriceIfFreeInput.setError("Enter total amount");
        });

        mViewModel.itemsLD.observe(this, this::refreshViewItems);

        // Raw QItems are wrapped as QItemsLD rows with this activity as their click listener and
        // stored in qItemsLDArray, which the edit-mode currency re-pricing reads. Setting that
        // value also runs the qItemsLDArray observer above, which installs an adapter as well.
        mViewModel.qItemsArray.observe(this, qItems -> {
            ArrayList<ItemsQuotInterface> qItemsLDS = new ArrayList<>();
            for (int i = 0; i < qItems.size(); i++) {
                qItemsLDS.add(new QItemsLD(qItems.get(i), this));
            }
            mViewModel.qItemsLDArray.setValue(qItemsLDS);

            addQItemsRV.setAdapter(new QItemsAdapter(this));
            addQItemsRV.getAdapter().setData(qItemsLDS);
        });

        // An empty string from the save call means success: the screen shows a success toast,
        // returns RESULT_OK and closes. Any other string is shown as the error message.
        mViewModel.addQuotRspError.observe(this, s -> {
            if (s.equals("")) {
                showToast(getString(R.string.success_str));

                setResult(RESULT_OK);
                finish();
            } else {
                showToast(s);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled HTML editor clears the free-text flag set by the toggle. Everything else is
        // handled only for RESULT_OK.
        if (requestCode == GlobalVars.HTML_EDITOR_CODE && resultCode != RESULT_OK) {
            mViewModel.isFreeTxtLD.setValue(false);
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GlobalVars.ADD_ITEM_CODE:
                    ItemObj item;
                    // The picked item arrives in the "itemObj" extra and is handed to the view
                    // model to be added to the list.
                    item = (ItemObj) data.getSerializableExtra("itemObj");
                    mViewModel.onAddItem(item, this);
                    break;
                case GlobalVars.ADD_CUSTOMER_CODE:
                    // Reload customers so that the new one appears. Passing false skips
                    // preselecting the edited quotation's customer.
                    setupCustomers(false);
                    break;
                case GlobalVars.HTML_EDITOR_CODE:
                    // The HTML from the editor becomes the quotation body, free-text mode is
                    // switched on, and the item list, add button and totals are hidden. The manual
                    // total input and the WebView are shown instead, and the toggle label changes
                    // to convert back to items.
                    String html = data.getExtras().getString("PARAM_HTML");
                    MyLogs.error("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<HTML_EDITOR_CODE=======" + html);
                    mViewModel.quotBody.setValue(html);
                    mViewModel.isFreeTxtLD.setValue(true);
                    addItemsRV.setVisibility(View.GONE);
                    getViewDataBinding().itemAddBtn.setVisibility(View.GONE);
                    getViewDataBinding().subtotalTxt.setVisibility(View.GONE);
                    getViewDataBinding().taxtotalTxt.setVisibility(View.GONE);
                    getViewDataBinding().totalTxt.setVisibility(View.GONE);
                    quotTotalPriceIfFreeInput.setVisibility(View.VISIBLE);
                    convertFreeTxt.setText(getString(R.string.convert_items_str));

                    editorWebview.setVisibility(View.VISIBLE);
                    String mimeType = "text/html";
                    String encoding = "utf-8";

                    // With a null base URL, the WebView renders the HTML as text/html in UTF-8.
                    editorWebview.loadDataWithBaseURL(null, html, mimeType, encoding, null);

                    break;
            }
        }
    }

    @Override
    public void onQItemMoreClicked(QItems qItemsLD) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.convertFreeTxt:
                // When free-text mode is off, the flag is set before the editor opens;
                // onActivityResult clears it again if the editor returns without RESULT_OK. When
                // the mode is on, this branch reverses the view changes made for HTML_EDITOR_CODE.
                if (!mViewModel.isFreeTxtLD.getValue()) {
                    mViewModel.isFreeTxtLD.setValue(true);
                    Intent intent = new Intent(this, WebInputActivity.class);
                    startActivityForResult(intent, GlobalVars.HTML_EDITOR_CODE);

                } else {
                    mViewModel.isFreeTxtLD.setValue(false);
                    addItemsRV.setVisibility(View.VISIBLE);
                    getViewDataBinding().itemAddBtn.setVisibility(View.VISIBLE);
                    getViewDataBinding().subtotalTxt.setVisibility(View.VISIBLE);
                    getViewDataBinding().taxtotalTxt.setVisibility(View.VISIBLE);
                    getViewDataBinding().totalTxt.setVisibility(View.VISIBLE);
                    editorWebview.setVisibility(View.GONE);
                    quotTotalPriceIfFreeInput.setVisibility(View.GONE);
                    convertFreeTxt.setText(getString(R.string.convert_free_txt_str));

                }
                break;
        }
    }

    @Override
    public void onItemClicked(ItemsLD item) {
        GlobalDialog dialog = new GlobalDialog(this, new GlobalDialog.GobalDialogInterface() {
            @Override
            public void onRightClicked() {
                mViewModel.onDeleteItem(item);
            }

            @Override
            public void onLeftClicked() {

            }
        });
        dialog.setRightText(getString(R.string.ok));
        dialog.setLeftText(getString(R.string.cancel));
        dialog.setLogo(R.drawable.app_icon);
        dialog.setDescription(getString(R.string.sure_delete_str, "item"));
        dialog.show();
    }

    @Override
    public void onQItemClicked(QItems qItemsLD) {
        GlobalDialog dialog = new GlobalDialog(this, new GlobalDialog.GobalDialogInterface() {
            @Override
            public void onRightClicked() {
                mViewModel.onDeleteQItem(qItemsLD);
            }

            @Override
            public void onLeftClicked() {

            }
        });
        dialog.setRightText(getString(R.string.ok));
        dialog.setLeftText(getString(R.string.cancel));
        dialog.setLogo(R.drawable.app_icon);
        dialog.setDescription(getString(R.string.sure_delete_str, "item"));
        dialog.show();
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
        Bundle bundle = new Bundle();
        if (quotation != null && quotation.getGuid() != null) {
            bundle.putString("QuotationID", quotation.getGuid());
            Events.logScreenNameWithParams("EditQuotationDetails", bundle);

        }

    }

}
