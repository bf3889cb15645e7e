/*
 * Backs a task-transfer screen: the constructor has the view build its header, widgets and
 * listeners, and two background operations report back to it. getSericeList loads service-type
 * options. It reuses a soft-reference cache entry under key 18 when the company and classification
 * ids equal those of the last successful load; otherwise it fetches and caches a new list. Results
 * reach the view on the UI thread through updateList. flowTask sends the given parameters through
 * TaskDao and posts a success flag to view.submitResult. The activity is held weakly, so once it
 * is collected the UI updates are dropped.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;

import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.iview.IFlowTaskView;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlowTaskPresenter {

	private WeakReference<Activity> wact;
	private IFlowTaskView view;

	/**
	 * Soft references let the garbage collector reclaim a cached list under memory pressure;
	 * getCache then returns null and the list is fetched again. getSericeList reads and writes
	 * this map only while holding its lock.
	 */
	private Map<Integer, SoftReference<List<KeyValuePair>>> cacheMap = new HashMap<Integer, SoftReference<List<KeyValuePair>>>();

	/** Company and classification ids of the service list cached under key 18; guarded by cacheMap. */
	private String serviceCacheIds;

	/**
	 * The three view calls run in this order before any data is loaded.
	 */
	public FlowTaskPresenter(IFlowTaskView view, Activity act) {
		this.view = view;
		this.wact = new WeakReference<Activity>(act);
		this.view.initHead();
		this.view.initView();
		this.view.addListener();
	}

	/** 服务类型 **/
	public void getSericeList(final int companyID, final int classifyId) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				// When classifyId is 0, null is posted to the view first, but execution continues
				// and the lookup below still runs for id 0.
				if (classifyId == 0) {
					updateList(null);
				}
				// For example, company 3 and classification 5 give "3_5"; the cache is used only
				// when serviceCacheIds holds the same string.
				String ids = companyID + "_" + classifyId;
				List<KeyValuePair> tempList;
				// The id comparison and the cache read share one lock, so another thread cannot
				// swap the cached list between the two.
				synchronized (cacheMap) {
					tempList = ids.equals(serviceCacheIds) ? getCache(18) : null;
				}
				if (tempList != null) {
					updateList(tempList);
					return;
				} else {
					// On either exception list stays null, getNewList returns null,
					// serviceCacheIds keeps its old value and the view receives null.
					List<DataList> list = null;
					try {
						list = DataListDao.getInstance(wact.get()).getServiceType(companyID, classifyId);
					} catch (NumberFormatException e) {

						e.printStackTrace();
					} catch (IOException e) {

						e.printStackTrace();
					}
					synchronized (cacheMap) {
						tempList = getNewList(18, list);
						if (tempList != null) {
							serviceCacheIds = ids;
						}
					}
					updateList(tempList);
				}
			}
		}).start();
	}

	/**
	 * Returns null when no entry exists or the soft reference has been cleared.
	 */
	private List<KeyValuePair> getCache(int cacheKey) {
		if (cacheMap.get(cacheKey) != null) {
			SoftReference<List<KeyValuePair>> reference = cacheMap.get(cacheKey);
			if (reference.get() != null) {
				return reference.get();
			}
		}
		return null;
	}

	/**
	 * A ("0", "--") entry is put in front of the fetched rows, so 2 rows become 3 entries. A null
	 * input returns null and leaves the cache untouched.
	 */
	private List<KeyValuePair> getNewList(int cacheKey, List<DataList> list) {
		if (list != null) {
			List<KeyValuePair> tempList = new ArrayList<KeyValuePair>();
			tempList.add(new KeyValuePair("0", "--"));
			for (DataList dataList : list) {
				tempList.add(new KeyValuePair(dataList.getID(), dataList.getName()));
			}
			saveCache(cacheKey, tempList);
			return tempList;
		}
		return null;
	}

	private void saveCache(int cacheKey, List<KeyValuePair> tempList) {
		SoftReference<List<KeyValuePair>> reference = new SoftReference<List<KeyValuePair>>(tempList);
		cacheMap.put(cacheKey, reference);
	}

	/**
	 * Posts to the UI thread; if the activity has been collected, nothing is delivered.
	 */
	protected void updateList(final List<KeyValuePair> list) {
		if (wact.get() == null) {
			return;
		}
		wact.get().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				view.updateList(list);
			}
		});
	}

	public String getCurrentDate() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date(System.currentTimeMillis());
		return format.format(date);
	}

	// 流转
	public void flowTask(final Map<String, Object> params) {
		// TaskDao is obtained on the calling thread while the activity is known to be alive; if it
		// is already gone, no request is made.
		if (wact.get() == null) {
			return;
		}
		final TaskDao taskDao = TaskDao.getInstance(wact.get());
		new Thread(new Runnable() {

			@Override
			public void run() {
				// Stays false when the request throws IOException.
				boolean result = false;
				try {
					result = taskDao.flowTask(params);
				} catch (IOException e) {

					e.printStackTrace();
				}
				final boolean finalResult = result;
				// The activity is read again after the request because it may have been collected
				// while the request ran.
				Activity act = wact.get();
				if (act == null) {
					return;
				}
				act.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						view.submitResult(finalResult);
					}
				});
			}
		}).start();
	}

}
