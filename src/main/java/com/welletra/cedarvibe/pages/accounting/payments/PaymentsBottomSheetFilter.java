/*
 * Shows a bottom sheet where the user picks a customer and a from/to date range for the payments
 * list, then hands those choices back in a Bundle. The host passes a serialized CustomersRsp under
 * "customersRsp" in the arguments, and the customer spinner is filled from its list. Picked dates
 * and the selected customer are kept in public fields. When the filter button is pressed, those
 * fields are packed into a Bundle and given to the FilterPaymentsInterface, and the sheet closes
 * itself. The host must call setFilterPaymentsInterface before the button can be pressed, because
 * onClick calls the listener directly.
 */
package com.welletra.cedarvibe.pages.accounting.payments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welletra.accounting.models.customer.CustomersRsp;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.customers.adapters.CustomersSpinnerAdapter;
import com.welletra.framework.util.MyDatePicker;
import com.welletra.framework.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

/**
 * Listens for clicks on both date labels and the filter button through the single onClick switch
 * below.
 */
public class PaymentsBottomSheetFilter extends BottomSheetDialogFragment implements View.OnClickListener {

    public View view;

    public Spinner customerSpinner;
    public Spinner currencySpinner;
    public TextView dateFromTxt, dateToTxt;
    public Button filterBtn;


    /**
     * Holds the chosen date as a "yyyy/MM/dd" string, not milliseconds. It stays null until a date
     * is picked and is passed on as null in that case.
     */
    public String dateFromMilli;
    public String dateToMilli;
    /**
     * Stays empty until the spinner reports a selection, so a filter applied without a customer
     * list sends empty customer values.
     */
    public String customerGuid = "";
    public String currencyStr = "";
    public String customerName = "";

    public CustomersRsp customersRsp;

    public FilterPaymentsInterface filterPaymentsInterface;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads getArguments() without a check, so the sheet must be created with an arguments
        // Bundle. A missing "customersRsp" key gives null, and setupView handles that.
        customersRsp = (CustomersRsp) getArguments().getSerializable("customersRsp");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.bottom_sheet_payments_filter, container, false);

        setupView();
        return view;

    }

    private void setupView() {

        customerSpinner = view.findViewById(R.id.customerSpinner);
        currencySpinner = view.findViewById(R.id.currencySpinner);

        dateFromTxt = view.findViewById(R.id.dateFromTxt);
        dateFromTxt.setOnClickListener(this);

        dateToTxt = view.findViewById(R.id.dateToTxt);
        dateToTxt.setOnClickListener(this);

        filterBtn = view.findViewById(R.id.filterBtn);
        filterBtn.setOnClickListener(this);

        // Returning here leaves the spinner without an adapter, but the date labels and the filter
        // button are already wired above, so a date-only filter still works.
        if (customersRsp == null)
            return;

        CustomersSpinnerAdapter customersSpinnerAdapter = new CustomersSpinnerAdapter(getActivity(), customersRsp.getCustomers());
        customerSpinner.setAdapter(customersSpinnerAdapter);
        customerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes the same list that was given to the adapter, so it maps
                // straight to a customer. A Spinner normally reports its initial item as well, so
                // the first customer can end up selected without a tap.
                customerGuid = customersRsp.getCustomers().get(position).getGuid();
                customerName = customersRsp.getCustomers().get(position).getName();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void onClick(View v) {

        // Both date labels share showDatePicker, which gets the view id to know which label and
        // field to update.
        switch (v.getId()) {

            case R.id.dateFromTxt:
            case R.id.dateToTxt:
                showDatePicker(v.getId());
                break;

            case R.id.filterBtn:

                // These keys must match the ones PaymentsFragment.onFilterPaymentsListener reads.
                // currencyStr is not included.
                Bundle bundle = new Bundle();
                bundle.putString("dateFromMilli", dateFromMilli);
                bundle.putString("dateToMilli", dateToMilli);
                bundle.putString("customerGuid", customerGuid);
                bundle.putString("customerName", customerName);
                filterPaymentsInterface.onFilterPaymentsListener(bundle);

                // Closes the sheet only after the listener has received the Bundle.
                dismiss();
                break;
        }
    }

    /**
     * Builds a Calendar from the picked year, month and day, keeping the current time of day. It
     * formats that Calendar twice: once for the label and once for the filter value. The id
     * decides which pair of label and field is written.
     */
    private void showDatePicker(int id) {

        MyDatePicker myDatePicker = new MyDatePicker();
        myDatePicker.SetListenerDatePicker((view, year, month, dayOfMonth) -> {

            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // Divides by 1000 because the formatting helper is given seconds here, the same unit
            // PaymentsRowLD passes from a receipt date.
            String dateReg = Utils.getFormattedDateFromTimestamp(cal.getTimeInMillis() / 1000, "dd/MM/yyyy");
            switch (id) {

                case R.id.dateFromTxt:
                    dateFromTxt.setText(dateReg);
                    // The stored filter value is year-first, while the label shows the same day
                    // day-first.
                    dateFromMilli = Utils.getFormattedDateFromTimestamp(cal.getTimeInMillis() / 1000, "yyyy/MM/dd");
                    break;

                case R.id.dateToTxt:
                    dateToMilli = Utils.getFormattedDateFromTimestamp(cal.getTimeInMillis() / 1000, "yyyy/MM/dd");
                    dateToTxt.setText(dateReg);
                    break;
            }

        });

        myDatePicker.show(getFragmentManager(), "date picker");

    }

    /**
     * Must be called before the filter button is pressed, since onClick invokes this listener
     * unconditionally.
     */
    public void setFilterPaymentsInterface(FilterPaymentsInterface filterPaymentsInterface) {
        this.filterPaymentsInterface = filterPaymentsInterface;
    }

    /**
     * Receives a Bundle with the keys dateFromMilli, dateToMilli, customerGuid and customerName.
     */
    public interface FilterPaymentsInterface {
        void onFilterPaymentsListener(Bundle bundle);
    }
}
