/*
 * Shows a date picker opened on today's date and reports only the year and month, as a year-MM
 * string, to the activity when it implements DateDialog.TimeListener. CustomerDatePickerDialog
 * retitles the dialog with the year and month whenever the picked date changes. create must run
 * before show, and dismiss closes the picker only when it exists and is showing.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

public class DateYearMonDialog implements IDialog {

	CustomerDatePickerDialog mDialog;
	
	@Override
	public IDialog create(Activity act) {

		final Calendar c = Calendar.getInstance();
		mDialog = new CustomerDatePickerDialog(act, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int day) {
				// The zero-based month is raised by one and padded, so 0 becomes "01" and 11
				// becomes "12"; the day is ignored.
				month += 1;
				String mtext = month + "";
				if (month < 10)
					mtext = "0" + month;

				String time = year + "-" + mtext;
				if (act instanceof DateDialog.TimeListener) {
					((DateDialog.TimeListener) act).setTime(time);
				}

			}

		}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

		return this;
	}
	
	class CustomerDatePickerDialog extends DatePickerDialog{

		public CustomerDatePickerDialog(Context context,
                OnDateSetListener callBack, int year, int monthOfYear,
                                        int dayOfMonth) {
			super(context, callBack, year, monthOfYear, dayOfMonth);
		}

		@Override
		public void onDateChanged(DatePicker view, int year, int month, int day) {
			super.onDateChanged(view, year, month, day);
			// mDialog refers to this picker once create has stored it, so the title follows the
			// picker; month 0 shows as 1月.
			mDialog.setTitle(year + "年" + (month + 1) + "月");
		}
		
	}

	@Override
	public void show() {
		mDialog.show();
	}

	@Override
	public void dismiss() {
		if(mDialog != null && mDialog.isShowing()){
			mDialog.dismiss();
		}
		
	}
	
	private DatePicker findDatePicker(ViewGroup group) {
		if (group != null) {
			for (int i = 0, j = group.getChildCount(); i < j; i++) {
				View child = group.getChildAt(i);
				if (child instanceof DatePicker) {
					return (DatePicker) child;
				} else if (child instanceof ViewGroup) {
					DatePicker result = findDatePicker((ViewGroup) child);
					if (result != null)
						return result;
				}
			}
		}
		return null;
	}

	@Override
	public IDialog canCancel(boolean b) {
		return this;
	}

	@Override
	public IDialog delayDismiss(int i) {
		return this;
	}
}
