/*
 * Fetches and changes video-library data on the server: categories, video lists, one video's
 * details with its chapters, paying for a video, and adding or removing favourites. Every URL is
 * VIDEO_URL1 plus the host number of the user stored in UserLocal plus VIDEO_URL2 and a handler
 * path, so a user must be stored in UserLocal before any call. An empty body or a JSON parse
 * failure gives null, while an IOException from HttpRequest reaches the caller. The AppUser
 * argument supplies only the user and company ids; the host part always comes from UserLocal.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;

import com.branoto.net.HttpRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.VideoChapter;
import com.jalvilio.wkApp.data.bean.VideoClassify;
import com.jalvilio.wkApp.data.bean.VideoDetail;
import com.jalvilio.wkApp.data.bean.VideoIntro;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.LogUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoDao {
	/**
	 * Single shared instance, created on the first getInstance call.
	 */
	private static VideoDao dao;
	/**
	 * Application context of the latest caller, or null when null was passed.
	 */
	private Context context;
	private VideoDao(){
		
	}
	public static VideoDao getInstance(Context context){
		if(dao==null)
			dao = new VideoDao();
		dao.context=context==null?null:context.getApplicationContext();
		return dao;
	}
	/**
	 * 获取视频库分类
	 * @return
	 * @throws IOException
	 */
	public List<VideoClassify> getVideoClassify() throws IOException{
		String url = HttpRequestURL.VIDEO_URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.VIDEO_URL2 +"/VideosCommand.ashx?action=getVideoClassly";
		String str = HttpRequest.sendGet(url);
		if (!"".equals(str)) {
			try {
				// The body must be a JSON array; anything else throws JSONException, which is
				// printed and gives null, and Gson then maps the checked text to the typed list.
				JSONArray jsonArray = new JSONArray(str);
				Gson gson = new Gson();
				String jsonData = jsonArray.toString();
				Type type = new TypeToken<List<VideoClassify>>() {
				}.getType();
				return gson.fromJson(jsonData, type);
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}else
		return null;
	}
	
	/**
	 * 获取首页视屏库数据
	 * @param user
	 * @param classifyId
	 * @param key
	 * @param page
	 * @param pageSize
	 * @return
	 * @throws IOException
	 */
	public List<VideoIntro> getVideoIntroHomeList(AppUser user,String classifyId,String key,int page,int pageSize) throws IOException{
		// key goes through String.valueOf before encoding, so a null key is sent as the text
		// "null" instead of throwing. classifyId is appended without encoding.
		String url = HttpRequestURL.VIDEO_URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.VIDEO_URL2 +"/VideosCommand.ashx?action=getVideoList&userId="+user.getId()+"&comId="+user.getCompanyId()+"&classlyId="+classifyId+"&query="+URLEncoder.encode(String.valueOf(key), "UTF-8")+"&page="+page+"&pageSize="+pageSize;//userId, comId, classlyId, query, page, pageSize
		LogUtil.e("getVideoIntroHomeList.url="+url);
		String str = HttpRequest.sendGet(url);
		if (!"".equals(str)) {
			try {
				JSONArray jsonArray = new JSONArray(str);
				Gson gson = new Gson();
				String jsonData = jsonArray.toString();
				Type type = new TypeToken<List<VideoIntro>>() {
				}.getType();
				return gson.fromJson(jsonData, type);
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}else
		return null;
	}
	
	/**
	 * 获取我的视屏数据
	 * @return
	 * @throws IOException
	 */
	public List<VideoIntro> getVideoIntroMyList(AppUser user,String classifyId,String key,int page,int pageSize) throws IOException{
		// Differs from the home list only by type=my; the two list methods below use type=buyed
		// and type=collected and keep the other parameters the same.
		String url = HttpRequestURL.VIDEO_URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.VIDEO_URL2 +"/VideosCommand.ashx?action=getVideoList&type=my&userId="+user.getId()+"&comId="+user.getCompanyId()+"&classlyId="+classifyId+"&query="+URLEncoder.encode(String.valueOf(key), "UTF-8")+"&page="+page+"&pageSize="+pageSize;
		LogUtil.e("getVideoIntroMyList.url="+url);
		String str = HttpRequest.sendGet(url);
		if (!"".equals(str)) {
			try {
				JSONArray jsonArray = new JSONArray(str);
				Gson gson = new Gson();
				String jsonData = jsonArray.toString();
				Type type = new TypeToken<List<VideoIntro>>() {
				}.getType();
				return gson.fromJson(jsonData, type);
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}else
		return null;
	}
	
	public  List<VideoIntro> getVideoIntroBuyList(AppUser user,String classifyId,String key,int page,int pageSize) throws IOException{
		// Uses the same query building, logging and array parse as the other list methods.
		String url = HttpRequestURL.VIDEO_URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.VIDEO_URL2 +"/VideosCommand.ashx?action=getVideoList&type=buyed&userId="+user.getId()+"&comId="+user.getCompanyId()+"&classlyId="+classifyId+"&query="+URLEncoder.encode(String.valueOf(key), "UTF-8")+"&page="+page+"&pageSize="+pageSize;
		LogUtil.e("getVideoIntroBuyList.url="+url);
		String str = HttpRequest.sendGet(url);
		if (!"".equals(str)) {
			try {
				JSONArray jsonArray = new JSONArray(str);
				Gson gson = new Gson();
				String jsonData = jsonArray.toString();
				Type type = new TypeToken<List<VideoIntro>>() {
				}.getType();
				return gson.fromJson(jsonData, type);
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}else
		return null;
	}
	
	public List<VideoIntro> getVideoIntroCollectList(AppUser user,String classifyId,String key,int page,int pageSize) throws IOException{
		// Same request shape again; only the type value differs.
		String url = HttpRequestURL.VIDEO_URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.VIDEO_URL2 +"/VideosCommand.ashx?action=getVideoList&type=collected&userId="+user.getId()+"&comId="+user.getCompanyId()+"&classlyId="+classifyId+"&query="+URLEncoder.encode(String.valueOf(key), "UTF-8")+"&page="+page+"&pageSize="+pageSize;
		LogUtil.e("getVideoIntroCollectList.url="+url);
		String str = HttpRequest.sendGet(url);
		if (!"".equals(str)) {
			try {
				JSONArray jsonArray = new JSONArray(str);
				Gson gson = new Gson();
				String jsonData = jsonArray.toString();
				Type type = new TypeToken<List<VideoIntro>>() {
				}.getType();
				return gson.fromJson(jsonData, type);
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}else
		return null;
	}
	
	/**
	 * 获取视屏详情
	 * @param videoId
	 * @param user
	 * @return
	 * @throws IOException
	 */
	public VideoDetail getVideoDetailById(int videoId,AppUser user) throws IOException{
		String url = HttpRequestURL.VIDEO_URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.VIDEO_URL2 +"/VideosCommand.ashx?action=getVideoChapters&videoId="+videoId+"&userId="+user.getId()+"&comId="+user.getCompanyId();
		LogUtil.e("getVideoDetailById.url="+url);
		String str = HttpRequest.sendGet(url);
		if (!"".equals(str)) {
			try {
				VideoDetail videoDetail = new VideoDetail();
				JSONObject jsonObject = new JSONObject(str);
				// Both "videos" (an object) and "videochapter" (an array) must be present with
				// those types; if either is missing, JSONException makes the whole result null.
				JSONObject videoJO = jsonObject.getJSONObject("videos");
				Gson gson = new Gson();
				String jsonData = videoJO.toString();
				Type type = new TypeToken<VideoIntro>() {
				}.getType();
				VideoIntro introData = gson.fromJson(jsonData, type);
				
				JSONArray chapterJA = jsonObject.getJSONArray("videochapter");
				gson = new Gson();
				jsonData = chapterJA.toString();
				type = new TypeToken<List<VideoChapter>>() {
				}.getType();
				// An empty "videochapter" array maps to an empty list rather than null.
				List<VideoChapter> chapterData = gson.fromJson(jsonData, type);
				
				// Both parts are set only after both have been parsed, so a failed chapter parse
				// never leaves a detail holding just an intro.
				videoDetail.setVideoIntro(introData);
				videoDetail.setChapters(chapterData);
				return videoDetail;
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}else
		return null;
	}
	
	/**
	 * 支付视屏
	 * @param user
	 * @param videoId
	 * @return
	 * @throws IOException
	 */
	public VerificationModel payVideo(AppUser user,int videoId) throws IOException{
		String url = HttpRequestURL.VIDEO_URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.VIDEO_URL2 +"/OrderPay.ashx?action=payByWitkey";
		// This is the only POST in this class; the ids go in a form body that starts with '&'.
		// URL, body and raw result are all logged.
		String params = "&userId="+user.getId()+"&comId="+user.getCompanyId()+"&videoId="+videoId;//userId, comId,videoId
		LogUtil.e("payVideo.url="+url);
		LogUtil.e("payVideo.params="+params);
		String str = HttpRequest.sendPost(url, params);
		LogUtil.e("payVideo.result="+str);
		if (!"".equals(str)) {
			try {
				VerificationModel verificationModel = new VerificationModel();
				JSONObject jsonObject = new JSONObject(str);
				// msg and ret are both read as strings. Android's org.json getString converts
				// other types, so a numeric ret of 1 becomes "1"; a missing key throws and gives
				// null.
				verificationModel.setMsg(jsonObject.getString("msg"));
				verificationModel.setRet(jsonObject.getString("ret"));
				return verificationModel;
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}else
		return null;
	}
	
	/**
	 * 收藏视屏
	 * @param user
	 * @param videoId
	 * @return
	 * @throws IOException
	 */
	public VerificationModel collectVideo(AppUser user,String videoId) throws IOException{
		// videoId is a String here and is appended without encoding.
		String url = HttpRequestURL.VIDEO_URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.VIDEO_URL2 +"/VideosUserCommand.ashx?action=collectVideo&videoId="+videoId+"&userId="+user.getId()+"&comId="+user.getCompanyId();
		LogUtil.e("collectVideo.url="+url);
		String str = HttpRequest.sendGet(url);
		if (!"".equals(str)) {
			try {
				VerificationModel verificationModel = new VerificationModel();
				JSONObject jsonObject = new JSONObject(str);
				verificationModel.setMsg(jsonObject.getString("msg"));
				verificationModel.setRet(jsonObject.getString("ret"));
				return verificationModel;
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}else
		return null;
	}
	
	/**
	 * 删除收藏视屏
	 * @param user
	 * @param videoIds
	 * @return
	 * @throws IOException
	 */
	public VerificationModel delCollectVideo(AppUser user,String videoIds) throws IOException{
		// Whatever text videoIds holds is sent unencoded as the vids parameter. The response is
		// mapped to msg and ret in the same way as in payVideo.
		String url = HttpRequestURL.VIDEO_URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.VIDEO_URL2 +"/VideosUserCommand.ashx?action=delcollectVideo&userId="+user.getId()+"&comId="+user.getCompanyId()+"&vids="+videoIds;
		LogUtil.e("delCollectVideo.url="+url);
		String str = HttpRequest.sendGet(url);
		if (!"".equals(str)) {
			try {
				VerificationModel verificationModel = new VerificationModel();
				JSONObject jsonObject = new JSONObject(str);
				verificationModel.setMsg(jsonObject.getString("msg"));
				verificationModel.setRet(jsonObject.getString("ret"));
				return verificationModel;
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}else
		return null;
	}
}
