/*
 * Shows the voucher images named in a string-array extra as a grid, with the same tap-to-zoom
 * viewer as the other detail screens. onCreate reads the names and a flag that chooses between
 * maintenance and ordinary voucher addresses, shows a wait dialog and builds the full URLs on a
 * background thread. The list is posted to a static Handler holding the activity weakly, which on
 * the main thread hides the dialog and refreshes the grid, or shows a toast when nothing was
 * found.
 */
package com.jalvilio.wkApp.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.DetailImageAdapter;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.WaitDialog;
import com.jalvilio.wkApp.ui.image.NetImageZoomActivity;
import com.jalvilio.wkApp.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DetailImagesVoucherActivity extends BaseActivity {
	private String[] voucher;
	private List<String> urlLists = new ArrayList<String>();

	private ImageView home_iv;

	private DetailImageAdapter adapter;

	private GridView gridview;

	private MyHandler myHandler;

	private IDialog waitDialog;

	/**
	 * Chooses the URL base for every image; it stays false when the intent or the extra is
	 * missing.
	 */
	private boolean isMaintenanceVoucher = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_images_activity);
		Intent intent = getIntent();
		// With no intent, voucher stays null and the screen ends up showing the empty-list toast.
		if (intent != null) {
			voucher = intent.getStringArrayExtra("voucher");
			isMaintenanceVoucher = intent.getBooleanExtra("isMaintenanceVoucher", false);
		}
		waitDialog = new WaitDialog().create(this).canCancel(true);
		waitDialog.show();

		myHandler = new MyHandler(this);

		initHead();
		initView();
		initData();
		ActivityList.addActivity(this);

	}

	private void initView() {
		home_iv = (ImageView) findViewById(R.id.home_iv);
		home_iv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		gridview = (GridView) findViewById(R.id.gridview);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// Taps do nothing while no URLs are loaded; otherwise the whole list and the
				// tapped position go to the zoom viewer.
				if (null != urlLists && urlLists.size() > 0) {
					Intent intent = new Intent(DetailImagesVoucherActivity.this,
							NetImageZoomActivity.class);
					intent.putStringArrayListExtra("net_image_list",
							(ArrayList<String>) urlLists);
					intent.putExtra("current_net_img_position", position);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			}
		});

	}

	private void initHead() {
		View title_ll = findViewById(R.id.title_ll);
		StatusBarUtil.setViewsPadding(title_ll);
	}

	private void notifyImages(List<String> imageLists) {
		if (null != imageLists && imageLists.size() != 0) {
			// Cleared and refilled in place because the adapter was built over this same list
			// object.
			urlLists.clear();
			urlLists.addAll(imageLists);
			if (adapter == null) {
				adapter = new DetailImageAdapter(this, urlLists);
				gridview.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
		} else {
			showToast("该工单未上传附件");
		}
	}

	private void initData() {
		showDialog();
		new Thread(new Runnable() {

			@Override
			public void run() {
				List<String> images = null;

				if (null != voucher && voucher.length > 0) {
					images = new ArrayList<String>();
					for (int i = 0; i < voucher.length; i++) {
						String image = voucher[i];
						String url = null;
						// Empty names are skipped. For a name "v.jpg", a maintenance voucher gives
						// PIC_URL1 + "voucher/maintenance/v.jpg" and any other gives PIC_URL +
						// "upload/voucher/v.jpg".
						if (!("".equals(image))) {
							if (isMaintenanceVoucher) {
								url = HttpRequestURL.PIC_URL1 + "voucher/maintenance/" + image;
							} else {
								url = HttpRequestURL.PIC_URL + "upload/voucher/"
										+ image;
							}
							images.add(url);
							LogUtil.e("aaaaaaaaaaaa", url);
						}
					}
				}

				// images is null when the extra was missing or empty, and empty when every name
				// was blank; notifyImages shows a toast for both.
				Message message = myHandler.obtainMessage();
				message.obj = images;
				myHandler.sendMessage(message);
			}
		}).start();

	}

	private static class MyHandler extends Handler {

		WeakReference<Activity> wact;

		public MyHandler(DetailImagesVoucherActivity act) {
			wact = new WeakReference<Activity>(act);
		}

		@Override
		public void handleMessage(Message msg) {
			DetailImagesVoucherActivity act = (DetailImagesVoucherActivity) wact
					.get();
			// A collected activity means the result is dropped and the dialog is left to
			// onDestroy.
			if (act == null) {
				return;
			} else {
				act.hideDialog();
				act.notifyImages((List<String>) msg.obj);
			}
			super.handleMessage(msg);
		}

	}

	private void showDialog() {
		if (null == waitDialog) {
			waitDialog = new WaitDialog().create(this);
		}
		waitDialog.show();
	}

	private void hideDialog() {
		if (null != waitDialog) {
			waitDialog.dismiss();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissed and cleared here so the dialog does not outlive its window.
		if (waitDialog != null) {
			waitDialog.dismiss();
			waitDialog = null;
		}
		ActivityList.removeActivity(this);
		System.gc();
	}
	
}
