/*
 * A bottom sheet that collects a customer, a currency and a date range and returns them in a
 * Bundle. Customers and currencies arrive as serialized arguments and fill two spinners, whose
 * listeners copy the selected item's fields into string fields. Tapping a date label opens a date
 * picker that writes both the displayed text and a yyyy/MM/dd string. The filter button packs the
 * current fields into a Bundle, passes it to the registered FilterReportsInterface and dismisses
 * the sheet.
 */
package com.welletra.cedarvibe.pages.accounting.reports;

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
import com.welletra.accounting.models.settings.Currency;
import com.welletra.cedarvibe.R;
import com.welletra.cedarvibe.pages.accounting.customers.adapters.CustomersSpinnerAdapter;
import com.welletra.cedarvibe.pages.accounting.settings.SettingsCurrSpinnerAdapter;
import com.welletra.framework.util.MyDatePicker;
import com.welletra.framework.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;

public class ReportsBottomSheetFilter extends BottomSheetDialogFragment implements View.OnClickListener{
        public View view;
        /**
         * Holds the from date as yyyy/MM/dd text once a date is picked. It is null until then and
         * is sent as null if no date is ever picked.
         */
        public String dateFromMilli;
        public String dateToMilli;
        /**
         * These start empty and change only when a spinner reports a selection, so a spinner with
         * no selection sends an empty string.
         */
        public String customerGuid = "", currencyStr = "", customerName = "";

        public Spinner customerSpinner, currencySpinner;
        public TextView dateFromTxt, dateToTxt;
        public Button filterBtn;

        public CustomersRsp customersRsp;
        public ArrayList<Currency> currenciesArray;

        /**
         * Implemented by the screen that opens the sheet. It receives a Bundle keyed
         * dateFromMilli, dateToMilli, customerGuid, customerName and currencyStr.
         */
        public interface FilterReportsInterface {
            void onFilterReportsListener(Bundle bundle);
        }


        public FilterReportsInterface filterReportsInterface;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            customersRsp = (CustomersRsp)getArguments().getSerializable("customersRsp");
            currenciesArray = (ArrayList<Currency>)getArguments().getSerializable("currenciesArray");
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            view = inflater.inflate(R.layout.bottom_sheet_reports_filter, container, false);
            setupView();
            return view;
        }

        private void setupView() {
            customerSpinner = view.findViewById(R.id.customerSpinner);
            currencySpinner = view.findViewById(R.id.currencySpinner);;
            dateFromTxt = view.findViewById(R.id.dateFromTxt); dateFromTxt.setOnClickListener(this);
            dateToTxt = view.findViewById(R.id.dateToTxt); dateToTxt.setOnClickListener(this);
            filterBtn = view.findViewById(R.id.filterBtn); filterBtn.setOnClickListener(this);

            // Returning here also skips fillCurrency, so neither spinner gets an adapter even when
            // currencies were passed.
            if (customersRsp == null || customersRsp.getCustomers() == null) return;

            customerSpinner.setAdapter(new CustomersSpinnerAdapter(getActivity(), customersRsp.getCustomers()));
            customerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner position indexes straight into the customers list, which
                    // requires CustomersSpinnerAdapter to show the customers in list order.
                    customerGuid = customersRsp.getCustomers().get(position).getGuid();
                    customerName = customersRsp.getCustomers().get(position).getName();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            fillCurrency();
        }

        private void fillCurrency() {
            SettingsCurrSpinnerAdapter settingsCurrSpinnerAdapter = new SettingsCurrSpinnerAdapter(getActivity(),currenciesArray);
            currencySpinner.setAdapter(settingsCurrSpinnerAdapter);
            currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Uses the same position-to-list mapping as the customer spinner, here into
                    // currenciesArray.
                    currencyStr = currenciesArray.get(i).getCode();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }

    /**
     * Creates a new picker on each tap; the id decides which label and which field receive the
     * chosen date.
     */
    private void showDatePicker(int id) {
        MyDatePicker picker = new MyDatePicker();
        picker.SetListenerDatePicker((view, year, monthOfYear, dayOfMonth) -> {
            // Calendar.getInstance starts at the current moment, so only the date changes and the
            // time of day is kept. MONTH is zero-based, matching the picker's monthOfYear.
            // Dividing the milliseconds by 1000 gives Utils a timestamp in seconds.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DATE, dayOfMonth);
            String formattedDate = Utils.getFormattedDateFromTimestamp(calendar.getTimeInMillis()/1000, "dd/MM/yyyy");
            switch (id) {
                case R.id.dateFromTxt:
                    dateFromTxt.setText(formattedDate);
                    // The label shows dd/MM/yyyy, while the stored value is yyyy/MM/dd, which is
                    // the form later placed in the request.
                    dateFromMilli = Utils.getFormattedDateFromTimestamp(calendar.getTimeInMillis()/1000, "yyyy/MM/dd");
                    break;
                case R.id.dateToTxt:
                    dateToTxt.setText(formattedDate);
                    dateToMilli = Utils.getFormattedDateFromTimestamp(calendar.getTimeInMillis()/1000, "yyyy/MM/dd");
                    break;
            }
        });
        picker.show(getFragmentManager(), "date picker");
    }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.dateFromTxt:
                    showDatePicker(R.id.dateFromTxt);
                    break;
                case R.id.dateToTxt:
                    showDatePicker(R.id.dateToTxt);
                    break;
                case R.id.filterBtn:
                    Bundle bundle = new Bundle();
                    bundle.putString("dateFromMilli", dateFromMilli);
                    bundle.putString("dateToMilli", dateToMilli);
                    bundle.putString("customerGuid", customerGuid);
                    bundle.putString("customerName", customerName);
                    bundle.putString("currencyStr", currencyStr);
                    // filterReportsInterface must have been set through setFilterReportsInterface
                    // before the button is pressed. The sheet is dismissed only after the caller
                    // has received the values.
                    filterReportsInterface.onFilterReportsListener(bundle);
                    this.dismiss();
                    break;
            }
        }

        public void setFilterReportsInterface(FilterReportsInterface filterReportsInterface) {
            this.filterReportsInterface = filterReportsInterface;
        }
}
