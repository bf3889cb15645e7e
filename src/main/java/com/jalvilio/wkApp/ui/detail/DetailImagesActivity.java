/*
 * Shows the attachment images of one task in a grid and opens a zoom viewer when one is tapped.
 * onCreate reads the serialized task from the intent, shows a wait dialog and starts a background
 * thread that asks PicDao for the task's picture records under the current user's company id. The
 * thread turns each non-empty file URL into a full address and posts the list to a static Handler
 * created on the main thread. The handler hides the dialog and fills the grid, and it holds the
 * activity only weakly, so a message that arrives after the activity is gone is dropped.
 */
package com.jalvilio.wkApp.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.jalvilio.wkApp.data.bean.DownPicUrl;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.dao.PicDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.WaitDialog;
import com.jalvilio.wkApp.ui.image.NetImageZoomActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DetailImagesActivity extends BaseActivity {
	/**
	 * Deserialized from the "task" extra; initData's thread reads its id, so it must be set before
	 * initData runs.
	 */
	private Task task;
	/**
	 * Backing list handed to the adapter; it is refilled in place so the adapter keeps seeing the
	 * same object.
	 */
	private List<String> urlLists = new ArrayList<String>();

	private ImageView home_iv;

	private DetailImageAdapter adapter;

	private GridView gridview;

	private MyHandler myHandler;

	private IDialog waitDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_images_activity);

		task = (Task) getIntent().getSerializableExtra("task");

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
				// Taps do nothing while no URLs are loaded; otherwise the whole URL list and the
				// tapped position are passed to the zoom viewer.
				if (null != urlLists && urlLists.size() > 0) {
					Intent intent = new Intent(DetailImagesActivity.this,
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
			// Cleared and refilled rather than replaced because the adapter was built over this
			// same list object; notifyDataSetChanged then redraws the grid from it.
			urlLists.clear();
			urlLists.addAll(imageLists);
			if (adapter == null) {
				adapter = new DetailImageAdapter(this, urlLists);
				gridview.setAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
		} else {
			// A null or empty list, for example from a task with no records or only blank file
			// URLs, ends here with a toast and leaves the grid as it was.
			showToast("该工单未上传附件");
		}
	}

	private void initData() {
		showDialog();
		new Thread(new Runnable() {

			@Override
			public void run() {
				List<String> images = null;
				// Runs off the main thread; the query result reaches the UI only through
				// myHandler.
				ArrayList<DownPicUrl> downPicUrls = PicDao.getInstance(
						DetailImagesActivity.this).getImageUrls(
						UserLocal.getInstance().getUser().getCompanyId(), task.getId());

				if (null != downPicUrls && downPicUrls.size() > 0) {
					images = new ArrayList<String>();
					for (int i = 0; i < downPicUrls.size(); i++) {
						// Blank file URLs are skipped; a record whose fileUrl is "a.jpg" becomes
						// PIC_URL1 + "/voucher/finish/a.jpg".
						if (!TextUtils.isEmpty(downPicUrls.get(i).getFileUrl())) {
							images.add(HttpRequestURL.PIC_URL1
									+ "/voucher/finish/"
									+ downPicUrls.get(i).getFileUrl());
						}
					}
				}

				// images stays null when there were no records, and that null is passed through to
				// notifyImages.
				Message message = myHandler.obtainMessage();
				message.obj = images;
				myHandler.sendMessage(message);
			}
		}).start();

	}

	private static class MyHandler extends Handler {

		WeakReference<Activity> wact;

		public MyHandler(DetailImagesActivity act) {
			wact = new WeakReference<Activity>(act);
		}

		@Override
		public void handleMessage(Message msg) {
			// The weak reference is empty once the activity has been collected, in which case the
			// result is ignored.
			DetailImagesActivity act = (DetailImagesActivity) wact.get();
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
		// Dismissed and cleared here so the dialog does not outlive the window it was created for.
		if (waitDialog != null) {
			waitDialog.dismiss();
			waitDialog = null;
		}
		ActivityList.removeActivity(this);
		System.gc();
	}
	
}
