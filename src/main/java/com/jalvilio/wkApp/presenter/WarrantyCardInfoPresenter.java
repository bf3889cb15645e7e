/*
 * Feeds cascading city, county and town pickers. Each level is fetched from DataListDao on a
 * background thread, turned into a KeyValuePair list that starts with a "0"/"--" placeholder,
 * cached softly under keys 6, 7 and 8, and pushed to the view on the UI thread. clearCounty and
 * clearStreet record the current selections and drop the lower-level caches when a selection
 * changes. getDatas resolves a Task's address names synchronously through the same loaders and
 * caches.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;

import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.iview.IAddTaskPageView;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarrantyCardInfoPresenter {
	/**
	 * Volatile so that worker threads see selections stored by clearCounty and clearStreet, which
	 * getCounty2 and getStreet2 compare before and after their fetch.
	 */
	private volatile KeyValuePair selectedCity;
	private volatile KeyValuePair selectedCounty;
	private WeakReference<Activity> wact;
	private IAddTaskPageView view;
	/**
	 * Synchronized because worker threads and UI-thread callers both read and reset entries. A
	 * null value means the level is invalidated.
	 */
	private Map<Integer,SoftReference<List<KeyValuePair>>> cacheMap;

	public WarrantyCardInfoPresenter(IAddTaskPageView view, Activity act){
		cacheMap = Collections.synchronizedMap(new HashMap<Integer,SoftReference<List<KeyValuePair>>>());
		this.view = view;
		this.wact = new WeakReference<>(act);
		this.view.initView();
		this.view.addListener();
	}

	/**
	 * 更新列表
	 * @param list
	 */
	protected void updateList(final List<KeyValuePair> list){
		if(wact.get() == null)
			return;
		
		wact.get().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				view.updateList(list);
			}
		});
	}
	/**
	 * 获取城市区域列表
	 * @param companyID
	 * @param cityID
	 */
	public void getCounty(final int companyID, final int cityID) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				List<KeyValuePair> countyList = getCounty2(companyID, cityID);
				updateList(countyList);
			}
		}).start();
	}
	
	/**
	 * Any cached county list is returned regardless of cityID, and only clearCounty or the garbage
	 * collector invalidates it. If the city selection changed during the fetch, the list is still
	 * returned, but the cache entry that getNewList just stored is dropped so it is not reused.
	 */
	private List<KeyValuePair> getCounty2(int companyID, int cityID){
		// 7: 区域缓存
		KeyValuePair parent = selectedCity;
		List<KeyValuePair> countyList = getCache(7);
		if (countyList != null && countyList.size() > 0)
			return countyList;

		List<DataList> dataList = null;

		try {
			DataListDao dataListDao = DataListDao.getInstance(wact.get());
			dataList = dataListDao.getArea(companyID, cityID);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		List<KeyValuePair> newList = getNewList(7, dataList, "--");
		if (parent != selectedCity)
			cacheMap.put(7, null);
		return newList;
	}

	/**
	 * 获取城市乡镇 列表
	 * @param companyID
	 * @param countyID 上一级ID
	 */
	public void getStreet(final int companyID, final String countyID) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// countyID must be a decimal integer string.
				List<KeyValuePair> streetList = getStreet2(companyID, Integer.parseInt(countyID));
				updateList(streetList);
			}
		}).start();
	}
	
	/**
	 * Follows the same scheme as getCounty2, with selectedCounty guarding town cache key 8.
	 */
	private List<KeyValuePair> getStreet2(int companyID, int countyID){
		// 8: 乡镇缓存
		KeyValuePair parent = selectedCounty;
		List<KeyValuePair> streetList = getCache(8);
		if (streetList != null && streetList.size() > 0)
			return streetList;

		List<DataList> dataList = null;

		try {
			DataListDao dataListDao = DataListDao.getInstance(wact.get());
			dataList = dataListDao.getTown(companyID, countyID);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		List<KeyValuePair> newList = getNewList(8, dataList, "--");
		if (parent != selectedCounty)
			cacheMap.put(8, null);
		return newList;
	}

	/**
	 * 判断上次 城市（list）数据更新是否与之前保存的数据不一致，如不一致，则清同级以下级（各级）数据缓存
	 * @param selectedCity 下级（区域）的上级（城市）
	 */
	public void clearCounty(KeyValuePair selectedCity)
	{
		// A city that differs from the stored one replaces it and invalidates the county cache.
		// The argument is dereferenced, so it must be non-null.
		if (!selectedCity.equals(this.selectedCity)) {

			this.selectedCity = selectedCity;

			cacheMap.put(7, null);
			if (this.selectedCounty!=null)
				clearStreet(this.selectedCounty);
		}
	}

	/**
	 * 判断上次 区域（list）数据更新是否与之前保存的数据不一致，如不一致，则清下级（各级）数据缓存
	 * @param selectedCounty 下级（街道）的上级（区域）
	 */
	public void clearStreet(KeyValuePair selectedCounty)
	{
		// A county that differs from the stored one replaces it and invalidates the town cache.
		if (!selectedCounty.equals(this.selectedCounty)||selectedCounty==null) {
			this.selectedCounty = selectedCounty;
			cacheMap.put(8, null);
		}
	}
	
	/**
	 * 获取城市列表
	 * @param companyID
	 */
	public void getCity(final int companyID) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				List<KeyValuePair> cityList = getCity2(companyID);
				updateList(cityList);
			}
		}).start();
	}
	
	private List<KeyValuePair> getCity2(int companyID){
		// 6: 城市缓存
		List<KeyValuePair> cityList = getCache(6);
		// The city list has no parent level, so once cached it is reused until the garbage
		// collector clears it.
		if (cityList != null)
			return cityList;

		List<DataList> dataList = null;

		try {
			DataListDao dataListDao = DataListDao.getInstance(wact.get());
			dataList = dataListDao.getCity(companyID);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return getNewList(6, dataList, "--");
	}

	private List<KeyValuePair> getCache(int cacheKey)
	{
		if (cacheMap.get(cacheKey)!=null) {
			SoftReference<List<KeyValuePair>> sr = cacheMap.get(cacheKey);
			if (sr.get()!=null)
				return sr.get();
		}
		return null;
	}

	private List<KeyValuePair> getNewList(int cacheKey,List<DataList> dataList, String firstItem)
	{
		// A null dataList, which happens after a DAO failure, returns null and leaves the cache
		// untouched. Otherwise two areas, for example, become three entries (the placeholder plus
		// two), cached under cacheKey.
		if (dataList!=null) {
			List<KeyValuePair> newList = new ArrayList<>();
			newList.add(new KeyValuePair("0", firstItem));
			for (DataList item: dataList) {
				newList.add(new KeyValuePair(item.getID(), item.getName()));
			}
			saveCache(cacheKey,newList);
			return newList;
		}
		return null;
	}

	private void saveCache(int cacheKey,List<KeyValuePair> data)
	{
		SoftReference<List<KeyValuePair>> sr = new SoftReference<List<KeyValuePair>>(data);
		cacheMap.put(cacheKey, sr);
	}

	/**
	 * Runs on the caller's thread and may make network requests. It matches each level's value
	 * against the task's id as a string, so buyerCityId 12 matches value "12". It then fills in
	 * the name and descends only if a match was found.
	 */
	protected Task getDatas(int companyID, Task task) {
		List<KeyValuePair> list = getCity2(companyID);
		int cityID = 0;
		if (list != null)
			for (KeyValuePair item : list) {
				if (item.getValue().equals(String.valueOf(task.getBuyerCityId()))) {
					task.setBuyerCity(item.getText());
					cityID = task.getBuyerCityId();
					break;
				}
			}

		if(cityID == 0)
			return task;

		list = getCounty2(companyID, cityID);
		// cityID is reused to hold the matched district id, and 0 again means no match was found.
		cityID = 0;
		if (list != null)
			for (KeyValuePair item : list) {
				if (item.getValue().equals(String.valueOf(task.getBuyerDistrictId()))) {
					task.setBuyerDistrict(item.getText());
					cityID = task.getBuyerDistrictId();
					break;
				}
			}

		if(cityID == 0)
			return task;

		// A town name is set only when both the city and the district matched.
		list = getStreet2(companyID, cityID);
		if (list != null)
			for (KeyValuePair item : list) {
				if (item.getValue().equals(String.valueOf(task.getBuyerTownId()))) {
					task.setBuyerTown(item.getText());
					break;
				}
			}

		return task;
	}
}
