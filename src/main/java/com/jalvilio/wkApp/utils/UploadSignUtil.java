/*
 * Uploads only the pending records whose name contains "sign": start compresses each on the
 * caller's thread and hands it to OssService, and the success callback confirms it with the server
 * on a new thread. A confirmed record is deleted from the DAO together with its original file; any
 * other outcome marks it -1 and stores its upload count. The picture cache is cleared once no
 * records remain, and a single lazily created instance shares one dao and oss.
 */
package com.jalvilio.wkApp.utils;

import android.content.Context;
import android.os.Environment;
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

public class UploadSignUtil implements OssService.OssServicePutListener {

	private OssService oss;
	private UploadImageLocalDao dao;
	private static UploadSignUtil instance;

	private UploadSignUtil() {
	}

	private Context context;

	public static UploadSignUtil getInstance(Context context) {
		if (instance == null) {
			instance = new UploadSignUtil();
		}
		if (instance.dao == null) {
			// dao and oss are built on the first call from the context as passed, not its
			// application context.
			instance.dao = UploadImageLocalDao.getInstance(context);
		}
		if (instance.oss == null) {
			instance.oss = new OssService(context);
			instance.oss.setOssServicePutListener(instance);
		}
		instance.context = context == null ? null : context.getApplicationContext();
		return instance;
	}

	public void start() {
		// Compression and the queue scan run on the caller's thread.
		UploadFromDb();
	}

	ArrayList<UploadImageItem> items = null;

	private void UploadFromDb() {
		items = (ArrayList<UploadImageItem>) dao.getImageItemList();
		File outputDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);//指定压缩存储路径
		String outputPath = "";
		if (outputDir != null) {
			outputPath = outputDir.getAbsolutePath();
		}
		ImageCompress.Builder builder = ImageCompress.with(context.getApplicationContext()).setTargetDir(outputPath);
		for (UploadImageItem item : items) {
			// Skips records without "sign" and those already marked result 1; records with no path
			// or a missing file are deleted.
			if (!item.getUploadName().contains("sign")||item.getUploadResult()==1)
				continue;
			if (item.getOriginalPath() == null || "".equals(item.getOriginalPath())) {
				dao.delImageByID(item.getID());
			} else {
				File f = new File(item.getOriginalPath());
				if (!f.exists()) {
					dao.delImageByID(item.getID());
					continue;
				}
				String path = item.getOriginalPath();
				try {
					File file = builder.load(path).get(path);
					uploadByOss(item.getUploadName(), file, item);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void uploadByOss(String fn, File file, UploadImageItem item) {
		oss.asyncPutImage(fn, file.getPath(), item);
	}

	private void uploadResult(final UploadImageItem item) {
		final String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2 + item.getUploadUrl();
		// Each confirmation runs on its own new thread.
		new Thread(new Runnable() {
			String result = "";

			@Override
			public void run() {
				VerificationModel model = null;
				try {
					result = HttpRequest.sendGet(url);
				} catch (IOException e) {
					e.printStackTrace();
					result = "";
				}
				// An empty response, or JSON lacking "ret" or "msg", leaves model null and takes
				// the failure branch.
				if (!"".equals(result)) {
					try {
						VerificationModel parsed = new VerificationModel();
						JSONObject object = new JSONObject(result);
						parsed.setRet(object.getString("ret"));
						parsed.setMsg(object.getString("msg"));
						model = parsed;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				if (model != null && model.getRet().equals("1")) {
					dao.setResult(item.getID(), 1);
					dao.delImageByID(item.getID());
					// On success the original photo file on disk is deleted as well.
					String path = item.getOriginalPath();
					if (path != null && !path.equals("")) {
						File file = new File(path);
						if (file.exists()) {
							file.delete();
						}
					}
				} else {
					dao.setResult(item.getID(), -1);
					dao.setUploadCount(item.getID(), item.getUploadCount());
				}
				List<UploadImageItem> list = (ArrayList<UploadImageItem>) dao.getImageItemList();
				// The image cache is kept while any record, of any kind, is still queued.
				if(list==null||list.size()==0){
					PictureCacheManager.deleteCacheDirFile(context, PictureMimeType.ofImage());
				}
			}
		}).start();
	}

	@Override
	public void upLoadSuc(String log, UploadImageItem item) {
		if (item != null) {
			uploadResult(item);
		}
	}

	@Override
	public void upLoadFai(String log) {
		Toast.makeText(context, log.toString(), Toast.LENGTH_LONG).show();
	}

}
