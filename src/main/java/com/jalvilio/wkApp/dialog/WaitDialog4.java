/*
 * Shows a progress dialog saying the Bluetooth printer is being initialised, over the top-level
 * parent activity held through a weak reference. create builds the ProgressDialog once per
 * instance, and canCancel, show and delayDismiss all need create to have run first.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

import com.jalvilio.wkApp.utils.ActivityUtil;

import java.lang.ref.WeakReference;

public class WaitDialog4 implements IDialog {

	private ProgressDialog progressDialog;
	private WeakReference<Activity> wact;
	
	public IDialog create(Activity context) {
		Activity top = context;
		// Walks up getParent so a dialog opened from an embedded child activity attaches to the
		// top-level window.
		while (top.getParent()!=null) {
			top = top.getParent();
		}
		wact = new WeakReference<>(top);
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(top, ProgressDialog.THEME_HOLO_LIGHT);
			progressDialog.setTitle("提示信息");
			progressDialog.setMessage("正在初始化蓝牙打印机，请稍候...");
		}
		return this;
	}

	public IDialog canCancel(boolean can) {
		progressDialog.setCancelable(can);
		return this;
	}

	public void show() {
		// Shows only while the activity is reachable and ActivityUtil reports it in the
		// foreground.
		if (wact.get()!=null && ActivityUtil.getInstance().isForeground(wact.get())) {
			progressDialog.show();
		}
	}

	public IDialog delayDismiss(final int millis) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(millis);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				if (wact.get()!=null) {
					// After the sleep, dismiss is run on the UI thread; if the activity has been
					// collected, the dialog is left as it is.
					wact.get().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							dismiss();
						}
					});
				}
			}
		}).start();
		return this;
	}

	public void dismiss() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
}
