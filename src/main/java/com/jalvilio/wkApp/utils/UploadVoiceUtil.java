/*
 * A singleton that uploads pending voice recordings from the local upload table through OssService
 * and confirms each one with the server. getInstance must run first: it lazily builds the DAO and
 * OssService and registers this object as the listener. start queues every unfinished "voice"
 * entry back to back without pausing. When OSS reports success, uploadResult always asks the
 * server through the upload URL before the record and its local file are removed.
 */
package com.jalvilio.wkApp.utils;

import android.content.Context;
import android.widget.Toast;

import com.branoto.net.HttpRequest;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.dao.UploadImageLocalDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.ossService.OssService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadVoiceUtil implements OssService.OssServicePutListener {

	private static UploadVoiceUtil util = null;
	private OssService oss;
	private Context context;
	ArrayList<UploadImageItem> items = null;
	private UploadImageLocalDao dao;

	private UploadVoiceUtil() {
	}

	public static UploadVoiceUtil getInstance(Context context) {
		if (util == null) {
			util = new UploadVoiceUtil();
		}
		if (util.dao == null) {
			util.dao = UploadImageLocalDao.getInstance(context);
		}
		if (util.oss == null) {
			util.oss = new OssService(context);
			util.oss.setOssServicePutListener(util);
		}
		// Only the application-level context is kept; upLoadFai's Toast uses it.
		util.context = context == null ? null : context.getApplicationContext();
		return util;
	}

	public void start() {
		UploadFromDb();
	}

	private void UploadFromDb() {
		items = (ArrayList<UploadImageItem>) dao.getImageItemList();
		for (UploadImageItem item : items) {

			// Entries whose upload name lacks "voice" are left for other uploaders, such as
			// UploadVideoUtil, that read the same table.
			if (item.getUploadName().contains("voice")) {
				// A result of 1 marks a confirmed item; -1 and any other value are sent again.
				if (item.getUploadResult() != 1) {
					if (item.getOriginalPath() != null && !"".equals(item.getOriginalPath())) {
						File file = new File(item.getOriginalPath());
						if (file.exists()) {
							uploadByOss(item.getUploadName(), item.getOriginalPath(), item);
						}  else {
							// Missing files and empty paths both drop the record, since there is
							// nothing left to send.
							dao.delImageByID(item.getID());
						}
					}else{
						dao.delImageByID(item.getID());
					}
				}
			}
		}
	}

	private void uploadByOss(String uploadName, String originalPath, UploadImageItem item) {
		oss.asyncPutImage(uploadName, originalPath, item);
	}

	private void uploadResult(UploadImageItem item) {
		// Unlike the video uploader, there is no empty-URL shortcut here, so the server is always
		// queried.
		final String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2
				+ item.getUploadUrl();
		new Thread(new Runnable() {
			String result = "";

			@Override
			public void run() {
				try {
					// The GET runs off the callback thread; an IOException leaves an empty result,
					// which is handled as a failure.
					result = HttpRequest.sendGet(url);
				} catch (IOException e) {
					e.printStackTrace();
					result = "";
				}

				VerificationModel vm = null;
				if (!"".equals(result)) {
					JSONObject jsonObject;
					try {
						VerificationModel parsed = new VerificationModel();
						jsonObject = new JSONObject(result);
						// A missing "ret" or "msg" key throws JSONException and leaves vm null.
						parsed.setRet(jsonObject.getString("ret"));
						parsed.setMsg(jsonObject.getString("msg"));
						vm = parsed;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				// Anything other than ret "1" sets result -1 and keeps the record for the next
				// start.
				if (vm == null || !vm.getRet().equals("1")) {
					dao.setResult(item.getID(), -1);
					dao.setUploadCount(item.getID(), item.getUploadCount());
				} else {
					dao.setResult(item.getID(), 1);
					dao.delImageByID(item.getID());
					// 删除本地文件
					String originalPath = item.getOriginalPath();
					if (originalPath != null && !originalPath.equals("")) {
						File f = new File(originalPath);
						if (f != null && f.exists()) {
							f.delete();
						}
					}
				}
			}
		}).start();
	}

	@Override
	public void upLoadSuc(String content, UploadImageItem item) {
		if (item != null) {
			// Null items are ignored because there is no record to update.
			uploadResult(item);
		}
	}

	@Override
	public void upLoadFai(String content) {
		Toast.makeText(context, content.toString(), Toast.LENGTH_LONG).show();
	}

}
