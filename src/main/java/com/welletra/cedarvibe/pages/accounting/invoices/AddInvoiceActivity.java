/*
 * Drives the invoice form by pairing data-bound views with AddInvoiceViewModel. setupView runs
 * from onCreate, reads the mode flags from the intent and starts the loads: the stored invoice in
 * edit mode, or the exchange rate and limit check otherwise, and in every mode the currencies and
 * customers. Results return through the LiveData observed in listenToEvents. The customer and
 * currency lists fill spinners whose selections write back customerGuidLD and currencyValue, while
 * invoiceCustomerGuid and invoiceCurrency preselect entries, whichever arrives last. Item and
 * customer creation go through startActivityForResult, and deletions wait for a confirmation
 * dialog.
 */
package com.welletra.cedarvibe.pages.accounting.invoices;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import com.welletra.accounting.models.ItemsQuotInterface;
import com.welletra.accounting.models.customer.Customer;
import com.welletra.accounting.models.invoices.InvoiceDetailsRsp;
import com.welletra.accounting.models.invoices.InvoiceItems;
import com.welletra.accounting.models.items.ItemObj;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.cache.CedarPreference;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.AddInvoiceActBinding;
import com.welletra.cedarvibe.pages.accounting.customers.AddCustomersActivity;
import com.welletra.cedarvibe.pages.accounting.customers.adapters.CustomersSpinnerAdapter;
import com.welletra.cedarvibe.pages.accounting.invoices.adapters.InvoiceItemsAdapter;
import com.welletra.cedarvibe.pages.accounting.items.ItemsActivity;
import com.welletra.cedarvibe.pages.accounting.items.ItemsLD;
import com.welletra.cedarvibe.pages.accounting.items.adapters.ItemsAdapter;
import com.welletra.cedarvibe.pages.accounting.settings.SettingsCurrSpinnerAdapter;
import com.welletra.framework.core.BaseActivity;
import com.welletra.framework.util.GlobalDialog;
import com.welletra.framework.util.GlobalVars;
import com.welletra.framework.util.MyDatePicker;
import com.welletra.framework.util.Utils;
import com.welletra.happiestrecyclerview.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Screen for creating, editing ("isEdit" + "invoiceGuid") or converting ("isConvertToInvoice" +
 * "invoice") an invoice. Picked items show in addItemsRV, the rows of the loaded or converted
 * invoice in editItemsRV.
 */
public class AddInvoiceActivity extends BaseActivity<AddInvoiceActBinding, AddInvoiceViewModel>
        implements AddInvoiceNavigator, ItemsLD.ItemClickInterface, InvoiceItemsLD.InvoiceItemsClickInterface {

    public RecyclerView<ItemsAdapter> addItemsRV;
    public RecyclerView<InvoiceItemsAdapter> editItemsRV;
    public Spinner customerSpinner, currencySpinner;
    /**
     * Set by fillCurrency and null until the currency list arrives; selectCurrency checks for
     * that, and openItemsActivity passes the value on as it is.
     */
    public ArrayList<Currency> currencies;
    /**
     * Set by fillCustomers; selectCustomer returns early while it is still null.
     */
    public ArrayList<Customer> customers;
    /**
     * Read once from the intent in setupView. Both default to false, which selects the new-invoice
     * path.
     */
    public boolean isEdit, isConvertToInvoice;

    @Override
    public Class<AddInvoiceViewModel> getViewModel() {
        return AddInvoiceViewModel.class;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_invoice_act;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupView();
    }

    private void setupView() {
        // This call must come first, because the three calls below dereference
        // getSupportActionBar().
        setSupportActionBar(getViewDataBinding().toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mViewModel.setNavigator(this);
        getViewDataBinding().setVariable(3, this);
        addItemsRV = getViewDataBinding().addItemsRV;
        // The observers in listenToEvents only call getAdapter().setData, so both adapters must be
        // in place before any list arrives.
        addItemsRV.setAdapter(new ItemsAdapter(this));
        editItemsRV = getViewDataBinding().editItemsRV;
        editItemsRV.setAdapter(new InvoiceItemsAdapter(this));
        customerSpinner = getViewDataBinding().customerSpinner;
        currencySpinner = getViewDataBinding().currencySpinner;
        mViewModel.storeNameLD.setValue(CedarPreference.getBusinessName());
        mViewModel.storeAddressLD.setValue(CedarPreference.getBusinessAddress());
        // The logo address is a fixed media path with CedarPreference's stored logo value
        // appended.
        mViewModel.invoiceImg.setValue("https://media-gateway.example:10107/api/Content/Media/" + CedarPreference.getLogo());

        isEdit = getIntent().getBooleanExtra("isEdit", false);
        isConvertToInvoice = getIntent().getBooleanExtra("isConvertToInvoice", false);
        // The view model unboxes isConversion when items are added, deleted or saved.
        mViewModel.isConversion.setValue(isConvertToInvoice);
        // When both flags are set, edit mode wins and the invoice extra for conversion is not
        // read. This path also skips the default exchange rate and the limit check.
        if (isEdit) {
            setTitle(getString(R.string.edit_invoice_title));
            mViewModel.getInvoiceByGuid(getIntent().getStringExtra("invoiceGuid"));
        } else {
            setTitle(getString(R.string.add_invoice_title));
            // The stored exchange rate is only a default; fillConvertedInvoice overwrites it when
            // the converted invoice carries a rate.
            mViewModel.exchangeRateTxt.setValue(CedarPreference.getExchangeRate());
            mViewModel.checkLimits();
            if (isConvertToInvoice) {
                // The invoice extra must be present, because fillConvertedInvoice dereferences it
                // on its first line.
                fillConvertedInvoice((InvoiceDetailsRsp) getIntent().getSerializableExtra("invoice"));
            }
        }
        // Both loads run in every mode. Their results reach the spinners through the observers,
        // not through return values.
        mViewModel.getUserCurrency();
        mViewModel.getAllCustomers(0);

        // The mode is checked at click time, so edit sends editInvoiceClicked and the other modes
        // send addInvoiceClicked.
        getViewDataBinding().addInvoiceBtn.setOnClickListener(v -> {
            if (isEdit) {
                mViewModel.editInvoiceClicked();
            } else {
                mViewModel.addInvoiceClicked();
            }
        });
    }

    /**
     * The invoice made from a quotation is sent as a new invoice; its rows go to
     * invoiceItemsLDSToAdd, stamped with its currency like a loaded invoice's rows.
     */
    private void fillConvertedInvoice(InvoiceDetailsRsp invoice) {
        mViewModel.subHeadingTxt.setValue(invoice.getSubheading());
        // Notes and exchange rate overwrite the view model only when they are non-null, so
        // otherwise the defaults from setupView remain.
        if (invoice.getNotes() != null) {
            mViewModel.notesLd.setValue(invoice.getNotes());
        }
        if (invoice.getExchangeRate() != null) {
            mViewModel.exchangeRateTxt.setValue(Utils.Format2Decimals(String.valueOf(invoice.getExchangeRate()), "#,###.##########"));
        }
        // The invoiceCurrency observer moves the currency spinner to this code once the currency
        // list has loaded.
        mViewModel.invoiceCurrency.setValue(invoice.getCurrencyCode());
        // Without a quotation customer, invoiceCustomerGuid stays unset and the customer spinner
        // keeps its own first selection.
        if (invoice.getqCustomer() != null) {
            mViewModel.invoiceCustomerGuid.setValue(invoice.getqCustomer().getGuid());
        }
        ArrayList<InvoiceItemsLD> invoiceItems = new ArrayList<>();
        // getItems() must be non-null; an empty list simply produces no rows.
        for (InvoiceItems invoiceItem : invoice.getItems()) {
            invoiceItem.getItem().setCurrencyCode(invoice.getCurrencyCode());
            invoiceItems.add(new InvoiceItemsLD(invoiceItem, this));
        }
        // true matches the flag that the currency listener passes for invoiceItemsLDSToAdd, the
        // list these rows belong to.
        mViewModel.onChangeCurrencyInvoiceItems(true, invoiceItems, this);
    }

    private void fillCustomers(ArrayList<Customer> customerArray) {
        customers = customerArray;
        customerSpinner.setAdapter(new CustomersSpinnerAdapter(this, customerArray));
        // Spinners report their initial selection too, so customerGuidLD holds the first customer
        // until selectCustomer or the user moves the spinner. An empty list selects nothing, and
        // customerGuidLD keeps its earlier value.
        customerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions index the same list that was given to the adapter, so they line up one
                // to one.
                mViewModel.customerGuidLD.setValue(customerArray.get(position).getGuid());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Reapplies the wanted customer after every list refresh, including the reload that
        // follows adding a customer. A newly added customer is therefore selected only if its guid
        // is in invoiceCustomerGuid.
        selectCustomer(mViewModel.invoiceCustomerGuid.getValue());
    }

    /**
     * Called both when the list arrives and when the guid arrives, and it returns until both
     * exist. The first customer whose guid matches wins; with no match the selection stays where
     * it was.
     */
    private void selectCustomer(String guid) {
        if (customers == null || guid == null) {
            return;
        }
        for (int i = 0; i < customers.size(); i++) {
            if (guid.equals(customers.get(i).getGuid())) {
                customerSpinner.setSelection(i);
                break;
            }
        }
    }

    /**
     * Picking a currency stores its code and re-prices the rows shown: the picked items, else the
     * loaded invoice's rows, else the converted quotation's rows.
     */
    private void fillCurrency(ArrayList<Currency> currencyArray) {
        currencies = currencyArray;
        currencySpinner.setAdapter(new SettingsCurrSpinnerAdapter(this, currencyArray));
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mViewModel.currencyValue.setValue(currencyArray.get(position).getCode());
                // itemsLD must already hold a list here, or size() throws. Picked items take
                // priority, then the loaded invoice's rows, then the converted rows.
                if (mViewModel.itemsLD.getValue().size() > 0) {
                    mViewModel.onChangeCurrency(mViewModel.itemsLD.getValue(), AddInvoiceActivity.this);
                } else if (mViewModel.invoiceItemsArray.getValue() != null) {
                    mViewModel.onChangeCurrencyInvoiceItems(false, mViewModel.invoiceItemsArray.getValue(), AddInvoiceActivity.this);
                } else if (mViewModel.invoiceItemsLDSToAdd.getValue() != null) {
                    mViewModel.onChangeCurrencyInvoiceItems(true, mViewModel.invoiceItemsLDSToAdd.getValue(), AddInvoiceActivity.this);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // As with customers, the stored invoice currency is reapplied every time the list is
        // refilled.
        selectCurrency(mViewModel.invoiceCurrency.getValue());
    }

    /**
     * Matches by currency code and selects the first hit. A code that is absent from the list
     * leaves the spinner unchanged.
     */
    private void selectCurrency(String code) {
        if (currencies == null || code == null) {
            return;
        }
        for (int i = 0; i < currencies.size(); i++) {
            if (code.equals(currencies.get(i).getCode())) {
                currencySpinner.setSelection(i);
                break;
            }
        }
    }

    @Override
    public void listenToEvents(AddInvoiceViewModel mViewModel) {
        super.listenToEvents(mViewModel);
        // Each customers response replaces the spinner contents through fillCustomers.
        mViewModel.customersLD.observe(this, rsp -> fillCustomers(rsp.getCustomers()));
        mViewModel.currencyArrayList.observe(this, this::fillCurrency);
        // These two observers cover the case where the wanted guid or code arrives after its list
        // is already shown.
        mViewModel.invoiceCustomerGuid.observe(this, this::selectCustomer);
        mViewModel.invoiceCurrency.observe(this, this::selectCurrency);
        // Picked items replace the contents of addItemsRV each time the list changes.
        mViewModel.itemsLD.observe(this, items -> addItemsRV.getAdapter().setData(items));
        mViewModel.invoiceItemsArray.observe(this, rows -> {
            // Rows loaded by the view model report their clicks to it; this screen handles them.
            for (InvoiceItemsLD row : rows) {
                row.invoiceItemsClickInterface = this;
            }
            editItemsRV.getAdapter().setData(rows);
        });
        // The converted rows share editItemsRV with the loaded rows, so whichever list emitted
        // last is what it shows.
        mViewModel.invoiceItemsLDSToAdd.observe(this, rows -> editItemsRV.getAdapter().setData(rows));
        mViewModel.addInvoiceRspMsg.observe(this, s -> {
            // An empty message means the invoice was saved.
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
    public void openItemsActivity() {
        Intent intent = new Intent(this, ItemsActivity.class);
        // Passes the current currency list to the item picker, null if it has not loaded yet. The
        // picked item comes back through onActivityResult under ADD_ITEM_CODE.
        intent.putExtra("currencies", currencies);
        startActivityForResult(intent, GlobalVars.ADD_ITEM_CODE);
    }

    @Override
    public void openAddItemFragmentDialog() {

    }

    @Override
    public void EditItemListener(ItemObj itemObj) {

    }

    @Override
    public void showDateDialog(int viewID) {
        MyDatePicker del = new MyDatePicker();
        del.SetListenerDatePicker((view, year, monthOfYear, dayOfMonth) -> {
            // The calendar starts from the current moment, so only year, month and day change
            // while the time of day remains. monthOfYear is zero-based, as Calendar.MONTH expects.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DATE, dayOfMonth);
            // Milliseconds are divided by 1000 so the formatter receives seconds, and the result
            // is rendered as day/month/year text.
            String date = Utils.getFormattedDateFromTimestamp(calendar.getTimeInMillis() / 1000, "dd/MM/yyyy");
            // 1 is the invoice date, 2 the payment due date
            switch (viewID) {
                case 1:
                    mViewModel.storeDateLD.setValue(date);
                    break;
                case 2:
                    mViewModel.storePaymentDate.setValue(date);
                    break;
            }
        });
        del.show(getSupportFragmentManager(), "date picker");
    }

    @Override
    public void onResultReceived(ItemObj itemObj) {

    }

    @Override
    public void openAddCustomer() {
        startActivityForResult(new Intent(this, AddCustomersActivity.class), GlobalVars.ADD_CUSTOMER_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. For the item picker, data must carry the
        // itemObj extra.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GlobalVars.ADD_ITEM_CODE:
                    ItemObj item = (ItemObj) data.getSerializableExtra("itemObj");
                    // In edit mode the loaded rows move into the picked items, and the emptied
                    // row list is shown again.
                    boolean moveLoadedRows = mViewModel.invoiceItemsArray.getValue() != null;
                    mViewModel.onAddItem(item, moveLoadedRows, this);
                    if (moveLoadedRows) {
                        // Setting the same list again still notifies observers, so the
                        // invoiceItemsArray observer in listenToEvents redraws editItemsRV and
                        // reattaches this screen as click handler.
                        mViewModel.invoiceItemsArray.setValue(mViewModel.invoiceItemsArray.getValue());
                    }
                    break;
                case GlobalVars.ADD_CUSTOMER_CODE:
                    // Reloads the customers so a newly created one appears; fillCustomers then
                    // reapplies invoiceCustomerGuid.
                    mViewModel.getAllCustomers(0);
                    break;
            }
        }
    }

    @Override
    public void onItemClicked(ItemsLD item) {
        // Nothing is removed until the user confirms in the dialog.
        confirmDelete(() -> mViewModel.onDeleteItem(item));
    }

    @Override
    public void onInvoiceItemClicked(ItemsQuotInterface itemsQuotInterface) {
        // Loaded or converted rows are deleted by the guid of their item.
        confirmDelete(() -> mViewModel.onDeleteInvoiceItem(itemsQuotInterface.itemGuid()));
    }

    @Override
    public void onInvoiceItemMoreClicked(InvoiceItems invoiceItems) {

    }

    /**
     * Only the right button, labelled OK, runs the deletion; the left, cancel, does nothing here.
     */
    private void confirmDelete(Runnable delete) {
        GlobalDialog dialog = new GlobalDialog(this, new GlobalDialog.GobalDialogInterface() {
            @Override
            public void onRightClicked() {
                delete.run();
            }

            @Override
            public void onLeftClicked() {

            }
        });
        dialog.setRightText(getString(R.string.ok));
        dialog.setLeftText(getString(R.string.cancel));
        dialog.setLogo(R.drawable.app_icon);
        // The word "item" fills the placeholder in the delete confirmation text.
        dialog.setDescription(getString(R.string.sure_delete_str, "item"));
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home arrow behaves exactly like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
