// Stand-in for SpinnerDatePicker (com.tsongkha.spinnerdatepicker), which no registry here serves:
// a dialog around the picker; OK hands the picked date to the callback.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener,
        android.widget.DatePicker.OnDateChangedListener {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker datePicker;
    private final OnDateSetListener callback;

    DatePickerDialog(Context context, int theme, OnDateSetListener callback, boolean showTitle,
                     Calendar defaultDate, Calendar minDate, Calendar maxDate) {
        super(context);
        this.callback = callback;
        datePicker = new DatePicker(new ContextThemeWrapper(context, theme));
        datePicker.setMinDate(minDate.getTimeInMillis());
        datePicker.setMaxDate(maxDate.getTimeInMillis());
        datePicker.init(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH), showTitle ? this : null);
        if (showTitle)
            onDateChanged(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        setView(datePicker);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (OnClickListener) null);
    }

    @Override
    public void onDateChanged(android.widget.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        setTitle(DateFormat.getDateInstance().format(new GregorianCalendar(year, monthOfYear, dayOfMonth).getTime()));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        datePicker.clearFocus();
        callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
    }
}
