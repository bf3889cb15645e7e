/*
 * Keeps the home screen's task badge counts and shortcuts up to date. Worker threads fetch changed
 * tasks from the network in batches, store them locally, and count local tasks by state. They
 * cache the totals in shared preferences and post a Message to a Handler whose bundle carries a
 * "mess" status. The handler owner passes that Message back to loadDataByCornerResult, which
 * updates the view and raises a notification when the pending count changes. Other members build
 * per-user page URLs, track connection state, delay the keyboard and check warehouse changes, all
 * through a weakly held Activity.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.data.bean.task.HomeCount;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.task.TaskInfo;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.AddWarehouseChangDao;
import com.jalvilio.wkApp.data.dao.TaskCountDao;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.dao.TaskLocalDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IMainFragmentView;
import com.jalvilio.wkApp.model.ModelConnect;
import com.jalvilio.wkApp.model.ModelShare;
import com.jalvilio.wkApp.utils.LogUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class MainFragmentPresenter {

	/**
	 * Held weakly so the presenter does not keep the Activity alive; every use calls get() again
	 * and may see null.
	 */
	private WeakReference<Activity> wact;
	private IMainFragmentView view;
	/**
	 * Created on first use in getTaskCountByBoth and reused afterwards.
	 */
	private TaskCountDao taskCountDao;
	/**
	 * Created only by getConnect, so setConnect needs getConnect to have run first.
	 */
	private ModelConnect modelConnect;
	// 首页按钮标题与对应的url
	private Map<String,String> chargingMap=new HashMap<String, String>();
	
	public MainFragmentPresenter(IMainFragmentView view, Activity activity) {
		wact = new WeakReference<Activity>(activity);
		this.view = view;
	}

	/**
	 * 工单数显示
	 * @param msg
	 */
	public void loadDataByCornerResult(Message msg) {
		try {
			// A bundle without "mess" makes the equals call throw, and the catch below only logs
			// it.
			String worning = msg.getData().getString("mess");
			if (worning.equals("success")) {
				// On success obj holds either freshly computed counts or the copy cached in shared
				// preferences.
				HomeCount homeCount = (HomeCount)msg.obj;
				view.updateNumByCount(homeCount);
				int taskTreat = homeCount.getTaskTreat();
				// beforeCount is static, so it is shared by every presenter. It notifies only when
				// the pending count changes and is above zero. A drop to 0 resets it, so
				// 3, then 0, then 3 notifies twice.
				if(taskTreat!=beforeCount&&taskTreat>0){
					view.updateNotify(taskTreat);
					beforeCount=taskTreat;
				}else if(taskTreat==0){
					beforeCount=0;
				}
			} else if (worning.equals("err1")) {
				view.toast("线程出现异常");
			} else if (worning.equals("err2")) {
				view.toast("网络链接错误,无法更新工单信息");
			} else if (worning.equals("err3")) {
				view.toast("数据转换异常");
			}
		} catch (Exception e) {
			LogUtil.e("task123", e.getMessage());
		}
	}


	/**
	 * 更新一次工单统计数据
	 * 
	 * @param handler
	 */
	public void checkUpdateTaskCountOnce(final Handler handler) {
		// Runs off the UI thread because updateTaskCount makes network and database calls.
		new Thread() {
			@Override
			public void run() {
				try {
					if (wact.get() == null) {
						return;
					}
					updateTaskCount(handler);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * 循环更新工单统计数据
	 * 
	 * @param handler
	 */
	public void checkUpdateTaskCount(final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				// Polls until the view says to stop, or exits once the Activity has been
				// collected.
				while (view.continueThread()) {
					try {
						if (wact.get() == null) {
							return;
						}
						updateTaskCount(handler);
						// Waits 360000 ms, which is six minutes, between refreshes; an interrupt
						// is caught and the loop simply goes on.
						sleep(360000);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}.start();
	}
	
	/**
	 * Sends exactly one Message per call from the finally block, so the handler gets a reply even
	 * on failure. An IOException yields "err2" with obj left null, and a JSONException yields
	 * "err3".
	 */
	public void updateTaskCount(Handler handler) {
		Message message = handler.obtainMessage();
		Bundle bundle = new Bundle();
		try {
			// A non-null result is cached so a later call can fall back to it.
			HomeCount homeCount = getTaskCountByBoth();
			if (homeCount != null) {
				message.obj = homeCount;
				saveInShare(homeCount);
			}else{
				message.obj=getInShare();
			}
			bundle.putString("mess", "success");
		} catch (IOException e) {
			bundle.putString("mess", "err2");
			Log.e("首页", "异常: " + e);
		} catch (JSONException e) {
			bundle.putString("mess", "err3");
		} finally {
			message.setData(bundle);
			handler.sendMessage(message);
		}
	}
	
	/**
	 * 从sharedPreferences中获取统计信息
	 * @return HomeCount
	 */
	private HomeCount getInShare(){
		// Reads the keys written by saveInShare; both methods must use the same key names.
		ModelShare share = new ModelShare(wact.get(), "count_data");
		HomeCount homeCount=new HomeCount();
		homeCount.setTaskAll((Integer)share.getObj("task_all"));
		homeCount.setTaskExamine((Integer)share.getObj("task_examine"));
		homeCount.setTaskFinish((Integer)share.getObj("task_finish"));
		homeCount.setTaskReturn((Integer)share.getObj("task_return"));
		homeCount.setTaskTreat((Integer)share.getObj("task_treat"));
		homeCount.setTaskUnFinish((Integer)share.getObj("task_unfinish"));
		homeCount.setTaskGrab((Integer)share.getObj("task_grab"));
		homeCount.setWarehouseTotalCount((Integer)share.getObj("warehouse_total_count"));
		homeCount.setFeeCount((Integer)share.getObj("shou_fei_count"));
		homeCount.setNoticeCount((Integer)share.getObj("tongzhi_count"));
		homeCount.setBaoxiuCount((Integer)share.getObj("baoxiu_count"));
		homeCount.setGuZhangCount((Integer)share.getObj("gu_zhang_count"));
		return homeCount;
	}
	
	/**
	 * 将统计信息存入sharedPreferences缓存中
	 * @param homeCount
	 */
	private void saveInShare(HomeCount homeCount){
		// Writes all twelve counters under the "count_data" preferences file read back by
		// getInShare.
		ModelShare share = new ModelShare(wact.get(), "count_data");
		Map<String, Object> map=new HashMap<String, Object>();
		map.put("task_all", homeCount.getTaskAll());
		map.put("task_examine", homeCount.getTaskExamine());
		map.put("task_finish", homeCount.getTaskFinish());
		map.put("task_return", homeCount.getTaskReturn());
		map.put("task_treat", homeCount.getTaskTreat());
		map.put("task_unfinish", homeCount.getTaskUnFinish());
		map.put("task_grab", homeCount.getTaskGrab());
		map.put("warehouse_total_count", homeCount.getWarehouseTotalCount());
		map.put("shou_fei_count", homeCount.getFeeCount());
		map.put("tongzhi_count", homeCount.getNoticeCount());
		map.put("baoxiu_count", homeCount.getBaoxiuCount());
		map.put("gu_zhang_count", homeCount.getGuZhangCount());
		share.setData(map);
	}

	/**
	 * 从本地及网络获取工单相关蓝色角标数值
	 * 
	 * @return
	 * @throws JSONException
	 * @throws IOException
	 */
	private HomeCount getTaskCountByBoth() throws IOException, JSONException {
		TaskDao taskDao = TaskDao.getInstance(wact.get().getApplicationContext());
		int count=-1;
		// Pulls changes repeatedly: a batch of 20 or more triggers another request, and a smaller
		// batch ends the loop. For batches of 20, 20 and 7, three requests are made and 47 tasks
		// are inserted. A null response or an empty list counts as 0 and stops at once.
		while (true) {
			count = 0;
			// 从网络获取最新标题数更新本地
			TaskInfo taskChanges = taskDao.getChangeTaskList("-1", "");
			List<Task> tasks;
			if (taskChanges != null) {
				tasks = taskChanges.getTasks();
				if (tasks != null && tasks.size() > 0) {
					count = tasks.size();
					TaskLocalDao.getInstance(wact.get()).insertByNoRepeat(tasks);
				}
			}
			if (count < 20) {// 当新插入的工单数小于20个时，表示没有新的任务进来，此时停止请求
				break;
			}
		}
		if (taskCountDao == null) {
			taskCountDao = TaskCountDao.getInstance(wact.get().getApplicationContext());
		}
		// The base counts come from TaskCountDao, so fields not overwritten below (grab,
		// warehouse, fee, notice and others) keep its values.
		HomeCount homeCount = taskCountDao.getCount();
		if (homeCount == null) {
			homeCount = new HomeCount();
		}
		// The six task counters are recomputed from the local task table, with each state string
		// passed to TaskLocalDao as is.
		int taskAll=TaskLocalDao.getInstance(wact.get()).getTaskCountByState("-1");
		int taskTreat=TaskLocalDao.getInstance(wact.get()).getTaskCountByState("5");
		int taskFinish=TaskLocalDao.getInstance(wact.get()).getTaskCountByState("16");
		int taskExamine=TaskLocalDao.getInstance(wact.get()).getTaskCountByState("6");
		int taskReturn=TaskLocalDao.getInstance(wact.get()).getTaskCountByState("15");
		int taskUnfinish=TaskLocalDao.getInstance(wact.get()).getTaskCountByState("8|9");
		homeCount.setTaskAll(taskAll);
		homeCount.setTaskTreat(taskTreat);
		homeCount.setTaskFinish(taskFinish);
		homeCount.setTaskExamine(taskExamine);
		homeCount.setTaskReturn(taskReturn);
		homeCount.setTaskUnFinish(taskUnfinish);
		return homeCount;
	}


	/**
	 * 获取联网状态
	 * @return boolean
	 */
	public boolean getConnect() {
		if(modelConnect==null){
			modelConnect=new ModelConnect();
		}
		return modelConnect.getConnectted(wact.get());
	}
	
	/**
	 * 设置联网状态
	 * @param state
	 */
	public void setConnect(int state) {
		modelConnect.setConnectted(state, wact.get());
	}
	
	/**
	 * 预加载“首页”中的url
	 */
	public void addWebUrls(){
		// Builds seven URLs that share the host prefix and differ only in the type parameter, each
		// carrying the user's company id and user id.
		AppUser user=UserLocal.getInstance().getUser();
		String charging=HttpRequestURL.URL1+user.getHostNum()+HttpRequestURL.URL2 +"page.aspx?type=shoufei&comid="+ user.getCompanyId()+"&uid="+user.getId();
		String notice=HttpRequestURL.URL1+user.getHostNum()+HttpRequestURL.URL2 +"page.aspx?type=tongzhi&comid="+ user.getCompanyId()+"&uid="+user.getId();
		String baoxiu=HttpRequestURL.URL1+user.getHostNum()+HttpRequestURL.URL2 +"page.aspx?type=baoxiu&comid="+ user.getCompanyId()+"&uid="+user.getId();
		String erweima=HttpRequestURL.URL1+user.getHostNum()+HttpRequestURL.URL2 +"page.aspx?type=erweima&comid="+ user.getCompanyId()+"&uid="+user.getId();
		String guzhang=HttpRequestURL.URL1+user.getHostNum()+HttpRequestURL.URL2 +"page.aspx?type=guzhang&comid="+ user.getCompanyId()+"&uid="+user.getId();
		String doclist=HttpRequestURL.URL1+user.getHostNum()+HttpRequestURL.URL2 +"page.aspx?type=doclist&comid="+ user.getCompanyId()+"&uid="+user.getId();
		String technicalSupport=HttpRequestURL.URL1+user.getHostNum()+HttpRequestURL.URL2 +"page.aspx?type=technicalSupportList&comid="+ user.getCompanyId()+"&uid="+user.getId();
		// The keys are the home-screen button titles that readyWeb later looks up.
		chargingMap.put("收费标准", charging);
		chargingMap.put("通知公告", notice);
		chargingMap.put("保修政策", baoxiu);
		chargingMap.put("二维码", erweima);
		chargingMap.put("故障查询", guzhang);
		chargingMap.put("技术资料", doclist);
		chargingMap.put("技术援助", technicalSupport);
	}
	
	/**
	 * 准备跳转网页的用的url
	 * @param title
	 * @return String[]
	 */
	public String[] readyWeb(String title){
		// The URL element is null if addWebUrls has not run yet or the title is not one of its
		// keys.
		return new String[]{title,chargingMap.get(title)};
	}
	


	/**
	 * 呼出软件盘
	 */
	public void popKeyBoard(){
	// Waits 100 ms on a worker thread, then shows the keyboard on the UI thread, as view calls
	// must run there.
	new Thread(new Runnable() {
	
			@Override
			public void run() {
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if(wact.get()==null){
					return;
				}
				wact.get().runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						view.showKeyBoard();
					}
				});
			}
		}).start();
	}
	
	/**
	 * 获取title 
	 * @return String
	 */
	public String getTitle(){
		// Falls back to the default title when the Activity is gone or the company name is null or
		// empty.
		if(wact.get()==null){
			return "工程师";
		}
		String company = UserLocal.getInstance().getUser().getCompanyName();
		if(company == null||company.length()<=0) {
			company ="工程师";
		}
		return company;
	}
	/**
	 * Holds the last pending count that triggered updateNotify.
	 */
	private static int beforeCount=0;


	/**
	 * 判断自己的调出与撤入数是否为0
	 * 若不为0，则客户领用单显示
	 * @param handler 网络请求回调
	 */
	public void iswarehousechange(final Handler handler) {
		if(wact.get()==null){
			return;
		}
		new Thread(new Runnable() {
			// The Message is obtained when the Runnable is built on the calling thread and is
			// filled and sent later from the worker.
			Message msg=handler.obtainMessage();
			boolean isWarae=		false;
			@Override
			public void run() {
				try {
				 isWarae = AddWarehouseChangDao
							.getInstance(wact.get())
							.iswarehousechange(
									UserLocal.getInstance().getUser());

				} catch (IOException e) {
					e.printStackTrace();
					// A network failure is reported to the handler as false rather than as an
					// error.
					isWarae = false;
				}
				msg.obj=isWarae;
				// what=22 lets the handler tell this reply apart from the count updates, which
				// carry their status in the bundle.
				msg.what=22;
				handler.sendMessage(msg);
			}
		}).start();
	}
}
