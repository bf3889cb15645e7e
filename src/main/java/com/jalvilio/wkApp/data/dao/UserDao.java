/*
 * Talks to the server's Passport and Task handlers for the logged-in user: login, profile lookup,
 * password change, check-in, check-in history and customer lists. Each method builds a URL, sends
 * it through HttpRequest.sendGet or sendPost, and turns the returned text into beans with
 * org.json, Gson or GsonHelper. Except for Login, every URL is HttpRequestURL.URL1 plus the host
 * number of the user held by UserLocal plus HttpRequestURL.URL2, so a user must already be stored
 * in UserLocal before those methods run. An empty response gives null, or false for
 * changePassword.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;

import com.branoto.net.HttpRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilio.common.helper.GsonHelper;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.AttendRecord;
import com.jalvilio.wkApp.data.bean.CommenCustomer;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.UserDetail;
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

/** 
 *
 *         实现用户数据的数据交互层，以及数据转换层
 */

public class UserDao
{
    /**
     * Single shared instance; getInstance creates it once and afterwards only refreshes the
     * context.
     */
    private static UserDao    dao;

    /**
     * Application context of the latest getInstance caller, or null when null was passed.
     */
    private Context             context;

    public static UserDao getInstance(Context context)
    {
        if (dao == null)
        {
            dao = new UserDao();
        }
        dao.context = context == null ? null : context.getApplicationContext();
        return dao;
    }
    
    private UserDao()
    {
        
    }
    
    /**
     * 登陆操作
     * @param userName
     * @param password
     * @return
     * @throws IOException 
     */
    public AppUser Login(String userName, String password) throws IOException
    {
        AppUser appUser =null;
        try
        {
            // Name and password are URL-encoded as UTF-8 so characters such as '&' or spaces
            // cannot split the form body. Unlike the other methods, this request uses LOGIN_URL
            // and does not read UserLocal.
            String result = HttpRequest.sendPost(HttpRequestURL.LOGIN_URL + "Passport.ashx?action=login",
                    "&name=" + URLEncoder.encode(userName, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"));
            appUser = new AppUser();
            if (!result.equals(""))
            {
                // Non-empty text must be a JSON object whose "user" array has at least one entry;
                // a missing key, an empty array or a wrong type throws JSONException, and the
                // method then returns null.
                JSONObject jsonObject = new JSONObject(result);
                // HostNum is read from the top-level object, not from the user entry; the other
                // methods build their URLs from a stored user's host number.
                if(!jsonObject.isNull("HostNum")){
                	appUser.setHostNum(jsonObject.getString("HostNum"));
                }
                if (!jsonObject.isNull("CompanyName"))
                {
                    appUser.setCompanyName(jsonObject.getString("CompanyName"));
                }
                JSONArray jsonArray = jsonObject.getJSONArray("user");
                // All the fields below come from the first user entry only. getString and getInt
                // throw JSONException when a key is absent, so one missing field makes the whole
                // login return null.
                appUser.setAddTime(jsonArray.getJSONObject(0).getString("AddTime"));// ("AddTime") 添加时间
                appUser.setCompanyId(jsonArray.getJSONObject(0).getInt("CompanyID")); // ("CompanyID") 所属公司ID
                appUser.setDeadline(jsonArray.getJSONObject(0).getString("Deadline"));// "Deadline") 到期日期
                appUser.setEmail(jsonArray.getJSONObject(0).getString("Email"));// ("Email") Email
                appUser.setHead(jsonArray.getJSONObject(0).getString("Head")); // ("Head") 头像
                appUser.setHeadPath(jsonArray.getJSONObject(0).getString("HeadPath")); // ("HeadPath") 头像路径
                appUser.setId(jsonArray.getJSONObject(0).getInt("ID"));// ("ID") id编号
                appUser.setCompanyName(jsonArray.getJSONObject(0).getString("IsAdmin")); // ("IsAdmin") 是否管理员
                appUser.setName(jsonArray.getJSONObject(0).getString("Name")); // ("Name") 名字
                appUser.setOuterID(jsonArray.getJSONObject(0).getInt("OuterID"));
                appUser.setOuterSite(jsonArray.getJSONObject(0).getString("OuterSite"));
                appUser.setOuterUserName(jsonArray.getJSONObject(0).getString("UserName"));
                appUser.setCompanyId(jsonArray.getJSONObject(0).getInt("CompanyID"));// 所属公司
                appUser.setType(jsonArray.getJSONObject(0).getInt("Type"));
                appUser.setState(jsonArray.getJSONObject(0).getInt("State"));
                appUser.setMobile(jsonArray.getJSONObject(0).getString("Mobile"));
                appUser.setUserName(jsonArray.getJSONObject(0).getString("UserName"));
                // The test is a substring search over the entry's JSON text, not a key lookup.
                // Because the top-level check follows, the final CompanyName is the top-level
                // value when it is not null, and otherwise the entry's own CompanyName when it is
                // found.
                if(jsonArray.getJSONObject(0).toString().contains("CompanyName")){
                	appUser.setCompanyName(jsonArray.getJSONObject(0).getString("CompanyName"));
                }
                if(!jsonObject.isNull("CompanyName")){
                	appUser.setCompanyName(jsonObject.getString("CompanyName"));
                }
                if(!jsonObject.isNull("ServicePhone")){
                	appUser.setServicePhone(jsonObject.getString("ServicePhone"));
                }
                return appUser;
            }
        }catch (JSONException e){
        	return null;
        }
        return null;
    }
    
    /**
     * 通过用户ID获取用户信息
     * @param userId
     * @return
     * @throws IOException 
     */
    public UserDetail GetUserByuserId(int userId) throws IOException
    {
        UserDetail userDetail=null;
        String str= "";
        str = HttpRequest.sendGet(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2+"/Passport.ashx?action=getbyid&id=" + userId);
        if (!str.equals(""))
        {
            try
            {
                userDetail = new UserDetail();
                // Parsing into JSONObject first makes sure the body is a JSON object; otherwise
                // the JSONException gives null. Gson then maps the re-serialized text onto
                // UserDetail and replaces the empty instance created just above.
                JSONObject jsonObject = new JSONObject(str);
                Gson gson = new Gson();
                String jsonData = jsonObject.toString();
                Type type = new TypeToken<UserDetail>()
                {
                }.getType();
                userDetail = gson.fromJson(jsonData, type);
            }
            catch (JSONException e)
            {  
            	return null;
            }
        }
        // Still null when the response was empty, because the parse block is skipped.
        return userDetail;
    }
    
    /**
     * 修改密码
     * @param userId
     * @param newPwd
     * @param oldPwd
     * @return
     * @throws IOException
     */
    public boolean changePassword(int userId,String newPwd,String oldPwd) throws IOException  {
    	String str= "";
    	boolean ret = false;
    	 // Both passwords are URL-encoded; userId is numeric and is appended as it is.
    	 str = HttpRequest.sendPost(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2+"/Passport.ashx?action=changepwd",
    			 "userId=" + userId+"&newPassword="+URLEncoder.encode(newPwd, "UTF-8")+"&oldPassword="+URLEncoder.encode(oldPwd, "UTF-8"));
    	 // Success is only the exact body "1"; any other text, including an empty body, gives
    	 // false.
    	 if(str.equals("1")){
    		 ret = true;
    	 }
    	 return ret;
    }
    
    /**
     * 用户签到
     * @param uid
     * @param state
     * @param IMEI
     * @param latitude
     * @param longitude
     * @param remark
     * @return
     * @throws IOException
     */
    public KeyValuePair attend(int uid,int state,String IMEI,double latitude,double longitude,String  remark) throws IOException{
		KeyValuePair ret = null;
		String str= "";
		// Every exception is caught and printed, including IOException, encoding and parse errors,
		// so a failure comes back as null rather than being thrown.
		try {
			// Only remark is URL-encoded. IMEI and the coordinates are appended as they are, and
			// the doubles use Java's default text form, so 31.2 is sent as "31.2".
			str = HttpRequest.sendPost(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2+"/Passport.ashx?action=attend",
		        			"uid=" + uid+"&state="+state+"&imei="+IMEI+"&longitude="+longitude+"&latitude="+latitude+"&remark="+URLEncoder.encode(remark, "UTF-8"));
			if(!str.equals("")){
				ret = GsonHelper.fromJson(str, KeyValuePair.class);
				
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
    
	/**
	 * 获取签到记录
	 * @param uid
	 * @param comId
	 * @return
	 * @throws IOException
	 */
    public List<AttendRecord> getAttendList(int uid,int comId) throws IOException{
    	List<AttendRecord> ret = null;
    	String str= "";
    	 new HttpRequest();
    	 str = HttpRequest.sendPost(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2+"/Passport.ashx?action=signlist",
    	    			"uid=" + uid+"&comId="+comId);
    	 if(!str.equals("")){
    		 // GsonHelper maps the body as a JSON array of AttendRecord; an empty body leaves the
    		 // result null.
    		 ret = GsonHelper.fromJsonArray(str, AttendRecord.class);
    	 }
    	return ret;
    }
    
    /**
     *查询常用客户信息列表
     * @param userId
     * @param pageIndex
     * @param pageSize
     * @return
     * @throws IOException
     */
    public List<CommenCustomer> getCommenCustomer(int userId,int pageIndex,int pageSize) throws IOException
    {
    	List<CommenCustomer> list = null;
    	String str ="";
    	// The userId argument is sent as the comid parameter, with page and pageSize for paging.
    	// The full URL is logged before the request.
    	String url  = HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2+"/Task.ashx?action=getTaskClient&comid="+userId+"&page="+pageIndex+"&pageSize="+pageSize;
    	LogUtil.e("task123", "getCommenCustomer.url = "+url);
    	str = HttpRequest.sendGet(url);
    	if(!"".equals(str)){
    		try {
				// Parsing into JSONArray first rejects a body that is not a JSON array; that error
				// is printed and gives null. Gson then maps the text to the typed list.
				JSONArray jsonArray = new JSONArray(str);
				Gson gson = new Gson();
				String jsonData = jsonArray.toString();
				Type type = new TypeToken<List<CommenCustomer>>(){}.getType();  
				list = gson.fromJson(jsonData, type); 
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
    	}
    	
    	return list;
    }
    
    public List<CommenCustomer> getVisitableCommenCustomer(int userId,int pageIndex) throws IOException{
    	List<CommenCustomer> list = null;
    	String str ="";
    	// Same request as getCommenCustomer, but with isShow=1 added and no pageSize parameter.
    	str = HttpRequest.sendGet(HttpRequestURL.URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.URL2+"/Task.ashx?action=getTaskClient&comid="+userId+"&page="+pageIndex+"&isShow=1" );
    	if(!"".equals(str)){
    		try {
				JSONArray jsonArray = new JSONArray(str);
				Gson gson = new Gson();
				String jsonData = jsonArray.toString();
				Type type = new TypeToken<List<CommenCustomer>>(){}.getType();  
				list = gson.fromJson(jsonData, type); 
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
    	}
    	
    	return list;
    }
}
