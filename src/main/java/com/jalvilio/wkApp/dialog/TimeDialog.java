/*
 * Lets the user pick a time of day from two spinners in a custom dialog and passes the result to a
 * TimeListener. create inflates the layout, fills the hour spinner with 7 to 23 and the minute
 * spinner with 00 and 30, and builds the dialog, so it must be called before show. Pressing the
 * finish button joins both selections, sends them to the listener and closes the dialog.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.jalvilio.wkApp.R;

public class TimeDialog implements IDialog {

	private Activity act;
	private Dialog dialog;
	private TimeListener listener;
	private String time;

	public TimeDialog(TimeListener listener) {
		this.listener = listener;
	}

	public IDialog create(Activity context) {
		act = context;
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_time, null);
		String[] tlts = {"7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"};
		String[] clts = {"00", "30"};
		final Spinner left = (Spinner) view.findViewById(R.id.left_time);
		final Spinner right = (Spinner) view.findViewById(R.id.right_time);
		ArrayAdapter<String> a1 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, tlts);
		a1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		left.setAdapter(a1);
		ArrayAdapter<String> a2 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, clts);
		a2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		right.setAdapter(a2);
		Button finish = (Button) view.findViewById(R.id.timeFinish);
		finish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Joins the selections with a colon, e.g. hour "9" and minute "30" give "9:30";
				// hours are not zero-padded.
				String time = left.getSelectedItem() + ":" + right.getSelectedItem();
				if (listener != null) {
					listener.setTime(time);
				}
				dismiss();
			}
		});
		dialog = new Dialog(context, R.style.MyDialog);
		dialog.setContentView(view);
		return this;
	}

	/**
	 * Returns this so calls can be chained.
	 */
	public IDialog canCancel(boolean can) {
		return this;
	}

	@Override
	public void show() {
		dialog.show();
		Display display = act.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
		// Width is set after show, to 70% of the screen width, e.g. a 1080 px wide screen gives
		// 756 px.
		wl.width = (int) (display.getWidth() * 0.7);
		dialog.getWindow().setAttributes(wl);
	}

	public IDialog delayDismiss(int millis) {
		return this;
	}

	public void dismiss() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public interface TimeListener {
		void setTime(String time);
	}
}
