// Stand-in for SpinnerDatePicker (com.tsongkha.spinnerdatepicker), which no registry here serves:
// the picker, here Android's own date picker in its spinner form.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;

public class DatePicker extends android.widget.DatePicker {

    public DatePicker(Context context) {
        super(context, null, 0, android.R.style.Widget_Holo_DatePicker);
    }
}
