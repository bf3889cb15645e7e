/*
 * Reads the staff list for a company and submits the split of a task among chosen staff.
 * getWaiters sends a GET and maps id and name pairs into Waiter beans. getWaiterChanger POSTs the
 * task, the acting user and the chosen staff, then reads the ret and msg reply into a
 * WaiterChanger.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;

import com.branoto.net.HttpRequest;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.Waiter;
import com.jalvilio.wkApp.data.bean.WaiterChanger;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务分单的Dao类
 *
 */

public class SetApartDao {
	private Context context; 
	private static SetApartDao dao;
	
	/**
	 * 建立单例
	 */
	public static SetApartDao getInstance(Context context ){
		if(null==dao){
			dao=new SetApartDao();
		}
		// Each call replaces the stored application context on the shared instance.
		dao.context=context==null?null:context.getApplicationContext();
		return dao;
	}
	private SetApartDao(){}
	
	/**
	 * 获取职员列表json字符串，必须是该产权公司下的职员
	 * @param comID
	 * @return List<Waiter>
	 * @throws IOException
	 */
	public List<Waiter> getWaiters(int comID) throws IOException {
		String url = HttpRequestURL.URL1+UserLocal.getInstance().getUser().getHostNum()+HttpRequestURL.URL2 + "Task.ashx?action=getWaiters&comid=" + comID;
		try {
			String jsonString=HttpRequest.sendGet(url);
			List<Waiter> list=null;
			// An empty body returns null, while [] returns an empty list. A JSONException returns
			// null, but an IOException from the GET is thrown.
			if(!"".equals(jsonString)){
				list=new ArrayList<Waiter>();
				JSONArray jsonArray=new JSONArray(jsonString);
				for(int i=0;i<jsonArray.length();i++){
					Waiter waiter=new Waiter();
					JSONObject jsonObject=jsonArray.getJSONObject(i);
					waiter.setId(jsonObject.getString("id"));
					waiter.setName(jsonObject.getString("name"));
					list.add(waiter);
				}
			}
			return list;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}	
	}
	
	/**
	 * 分单操作
	 * 将分单信息提交到服务器接口
	 * @param taskid 任务Id
	 * @param cuser 用户
	 * @param wids 被分单者Id
	 * @param wnames 被分单者姓名
	 * @return
	 * @throws IOException
	 */
	public WaiterChanger getWaiterChanger(int taskid,AppUser cuser,String wids,String wnames) throws IOException {
		String url = HttpRequestURL.URL1+cuser.getHostNum()+HttpRequestURL.URL2 + "Task.ashx?action=taskSetWaiter";
		// wids is sent as given, so a list of ids must already be URL-safe. wnames is encoded, and
		// a null wnames is sent as the text null.
		String str = "&taskid=" + taskid + "&userid=" + cuser.getId() + "&wids=" + wids + "&wnames=" + URLEncoder.encode(String.valueOf(wnames), "UTF-8");
		
		HttpRequest r = new HttpRequest();
		String reString = r.sendPost(url, str);
		
		WaiterChanger model = new WaiterChanger();
		// There are three outcomes. An empty reply gives a WaiterChanger with ret and msg never
		// set, and a reply that fails to parse gives null. Otherwise both fields come from the
		// JSON.
		if(!reString.equals("")) {
			try {
				JSONObject jsonObject = new JSONObject(reString);
				model.setRet(jsonObject.getInt("ret"));
				model.setMsg(jsonObject.getString("msg"));
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}
		
		return model;
	}
	
}
