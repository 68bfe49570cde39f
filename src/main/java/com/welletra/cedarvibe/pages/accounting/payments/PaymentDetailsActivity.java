/*
 * Shows one stored payment receipt and lets the user change its payment method and date. setupView
 * takes the payment guid from the intent extras and hands it to the view model. The loaded receipt
 * arrives through receiptLD, and fillView copies it into the view model's LiveData fields and
 * requests the user's currencies. That currency list then drives fillCurrency, which reads the
 * receipt field set by fillView, so the receipt must arrive first. An empty error string from the
 * edit response closes the screen with RESULT_OK.
 */
package com.welletra.cedarvibe.pages.accounting.payments;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.welletra.accounting.models.payment.Receipt;
import com.welletra.accounting.models.settings.Currency;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.databinding.PaymentDetailsActBinding;
import com.welletra.cedarvibe.pages.accounting.settings.SettingsCurrSpinnerAdapter;
import com.welletra.cedarvibe.utils.Events;
import com.welletra.framework.core.BaseActivity;
import com.welletra.framework.util.MyDatePicker;
import com.welletra.framework.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;

public class PaymentDetailsActivity extends BaseActivity<PaymentDetailsActBinding,
        PaymentsDetailsViewModel> implements PaymentDetailsNavigator {

    public String paymentGuid = "";
    public Spinner currencySpinner;
    public Spinner methodsSpinner;
    public String currencyStr = "";
    public Receipt receipt;

    @Override
    public int getLayoutId() {
        return R.layout.payment_details_act;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public Class<PaymentsDetailsViewModel> getViewModel() {
        return PaymentsDetailsViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupView();
    }

    private void setupView() {
        setSupportActionBar(getViewDataBinding().toolbar);
        setTitle(getString(R.string.payment_details_str));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mViewModel.setNavigator(this);
        // The extras must hold "paymentGuid", which PaymentsActivity puts there. Without any
        // extras, getExtras() returns null and this line throws.
        paymentGuid = getIntent().getExtras().getString("paymentGuid");
        mViewModel.getPaymentByGuid(paymentGuid);
    }

    private void fillCurrency(ArrayList<Currency> currencyArrayList, String mainCurrency) {
        currencySpinner = getViewDataBinding().currencySpinner;
        methodsSpinner = getViewDataBinding().methodsSpinner;
        // The currency spinner shows the receipt's currency but is disabled, so the user cannot
        // pick another one.
        currencySpinner.setEnabled(false);

        ArrayList<String> paymentMethods = new ArrayList<>();
        paymentMethods.add("Cash");
        paymentMethods.add("Check");
        paymentMethods.add("Bank Payment");
        paymentMethods.add("Other");
        ArrayAdapter<String> methodsSpinnerAdapter = new ArrayAdapter<>(
                this,
                R.layout.customer_inf, paymentMethods);
        methodsSpinner.setAdapter(methodsSpinnerAdapter);
        methodsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the label in upper case, so picking "Bank Payment" sets the method to
                // "BANK PAYMENT". This replaces the value that fillView copied from the receipt.
                mViewModel.receiptMethod.setValue(paymentMethods.get(i).toUpperCase());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Matching ignores case, so a stored "BANK PAYMENT" selects position 2. A null, empty or
        // unknown method leaves the spinner at its default first position.
        if (receipt.getPaymentMethod() != null && !receipt.getPaymentMethod().equals("")) {
            for (int i = 0; i < paymentMethods.size(); i++) {
                if (paymentMethods.get(i).equalsIgnoreCase(receipt.getPaymentMethod())) {
                    methodsSpinner.setSelection(i);
                }
            }
        }

        SettingsCurrSpinnerAdapter settingsCurrSpinnerAdapterFrom =
                new SettingsCurrSpinnerAdapter(PaymentDetailsActivity.this, currencyArrayList);
        currencySpinner.setAdapter(settingsCurrSpinnerAdapterFrom);
        currencySpinner.setAdapter(settingsCurrSpinnerAdapterFrom);
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                currencyStr = currencyArrayList.get(position).getCode();
                mViewModel.receiptCurr.setValue(currencyStr);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // mainCurrency is the receipt's currency code and must not be null, since equals is called
        // on it. The loop does not stop at a match, so if two entries share the code, the later
        // one is selected.
        for (int x = 0; x < currencyArrayList.size(); x++) {
            if (mainCurrency.equals(currencyArrayList.get(x).getCode())) {
                currencySpinner.setSelection(x);
            }
        }
    }

    private void fillView(Receipt receipt) {
        this.receipt = receipt;
        // The image value is the invoice's logo id appended to a fixed media path. A receipt
        // without an invoice throws here and on the lines below that read it.
        mViewModel.paymentImg.setValue("https://gateway.app.example:10107/api/Content/Media/" + receipt.getRInvoice().getLogo());
        mViewModel.receiptTo.setValue(receipt.getRCustomer().getName());
        mViewModel.receiptTitle.setValue(receipt.getRInvoice().getTitle());
        // The amount pattern allows at most two decimals. The exchange rate below uses a pattern
        // with ten optional decimals.
        mViewModel.receiptTotalAmount.setValue(Utils.Format2Decimals(String.valueOf(receipt.getRInvoice().getTotalAmount()), "#,###.##"));
        mViewModel.receiptDueAmount.setValue(Utils.Format2Decimals(String.valueOf(receipt.getRInvoice().getDueAmount()), "#,###.##"));
        mViewModel.receiptAmount.setValue(Utils.Format2Decimals(String.valueOf(receipt.getAmount()), "#,###.##"));
        mViewModel.receiptDateToDisplay.setValue(Utils.getFormattedDateFromTimestamp(receipt.getReceiptDate().longValue(), "dd/MM/yyyy"));
        mViewModel.receiptExchange.setValue(Utils.Format2Decimals(String.valueOf(receipt.getExchangeRate()), "#,###.##########"));
        mViewModel.receiptMethod.setValue(receipt.getPaymentMethod());
        mViewModel.receiptNotes.setValue(receipt.getNotes());
        // receiptDate is rebuilt from the formatted text rather than copied. It therefore holds
        // the receipt's day at the current clock time, as calculateDate explains.
        mViewModel.receiptDate.setValue(calculateDate(mViewModel.receiptDateToDisplay.getValue()));
        mViewModel.getUserCurrencies();
        mViewModel.invoiceGuidLD.setValue(receipt.getRInvoice().getGuid());
        mViewModel.receiptGuidLD.setValue(receipt.getGuid());
        Bundle analyticsParams = new Bundle();
        if (receipt.getGuid() != null) {
            analyticsParams.putString("ReceiptID",receipt.getGuid());
            Events.logScreenNameWithParams("PaymentDetails",analyticsParams);
        }
    }

    // Parses a "dd/MM/yyyy" date into epoch seconds.
    private Long calculateDate(String date) {
        // Only day, month and year are set, so the hours, minutes and seconds are those of the
        // moment of the call, and the result is not midnight.
        Calendar c = Calendar.getInstance();
        // The fixed offsets need the exact "dd/MM/yyyy" shape: day at characters 0 to 1, month at
        // 3 to 4 and year at 6 to 9. A shorter string throws.
        String day = date.substring(0, 2);
        String month = date.substring(3, 5);
        String year = date.substring(6, 10);
        c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
        // Calendar months start at zero, so a month text of "03" is stored as 2.
        c.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        c.set(Calendar.YEAR, Integer.parseInt(year));
        return c.getTimeInMillis() / 1000;
    }

    @Override
    public void listenToEvents(PaymentsDetailsViewModel viewModel) {
        super.listenToEvents(viewModel);
        viewModel.receiptLD.observe(this, receipt -> {
            fillView(receipt);
        });
        viewModel.editPaymentRspError.observe(this, errorMsg -> {
            // An empty message means the edit succeeded. RESULT_OK makes PaymentsActivity reload
            // its list in onActivityResult.
            if (errorMsg.equals("")) {
                showToast(getString(R.string.success_str));
                setResult(RESULT_OK);
                finish();
            } else {
                showToast(errorMsg);
            }
        });

        viewModel.currencyArrayList.observe(this, new Observer<ArrayList<Currency>>() {
            @Override
            public void onChanged(ArrayList<Currency> currencyArrayList) {
                fillCurrency(currencyArrayList, receipt.getCurrencyCode());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showDateDialog() {
        MyDatePicker myDatePicker = new MyDatePicker();
        myDatePicker.SetListenerDatePicker((datePicker, year, month, day) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            // The picker's month is zero-based like Calendar.MONTH, so it is set unchanged.
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            String formatDate = Utils.getFormattedDateFromTimestamp(calendar.getTimeInMillis() / 1000,
                    "dd/MM/yyyy");
            // Both values come from the same calendar, so the shown text and the stored seconds
            // agree. As in calculateDate, the time of day is the current one.
            mViewModel.receiptDateToDisplay.setValue(formatDate);
            mViewModel.receiptDate.setValue(calendar.getTimeInMillis() / 1000);
        });
        myDatePicker.show(getSupportFragmentManager(), "date picker");
    }
}
