/*
 * A singleton that uploads pending video files from the local upload table through OssService,
 * then confirms each finished upload with the server and clears the record and file. getInstance
 * must run before start: it lazily creates the DAO and the OssService and registers this object as
 * the OssService listener. start walks the table and queues an asynchronous put for each
 * unfinished "video" entry. OSS then calls upLoadSuc, which leads to uploadResult. That either
 * finalizes the item at once or, on a background thread, checks the server reply and marks the
 * item as done or failed.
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

public class UploadVideoUtil implements OssService.OssServicePutListener {

	private static UploadVideoUtil util = null;
	private OssService oss;
	private Context context;
	ArrayList<UploadImageItem> items = null;
	private UploadImageLocalDao dao;

	private UploadVideoUtil() {
	}

	public static UploadVideoUtil getInstance(Context context) {
		if (util == null) {
			util = new UploadVideoUtil();
		}
		if (util.dao == null) {
			util.dao = UploadImageLocalDao.getInstance(context);
		}
		if (util.oss == null) {
			util.oss = new OssService(context);
			util.oss.setOssServicePutListener(util);
		}
		// Refreshed on every call with the application-level context rather than the caller's;
		// upLoadFai uses it for its Toast.
		util.context = context == null ? null : context.getApplicationContext();
		return util;
	}

	public void start() throws InterruptedException {
		UploadFromDb();
	}
	
	private void UploadFromDb() throws InterruptedException {
		// The cast assumes the DAO returns an ArrayList; the list is re-read from storage on each
		// start.
		items = (ArrayList<UploadImageItem>) dao.getImageItemList();
		for (UploadImageItem item : items) {

			if (item.getUploadName().contains("video")) {
				// Result 1 is written only when an item is confirmed and about to be deleted.
				// Items at -1 (failed) or any other value are uploaded again.
				if (item.getUploadResult() != 1) {
					if (item.getOriginalPath() != null && !"".equals(item.getOriginalPath())) {
						File file = new File(item.getOriginalPath());
						if (file.exists()) {
							uploadByOss(item.getUploadName(), item.getOriginalPath(), item);
							// Blocks the calling thread for 6000 ms after each queued video, so
							// three pending videos keep start busy for at least 18 s. An interrupt
							// ends the loop with InterruptedException.
							Thread.sleep(6000L);
						} else {
							// A record whose file no longer exists cannot be uploaded, so it is
							// removed instead of retried.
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
		// The URL is built before the empty check; it is only used in the else branch.
		final String url = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2
				+ item.getUploadUrl();
		// With no upload URL there is nothing to confirm with the server, so the item is treated
		// as succeeded right away.
		if (item.getUploadUrl() == null || "".equals(item.getUploadUrl())) {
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
		} else {
			// The GET runs on its own thread, so the OSS callback returns without waiting on the
			// network.
			new Thread(new Runnable() {
				String result = "";

				@Override
				public void run() {
					try {
						// On an IOException the result stays empty, which later counts as a
						// failure.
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
							// getString throws if "ret" or "msg" is missing; vm then stays null
							// and the item is marked failed.
							parsed.setRet(jsonObject.getString("ret"));
							parsed.setMsg(jsonObject.getString("msg"));
							vm = parsed;
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					// Only a ret of exactly "1" counts as success. A network error, a non-JSON
					// reply or any other ret sets result -1 so the next start retries the item.
					if (vm == null || !vm.getRet().equals("1")) {
						dao.setResult(item.getID(), -1);
						// Writes back the count the item already holds.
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
	}

	@Override
	public void upLoadSuc(String content, UploadImageItem item) {
		if (item != null) {
			// A null item carries no record to finalize, so the callback is ignored.
			uploadResult(item);
		}
	}

	@Override
	public void upLoadFai(String content) {
		// The OSS failure text is shown to the user; the item's stored state is left unchanged.
		Toast.makeText(context, content.toString(), Toast.LENGTH_LONG).show();
	}

}
