/*
 * Shows a date attribute as day-month-year text and lets the user pick a new date from a dialog.
 * The attribute's value holds epoch milliseconds as a string. Tapping the field builds or reuses
 * the dialog. Picking a date triggers onValueChanged, whose getResult call reads the picker,
 * writes the new milliseconds into the attribute and refreshes the text. The dialog is kept per
 * bound item and dropped when a different item is bound.
 */
package com.welletra.formbuilder.formviews;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.ViewDataBinding;

import com.welletra.components.ViewInputText;
import com.welletra.formbuilder.R;
import com.welletra.formbuilder.model.response.AttributeResponse;

import java.util.Calendar;
import java.util.Date;

public class DateFormHolder extends FormViewHolder implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    public ViewInputText customInputText;
    public DatePickerDialog datePickerDialog;

    public DateFormHolder(ViewDataBinding binding) {
        super(binding);
        customInputText = itemView.findViewById(R.id.chooseDate);
        customInputText.setOnClickListener(this);
    }

    @Override
    public void bind(AttributeResponse response) {
        // A recycled holder drops the dialog built for the previous item, so the picker and
        // getResult do not carry that item's date over.
        if (data != response) {
            datePickerDialog = null;
        }
        super.bind(response);

        customInputText.getValueView().setHint(response.getPlaceHolder());
        customInputText.setLabel(response.getName());
        displayError(response.getError());

        if (!TextUtils.isEmpty(response.getValue())) {
            // A non-numeric value throws NumberFormatException here; only the dialog falls back to
            // the current time.
            long dateLong = Long.parseLong(response.getValue());

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dateLong);
            setDate(dateLong);
        } else {
            customInputText.getValueView().setText("");
        }
    }

    private void setDate(long date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);

        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at zero, so March (MONTH 2) is shown as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);

        // There is no zero padding, so the fifth of March shows as 5-3 followed by the year.
        customInputText.getValueView().setText(day + "-" + month + "-" + year);
    }

    @Override
    public void displayError(String error) {
        customInputText.setError( error );
    }

    /**
     * Built once per bound item, so rebinds of the same item do not move its initial date. A null or non-numeric
     * value falls back to now. The max date is fixed at creation, so future days cannot be picked.
     */
    public DatePickerDialog getDatePickerDialog() {
        if (datePickerDialog == null ){
            Calendar calendar = Calendar.getInstance();
            long datePicker = System.currentTimeMillis();
            try {
                // the stored value is in milliseconds, as written by getResult()
                datePicker = Long.parseLong(data.getValue());
            } catch (NumberFormatException exception){
            }
            calendar.setTime(new Date(datePicker));

            datePickerDialog = new DatePickerDialog(itemView.getContext(), R.style.MyAlertDialogTheme, this,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        return datePickerDialog;
    }

    @Override
    public AttributeResponse getResult() {
        // Before the user has opened the picker, the attribute is returned unchanged.
        if (datePickerDialog != null) {
            // Starts from now, so only the date is replaced and the time of day stays the current
            // clock time.
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.DAY_OF_MONTH, getDatePickerDialog().getDatePicker().getDayOfMonth());
            selectedDate.set(Calendar.MONTH, getDatePickerDialog().getDatePicker().getMonth());
            selectedDate.set(Calendar.YEAR, getDatePickerDialog().getDatePicker().getYear());
            data.setValue(selectedDate.getTimeInMillis() + "");
            setDate(selectedDate.getTimeInMillis());
        }
        return data;
    }

    @Override
    public void onClick(View view) {
        getDatePickerDialog().show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The passed date is ignored; getResult, called through onValueChanged, reads the same
        // values back from the dialog's picker.
        onValueChanged(getAdapterPosition());
    }

}
