/*
 * Loads the salesmen of the user's company with one POST to the product endpoint. The JSON reply
 * is an object holding the rows under Salesman.Key.Table, and each row is copied field by field
 * into a Salesman.
 */
package com.jalvilio.wkApp.data.dao;

import com.branoto.net.HttpRequest;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.Salesman;
import com.jalvilio.wkApp.data.bean.user.AppUser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业务员的Dao类
 *
 */
public class SalesmanDao {
	private static SalesmanDao dao;
	
	private SalesmanDao(){
		
	}
	
	public static SalesmanDao getInstance(){
		if(null == dao){
			dao = new SalesmanDao();
		}
		return dao;
	}
	
	/**
	 * 获取业务员列表
	 * @return List<Saleman>
	 * @throws IOException
	 */
	public List<Salesman> getSalesmanListDAO(AppUser user) throws IOException {
		String url = HttpRequestURL.URL1 + user.getHostNum() + HttpRequestURL.URL2 + "Product.ashx?action=getSalesman";
		String jsonParameters = "&companyId=" + user.getCompanyId();
		// companyId is appended to the URL, whose query already begins with action, and the POST
		// body is empty.
		String jsonResult = HttpRequest.sendPost(url + jsonParameters, "");
		if(!jsonResult.equals("")) {
			try {
				JSONObject jsonObject = new JSONObject(jsonResult);
				// An empty body, a missing table or a missing field in any row returns null, and
				// the JSONException is not printed. An empty table gives an empty list.
				// IOException is thrown to the caller.
				JSONArray jsonArray = jsonObject.getJSONArray(Salesman.Key.Table);
				ArrayList<Salesman> list = new ArrayList<Salesman>();
				for(int i=0; i<jsonArray.length(); i++) {
					Salesman model = new Salesman();
					model.setID(jsonArray.getJSONObject(i).getString(Salesman.Key.ID));
					model.setUserID(jsonArray.getJSONObject(i).getInt(Salesman.Key.UserID));
					model.setName(jsonArray.getJSONObject(i).getString(Salesman.Key.Name));
					model.setParentID(jsonArray.getJSONObject(i).getString(Salesman.Key.ParentID));
					model.setPostscript(jsonArray.getJSONObject(i).getString(Salesman.Key.Postscript));
					model.setState(jsonArray.getJSONObject(i).getString(Salesman.Key.State));
					model.setType(jsonArray.getJSONObject(i).getString(Salesman.Key.Type));
					
					list.add(model);
				}
				
				return list;
			} catch (JSONException e) {
				return null;
			}
		} else {
			return null;
		}
	}
}
