/*
 * Wraps a DatePickerDialog in a DialogFragment that can be preset with a date and an upper bound.
 * Setters called before the dialog exists save their values in fields, which onCreateDialog reads.
 * Once the dialog exists, the setters act on it directly. A chosen date goes to the optional
 * listener, then the fragment dismisses itself.
 */
package com.welletra.framework.util;

import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.welletra.framework.R;

import java.util.Calendar;
import java.util.Date;

public class MyDatePicker extends DialogFragment implements OnDateSetListener {

    public OnDateSetListener listener;
    /**
     * -1 marks a value as unset, so onCreateDialog uses today's value instead.
     */
    public int year = -1;
    public int month = -1;
    public int day = -1;
    /**
     * 0 means no maximum date is applied.
     */
    public long MAXdate = 0;
    public DatePickerDialog datepickerdialog;

    public void SetListenerDatePicker(OnDateSetListener l) {
        this.listener = l;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();

        // A preset year or day of 0 or less counts as unset and falls back to today's value.
        int _year = year > 0 ? year : c.get(Calendar.YEAR);
        // months are zero-based, so January (0) is a valid preset month
        int _month = month >= 0 ? month : c.get(Calendar.MONTH);
        int _day = day > 0 ? day : c.get(Calendar.DAY_OF_MONTH);


        datepickerdialog = new DatePickerDialog(getActivity(), this, _year,
                _month, _day);
        // Button colors are set in the show listener because the dialog's buttons exist only after
        // it is shown.
        datepickerdialog.setOnShowListener(dialog -> {
            Button nbutton = ((DatePickerDialog) dialog).getButton(DatePickerDialog.BUTTON_POSITIVE);
            Button pbutton = ((DatePickerDialog) dialog).getButton(DatePickerDialog.BUTTON_NEGATIVE);
            nbutton.setTextColor(getResources().getColor(R.color.black));
            pbutton.setTextColor(getResources().getColor(R.color.black));
        });
        if (MAXdate > 0)
            datepickerdialog.getDatePicker().setMaxDate(MAXdate);

        return datepickerdialog;
    }

    /**
     * The listener is optional; the fragment dismisses itself whether or not one is set.
     */
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (listener != null)
            listener.onDateSet(view, year, month, day);
        dismiss();
    }

    /**
     * Splits the date using the device's default time zone, so the day shown can differ from the
     * UTC day.
     */
    public void setCurrentDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date.getTime());
        int _year = c.get(Calendar.YEAR);
        int _month = c.get(Calendar.MONTH);
        int _day = c.get(Calendar.DAY_OF_MONTH);
        setCurrentDate(_year, _month, _day);

    }

    /**
     * Applies the limit to a live picker, or stores it for onCreateDialog to apply.
     */
    public void setMaxDate(long d) {

        if (datepickerdialog != null && datepickerdialog.getDatePicker() != null)

            datepickerdialog.getDatePicker().setMaxDate(d);
        else MAXdate = d;

    }

    /**
     * Month is zero-based as in Calendar: 0 is January and 11 is December.
     */
    public void setCurrentDate(int year, int month, int day) {

        if (datepickerdialog != null

        ) datepickerdialog.updateDate(year, month, day);


        else {

            this.day = day;

            this.year = year;

            this.month = month;
        }
    }

}
