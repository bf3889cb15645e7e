/*
 * Loads the city, county and street option lists for a declaration page, caching each under keys
 * 6, 7 and 8 in a synchronized map of soft references. Each level has two forms: an asynchronous
 * getter that runs the work on a new thread and posts to the view through updateList, and a "2"
 * variant that returns the list on the caller's thread. The constructor has the view build itself
 * and then attach listeners. clearCounty and clearStreet drop dependent cache keys when the
 * selection changes. getNameList returns a fixed two-entry list that is never cached.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;

import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.iview.IElecPageView;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElecPagePresenter {
	private IElecPageView view;
	private WeakReference<Activity> wact;
	private Map<Integer, SoftReference<List<KeyValuePair>>> cacheMap = Collections.synchronizedMap(new HashMap<Integer, SoftReference<List<KeyValuePair>>>());
	private KeyValuePair selectedCity, selectedCounty;
	
	public ElecPagePresenter(IElecPageView view, Activity wact) {
		this.wact = new WeakReference<Activity>(wact);
		this.view = view;
		view.initView();
		view.addListener();
	}
	
	/**
	 * Posts to the UI thread because callers run on worker threads; results are dropped if the
	 * Activity has been collected.
	 */
	protected void updateList(final List<KeyValuePair> list) {
		if (wact.get() == null)
			return;
		wact.get().runOnUiThread(new Runnable() {
			public void run() {
				view.updateList(list);
			}
		});
	}

	/**
	 * 获取城市
	 * @param companyID
	 */
	public void getCity(final int companyID) {
		new Thread(new Runnable() {
			public void run() {
				List<KeyValuePair> list = getCity2(companyID);
				updateList(list);
			}
		}).start();
	}
	
	/**
	 * 获取城市
	 * @param companyID
	 * @return 
	 */
	public List<KeyValuePair> getCity2(int companyID) {
		// Blocks on the DAO when the cache misses. Because of that, callers on the UI thread
		// should use getCity instead. Errors yield null, which is not cached.
		List<KeyValuePair> list = getCache(6);
		if (list != null)
			return list;
		List<DataList> dataList = null;
		try {
			dataList = DataListDao.getInstance(wact.get()).getCity(companyID);
		}
		catch (NumberFormatException e1) {
			e1.printStackTrace();
		}
		catch (IOException e1) {
			e1.printStackTrace();
		}
		return getNewList(6, dataList);			
	}
	
	/**
	 * 试图从内存中获取数据
	 * @param key
	 * @return
	 */
	private List<KeyValuePair> getCache(int key) {
		// Misses when the key is absent, nulled by a clear method, or its soft referent has been
		// collected.
		if (cacheMap.get(key) != null) {
			SoftReference<List<KeyValuePair>> ref = cacheMap.get(key);
			List<KeyValuePair> result = ref.get();
			if (result != null)
				return result;
		}
		return null;
	}
	
	/**
	 * 获取新的控件数据
	 * @param key
	 * @param dataList
	 * @return
	 */
	private List<KeyValuePair> getNewList(int key, List<DataList> dataList) {
		// Example: rows (3,"X") give [("0","--"), ("3","X")]. An empty row list still caches the
		// lone "--" entry.
		if (dataList != null) {
			List<KeyValuePair> list = new ArrayList<>();
			list.add(new KeyValuePair("0", "--"));
			for (DataList data : dataList) {
				list.add(new KeyValuePair(data.getID(), data.getName()));
			}
			saveCache(key, list);
			return list;
		}
		return null;
	}
	
	/**
	 * 保存数据到内存
	 * @param key
	 * @param list
	 */
	private void saveCache(int key, List<KeyValuePair> list) {
		SoftReference<List<KeyValuePair>> ref = new SoftReference<List<KeyValuePair>>(list);
		cacheMap.put(key, ref);
	}
	
	public void clearCounty(KeyValuePair selected) {
		// selected must be non-null. When no county has been chosen yet, key 8 is left in place.
		if (!selected.equals(selectedCity)) {
			cacheMap.put(7, null);
			selectedCity = selected;
			if (selectedCounty != null)
			clearStreet(null);
		}		
	}
	
	public void clearStreet(KeyValuePair selected) {
		// A null selection always clears key 8. A different county clears and is remembered. An
		// equal county keeps the cache.
		if (selected == null ||
				!selected.equals(selectedCounty)) {
			cacheMap.put(8, null);
			selectedCounty = selected;
		}		
	}
	
	/**
	 * 区域
	 * @param companyID
	 */
	public void getCounty(final int companyID, final String cityID) {
		new Thread(new Runnable() {
			public void run() {
				List<KeyValuePair> list = getCounty2(companyID, cityID);
				updateList(list);
			}
		}).start();
	}
	
	/**
	 * 区域
	 * @param companyID
	 */
	public List<KeyValuePair> getCounty2(int companyID, String cityID) {
		// Key 7 does not include cityID, so a cached list is returned until clearCounty drops it.
		List<KeyValuePair> list = getCache(7);
		if (list != null) {
			return list;
		}
		List<DataList> dataList = null;
		try {
			dataList = DataListDao.getInstance(wact.get()).getArea(companyID, Integer.parseInt(cityID));
		}
		catch (NumberFormatException e1) {
			e1.printStackTrace();
		}
		catch (IOException e1) {
			e1.printStackTrace();
		}
		return getNewList(7, dataList);
	}
	
	/**
	 * 乡镇街道
	 * @param companyID
	 * @param countyID
	 */
	public void getStreet(final int companyID, final String countyID) {
		new Thread(new Runnable() {
			public void run() {
				List<KeyValuePair> list = getStreet2(companyID, countyID);
				updateList(list);
			}			
		}).start();
	}
	
	/**
	 * 乡镇街道
	 * @param companyID
	 * @param countyID
	 * @return 
	 */
	public List<KeyValuePair> getStreet2(int companyID, String countyID) {
		// Key 8 does not include countyID, so a cached list is returned until clearStreet drops
		// it.
		List<KeyValuePair> ret = getCache(8);
		if (ret != null) {
			return ret;
		}
		List<DataList> dataList = null;
		try {
			dataList = DataListDao.getInstance(wact.get()).getTown(companyID, Integer.parseInt(countyID));
		}
		catch (NumberFormatException e1) {
			e1.printStackTrace();
		}
		catch (IOException e1) {
			e1.printStackTrace();
		}
		return getNewList(8, dataList);
	}

	/**
	 * Builds a new list on each call with keys "0" and "1"; nothing is cached.
	 */
	public List<KeyValuePair> getNameList() {
		KeyValuePair all = new KeyValuePair("0", "查看全部工单");
		KeyValuePair single = new KeyValuePair("1", "手动输入");
		List<KeyValuePair> data = new ArrayList<>();
		data.add(all);
		data.add(single);
		return data;
	}
}
