/*
 * Fills the pick lists of a multi-page declaration form. Each public get method starts a worker
 * thread that loads rows through DataListDao, turns them into KeyValuePair options and passes them
 * to the view on the UI thread through updateList. Loaded lists are kept per integer tag in
 * cacheMap as soft references, so a repeat request is served without loading again until memory
 * pressure or a clear method drops the entry. Dependent lists form chains, city to county to
 * street and breed to classify to product type, and the clear methods must be called when a parent
 * choice changes so that the child list is loaded again. getBuyerData finds an earlier task by
 * mobile number, fills in its place names from the same lists and hands the result to the view.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;

import com.jalvilio.wkApp.data.bean.BuyerData;
import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IDeclarePageView;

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

public class DeclarePagesPresenter {
	/**
	 * Held weakly so that a running worker thread does not keep a finished Activity alive;
	 * updateList drops results once the Activity is gone.
	 */
	private WeakReference<Activity> wact;
	private IDeclarePageView view;
	
	/**保存选择过的数据， 避免重复请求*/
	private Map<Integer, SoftReference<List<KeyValuePair>>> cacheMap = Collections.synchronizedMap(new HashMap<Integer, SoftReference<List<KeyValuePair>>>());
	
	/**
	 * The last choices passed to the clear methods; each new choice is compared with these to
	 * decide whether the child list's cache entry must be dropped.
	 */
	private KeyValuePair selectedCity, selectedCounty, selectedType, selectedBreed;
	
	/**City whose counties are held under tag 7, and product classify whose service list is held under tag 18.*/
	private volatile int countyCityID;
	/**
	 * Volatile because these are written on one worker thread and compared on another.
	 */
	private volatile String serviceClassifyID;
	
	
	public DeclarePagesPresenter(IDeclarePageView view, Activity act) {
		this.view = view;
		wact = new WeakReference<Activity>(act);
	}
	
	/**
	 * 获取信息来源
	 * @param companyID
	 */
	public void getInformSource(final int companyID) {
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				// Stops before any work when the Activity is already gone, since wact.get() is
				// passed to DataListDao below.
				if(wact.get() == null) return;
				
				List<KeyValuePair> list = getCache(5);
				if(list != null) {
					updateList(list);
					return;
				}
				
				List<DataList> datas = null;
				try {
					datas = DataListDao.getInstance(wact.get()).getInformSource(companyID);
				} catch (NumberFormatException | IOException e) {
					e.printStackTrace();
				}
				// When loading failed, datas stays null, getNewList returns null without caching,
				// and the view receives null.
				list = getNewList(5, datas, "--");
				updateList(list);
			}
		}).start();
	}
	
	/**
	 * Posts the list, which may be null, to the UI thread for view.updateList; it is dropped when
	 * the Activity has been released.
	 */
	protected void updateList(final List<KeyValuePair> list) {
		if(wact.get() == null) return;
		wact.get().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				view.updateList(list);
			}
		});
	}
	
	/**
	 * 获取县/区
	 * @param companyID
	 * @param cid
	 */
	public void getCounty(final int companyID, int cid) {
		final int cityID = cid;
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				List<KeyValuePair> list = getCounty2(companyID, cityID);
				updateList(list);
				
			}
		}).start();
		
	}
	
	/**
	 * 县/区
	 * @param companyID
	 * @param cityID
	 */
	private List<KeyValuePair> getCounty2(int companyID, int cityID) {
		// Tag 7 holds the counties of countyCityID only; another cityID fetches again, and
		// clearCounty also resets entry 7.
		List<KeyValuePair> list = getCache(7);
		if(list != null && cityID == countyCityID) {
			return list; 
		}
		
		List<DataList> datas = null;
		try {
			datas = DataListDao.getInstance(wact.get()).getArea(companyID, cityID);
			
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		list = getNewList(7, datas, "--");
		// countyCityID moves only after a successful load, which is also when entry 7 is replaced,
		// so a failed load for another city leaves the old list tied to the old city.
		if(list != null) countyCityID = cityID;
		return list;
	}
	
	/**
	 * 获取乡镇
	 * @param companyID
	 * @param countyID
	 */
	public void getStreet(final int companyID, final String countyID) {
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				// The parse runs outside any try, so a non-numeric countyID throws
				// NumberFormatException on this worker thread and nothing reaches the view.
				List<KeyValuePair> list = getStreet2(companyID, Integer.parseInt(countyID));
				updateList(list);
			}
		}).start();
	}
	
	/**
	 * 乡镇
	 * @param companyID
	 * @param countyID
	 */
	private List<KeyValuePair> getStreet2(int companyID, int countyID) {
		// Unlike entry 7, entry 8 is returned without comparing countyID; it stays in step with
		// the county only because clearStreet drops it when the county changes.
		List<KeyValuePair> list = getCache(8);
		if(list != null) {
			return list; 
		}
		
		List<DataList> datas = null;
		try {
			datas = DataListDao.getInstance(wact.get()).getTown(companyID, countyID);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		list = getNewList(8, datas, "--");
		return list;
	}
	
	/**
	 * 清空县/乡镇信息
	 * @param city
	 */
	public void clearCounty(KeyValuePair city) {
		// city must be non-null. A new city drops the county list and, if a county was chosen
		// before, the street list as well.
		if(!city.equals(selectedCity)) {
			// Storing null instead of removing the key still makes getCache report a miss.
			cacheMap.put(7, null);
			selectedCity = city;
			
			if(selectedCounty != null) { //如果选中过县区
				// Passing null always clears the street entry and forgets the chosen county.
				clearStreet(null);
			}
		}
	}
	
	/**
	 * 清空乡镇
	 * @param county
	 */
	public void clearStreet(KeyValuePair county) {
		// A null county always clears. Choosing the same county twice keeps entry 8, while a
		// different county drops it.
		if(county == null || !county.equals(selectedCounty)) {
			cacheMap.put(8, null);
			selectedCounty = county;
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
				List<KeyValuePair> list = getCity2(companyID);
				updateList(list);
			}
		}).start();
	}
	
	/**
	 * 城市列表
	 * @param companyID
	 */
	private List<KeyValuePair> getCity2(int companyID) {
		// The city list depends only on companyID, so entry 6 is reused without a key check.
		List<KeyValuePair> list = getCache(6);
		if(list != null) {
			return list; 
		}
		
		List<DataList> datas = null;
		try {
			datas = DataListDao.getInstance(wact.get()).getCity(companyID);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		list = getNewList(6, datas, "--");
		return list;
	}
	
	
	/**
	 * Returns null in three cases: no entry for the tag, an entry set to null by a clear method,
	 * or a soft reference the garbage collector has emptied.
	 */
	private List<KeyValuePair> getCache(int tg) {
		SoftReference<List<KeyValuePair>> sr = cacheMap.get(tg);
		if(sr != null) {
        	if(sr.get() != null) {
        		return sr.get();
        	}
        	
        }
		return null;
	}
	
	/**
	 * 新生产一个list
	 * @param tg
	 * @param datas
	 * @param keyText
	 * @return
	 */
	private List<KeyValuePair> getNewList(int tg, List<DataList> datas, String keyText) {
		// A null datas from a failed load yields null and leaves the cache as it was. Otherwise
		// the list starts with a placeholder keyed "0" showing keyText, then one pair per row, so
		// two rows give a list of three.
		List<KeyValuePair> list = null;
		if(datas != null) {
			list = new ArrayList<KeyValuePair>();
			list.add(new KeyValuePair("0", keyText));
			for(DataList dl: datas) {
				KeyValuePair kvp = new KeyValuePair(dl.getID(), dl.getName());
				list.add(kvp);
			}
			
			// An empty but non-null datas still caches a list holding only the placeholder.
			saveCache(tg, list);
		}
		
		return list;
	}

	private void saveCache(int tg, List<KeyValuePair> list) {
		// The soft reference lets the runtime reclaim cached lists when memory runs low; getCache
		// then reports a miss and the list is loaded again.
		SoftReference<List<KeyValuePair>> sr = new SoftReference<List<KeyValuePair>>(list);
		cacheMap.put(tg, sr);
	}
	
	/**
	 * 获取类别(breed, 对应哪一个产品品类别名，）
	 * @param companyID
	 */
	public void getPropertyList(final int companyID) {
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				List<KeyValuePair> list = getCache(11);
				if(list != null) {
					updateList(list);
					return;
				}
				
				List<DataList> datas = null;
				try {
					datas = DataListDao.getInstance(wact.get()).getProductBreed(companyID);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				list = getNewList(11, datas, "--");
				updateList(list);
			}
		}).start();
	}
	
	/**
	 * 清空品类， 产品型号
	 * @param breed
	 */
	public void clearType(KeyValuePair breed) {
		// breed must be non-null. A new breed drops the classify list and also the product type
		// list through clearProductType(null).
		if(!breed.equals(selectedBreed)) {
			cacheMap.put(12, null);
			selectedBreed = breed;
			
			clearProductType(null);
		}
	}
	
	public void clearProductType(KeyValuePair type) {
		// Same rule as clearStreet: null always clears entry 13 and the chosen type.
		if(type == null || !type.equals(selectedType)) {
			cacheMap.put(13, null);
			selectedType = type;
		}
	}
	
	/**
	 * 获取品类(classify)
	 * @param companyID
	 */
	public void getTypeList(final int companyID, final String breedID) {
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				// Entry 12 is not keyed by breedID; it is only current because clearType drops it
				// when the breed changes.
				List<KeyValuePair> list = getCache(12);
				if(list != null) {
					updateList(list);
					return;
				}
				
				List<DataList> datas = null;
				try {
					// The parse sits inside the try, so a non-numeric breedID is caught here and
					// yields a null list.
					datas = DataListDao.getInstance(wact.get()).getProductClassify(companyID, Integer.parseInt(breedID));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				list = getNewList(12, datas, "--");
				updateList(list);
			}
		}).start();
	}
	
	/**
	 * 获取产品型号(productType)
	 * @param companyID
	 */
	public void getProductTypeList(final int companyID, final String breedID, final String typeID) {
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				// Entry 13 is reused whatever breedID and typeID are passed, and it depends on
				// clearType and clearProductType being called when those change.
				List<KeyValuePair> list = getCache(13);
				if(list != null) {
					updateList(list);
					return;
				}
				
				List<DataList> datas = null;
				try {
					datas = DataListDao.getInstance(wact.get()).getProductType(companyID, Integer.parseInt(breedID), Integer.parseInt(typeID));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				// Product types use a manual-entry placeholder as the first option instead of
				// "--", as the store list does.
				list = getNewList(13, datas, "手动输入");
				updateList(list);
			}
		}).start();
	}
	
	/**
	 * 获取购买用户类型
	 * @param companyId
	 */
	public void getCustomerType(final int companyId) {
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				List<KeyValuePair> list = getCache(31);
				if(list != null) {
					updateList(list);
					return;
				}
				
				List<DataList> datas = null;
				try {
					datas = DataListDao.getInstance(wact.get()).getCustomType(companyId);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				list = getNewList(31, datas, "--");
				updateList(list);
				
			}
		}).start();
	}
	
	/**
	 * 获取购买商店
	 * @param companyID
	 */
	public void getStore(final int companyID) {
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				List<KeyValuePair> list = getCache(17);
				if(list != null) {
					updateList(list);
					return;
				}
				
				List<DataList> datas = null;
				try {
					datas = DataListDao.getInstance(wact.get()).getStore(companyID);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				list = getNewList(17, datas, "手动输入");
				updateList(list);
			}
		}).start();
	}
	
	/**
	 * 获取服务类别
	 * @param companyID
	 */
	public void getServiceList(final int companyID, final String classifyID) {
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				// An empty or null classifyID sends null to the view without touching the cache or
				// the DAO.
				if(classifyID == null || classifyID.length() == 0) {
					updateList(null);
					return;
				}
				
				List<KeyValuePair> list = getCache(18);
				// Entry 18 is reused only for the classifyID recorded in serviceClassifyID, so
				// switching classify loads the list again.
				if(list != null && classifyID.equals(serviceClassifyID)) {
					updateList(list);
					return;
				}
				
				List<DataList> datas = null;
				try {
					datas = DataListDao.getInstance(wact.get()).getServiceType(companyID, Integer.parseInt(classifyID));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				list = getNewList(18, datas, "--");
				if(list != null) serviceClassifyID = classifyID;
				updateList(list);
				
			}
		}).start();
	}
	
	/**
	 * 获取维修内容
	 * @param companyID
	 */
	public void getProtectList(final int companyID) {
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				List<KeyValuePair> list = getCache(19);
				if(list != null) {
					updateList(list);
					return;
				}
				
				List<DataList> datas = null;
				try {
					datas = DataListDao.getInstance(wact.get()).getRepairType(companyID);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				list = getNewList(19, datas, "--");
				updateList(list);
			}
		}).start();
	}
	
	/**
	 * Today's date in the default time zone as year-month-day, with month and day padded to two
	 * digits.
	 */
	public String getTime() {
		Date d = new Date();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		return df.format(d);
	}
	
	/**
	 * A fixed two-option list built on the calling thread and not cached; runOnUiThread runs it at
	 * once when the caller is already on the UI thread.
	 */
	public void getCodeList() {
		KeyValuePair kp0 = new KeyValuePair("0", "扫码");
		KeyValuePair kp1 = new KeyValuePair("1", "手动输入");
		
		List<KeyValuePair> list = new ArrayList<KeyValuePair>();
		list.add(kp0);
		list.add(kp1);
		updateList(list);
	}
	
	/**
	 * A fixed three-option list with keys "0" to "2", delivered the same way as getCodeList.
	 */
	public void getNameList() {
		KeyValuePair kp0 = new KeyValuePair("0", "查看全部工单");
		KeyValuePair kp1 = new KeyValuePair("1", "手动输入");
		KeyValuePair kp2 = new KeyValuePair("2", "常用客户");
		
		List<KeyValuePair> list = new ArrayList<KeyValuePair>();
		list.add(kp0);
		list.add(kp1);
		list.add(kp2);
		updateList(list);
	}
	
	public void getBuyerData(final String mobile) {
		if(wact.get() == null) return;
		
		// The DAO and the user are read on the calling thread before the worker starts, and the
		// worker only uses these copies.
		final TaskDao dao = TaskDao.getInstance(wact.get());
		final AppUser user = UserLocal.getInstance().getUser();
		
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				Task task = null;
				try {
					task = dao.getTaskByMobile(user.getCompanyId(), user.getId(), mobile);
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				// Nothing reaches the view when no task matches or when the lookup threw.
				if(task != null) {
					int cid = user.getCompanyId();
					// getDatas runs the city, county and street loads one after another on this
					// worker thread and fills cache entries 6, 7 and 8 along the way.
					final Task t = getDatas(cid, task);
					// The Activity is read again after the slow lookups because it may have been
					// released in the meantime.
					final Activity act = wact.get();
					if(act == null) return;
					act.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							setBuyerDataByTask(t);
							
						}
					});
				}
			}
		}).start();
	}
	
	/**
	 * Fills in the city, district and town names of task from the pick lists and returns the same
	 * object. A level is looked up only when the level above matched: if the city ID is not in the
	 * city list, cityID stays 0 and the task comes back with no names set.
	 */
	protected Task getDatas(int companyId, Task task) {
		/*根据城市、县/区、乡镇的id补全对应的名称*/
		List<KeyValuePair> list = getCity2(companyId);
		int cityID = 0, district = 0;
		if(list != null) {
			exterior:
			for(KeyValuePair kvp: list) {
				// Pair values are strings, so the numeric ID is converted before comparing. A city
				// ID of 0 matches the "0" placeholder, so the city name becomes "--" and the
				// method returns at the next check.
				if(kvp.getValue().equals(String.valueOf(task.getBuyerCityId()))) {
					task.setBuyerCity(kvp.getText());
					cityID = task.getBuyerCityId();
					break exterior;
				}
			}
		}
		if(cityID == 0) return task;
		
		// When getCounty2 loads, it also moves countyCityID to this city, so a later getCounty
		// call for the same city reuses the list.
		list = getCounty2(companyId, cityID);
		if(list != null) {
			exterior2:
			for(KeyValuePair kvp: list) {
				if(kvp.getValue().equals(String.valueOf(task.getBuyerDistrictId()))) {
					task.setBuyerDistrict(kvp.getText());
					district = task.getBuyerDistrictId();
					break exterior2;
				}
			}
		}
		if(district == 0) return task;
		
		list = getStreet2(companyId, district);
		if(list != null) {
			exterior3:
			for(KeyValuePair kvp: list) {
				if(kvp.getValue().equals(task.getBuyerTownId())) {
					task.setBuyerTown(kvp.getText());
					task.getBuyerTown();
					break exterior3;
				}
			}
		}
		
		return task;
	}

	/**
	 * Runs on the UI thread. Each place ID is paired with the name from getDatas, which stays as
	 * the task held it when no match was found, and the data is handed to the view.
	 */
	protected void setBuyerDataByTask(Task task) {
		BuyerData data = new BuyerData();
		data.setName(task.getBuyerName());
		data.setInform(task.getInfoFrom());
		
		KeyValuePair cityPair = new KeyValuePair(String.valueOf(task.getBuyerCityId()), task.getBuyerCity());
		data.setCityPair(cityPair);
		
		KeyValuePair countyPair = new KeyValuePair(String.valueOf(task.getBuyerDistrictId()), task.getBuyerDistrict());
		data.setCountyPair(countyPair);
		
		KeyValuePair streetPair = new KeyValuePair(String.valueOf(task.getBuyerTownId()), task.getBuyerTown());
		data.setStreetPair(streetPair);
		
		data.setAddress(task.getBuyerAddress());
		
		view.setBuyerData(data);
		
	}
	
}
