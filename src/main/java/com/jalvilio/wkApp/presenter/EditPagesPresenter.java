/*
 * Supplies the option lists for an edit form (information source, city, county, street, repair
 * type, service type, product breed, classify and model, customer type and store). Each public
 * getter runs on a new thread and first checks a per-key cache. On a miss it fetches rows through
 * DataListDao, and getNewList turns them into KeyValuePairs with a leading "0" entry and caches
 * them. updateList then hands the result to the view on the UI thread. The clear methods null out
 * cache keys so that the next getter call refetches; clearCounty cascades into clearStreet, and
 * clearProductClassify into clearProductModel.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;

import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.iview.IEditPageView;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditPagesPresenter {
	private IEditPageView view;
	/**
	 * Weak reference so the presenter does not keep the Activity reachable; once it is collected,
	 * updateList drops results and the DAO lookups receive null.
	 */
	private WeakReference<Activity> wact;
	/**
	 * Keys: 5 information source, 6 city, 7 county, 8 street, 11 breed, 12 classify, 13 model, 17
	 * store, 18 service, 19 repair type, 31 customer type. The map is synchronized because several
	 * worker threads can read and write it at once. Soft references let the GC discard a list
	 * under memory pressure, which simply causes a refetch.
	 */
	private Map<Integer, SoftReference<List<KeyValuePair>>> cacheMap = Collections.synchronizedMap(new HashMap<Integer, SoftReference<List<KeyValuePair>>>());
	/**
	 * The last city and county passed to clearCounty and clearStreet; they decide whether cache
	 * keys 7 and 8 survive a new selection.
	 */
	private KeyValuePair selectedCity, selectedCounty;
	/** Product classify whose service list is held under key 18. */
	private volatile int serviceClassifyId;
	
	
	public EditPagesPresenter(IEditPageView view, Activity act) {
		super();
		this.view = view;
		wact = new WeakReference<Activity>(act);
	}

	public void updateList(final List<KeyValuePair> list) {
		updateList(list, false);
	}
	
	/**
	 * Results arrive on worker threads, so the view call is posted to the UI thread. If the
	 * Activity is gone, the list is discarded without notice. Only getProductTypeList passes
	 * isSearch as true.
	 */
	public void updateList(final List<KeyValuePair> list, final boolean isSearch) {
		if (wact.get() == null)
			return;
		wact.get().runOnUiThread(new Runnable() {
			public void run() {
				view.updateList(list, isSearch);
			}
		});
	}
	
	/**
	 * 获取信息来源
	 * @param companyID
	 */
	public void getInformSource(final int companyID) {
		new Thread(new Runnable() {
			public void run() {
				// A cache hit skips the fetch entirely, so the companyID of a later call is
				// ignored while key 5 is still held.
				List<KeyValuePair> list = getCache(5);
				if (list != null) {
					updateList(list);
					return ;
				}
				List<DataList> dataList = null;
				try {
					dataList = DataListDao.getInstance(wact.get()).getInformSource(companyID);
				}
				catch (NumberFormatException e1) {
					e1.printStackTrace();
				}
				catch (IOException e1) {
					e1.printStackTrace();
				}
				list = getNewList(5, dataList, "--");
				updateList(list);
			}
		}).start();
	}
	
	/**
	 * 获取城市
	 * @param companyID
	 */
	public void getCity(final int companyID) {
		new Thread(new Runnable() {
			public void run() {
				List<KeyValuePair> list = getCache(6);
				if (list != null) {
					updateList(list);
					return ;
				}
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
				list = getNewList(6, dataList, "--");
				updateList(list);
			}
		}).start();
	}
	
	/**
	 * 区域
	 * @param companyID
	 */
	public void getCounty(final int companyID, final String cityID) {
		new Thread(new Runnable() {
			public void run() {
				// Key 7 does not depend on cityID; a cached county list persists until clearCounty
				// drops it.
				List<KeyValuePair> list = getCache(7);
				if (list != null) {
					updateList(list);
					return ;
				}
				List<DataList> dataList = null;
				try {
					// Integer.parseInt throws NumberFormatException for a null or non-numeric
					// cityID; the catch below turns that into a null result.
					dataList = DataListDao.getInstance(wact.get()).getArea(companyID, Integer.parseInt(cityID));
				}
				catch (NumberFormatException e1) {
					e1.printStackTrace();
				}
				catch (IOException e1) {
					e1.printStackTrace();
				}
				list = getNewList(7, dataList, "--");
				updateList(list);
			}
		}).start();
	}
	
	/**
	 * 乡镇街道
	 * @param companyID
	 * @param countyID
	 */
	public void getStreet(final int companyID, final String countyID) {
		new Thread(new Runnable() {
			public void run() {
				// Key 8 does not include countyID, so a cached list is returned until
				// clearStreet drops the entry.
				List<KeyValuePair> list = getCache(8);
				if (list != null) {
					updateList(list);
					return ;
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
				list = getNewList(8, dataList, "--");
				updateList(list);
			}			
		}).start();
	}
	
	/**
	 * 获取维修类型
	 * @param companyID
	 */
	public void getProtectList(final int companyID) {
		new Thread(new Runnable() {
			public void run() {
				List<KeyValuePair> list = getCache(19);
				if (list != null) {
					updateList(list);
					return ;
				}
				List<DataList> dataList = null;
				try {
					dataList = DataListDao.getInstance(wact.get()).getRepairType(companyID);
				}
				catch (NumberFormatException e) {
					e.printStackTrace();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
				list = getNewList(19, dataList, "--");
				updateList(list);
			}
		}).start();
	}
	
	/**
	 * 获取服务类型
	 * @param companyID
	 * @param classifyId
	 */
	public void getSericeList(final int companyID, final int classifyId) {
		new Thread(new Runnable() {
			public void run() {
				List<DataList> dataList = null;
				// A classifyId of zero or less means no classify is chosen: the view gets null,
				// and neither the cache nor the DAO is touched.
				if (classifyId <= 0) {
					updateList(null);
					return ;
				}
				List<KeyValuePair> list = getCache(18);
				// Slot 18 holds one list for all classifies, so it is reused only if it was built
				// for the same classify. Example: cached for 3, request for 4, so it refetches,
				// overwrites slot 18 and records 4.
				if (list != null && classifyId == serviceClassifyId) {
					updateList(list);
					return ;
				}
				try {
					dataList = DataListDao.getInstance(wact.get()).getServiceType(companyID, classifyId);
				}
				catch (NumberFormatException e) {
					e.printStackTrace();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
				list = getNewList(18, dataList, "--");
				// Recorded only on success. A failed fetch does not write slot 18, so the existing
				// list and its recorded classify stay paired.
				if (list != null) serviceClassifyId = classifyId;
				updateList(list);
			}
		}).start();
	}

	/**
	 * 商品类型
	 * @param companyID
	 */
	public void getPropertyList(final int companyID) {
		new Thread(new Runnable() {
			public void run() {
				List<KeyValuePair> list = getCache(11);
				if (list != null) {
					updateList(list);
					return ;
				}
				List<DataList> dataList = null;
				try {
					dataList = DataListDao.getInstance(wact.get()).getProductBreed(companyID);
				}
				catch (NumberFormatException e) {
					e.printStackTrace();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
				list = getNewList(11, dataList, "--");
				updateList(list);
			}			
		}).start();
	}
	
	/**
	 * 获取商品分类
	 * @param companyID
	 * @param breedId
	 */
	public void getTypeList(final int companyID, final int breedId) {
		new Thread(new Runnable() {
			public void run() {
				// Key 12 does not depend on breedId; clearProductClassify is what forces a reload.
				List<KeyValuePair> list = getCache(12);
				if (list != null) {
					updateList(list);
					return ;
				}
				List<DataList> dataList = null;
				try {
					dataList = DataListDao.getInstance(wact.get()).getProductClassify(companyID, breedId);
				}
				catch (NumberFormatException e) {
					e.printStackTrace();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
				list = getNewList(12, dataList, "--");
				updateList(list);
			}
		}).start();
	}
	
	/**
	 * 获取商品型号列表
	 * @param companyId
	 * @param breedId
	 * @param typeId
	 */
	public void getProductTypeList(final int companyId, final int breedId, final int typeId) {
		new Thread(new Runnable() {
			public void run() {
				List<KeyValuePair> list = getCache(13);
				if (list != null) {
					// Both the cached path and the fetched path pass isSearch true to the view.
					updateList(list, true);
					return ;
				}
				List<DataList> dataList = null;
				try {
					dataList = DataListDao.getInstance(wact.get()).getProductType(companyId, breedId, typeId);
				}
				catch (NumberFormatException e) {
					e.printStackTrace();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
				list = getNewList(13, dataList, "手动输入");
				updateList(list, true);
			}
		}).start();
	}
	
	/**
	 * 获取客户类型
	 * @param companyId
	 */
	public void getCustomerType(final int companyId) {
		new Thread(new Runnable() {
			public void run() {
				List<KeyValuePair> list = getCache(31);
				if (list != null) {
					updateList(list);
					return ;
				}
				List<DataList> dataList = null;
				try {
					dataList = DataListDao.getInstance(wact.get()).getCustomType(companyId);
				}
				catch (NumberFormatException e) {
					e.printStackTrace();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
				list = getNewList(31, dataList, "--");
				updateList(list);
			}
		}).start();
	}
	
	/**
	 * 获取零售专卖店
	 * @param companyID
	 */
	public void getStore(final int companyID) {
		new Thread(new Runnable() {
			public void run() {
				List<KeyValuePair> list = getCache(17);
				if (list != null) {
					updateList(list);
					return ;
				}
				List<DataList> dataList = null;
				try {
					dataList = DataListDao.getInstance(wact.get()).getStore(companyID);
				}
				catch (NumberFormatException e) {
					e.printStackTrace();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
				list = getNewList(17, dataList, "手动输入");
				updateList(list);
			}
		}).start();
	}
	
	/**
	 * 试图从内存中获取数据
	 * @param key
	 * @return
	 */
	private List<KeyValuePair> getCache(int key) {
		// A miss covers three cases: the key was never stored, a clear method set it to null, or
		// the soft referent was collected.
		if (cacheMap.get(key) != null) {
			SoftReference<List<KeyValuePair>> ref = cacheMap.get(key);
			if (ref != null) {
				List<KeyValuePair> result = ref.get();
				if (result != null)
					return result;
			}
		}
		return null;
	}
	
	/**
	 * 获取新的控件数据
	 * @param key
	 * @param dataList
	 * @param item0
	 * @return
	 */
	private List<KeyValuePair> getNewList(int key, List<DataList> dataList, String item0) {
		// Example: rows (12,"A") and (15,"B") give [("0", item0), ("12","A"), ("15","B")]. An
		// empty row list yields only the leading entry and is still cached. Null yields null with
		// no cache write.
		if (dataList != null) {
			List<KeyValuePair> list = new ArrayList<>();
			list.add(new KeyValuePair("0", item0));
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
		// Replaces any earlier entry for the key.
		SoftReference<List<KeyValuePair>> ref = new SoftReference<List<KeyValuePair>>(list);
		cacheMap.put(key, ref);
	}
	
	/**
	 * selected must be non-null because equals is called on it. The county cache is dropped only
	 * when selected differs from selectedCity, and the street cache is then cleared as well.
	 */
	public void clearCounty(KeyValuePair selected) {
		if (!selected.equals(selectedCity)) {
			cacheMap.put(7, null);
			selectedCity = selected;
			// Passing null always clears key 8 and resets selectedCounty, so a new city also
			// forgets the county.
			clearStreet(null);
		}		
	}
	
	public void clearStreet(KeyValuePair selected) {
		// A null selection always clears. A different county clears and is remembered. An equal
		// county keeps the cached street list.
		if (selected == null ||
				!selected.equals(selectedCounty)) {
			cacheMap.put(8, null);
			selectedCounty = selected;
		}		
	}

	//#################################################清除缓存#####################
	public void clearProductClassify() {
		// Clearing the classify list also clears the model list, so both reload.
		cacheMap.put(12, null);
		clearProductModel();
	}

	public void clearProductModel() {
		cacheMap.put(13, null);
	}
	
	public String getTime() {
		// Today's date as yyyy-MM-dd in the device's default time zone. A new formatter per call
		// avoids sharing SimpleDateFormat between threads.
		Date currentTime = new Date(); 
		SimpleDateFormat formatter = new SimpleDateFormat   ("yyyy-MM-dd"); 
		return formatter.format(currentTime);
	}
}
