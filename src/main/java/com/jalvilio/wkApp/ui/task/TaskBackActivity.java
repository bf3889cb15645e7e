/*
 * Lets a user send a task back as unfinished. The task arrives as a serialized intent extra. The
 * user picks a reason from a list dialog, may add a remark and attaches photos, and the finish
 * button posts the data to the server. Reasons load on a background thread into backTaskReason and
 * reasons, which the ListDialog reads through getData and answers through setSelected. Photos live
 * in the static mDataList, which the grid adapter shows and which is filled from the picker
 * result, the camera result and SelectImages.nowSelect on restart. Once the server call is queued,
 * each photo is stored as a pending upload record and the upload worker is started.
 */
package com.jalvilio.wkApp.ui.task;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ralvotro.multiphotopicker.adapter.ImagePublishAdapter;
import com.ralvotro.multiphotopicker.model.ImageItem;
import com.ralvotro.multiphotopicker.model.SelectImages;
import com.bradazo.ui.PhotoActivity;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.common.utils.toast.ToastUtil;
import com.jalvilio.network.call.BaseCallback;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseBindingActivity;
import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.data.dao.TaskLocalDao;
import com.jalvilio.wkApp.data.dao.UploadImageLocalDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.databinding.ActivityTaskBackBinding;
import com.jalvilio.wkApp.dialog.ListDialog;
import com.jalvilio.wkApp.iview.IUpdateListData;
import com.jalvilio.wkApp.network.AppNetworkApi;
import com.jalvilio.wkApp.network.service.TaskService;
import com.jalvilio.wkApp.ui.image.ImageZoomActivity;
import com.jalvilio.wkApp.utils.ImageTimeUtils;
import com.jalvilio.wkApp.utils.RefreshListViewHeightUtil;
import com.jalvilio.wkApp.utils.UploadImageUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class TaskBackActivity extends BaseBindingActivity<ActivityTaskBackBinding> implements View.OnClickListener, IUpdateListData, ImagePublishAdapter.IImageDelListener {
	
	/**
	 * Read from the "TaskDetailed" extra in onCreate; submit and the upload records take its id
	 * from here.
	 */
	protected Task task = null;
	private ImagePublishAdapter mAdapter;
	private ProgressDialog progressDialog = null;
	protected ArrayList<KeyValuePair> reasons;
	protected ListDialog listDialog;
	
	/**
	 * Set to true by PhotoBroadcastReceiver when an upload-result broadcast arrives; while it is
	 * true, the finish button does not call submit.
	 */
	private boolean isPhotoUploadSuccess = false;
	
	private static final int START_REMARK = 1;
	protected static final int START_REMARK2 = 2;
	private static int RESULT_LOAD_IMAGE = 1;
	private static final int TAKE_PICTURE = 0;
	/**
	 * Request code for the photo picker; onActivityResult uses it to replace the whole image list
	 * with the paths the picker returns.
	 */
	final int SELECT_IMAGE = 1000;
	private PhotoBroadcastReceiver mPhotoBroadcastReceiver;
	/**
	 * Path of the latest camera target file, set in takePhoto and read back when the TAKE_PICTURE
	 * result arrives.
	 */
	private String path = "";
	
	/**
	 * Static list of the photos chosen for this screen, shared with the adapter built in initView;
	 * onCreate recreates it and onDestroy sets it to null.
	 */
	public static List<ImageItem> mDataList;
	protected String[] backTaskReason;
	
	/**
	 * Upload records built by submit; as a field, it keeps entries from an earlier submit, and the
	 * whole list is passed to insertByNoRepeat each time.
	 */
	List<UploadImageItem> items = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		progressDialog = new ProgressDialog(TaskBackActivity.this);
		progressDialog.setTitle("提示信息");
		progressDialog.setMessage("正在提交...");
		progressDialog.setCanceledOnTouchOutside(false);
		mDataList=new ArrayList<ImageItem>();
		//获取数据
		task = (Task)getIntent().getSerializableExtra("TaskDetailed");
		// Without a task nothing on the screen can be submitted, so the activity closes before
		// initView wires any listeners.
		if(task == null){
			ToastUtil.show(this, "数据加载失败");
			finish();
			return;
		}
		
		initView();
		initData();
	}

	public void initHead() {
		StatusBarUtil.setViewsPadding(mBinding.toolbar);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Images the picker left in SelectImages.nowSelect are merged in when the user comes back,
		// and the adapter is refreshed to show them.
		initData();
		notifyDataChanged();
	}
	
	private void initData() {
		if (SelectImages.nowSelect != null) {
			mDataList.addAll(SelectImages.nowSelect);
			// Clearing the shared selection after copying it stops the same images from being
			// added again on the next restart.
			SelectImages.nowSelect.clear();
		}
		
	}
	@Override
	protected void onResume() {
		super.onResume();
		notifyDataChanged();
		mPhotoBroadcastReceiver = new PhotoBroadcastReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.upload.result");
		// Registered here and unregistered in onPause, so the receiver listens only while the
		// screen is in the foreground; the two calls must stay paired, because unregistering a
		// receiver that is not registered throws.
		registerReceiver(mPhotoBroadcastReceiver, intentFilter);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		unregisterReceiver(mPhotoBroadcastReceiver);
	}
	
	public void initView(){
		initHead();
		mBinding.toolbar.setNavigationOnClickListener(view -> finish());
		
		mBinding.taskBackFinishBt.setOnClickListener(this);
		mBinding.taskBackCancelBt.setOnClickListener(this);
		mBinding.taskBackPic.setOnClickListener(this);
		mBinding.backCause.setOnClickListener(this);
		mBinding.backRemark.setOnClickListener(this);
		
		mBinding.gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
		mAdapter = new ImagePublishAdapter(this, mDataList);
		mBinding.gridview.setAdapter(mAdapter);
		mBinding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// A position equal to the image count, one past the last image, opens the picker;
				// any lower position opens the zoom view at that image with the full list.
				if (position == getDataSize()) {
					openImageMainActivity();
				} else {
					Intent intent = new Intent(TaskBackActivity.this, ImageZoomActivity.class);
					intent.putExtra("image_list", (Serializable) mDataList);
					intent.putExtra("current_img_position", position);
					TaskBackActivity.this.startActivity(intent);
				}
			}

		});
		//初始化退单原因
		getReasons();
		//子类初始化view
		childInitView();
		
		String hide = getSharedPreferences("common_set", Context.MODE_PRIVATE).getString("finish_task_hide", null);
		// The remark row is hidden when the stored preference value is contained in the fixed
		// remark label text.
		if (hide != null && "退单备注".contains(hide)) {
			mBinding.backRemark.setVisibility(View.GONE);
		}
	}
	
	
	
	/**
	 * 子类初始化view
	 */
	protected void childInitView() {		
	}

	/**
	 * 获取退单原因列表
	 */
	protected void getReasons() {
		
		// Two built-in reasons act as the fallback when the local list is empty or reading it
		// fails.
		backTaskReason = new String[]{"用户不修了 ", "厂商不修了  "};
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				try {
					AppUser user = UserLocal.getInstance().getUser();
					DataListDao dao = DataListDao.getInstance(TaskBackActivity.this);
					List<DataList> list = dao.getDataList(user);
					if (list!= null && list.size()>0) {
						String[] items = new String[list.size()];
						for (int i = 0; i < items.length; i++) {
							items[i] = list.get(i).getName();
						}
						// The array is swapped only when the stored list has entries, so an empty
						// list keeps the fallback reasons.
						backTaskReason = items;
					}
				} catch (IOException e) {
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							
							Toast.makeText(TaskBackActivity.this, "网络通讯异常!", Toast.LENGTH_SHORT).show();
						}
					});
					
				} 

				// The keys are positions as strings: with the two fallback reasons this gives
				// ("0", first) and ("1", second). Because reasons is built from backTaskReason in
				// the same order, setSelected can index backTaskReason with the dialog position.
				reasons = new ArrayList<KeyValuePair>();
				int i = 0;
				for (String str : backTaskReason) {
					reasons.add(new KeyValuePair(String.valueOf(i++), str));
				}
			}
		}).start();
		
	}
	private void openImageMainActivity() {
		Intent intent = new Intent(this, PhotoActivity.class);
		// The paths already chosen are passed to the picker so it opens with them preselected; its
		// result replaces the list.
		if (mDataList != null && mDataList.size() > 0) {
			ArrayList<String> pickLists = new ArrayList<String>();
			for (ImageItem item : mDataList) {
				pickLists.add(item.sourcePath);
			}
			intent.putStringArrayListExtra("imageList", pickLists);
		}
		startActivityForResult(intent, SELECT_IMAGE);
	}
	public void updateHeight() {
		// The grid height is recomputed after a 500 ms delay on the view's queue, so that it
		// measures the grid after the adapter change.
		mBinding.gridview.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				RefreshListViewHeightUtil.getInstance().setGridViewHeight(mBinding.gridview);
			}
		}, 500);
		
	}
	
	private int getDataSize() {
		return mDataList == null ? 0 : mDataList.size();
	}
	
	
	private int getAvailableSize() {
		int availableSize = 9 - mDataList.size();
		return Math.max(availableSize, 0);
	}
	
	public String getString(String s) {
		String path = null;
		if (s == null) return "";
		for (int i = s.length() - 1; i > 0; i--){
			s.charAt(i);
		}
		return path;
	}
	
	public void takePhoto(){
		Intent camera = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
		// The photo goes into an app folder under the public DCIM directory, which mkdir creates
		// on first use.
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "com.jalvilio.wkApp");
		if (!dir.exists()) {
			dir.mkdir();
		}
		File file = null;
		try {
			file = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", dir);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		if (!file.exists()) {
			file.getParentFile().mkdirs();
		} else {
			// createTempFile has already created the file, so it is deleted here, and the camera
			// writes a new file at the same path.
			file.delete();
		}
		path = file.getPath();
		Uri uri = null;
		// From Android N on, a file URI cannot be handed to another app, so a FileProvider content
		// URI is used instead; it is built only when some camera app can handle the intent.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			if (camera.resolveActivity(getPackageManager()) != null) {
				
				uri = FileProvider.getUriForFile(this, "com.jalvilio.wkApp.provider", file);
			}
		}
		else {
			uri = Uri.fromFile(file);
		}
		
		List<ResolveInfo> resInfoList = getPackageManager()
				.queryIntentActivities(camera, PackageManager.MATCH_DEFAULT_ONLY);
		// Each app that can handle the capture intent is given read and write access to the target
		// URI, so whichever camera the user picks can write the photo.
		for (ResolveInfo resolveInfo : resInfoList) {
			String packageName = resolveInfo.activityInfo.packageName;
			grantUriPermission(packageName, uri,
					Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
		
		camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		startActivityForResult(camera, TAKE_PICTURE);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
		if (resultCode == RESULT_OK && requestCode == START_REMARK) {
			// 从文本编辑器获取文字内容
			if (imageReturnedIntent == null)
				return;
			String remark = imageReturnedIntent.getStringExtra("inputBack");
			mBinding.backRemark.setDesText(remark);
		}
		else if(resultCode == RESULT_OK && requestCode == START_REMARK2)
		{
			
			if (imageReturnedIntent == null)
				return;
			// 从文本编辑器获取文字内容
			String cause = imageReturnedIntent.getStringExtra("inputBack");
			mBinding.backCause.setDesText(cause);
		}
		else if(requestCode == TAKE_PICTURE) {
			// A camera photo is added only while the list holds fewer than nine images and a
			// target path was recorded; the file is then registered in the media store and a scan
			// is requested, so it shows up in the gallery.
			if (mDataList.size() < 9 && resultCode == RESULT_OK && !TextUtils.isEmpty(path)) {
				ImageItem item = new ImageItem();
				item.sourcePath = path;
				try {
					File file = new File(path);
					ContentResolver cr = this.getContentResolver();
					MediaStore.Images.Media.insertImage(cr, file.getAbsolutePath(), file.getName(), null);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
				mDataList.add(item);
				mBinding.gridview.setVisibility(View.VISIBLE);
			}
		}else if (requestCode == SELECT_IMAGE && imageReturnedIntent != null) {
			List<String> pickLists = imageReturnedIntent.getStringArrayListExtra("imageList");
			// A non-empty pick replaces the list outright; an empty pick hides the grid but leaves
			// the list as it was.
			if (pickLists != null && pickLists.size() > 0) {
				mDataList.clear();
				for (String source : pickLists) {
					ImageItem item = new ImageItem();
					item.sourcePath = source;
					mDataList.add(item);
				}
				mBinding.gridview.setVisibility(View.VISIBLE);
				notifyDataChanged();
				updateHeight();
			} else {
				mBinding.gridview.setVisibility(View.GONE);
			}
		}
	}
	private void notifyDataChanged() {
		mAdapter.notifyDataSetChanged();
	}
	/**
	 * 提交数据
	 */
	protected void submit() {
		AppUser user = UserLocal.getInstance().getUser();
		int taskId = task.getId();
		String reason = mBinding.backCause.getDesText();
		String beizhu = mBinding.backRemark.getDesText();
		

		Map<String, Object> param = new HashMap<String, Object>();
		param.put("taskId", taskId);
		param.put("WaiterName", user.getName());
		param.put("DropCancelReason", reason);
		param.put("reason", beizhu);
		progressDialog.show();
		// The server call is enqueued asynchronously, and the code after it runs at once, so
		// upload records are stored whatever the server answers.
		Call<String> call = AppNetworkApi.getInstance().getService(TaskService.class).updateUnFinish(param);
		call.enqueue(new BaseCallback<String>() {
			@Override
			public void onSuccess(String result) {
				if(progressDialog != null && progressDialog.isShowing()){
					progressDialog.dismiss();
				}
				
				// Only this exact result string counts as success; it removes the locally stored
				// record for the task and closes the screen with RESULT_OK. Any other string is
				// only shown to the user.
				if ("操作成功".equals(result)) {
					showToast(result);

					//删除本地退单任务
					TaskLocalDao.getInstance(TaskBackActivity.this).deleteFinishByID(task.getId());
					
					setResult(RESULT_OK);
					finish();
				}else {
					showToast(result);
				}
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable ee) {
				super.onFailure(call, ee);
				if(progressDialog != null && progressDialog.isShowing()){
					progressDialog.dismiss();
				}
				showToast("操作失败，网络错误");
			}
		});

		if(mDataList!=null)
			for(int i=0;i<mDataList.size();i++){
				long time = System.currentTimeMillis();
				String upLoadName = ImageTimeUtils.getUpLoadName(time);
				UploadImageItem item = new UploadImageItem();
				// The ID joins the current millisecond time with the index, for example time 5000
				// and index 2 give "50002", which keeps IDs distinct within a single loop.
				item.setID(""+time+i);
				item.setTaskId(task.getId());
				item.setOriginalPath(mDataList.get(i).sourcePath);
				item.setUploadName("voucher/unfinish/"+upLoadName);
				// The upload URL carries the task id, the user's company id and the generated file
				// name.
				item.setUploadUrl("task.ashx?action=updateUnFinishFile&taskid="+task.getId()+"&comid="+UserLocal.getInstance().getUser().getCompanyId()+"&fileName="+upLoadName);
				item.setUploadResult(0);
				item.setUploadCount(0);
				items.add(item);
			}
		UploadImageLocalDao.getInstance(this).insertByNoRepeat(items);
		// Records are stored before the worker starts, so it finds the new entries when it runs.
		UploadImageUtil.getInstance(this).start();
	}

	
	

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.back_cause) {
			startCause();
		} else if (id == R.id.task_back_pic) {
			openImageMainActivity();
		} else if (id == R.id.task_back_finish_bt) {
			
			if(!isPhotoUploadSuccess){
				submit();
				isPhotoUploadSuccess = false;
			}
			
		} else if (id == R.id.task_back_cancel_bt) {
			finish();
		}
	}
	
	protected void startRemark() {
	}
	
	/**
	 * 显示下拉选择列表供选择退单原因
	 */
	protected void startCause() {
		// The dialog is created once and reused; it fills its rows from getData each time it is
		// shown.
		if (listDialog == null) {
			listDialog = new ListDialog();
			listDialog.create(this);
		}
		listDialog.show();
	}

	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		
		if(progressDialog != null && progressDialog.isShowing()){
			progressDialog.dismiss();
		}
		if (listDialog != null) {
			listDialog.dismiss();
		}
		
		View view = getWindow().getDecorView();
		ViewGroup viewGroup = ((ViewGroup) view);
		// All views are removed and the references dropped when the activity ends; mDataList is
		// static, so setting it to null releases the image list held by the class.
		viewGroup.removeAllViews();
		mAdapter = null;
		progressDialog = null;
		mDataList = null;
		System.gc();
	}	
	
	/**
	 * 列表对话框刷新数据
	 */
	@Override
	public List<KeyValuePair> getData() {
		// Filled by the background thread in getReasons; it stays null until that thread finishes.
		return reasons;
	}

	/**
	 * 列表对话框点击返回
	 */
	@Override
	public void setSelected(int position) {
		String text = backTaskReason[position];
		mBinding.backCause.setDesText(text);
	}

	@Override
	public void delImage(int position) {
		// Removing an image reflows the grid, and the grid is hidden once the list is empty.
		mDataList.remove(position);
		notifyDataChanged();
		updateHeight();
		if (mDataList.size() == 0) {
			mBinding.gridview.setVisibility(View.GONE);
		}
	}
	private class PhotoBroadcastReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			isPhotoUploadSuccess = true;
		}
		
	}
}
