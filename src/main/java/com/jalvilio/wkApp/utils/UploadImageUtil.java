/*
 * Drains the local queue of pending uploads: start runs a loop on a new thread that reads every
 * record from the DAO, drops records whose file is gone, compresses photos, and hands each file to
 * OssService asynchronously. The success callback confirms the upload with the server by a GET
 * request, then deletes or marks the record, clears picture caches and broadcasts
 * "com.upload.result". A single lazily created instance shares one dao and oss across callers.
 */
package com.jalvilio.wkApp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.branoto.net.HttpRequest;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.jalvilio.common.compress.ImageCompress;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.dao.UploadImageLocalDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.ossService.OssService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadImageUtil implements OssService.OssServicePutListener {
	private OssService oss;
	private UploadImageLocalDao dao;
	private static UploadImageUtil instance;
	private UploadImageUtil() {}
	private Context context;

	public static UploadImageUtil getInstance(Context context) {
		if (instance == null) {
			instance = new UploadImageUtil();
		}
		if (instance.dao == null) {
			instance.dao = UploadImageLocalDao.getInstance(context.getApplicationContext());
		}
		if (instance.oss == null) {
			instance.oss = new OssService(context.getApplicationContext());
			instance.oss.setOssServicePutListener(instance);
		}
		// Replaced on every call, while dao and oss keep the context of the first call. The latest
		// call's application context is used for compression, broadcasts and toasts.
		instance.context=context.getApplicationContext();
		return instance;
	}

	/**
	 * 开始上传图片
	 */
	public void start() {
		// The loop compresses files and sleeps between items, and runs on its own thread so start
		// returns at once.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					UploadFromDb();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
	

	/**
	 * One intent is reused for every result broadcast.
	 */
	Intent intent = new Intent("com.upload.result");
	ArrayList<UploadImageItem> items = null;
	private void UploadFromDb() throws InterruptedException {
		// The cast requires the DAO to return an ArrayList; items is replaced on each run.
		items = (ArrayList<UploadImageItem>) dao.getImageItemList();
		// getExternalFilesDir can return null, leaving an empty target path.
		File outputDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);//指定压缩存储路径
		String outputPath = "";
		if (outputDir != null) {
			outputPath = outputDir.getAbsolutePath();
		}
		ImageCompress.Builder builder = ImageCompress.with(context.getApplicationContext()).setTargetDir(outputPath);
		Log.w("finish_up", items.size() + "");
		int index = 0;
		for (UploadImageItem item : items) {
			index++;
			Log.w("finish_up", index + "," + item.getID() + "," + item.getTaskId() + "," + item.getUploadName() + "," + item.getOriginalPath());
			// Voice records and those already marked result 1 are left alone.
			if (item.getUploadName().contains("voice")||item.getUploadResult()==1)
				continue;
			// Records without a path, or whose file no longer exists, are removed instead of
			// uploaded.
			if (item.getOriginalPath() == null || "".equals(item.getOriginalPath())) {
				dao.delImageByID(item.getID());
			} else {
				File f = new File(item.getOriginalPath());
				if (!f.exists()) {
					dao.delImageByID(item.getID());
					continue;
				}
				String fn = item.getUploadName();
				// Videos go up uncompressed from their original path, photos after compression;
				// the puts are spaced 3 s after a video and 1 s after a photo.
				if (item.getUploadName().contains("video")) {
					uploadByOss(fn, item.getOriginalPath(), item);
					Thread.sleep(3000);
				} else {
					String path = item.getOriginalPath();
					File file = null;
					Log.w("finish_up", index + ":压缩");
					builder.load(path);
					try {
						file = builder.get(path);
						Log.w("finish_up", index + ":上传");
						uploadByOss(fn, file, item);
						Thread.sleep(1000);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	private void uploadByOss(String fn, File file, UploadImageItem item) {
		oss.asyncPutImage(fn, file.getPath(), item);
	}
	private void uploadByOss(String fn, String path, UploadImageItem item) {
		oss.asyncPutImage(fn, path, item);
	}

	private void uploadResult(final UploadImageItem item) {
		// Runs on whatever thread delivered the success callback, with a URL built from URL1, the
		// host number, URL2 and the item's upload URL.
		final String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + item.getUploadUrl();
		// ret starts as "0", so a failed request for a finish record takes the failure path; for
		// other records it leaves result empty and the DAO unchanged.
		String ret="0",result = "";
		
		try {
			Log.w("finish_up","写入:"+url);
			// Finish records expect the bare body "1"; others expect JSON whose "ret" is "1", and
			// a missing "ret" or "msg" key counts as failure.
			if(item.getUploadName().contains("finish")){
				ret = HttpRequest.sendGet(url);
			}else{
				result = HttpRequest.sendGet(url);
			}
			Log.w("finish_up",ret+":"+url);
		} catch (IOException e) {
			e.printStackTrace();
			result = "";
		}
		if (item.getUploadName().contains("finish")) {
			if (ret.equals("1")) {
				// Success marks result 1 and deletes the record; failure marks -1 and stores the
				// item's upload count.
				dao.setResult(item.getID(), 1);
				dao.delImageByID(item.getID());
				
				Log.w("finish_up","删除:"+item.getID());
			} else {
				//未上传成功，计数
				dao.setResult(item.getID(), -1);
				dao.setUploadCount(item.getID(), item.getUploadCount());
			}
		} else {
			if (!"".equals(result)) {
				VerificationModel model = new VerificationModel();
				try {
					JSONObject object = new JSONObject(result);
					model.setRet(object.getString("ret"));
					model.setMsg(object.getString("msg"));
				} catch (JSONException e) {
					e.printStackTrace();
					model = null;
				}
				if (model != null && model.getRet().equals("1")) {
					dao.setResult(item.getID(), 1);
					dao.delImageByID(item.getID());
				} else {
					//未上传成功，计数
					dao.setResult(item.getID(), -1);
					dao.setUploadCount(item.getID(), item.getUploadCount());
				}
			}
		}
		//清除缓存
		List <UploadImageItem>list = dao.getImageItemList();
		List<UploadImageItem> photoList = new ArrayList<>();
		List<UploadImageItem> videoList = new ArrayList<>();
		for(UploadImageItem it: list){
			if(it.getUploadName().contains("video")){
				videoList.add(it);
			}else if(item.getUploadName().contains("voice")){
				
			}else{
				photoList.add(it);
			}
		}
		// The image cache is cleared after every result, the video cache only once no video
		// records remain; the broadcast then goes out whatever the outcome.
		PictureCacheManager.deleteCacheDirFile(context, PictureMimeType.ofImage());
		if(videoList.size()==0){
			PictureCacheManager.deleteCacheDirFile(context, PictureMimeType.ofVideo());
		}
		
		context.sendBroadcast(intent);
	}

	@Override
	public void upLoadSuc(String log, UploadImageItem item) {
		Log.w("finish_up","success:"+log);
		if(item!=null){
			uploadResult(item);
		}
	}

	@Override
	public void upLoadFai(String log) {
		// The toast is posted on the main thread.
		Log.w("finish_up","fail:"+log);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context,"上传失败",Toast.LENGTH_LONG).show();
			}
		});
	}

}
