/*
 * Supplies option lists for cascading pickers: city, county and street; breed, machine type and
 * product model; plus service type and warranty type. Each getter starts a thread and returns the
 * cached list for its fixed key if present. Otherwise it fetches rows through DataListDao,
 * prepends a placeholder entry, caches the list and posts it to view.updateList on the UI thread.
 * The clear methods compare a new parent selection with the last one and, when it differs, blank
 * the cache keys of the dependent lists. Callers therefore invoke them before requesting a child
 * list.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;

import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.iview.IMachinePageView;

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

public class MachinePagesPresenter {

	private WeakReference<Activity> wact;
	private IMachinePageView view;

	private KeyValuePair selectedCity;
	private KeyValuePair selectedDistrict;
	private KeyValuePair selectedBreed;
	private KeyValuePair selectedType;

	/**
	 * A synchronized map because worker threads and the calling thread touch it at the same time.
	 * The keys are 6 city, 7 county, 8 street, 11 breed, 12 machine type, 13 product model, 18
	 * service type and 19 warranty. A null value marks an entry that a clear method has
	 * invalidated.
	 */
	private Map<Integer, SoftReference<List<KeyValuePair>>> cacheMap = Collections.synchronizedMap(new HashMap<Integer, SoftReference<List<KeyValuePair>>>());

	/**
	 * The classification id behind the list cached under key 18. It is volatile because worker
	 * threads write it and later threads read it.
	 */
	private volatile String serviceClassifyId;

	public MachinePagesPresenter(IMachinePageView view, Activity act) {
		this.view = view;
		this.wact = new WeakReference<Activity>(act);
	}

	// 城市
	public void getCity(final int companyID) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				// The key does not include companyID, so a cache hit returns the stored list
				// whatever companyID is passed.
				List<KeyValuePair> tempList = getCache(6);
				if (tempList != null) {
					updateList(tempList);
					return;
				} else {
					List<DataList> list = null;
					try {
						list = DataListDao.getInstance(wact.get()).getCity(companyID);
					} catch (NumberFormatException e) {

						e.printStackTrace();
					} catch (IOException e) {

						e.printStackTrace();
					}
					tempList = getNewList(6, list, "--");
					updateList(tempList);
				}
			}
		}).start();
	}

	/**
	 * Passing null for city throws NullPointerException. A different city invalidates the county
	 * (7) and street (8) lists, which depend on it.
	 */
	public boolean clearCounty(KeyValuePair city) {
		if (!city.equals(selectedCity)) {
			cacheMap.put(7, null);
			cacheMap.put(8, null);
			selectedCity = city;
			return true;
		} else {
			return false;
		}
	}

	public boolean clearStreet(KeyValuePair district) {
		if (!district.equals(selectedDistrict)) {
			cacheMap.put(8, null);
			selectedDistrict = district;
			return true;
		} else {
			return false;
		}
	}

	/**
	 * A different breed invalidates the machine-type (12) and product-model (13) lists.
	 */
	public boolean clearType(KeyValuePair breed) {
		if (!breed.equals(selectedBreed)) {
			cacheMap.put(12, null);
			cacheMap.put(13, null);
			selectedBreed = breed;
			return true;
		} else {
			return false;
		}
	}

	public boolean clearProductType(KeyValuePair type) {
		if (!type.equals(selectedType)) {
			cacheMap.put(13, null);
			selectedType = type;
			return true;
		} else {
			return false;
		}
	}

	// 县
	public void getCounty(final int companyId, final String cityId) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				List<KeyValuePair> tempList = getCache(7);
				if (tempList != null) {
					updateList(tempList);
					return;
				} else {
					List<DataList> list = null;
					try {
						// A non-numeric cityId throws NumberFormatException, which is caught; list
						// stays null, nothing is cached and the view receives null.
						list = DataListDao.getInstance(wact.get()).getArea(companyId, Integer.parseInt(cityId));
					} catch (NumberFormatException e) {

						e.printStackTrace();
					} catch (IOException e) {

						e.printStackTrace();
					}
					tempList = getNewList(7, list, "--");
					updateList(tempList);
				}
			}
		}).start();
	}

	// 街道
	public void getStreet(final int companyID, final String countyID) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				List<KeyValuePair> tempList = getCache(8);
				if (tempList != null) {
					updateList(tempList);
					return;
				} else {
					List<DataList> list = null;
					try {
						list = DataListDao.getInstance(wact.get()).getTown(companyID, Integer.parseInt(countyID));
					} catch (NumberFormatException e) {

						e.printStackTrace();
					} catch (IOException e) {

						e.printStackTrace();
					}
					tempList = getNewList(8, list, "--");
					updateList(tempList);
				}
			}
		}).start();
	}

	/**
	 * Returns null when the key is absent, when a clear method set it to null, or when the soft
	 * reference has been cleared.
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
	 * The placeholder is always first, with key "0"; for example, 3 rows give 4 entries starting
	 * with ("0", "--").
	 */
	private List<KeyValuePair> getNewList(int cacheKey, List<DataList> list, String firstName) {
		if (list != null) {
			List<KeyValuePair> tempList = new ArrayList<KeyValuePair>();
			tempList.add(new KeyValuePair("0", firstName));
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

	// 品牌
	public void getPropertyList(final int companyID) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				List<KeyValuePair> tempList = getCache(11);
				if (tempList != null) {
					updateList(tempList);
					return;
				} else {
					List<DataList> list = null;
					try {
						list = DataListDao.getInstance(wact.get()).getProductBreed(companyID);
					} catch (NumberFormatException e) {

						e.printStackTrace();
					} catch (IOException e) {

						e.printStackTrace();
					}
					tempList = getNewList(11, list, "--");
					updateList(tempList);
				}
			}
		}).start();
	}

	// 机器类型
	public void getTypeList(final int companyID,final String breedId) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				List<KeyValuePair> tempList = getCache(12);
				if (tempList != null) {
					updateList(tempList);
					return;
				} else {
					List<DataList> list = null;
					try {
						list = DataListDao.getInstance(wact.get()).getProductClassify(companyID,
								Integer.parseInt(breedId));
					} catch (NumberFormatException e) {

						e.printStackTrace();
					} catch (IOException e) {

						e.printStackTrace();
					}
					tempList = getNewList(12, list, "--");
					updateList(tempList);
				}
			}
		}).start();
	}

	// 产品型号
	public void getProductTypeList(final int companyID,final String breedId,final String classifyId) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				List<KeyValuePair> tempList = getCache(13);
				if (tempList != null) {
					updateList(tempList);
					return;
				} else {
					List<DataList> list = null;
					try {
						list = DataListDao.getInstance(wact.get()).getProductType(companyID,
								Integer.parseInt(breedId), Integer.parseInt(classifyId));
					} catch (NumberFormatException e) {

						e.printStackTrace();
					} catch (IOException e) {

						e.printStackTrace();
					}
					// The product-model list starts with a manual-entry label rather than "--".
					tempList = getNewList(13, list, "手动输入");
					updateList(tempList);
				}
			}
		}).start();
	}

	// 服务类型
	public void getSericeList(final int companyID, final String classifyId) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				// An empty classifyId sends null to the view and stops there.
				if (classifyId == null || classifyId.length() == 0) {
						updateList(null);
						return;
				}
				// Key 18 is reused only when classifyId equals the one stored at the last
				// successful load; any other classification forces a new fetch. companyID is not
				// part of this check.
				List<KeyValuePair> tempList = classifyId.equals(serviceClassifyId) ? getCache(18) : null;
				if (tempList != null) {
					updateList(tempList);
					return;
				} else {
					List<DataList> list = null;
					try {
						list = DataListDao.getInstance(wact.get()).getServiceType(companyID,
								Integer.parseInt(classifyId));
					} catch (NumberFormatException e) {

						e.printStackTrace();
					} catch (IOException e) {

						e.printStackTrace();
					}
					tempList = getNewList(18, list, "--");
					// The stored classification changes only when the fetch produced a list, so a
					// failed fetch leaves the earlier pairing in place.
					if (tempList != null) {
						serviceClassifyId = classifyId;
					}
					updateList(tempList);
				}
			}
		}).start();
	}

	// 保内保外
	public void getProtectList(final int companyID) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				List<KeyValuePair> tempList = getCache(19);
				if (tempList != null) {
					updateList(tempList);
					return;
				} else {
					List<DataList> list = null;
					try {
						list = DataListDao.getInstance(wact.get()).getRepairType(companyID);
					} catch (NumberFormatException e) {

						e.printStackTrace();
					} catch (IOException e) {

						e.printStackTrace();
					}
					tempList = getNewList(19, list, "--");
					updateList(tempList);
				}
			}

		}).start();
	}

	// 获取当前时间
	public String getTime() {
		Date date = new Date();
		// 实例化格式类
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// 格式化时间
		return sdf.format(date);
	}

	// 客户名称
	public void getNameList() {
		// Builds a fixed two-entry list and calls the view directly on the calling thread, without
		// a cache or updateList.
		List<KeyValuePair> tempList = new ArrayList<KeyValuePair>();
		tempList.add(new KeyValuePair("0", "常用客户"));
		tempList.add(new KeyValuePair("1", "手动输入"));
		view.updateList(tempList);
	}

	/**
	 * Does nothing once the activity has been collected; otherwise the view is updated on the UI
	 * thread.
	 */
	protected void updateList(final List<KeyValuePair> tempList) {
		if (wact.get() == null) {
			return;
		}
		wact.get().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				view.updateList(tempList);
			}
		});
	}

}
