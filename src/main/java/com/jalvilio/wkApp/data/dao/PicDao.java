/*
 * Loads images over HTTP, fetches a task's earlier photo and video lists from the server, and
 * uploads a file as a multipart POST. Callers reach it through getInstance. setImage hands the
 * download to a LoadPicThread, which posts the decoded Bitmap to a PicHandler; the handler then
 * sets it on the ImageView on the handler's own thread. The list fetchers build a query URL from
 * the logged-in user's host number, send a GET and parse the JSON, returning null on most
 * failures. uploadFile writes the multipart body by hand and reads the reply through readData.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.branoto.net.HttpRequest;
import com.jalvilio.common.helper.GsonHelper;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.DownPic;
import com.jalvilio.wkApp.data.bean.DownPicUrl;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single shared instance. setImage stores the url, view and handler in its fields, and also gives
 * each loader thread and handler its own copy. So a later setImage call does not redirect an
 * earlier one.
 */
public class PicDao {
	private Context context;
	private ImageView imgView;
	private String url;
	private PicHandler picHandler;
	private static PicDao picDao;
	
	public static final String SUCCESS="1";
	public static final String FAILURE="0";
	
	private static final String TAG = "uploadFile";
	/**
	 * Used as both the connect and the read timeout in uploadFile, in milliseconds.
	 */
	private static final int TIME_OUT = 100000000;   //超时时间
	private static final String CHARSET = "utf-8"; //设置编码

	private PicDao(){}

    /**单例模式
     * @param context
     * @return
     */
    public static PicDao getInstance(Context context){
    	// The instance is created lazily on the first call, and every later call returns that same
    	// instance.
    	if(null==picDao){
    		picDao=new PicDao();
    	}
    	// The context is replaced on every call, so the instance holds the most recent caller's
    	// application context.
    	picDao.context=context==null?null:context.getApplicationContext();
    	return picDao;
    }
    
	/**
	 * 根据URL获取BitMap
	 */
	public Bitmap returnBitMap(String url){
		URL myFileUrl = null;
        Bitmap bitmap = null;
        // A null or empty url returns null without opening a connection. A malformed url is
        // printed and also yields null.
        if (url == null || url.length() == 0) {
            return bitmap;
        }
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return bitmap;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null when the bytes are not a decodable image, so a request
            // that succeeds can still produce null.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
	}

	public void setImage(ImageView imgView,String url){
		this.url=url;
		this.imgView=imgView;
		// Handler's no-argument constructor binds to the calling thread's Looper, so setImage must
		// run on a thread that has one, such as the UI thread. The bitmap is later set on that
		// thread.
		picHandler=new PicHandler();
		picHandler.imgView=imgView;
		LoadPicThread loadPicThread=new LoadPicThread();
		loadPicThread.url=url;
		loadPicThread.picHandler=picHandler;
		// The network read happens on the new thread, so setImage returns at once.
		loadPicThread.start();
	}

	class LoadPicThread extends Thread {
		private String url;
		private PicHandler picHandler;

		@Override
		public void run() {
			Bitmap bmp =getUrlImage(url);
			System.out.println(bmp + "---");
			// obtainMessage ties the message to this download's handler, and sendMessage queues
			// it, so handleMessage runs on the handler's Looper thread rather than here.
			// PicHandler does not check what.
			Message msg = picHandler.obtainMessage();
			msg.what = 0;
			msg.obj = bmp;

			picHandler.sendMessage(msg);
		}

	}

	/**
	 * 获得网络图片并转换成BitMap对象
	 * 返回值Bitmap
	 */
	public Bitmap getUrlImage(String url){
		Bitmap bm=null;
		// Any exception, such as a malformed or null url or a network failure, is printed and null
		// is returned. Unlike returnBitMap, this method turns off the connection cache.
		try {
			URL aURL =new URL(url);
			HttpURLConnection  conn=(HttpURLConnection) aURL.openConnection();
			conn.setDoInput(true);
			conn.setUseCaches(false);
			conn.connect();
			InputStream is = conn.getInputStream();
			bm=BitmapFactory.decodeStream(is);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bm;
	}

	class PicHandler extends Handler{
		private ImageView imgView;

		@Override
		public void handleMessage(Message msg) {

			Bitmap b = (Bitmap) msg.obj;
			// A null bitmap from a failed download is passed straight to the view.
			imgView.setImageBitmap(b);
		}

	}

	/**
	 * 用于获取之前所拍的图片信息
	 * 返回值List<DownPicUrl>
	 */
	public ArrayList<DownPicUrl> getImageUrls(int comId,int taskId){
		ArrayList<DownPicUrl> urls = null;
		String url = HttpRequestURL.URL1+UserLocal.getInstance().getUser().getHostNum()+HttpRequestURL.URL2 + "task.ashx?action=gettaskfile&taskid="
				+ taskId+"&comid="+comId;
		LogUtil.e("获取之前的图片信息url:"+url);
		// The result stays null when the body is empty, does not start with '[', or the GET throws
		// IOException. Otherwise Gson maps the array to DownPicUrl objects.
		try{
			String jsonString= HttpRequest.sendGet(url);
			if (!jsonString.equals("")) {
				if(jsonString.startsWith("[")){
					urls = GsonHelper.fromJsonArray(jsonString, DownPicUrl.class);
				}
			}
		}catch (IOException e) {
			e.printStackTrace();
		}
		return urls;
	}

	/**
	 * 用于获取之前所拍的图片信息，返回值带有类别的文件信息
	 * @param comId 公司Id
	 * @param taskId 任务Id
	 * @return
	 */
	public Map<String,ArrayList<DownPic>> getImageUrlsCategory(int comId,int taskId){
		Map<String ,ArrayList<DownPic>> map = null;
		String url = HttpRequestURL.URL1+UserLocal.getInstance().getUser().getHostNum()+HttpRequestURL.URL2 + "task.ashx?action=getTaskCategoryFile&taskid="
				+ taskId+"&comid="+comId;
		LogUtil.e("获取之前的图片信息url:"+url);
		try{
			String jsonString= HttpRequest.sendGet(url);
			// A body that is not an array throws before the map exists, so the method returns
			// null. A failure on a later element returns the map with only the categories read so
			// far.
			JSONArray jsonArray = new JSONArray(jsonString);
			map = new HashMap<>();
			for(int i = 0;i<jsonArray.length();i++){
				JSONObject json = jsonArray.getJSONObject(i);
				// items is read back as JSON text and handed to Gson. A repeated category replaces
				// the earlier list in the map.
				ArrayList<DownPic> downPic = GsonHelper.fromJsonArray(json.getString("items"),DownPic.class);
				map.put(json.getString("category"),downPic);
			}
		}catch (IOException | JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 用于获取之前的视频解说文件信息，名称集合
	 * @param userId 用户Id
	 * @param taskId 任务Id
	 * @return ArrayList<String> 视频名称集合
	 */
	public ArrayList<String> getVideoNames(int userId, int taskId){
		ArrayList<String> urls = null;
		String url = HttpRequestURL.URL1+UserLocal.getInstance().getUser().getHostNum()+HttpRequestURL.URL2 + "task.ashx?action=getShrotVideo&taskId="
				+ taskId+"&userId="+userId;
		LogUtil.e("getVideoNames.url="+url);
		try{
			String jsonString= HttpRequest.sendGet(url);
			if (!jsonString.equals("")) {
				if(jsonString.startsWith("[")){
					// Each element adds its name field. An empty body, or one not starting with
					// '[', leaves the result null.
					urls = new ArrayList<>();
					JSONArray array = new JSONArray(jsonString);
					for(int i=0;i<array.length();i++){
						JSONObject json = array.getJSONObject(i);
						urls.add(json.getString("name"));
					}
				}
			}
		}catch (JSONException e) {
			e.printStackTrace();
			// Any parse or network error throws away a partly filled list, so callers get either
			// all the names or null.
			urls = null;
		} catch (IOException e) {
			e.printStackTrace();
			urls = null;
		}
		return urls;
	}

	/**
	 * 提交文件共用的方法函数
	 * @param method    未使用
	 * @param file		需要上传的文件对象
	 * @param toID		大于0时作为userId一并提交
	 * @param url		上传地址
	 */
	public String uploadFile(final int method,File file,final int toID,String url){

		String result = null;

		//分隔线
		String BOUNDARY = UUID.randomUUID().toString();
		String PREFIX = "--" , LINE_END = "\r\n";
		String CONTENT_TYPE = "multipart/form-data";


		try {
			URL uri = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) uri.openConnection();
			conn.setReadTimeout(TIME_OUT);
			conn.setConnectTimeout(TIME_OUT);
			conn.setDoInput(true);  //允许输入流
			conn.setDoOutput(true); //允许输出流
			conn.setUseCaches(false); //不允许使用缓存
			conn.setRequestMethod("POST");  //请求方式
			conn.setRequestProperty("Charset", CHARSET);  //设置编码
			conn.setRequestProperty("connection", "keep-alive");
			// The random UUID boundary changes on every call, which makes it unlikely to appear
			// inside the file bytes. It must match the delimiters written around each part below.
			conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY);
			/**
			 * 当文件不为空，把文件包装并且上传
			 */
			if(file!=null){
				// With a null file nothing is written and no request is made, so the method
				// returns null.
				OutputStream outputSteam=conn.getOutputStream();

				DataOutputStream dos=new DataOutputStream(outputSteam);
				try{

				StringBuffer sb=new StringBuffer();
				sb.append(PREFIX);
				sb.append(BOUNDARY);
				sb.append(LINE_END);
				/**
				 * 这里重点注意： name里面的值为服务器端需要key 只有这个string属性名字一样才能取到值
				 * 文件名中正好有一个“.”时，在扩展名前加上“FE”，否则使用原名
				 */
				String fileName = file.getName();
				// Examples: photo.jpg becomes photoFE.jpg, and .jpg splits into an empty name and
				// jpg, so it becomes FE.jpg. a.b.jpg splits into three pieces and keeps its name.
				// a. also keeps its name, because split drops the trailing empty piece and leaves
				// one.
				String[] arr = fileName.split("\\.");
				sb.append("Content-Disposition: form-data; name=\"FE\"; filename=\""+(arr.length==2 ? arr[0]+"FE."+arr[1] : fileName)+"\""+LINE_END);
				sb.append("Content-Type: application/octet-stream; charset="+ CHARSET+LINE_END);
				sb.append(LINE_END);
				dos.write(sb.toString().getBytes());
				InputStream is=new FileInputStream(file);
				try{
				// The file is copied in 1 KB chunks, and the file stream is closed even if a read
				// or write fails.
				byte[] bytes=new byte[1024];
				int len=0;
				while((len=is.read(bytes))!=-1){
					dos.write(bytes, 0, len);
				}
				}finally{
				is.close();
				}
				dos.write(LINE_END.getBytes());
				// The closing delimiter is the boundary with a trailing --. It is built here but
				// written after the optional userId part, because it must end the body.
				byte[] end_data=(PREFIX+BOUNDARY+PREFIX+LINE_END).getBytes();
				// When toID is zero or less, the body carries the file part only.
				if(toID>0){
					StringBuffer temp = new StringBuffer();
					temp.append(PREFIX);
					temp.append(BOUNDARY);
					temp.append(LINE_END);
					temp.append("Content-Disposition: form-data; name=\"userId\"");
					temp.append(LINE_END);
					temp.append(LINE_END);
					temp.append(toID);
					temp.append(LINE_END);
					dos.write(temp.toString().getBytes());
				}
				dos.write(end_data);
				dos.flush();
				}finally{
				dos.close();
				}
				/**
				 * 获取响应码 200=成功
				 * 当响应成功，获取响应的流
				 */
				int res=conn.getResponseCode();
				// Only HTTP 200 is read. Any other code leaves result null, as do the exceptions
				// caught below.
				if(res==HttpURLConnection.HTTP_OK){
					InputStream input=conn.getInputStream();
					try{
						result=readData(input, "UTF-8");
					}catch(Exception e){
						e.printStackTrace();
					}
					finally{
						input.close();
					}
				}

			}


		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		 return result;

	}


	private static String readData(InputStream inSream, String charsetName)
			throws Exception {
		// The whole response is buffered in memory until the end of the stream. toString then
		// decodes it with the platform default charset.
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = -1;
		while( (len=inSream.read(buffer)) != -1){
		outStream.write(buffer, 0, len);
		}
		String  showMessage=outStream.toString();
		outStream.close();
		inSream.close();
		return showMessage;
		}

}
