/*
 * Fetches a task's flow history and a user's payment records from Task.ashx and parses each JSON
 * array reply into a list of TaskFlow or FlowMoney beans. Both methods build the URL from the
 * logged-in user's host number, send a GET, and return null when the reply is empty. They differ
 * on bad JSON: getTaskFlowList rethrows it as an IOException, while getFlowMoney prints it and
 * returns null. The instance is a shared singleton whose context is replaced on every getInstance
 * call.
 */
package com.jalvilio.wkApp.data.dao;

import android.content.Context;

import com.branoto.net.HttpRequest;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.FlowMoney;
import com.jalvilio.wkApp.data.bean.TaskFlow;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务流数据访问对象
 *
 */
public class TaskFlowDao {

	private static TaskFlowDao dao;

	private Context context;

	private TaskFlowDao(){
	}

	public static TaskFlowDao getInstance(Context context){
		if(dao==null){
			dao = new TaskFlowDao();
		}
		// Storing the application context instead of the caller's keeps this long-lived singleton
		// from holding an Activity. A null argument clears the stored context.
		dao.context=context==null?null:context.getApplicationContext();
		return dao;
	}

	/**
	 * 获取任务流列表信息
	 * @param taskID 任务id
	 * @return 任务流信息
	 * @throws IOException e
	 */
	public List<TaskFlow> getTaskFlowList(int taskID) throws IOException {
		String url = HttpRequestURL.URL1
				+ UserLocal.getInstance().getUser().getHostNum()
				+ HttpRequestURL.URL2
				+"/Task.ashx"
				+ "?action=get_taskflow_list"
				+ "&taskId=" + taskID;

		String result;
		// flows stays null for an empty reply, while a reply of "[]" gives an empty list, so
		// callers must check for null separately from empty.
		List<TaskFlow> flows = null;
		try {
			result = HttpRequest.sendGet(url);
			if (!result.equals("")) {
				flows = new ArrayList<>();
				JSONArray flowsArray = new JSONArray(result);
				for (int index = 0; index < flowsArray.length(); index++) {
					TaskFlow flow = new TaskFlow();
					JSONObject jsonObject = flowsArray.getJSONObject(index);
					flow.setID(jsonObject.getString(TaskFlow.Key.ID));
					flow.setTaskID(jsonObject.getString(TaskFlow.Key.TaskID));
					flow.setAction(jsonObject.getString(TaskFlow.Key.Action));
					flow.setPostscript(jsonObject.getString(TaskFlow.Key.Postscript));
					flow.setHandler(jsonObject.getString(TaskFlow.Key.Handler));
					flow.setAddTime(jsonObject.getString(TaskFlow.Key.AddTime));

					flows.add(flow);
				}
			}
		} catch (Exception e) {
			// Any failure reaches the caller as an IOException. IOExceptions pass through
			// unchanged, and everything else, such as JSONException, is wrapped with its cause
			// kept, so callers need only one catch.
			if (e instanceof IOException) {
				throw (IOException) e;
			}
			throw new IOException(e);
		}

		return flows;
	}

	/**
	 * 根据userid得到收款记录
	 * @param userid 用户id
	 * @param date 时间筛选
	 * @return List<FlowMoney>
	 * @throws IOException
	 */
	public List<FlowMoney> getFlowMoney(int userid, String date) throws IOException {

		String url = HttpRequestURL.URL1
				+ UserLocal.getInstance().getUser().getHostNum()
				+ HttpRequestURL.URL2
				+"Task.ashx"
				+ "?action=taskFlowForMoneyNew"
				+"&userid="+userid
				+"&date="+date;

		LogUtil.e("获取收款记录.url=" + url);
		String result = HttpRequest.sendGet(url);
		LogUtil.e("获取收款记录 result = " + result);
		List<FlowMoney> flows = null;
		// An empty reply and malformed JSON both yield null. A list that was only partly filled
		// when parsing failed is dropped by resetting flows in the catch.
		if(!"".equals(result)){
			try {

				flows = new ArrayList<FlowMoney>();
				JSONArray rootArray = new JSONArray(result);
				for(int i=0;i<rootArray.length();i++){
					JSONObject jsonObject = rootArray.getJSONObject(i);
					FlowMoney flow = new FlowMoney();
					flow.setID(jsonObject.getString("ID"));
					flow.setTaskID(jsonObject.getString("TaskID"));
					flow.setAction(jsonObject.getString("Action"));
					flow.setPaymentStr(jsonObject.getString("PaymentStr"));
					flow.setPostscript(jsonObject.getString("Postscript"));
					flow.setHandler(jsonObject.getString("Handler"));
					flow.setAddTime(jsonObject.getString("AddTime"));
					// Money is the only numeric field. getDouble also accepts a numeric string,
					// and throws JSONException when the value cannot be read as a number.
					flow.setMoney(jsonObject.getDouble("Money"));
					flow.setSwiftNumber(jsonObject.getString("SwiftNumber"));
					flows.add(flow);
				}

			} catch (JSONException e) {
				e.printStackTrace();
				flows = null;
			}
		}

		return flows;

	}



}
