/*
 * Dialog that records a payment: amount, due date, currency, payment method and notes. Spinner and
 * date-picker callbacks store the current choices in fields. The submit click bundles these with
 * the typed text and hands the Bundle to OnRecordPaymentInterface before dismissing the dialog.
 * The setup order matters: onCreate reads the currency list from the arguments, and onCreateView
 * binds the views through ButterKnife before wiring listeners and adapters. onStart sizes the
 * window last.
 */
package com.welletra.cedarvibe.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.welletra.accounting.models.settings.Currency;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.settings.SettingsCurrSpinnerAdapter;
import com.welletra.framework.util.MyDatePicker;
import com.welletra.framework.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;

public class RecordPaymentDialogFragment extends DialogFragment implements View.OnClickListener {


    public View view;
    public OnRecordPaymentInterface onRecordPaymentInterface;
    public TextView paymentDueInput;
    public EditText amountInput;
    public EditText notesInput;
    public Spinner currencySpinner;
    public Spinner methodsSpinner;
    public Button submitBtn;
    public TextView cancelBtn;
    public ArrayList<Currency> currencies;
    /**
     * Both stay empty until a spinner reports a selection, and submit does not check them.
     */
    public String currencyCode = "";
    public String paymentMethod = "";
    /**
     * Despite its name, this holds epoch seconds from the date picker. A value of 0 means no date
     * has been picked, and that blocks submit.
     */
    public long paymentDateMilli = 0;


    public RecordPaymentDialogFragment() {
    }

    /**
     * The arguments start empty. A caller must put an ArrayList of Currency under "currencies"
     * before the fragment is created, because onCreate reads the list from there.
     */
    public static RecordPaymentDialogFragment newInstance() {
        RecordPaymentDialogFragment fragment = new RecordPaymentDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupView() {
        cancelBtn.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        paymentDueInput.setOnClickListener(this);

        /**
         Payment Method spinner
         */
        final ArrayList<String> paymentMethods = new ArrayList<>();
        paymentMethods.add("Cash");
        paymentMethods.add("Check");
        paymentMethods.add("Bank Payment");
        paymentMethods.add("Other");
        ArrayAdapter<String> methodsAdapter = new ArrayAdapter<>(getActivity(), R.layout.customer_inf, paymentMethods);
        methodsSpinner.setAdapter(methodsAdapter);

        methodsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the label in upper case, so "Bank Payment" becomes "BANK PAYMENT".
                paymentMethod = paymentMethods.get(position).toUpperCase();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        /**
         * Currencies spinner
         */
        SettingsCurrSpinnerAdapter currencySpinnerAdapter = new SettingsCurrSpinnerAdapter(getActivity(), currencies);
        currencySpinner.setAdapter(currencySpinnerAdapter);

        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes currencies directly, so the adapter must list currencies in
                // the same order.
                currencyCode = currencies.get(position).getCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    public OnRecordPaymentInterface getOnRecordPaymentInterface() {
        return onRecordPaymentInterface;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.paymentDueInput:
                MyDatePicker datePicker = new MyDatePicker();
                // Sets year, month and day on the current moment, so the time of day stays as it
                // is now. The month is zero-based, as Calendar expects.
                datePicker.SetListenerDatePicker((view, year, monthOfYear, dayOfMonth) -> {
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String strDate = Utils.getFormattedDateFromTimestamp(myCalendar.getTimeInMillis() / 1000, "dd/MM/yyyy");
                    paymentDueInput.setText(strDate);
                    // Stored in seconds, the same value that is passed to the formatter above.
                    paymentDateMilli = myCalendar.getTimeInMillis() / 1000;
                });
                datePicker.show(getFragmentManager(), "date picker");
                break;
            case R.id.submitBtn:

                // Retrieve entered data
                String amount = amountInput.getText().toString();
                String notes = notesInput.getText().toString();

                Bundle extras = new Bundle();
                extras.putString("currencyCode", currencyCode);
                extras.putString("paymentMethod", paymentMethod);
                extras.putString("amountPaid", amount);
                extras.putLong("paymentDateMilli", paymentDateMilli);
                extras.putString("notes", notes);


                // Only amount and date are required. If either is missing, the dialog shows a
                // toast and stays open, and the Bundle built above is dropped.
                if (amount.equals("") || paymentDateMilli == 0) {
                    Toast.makeText(getActivity(), getString(R.string.fill_required_fields_str), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The listener must be set through setOnSendInvoiceInterface before submit is
                // pressed.
                onRecordPaymentInterface.recordPaymentListener(extras);
                dismiss();

                break;
            case R.id.cancelBtn:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the serialized currency list before onCreateView, which hands it to the spinner
        // adapter.
        currencies = (ArrayList<Currency>) getArguments().getSerializable("currencies");
    }


    /**
     * @param savedInstanceState The last saved instanceState
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.record_payment_dialog_frag, container);
        // Binding must come before setupView, which uses the bound views.
        ButterKnife.bind(this, view);
        setupView();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onViewCreated, so this size replaces the MATCH_PARENT set there. For example,
        // a screen 1080 pixels wide gives a dialog 900 pixels wide.
        getDialog().getWindow().setLayout((int) (Utils.getScreenWidth(getActivity()) / 1.2),
                (int) (Utils.getScreenHeight(getActivity()) / 1.2));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        getDialog().getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_style;
    }


    /**
     * Sets the callback that receives the payment Bundle; this is the only setter for it.
     */
    public void setOnSendInvoiceInterface(OnRecordPaymentInterface onRecordPaymentInterface) {
        this.onRecordPaymentInterface = onRecordPaymentInterface;
    }

    public interface OnRecordPaymentInterface {
        void recordPaymentListener(Bundle bundle);
    }

}
