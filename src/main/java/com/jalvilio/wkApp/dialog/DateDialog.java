/*
 * Shows a date picker opened on today's date and reports the chosen date as a year-MM-dd string.
 * The result goes to the listener given to the constructor, or else to the activity when it
 * implements TimeListener; with neither, the pick is dropped.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public class DateDialog implements IDialog {
    private DatePickerDialog dialog;
    private TimeListener listener;

    public DateDialog() {
    }

    public DateDialog(TimeListener listener) {
        this.listener = listener;
    }

    @Override
    public IDialog create(Activity act) {
        final Calendar c = Calendar.getInstance();
        dialog = new DatePickerDialog(act, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months count from 0, so 2 (March) becomes 3 and is padded to "03"; a
                // day of 7 becomes "07".
                month += 1;
                String mtext = month + "";
                if (month < 10)
                    mtext = "0" + month;

                String dayTime = day + "";
                if (day < 10)
                    dayTime = "0" + day;

                String time = year + "-" + mtext + "-" + dayTime;
                if (listener != null) {
                    listener.setTime(time);
                } else if (act instanceof TimeListener) {
                    ((TimeListener) act).setTime(time);
                }

            }

        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));

        return this;
    }

    @Override
    public void show() {
        // create must have run first, since the picker is built there.
        dialog.show();

    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public IDialog canCancel(boolean b) {
        return this;
    }

    @Override
    public IDialog delayDismiss(int i) {
        return this;
    }

    /**
     * Receives the formatted date; DateYearMonDialog also uses it for its year-MM result.
     */
    public interface TimeListener {
        void setTime(String time);
    }
}
