/*
 * Shows a task's unfinished-voucher images, named in the "image" extra, in a grid, and lets the
 * user pick more pictures and queue them for upload. onCreate reads the image names, a state
 * string and the task id, then builds full URLs on a background thread and hands them through a
 * weak-referencing Handler to the grid on the main thread. The add button, shown only when state
 * is "6", opens PhotoActivity; the paths it returns become UploadImageItem rows stored through
 * UploadImageLocalDao, the upload utility is started and the screen closes 2.5 seconds later.
 * mDataList holds the current selection and also takes in SelectImages.nowSelect whenever the
 * activity restarts.
 */
package com.jalvilio.wkApp.ui.detail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvotro.multiphotopicker.model.ImageItem;
import com.ralvotro.multiphotopicker.model.SelectImages;
import com.bradazo.ui.PhotoActivity;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.DetailImageAdapter;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.dao.UploadImageLocalDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.WaitDialog;
import com.jalvilio.wkApp.ui.image.NetImageZoomActivity;
import com.jalvilio.wkApp.utils.ImageTimeUtils;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.utils.UploadImageUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DetailImagesCancelAttachmentActivity extends BaseActivity {
	/**
	 * Image names from the "image" extra; if it is missing, initData posts null and a toast is
	 * shown.
	 */
	private ArrayList<String> voucher;
	private List<String> urlLists = new ArrayList<String>();
	private String state;
	/**
	 * Task id from the "id" extra, -1 when absent; it is written into each queued upload item and
	 * its upload URL.
	 */
	private int id;

	private ImageView home_iv;
	private TextView add_pic;

	private DetailImageAdapter adapter;

	private GridView gridview;

	private MyHandler myHandler;

	private IDialog waitDialog;

	/**
	 * Static, so shared by every instance of this activity; initView assigns a fresh list on each
	 * create.
	 */
	public static List<ImageItem> mDataList;
	/**
	 * Request code used to start PhotoActivity and matched again in onActivityResult.
	 */
	final int SELECT_IMAGE = 1000;
	private ProgressDialog progressDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_cancel_images_activity);

		voucher = getIntent().getStringArrayListExtra("image");
		state = getIntent().getStringExtra("state");
		id = getIntent().getIntExtra("id", -1);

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
				// The back button reports RESULT_OK to the caller; the timed finish after queuing
				// uploads sets no result.
				setResult(RESULT_OK);
				finish();
			}
		});
		add_pic = (TextView) findViewById(R.id.add_pic);

		mDataList = new ArrayList<ImageItem>();
		// Only state "6" shows the add-picture button; any other value, including null, hides it.
		if ("6".equals(state)) {
			add_pic.setVisibility(View.VISIBLE);
		} else {
			add_pic.setVisibility(View.GONE);
		}
		add_pic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openImageMainActivity();
			}
		});

		// 创建一个ProgressDialog进度条对象
		progressDialog = new ProgressDialog(this);// 得到当前页面
		progressDialog.setTitle("提示信息");// 给进度条设置标题
		progressDialog.setMessage("正在上传...");// 给进度条设置内容
		progressDialog.setCanceledOnTouchOutside(false);

		gridview = (GridView) findViewById(R.id.gridview);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// Taps do nothing while no URLs are loaded; otherwise the whole list and the
				// tapped position go to the zoom viewer.
				if (null != urlLists && urlLists.size() > 0) {
					Intent intent = new Intent(
							DetailImagesCancelAttachmentActivity.this,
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

				if (null != voucher && voucher.size() > 0) {
					images = new ArrayList<String>();
					for (int i = 0; i < voucher.size(); i++) {
						String image = voucher.get(i);
						// Empty names are skipped; each remaining name is appended to the
						// unfinished-voucher base address.
						if (!("".equals(image))) {
							String url = "http://up.example/voucher/unfinish/" + image;
							images.add(url);
							LogUtil.e("aaaaaaaaaaaa", url);
						}
					}
				}

				// images is null when the extra was missing or empty, and notifyImages shows a
				// toast in that case.
				Message message = myHandler.obtainMessage();
				message.obj = images;
				myHandler.sendMessage(message);
			}
		}).start();

	}

	private static class MyHandler extends Handler {

		WeakReference<Activity> wAct;

		MyHandler(DetailImagesCancelAttachmentActivity act) {
			wAct = new WeakReference<Activity>(act);
		}

		@Override
		public void handleMessage(Message msg) {
			DetailImagesCancelAttachmentActivity act = (DetailImagesCancelAttachmentActivity) wAct
					.get();
			// A collected activity means the message is ignored and the dialog is left to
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
		if (waitDialog != null) {
			waitDialog.dismiss();
			waitDialog = null;
		}
		ActivityList.removeActivity(this);
		System.gc();
	}

	private void openImageMainActivity() {
		Intent intent = new Intent(DetailImagesCancelAttachmentActivity.this,
				PhotoActivity.class);

		// The source paths of the current selection are sent as "imageList"; with nothing selected
		// the extra is left out.
		if (null != mDataList && mDataList.size() > 0) {
			ArrayList<String> images = new ArrayList<String>();
			for (ImageItem imageItem : mDataList) {
				images.add(imageItem.sourcePath);
			}
			intent.putStringArrayListExtra("imageList", images);
		}
		startActivityForResult(intent, SELECT_IMAGE);
	}

	private void initData2() {
		// Moves any picks left in the shared SelectImages.nowSelect into mDataList and empties it,
		// so the same items are not added again on the next restart.
		if (null != SelectImages.nowSelect) {
			mDataList.addAll(SelectImages.nowSelect);
			SelectImages.nowSelect.clear();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		initData2();
		notifyDataChanged();
	}

	private void notifyDataChanged() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null data intent skips everything; the result code itself is not checked.
		if (requestCode == SELECT_IMAGE && null != data) {
			List<String> images = data.getStringArrayListExtra("imageList");
			if (null != images && images.size() > 0) {
				// The returned paths replace the previous selection entirely rather than adding to
				// it.
				mDataList.clear();
				for (String image : images) {
					ImageItem item = new ImageItem();
					item.sourcePath = image;
					mDataList.add(item);

				}
				final List<UploadImageItem> items = new ArrayList<UploadImageItem>();
				if (mDataList != null) {
					for (int i = 0; i < mDataList.size(); i++) {
						// Each item reads the clock on its own, and the loop index appended below
						// keeps local IDs distinct when several items fall in the same
						// millisecond: a clock value of 123 at index 4 gives "1234".
						long upLoadDate = System.currentTimeMillis();
						String upLoadName = ImageTimeUtils.getUpLoadName(upLoadDate);
						UploadImageItem item = new UploadImageItem();
						item.setID(upLoadDate + "" + i); // 做本地主键
						item.setTaskId(id);
						item.setOriginalPath(mDataList.get(i).sourcePath);
						// The stored upload name sits under voucher/unfinish/, the folder the
						// grid's URLs also point into, while the query string carries the bare
						// name together with the task id and the user's company id.
						item.setUploadName("voucher/unfinish/" + upLoadName);
						item.setUploadUrl("/task.ashx?action=updateUnFinishFile&taskid="
								+ id
								+ "&comid="
								+ UserLocal.getInstance().getUser().getCompanyId()
								+ "&fileName=" + upLoadName);
						// Every new row starts with both its result and its count at zero.
						item.setUploadResult(0);
						item.setUploadCount(0);
						items.add(item);
					}

				}
				// Rows are inserted before the upload utility is started, and the progress dialog
				// is shown only after both calls return.
				UploadImageLocalDao.getInstance(this).insertByNoRepeat(items);
				UploadImageUtil.getInstance(this).start();
				progressDialog.show();
				// After 2500 ms the progress dialog is dismissed and the activity finishes;
				// nothing here waits for the uploads themselves to complete.
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						if (progressDialog != null) {
							progressDialog.dismiss();
						}
						finish();
					}
				}, 2500);
			}

		}
	}
}
