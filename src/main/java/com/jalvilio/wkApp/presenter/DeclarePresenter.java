/*
 * Drives a three-page declaration screen. The constructor has the view build its header, views and
 * listeners in that order. submitTask flattens the three page objects into one field map, and
 * saveParams sends it through DataListDao on a worker thread and returns the result to the view on
 * the UI thread. initData fills the first two pages from an existing task, and getCompanySet reads
 * the company settings from the MMKV store "app_setting", fetching and storing them only when
 * nothing is stored yet.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.jalvilio.common.helper.GsonHelper;
import com.jalvilio.wkApp.data.bean.DeclarePage1Data;
import com.jalvilio.wkApp.data.bean.DeclarePage2Data;
import com.jalvilio.wkApp.data.bean.DeclarePage3Data;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.set.CompanySet;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.CompanySetDao;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IDeclareView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 申报
 *
 */
public class DeclarePresenter {
	private IDeclareView view;
	private WeakReference<Activity> wact;
	private final MMKV mAppSetMK;
	
	public DeclarePresenter(IDeclareView view, Activity act, Bundle args) {
		this.view = view;
		wact = new WeakReference<Activity>(act);
		mAppSetMK = MMKV.mmkvWithID("app_setting");
		
		// The view builds its UI while the presenter is still being constructed, and args goes
		// straight to initView.
		view.initHead();
		view.initView(args);
		view.addListener();
	}
	
	public void submitTask(PageDatas data, PageDatas data2, PageDatas data3) {
		// Each argument must be the matching page subclass, in this order, or the cast throws
		// ClassCastException before anything is sent.
		DeclarePage1Data dp1 = (DeclarePage1Data) data;
		DeclarePage2Data dp2 = (DeclarePage2Data) data2;
		DeclarePage3Data dp3 = (DeclarePage3Data) data3;
		
		Map<String, Object> map = new HashMap<String, Object>();
		if(wact == null) return;
		// Company ID, waiter ID and waiter name come from the locally stored user, not from the
		// pages.
		AppUser user = UserLocal.getInstance().getUser();
		map.put("comid", user.getCompanyId());
		map.put("WaiterID", user.getId());
		map.put("WaiterName", user.getName());
		
		String name = dp1.getName(); 
		map.put(DeclarePage1Data.SUBMIT_NAME, name);
		map.put(DeclarePage1Data.SUBMIT_MOBILE, dp1.getMobile());
		
		map.put(DeclarePage1Data.SUBMIT_CODE, dp1.getCode());
		map.put(DeclarePage1Data.SUBMIT_INFORFROM, dp1.getInforFrom());
		// Each place contributes its text and its value under separate keys; city, county and
		// street must all be set, because getText is called on each.
		map.put(DeclarePage1Data.SUBMIT_CITY, dp1.getCity().getText());
		map.put(DeclarePage1Data.SUBMIT_CITYID, dp1.getCity().getValue());
		map.put(DeclarePage1Data.SUBMIT_COUNTY, dp1.getCounty().getText());
		map.put(DeclarePage1Data.SUBMIT_COUNTYID, dp1.getCounty().getValue());
		map.put(DeclarePage1Data.SUBMIT_STREET, dp1.getStreet().getText());
		map.put(DeclarePage1Data.SUBMIT_STREETID, dp1.getStreet().getValue());
		map.put(DeclarePage1Data.SUBMIT_ADDRESS, dp1.getAddress());
		
		map.put("ProductBreed", dp2.getBreed().getText());
		map.put("ProductBreedID", dp2.getBreed().getValue());
		map.put("ProductClassify", dp2.getClassify().getText());
		map.put("ProductClassifyID", dp2.getClassify().getValue());
		// Product type is sent as text only with no ID key, as are customer type and store below.
		map.put("ProductType", dp2.getProductType().getText());
		
		map.put("ProductCount", dp2.getNum());
		String code = dp2.getProductCode();
		map.put("BarCode", code);
		map.put("BarCode2", dp2.getModelCode());
		
		map.put("CustomType", dp2.getCustomerType().getText());
		map.put("BuyAddress", dp2.getStroe().getText());
		map.put("BuyTime", dp2.getBuyTime());
		
		map.put("ServiceClassify", dp3.getServiceType().getText());
		map.put("ServiceClassifyID", dp3.getServiceType().getValue());
		map.put("RepairType", dp3.getProductContent().getText());
		map.put("ExpectantTime", dp3.getAppointTime());
		map.put("TaskPostscript", dp3.getRemark());
		
		saveParams(map);
	}

	
	private void saveParams(final Map<String, Object> params) {
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				DataListDao dao = DataListDao.getInstance(wact.get());
				VerificationModel model = null;
				try {
					// model stays null when the save throws IOException, and that null is still
					// passed to view.submitResult.
					model = dao.saveDeclaration(params);
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				if(wact.get() != null) {
					final VerificationModel finalModel = model;
					
					wact.get().runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							view.submitResult(finalModel);
							
						}
					});
				}	
			}
		}).start();
	}

	/**
	 * 根据任务singleTask， 初始化页面上的数据
	 * @param task
	 */
	public void initData(Task task) {
		if(task == null) return;
		
		DeclarePage1Data dp1 = new DeclarePage1Data();
		dp1.setName(task.getBuyerName() == null ? "" : task.getBuyerName());
		dp1.setMobile(task.getBuyerPhone() == null ? "" : task.getBuyerPhone());
		dp1.setInforFrom(task.getInfoFrom() == null ? "" : task.getInfoFrom());
		KeyValuePair city = new KeyValuePair(String.valueOf(task.getBuyerCityId()), task.getBuyerCity() == null ? "" : task.getBuyerCity());
		dp1.setCity(city);
		KeyValuePair county = new KeyValuePair(String.valueOf(task.getBuyerDistrictId()), task.getBuyerDistrict() == null ? "" : task.getBuyerDistrict());
		dp1.setCounty(county);
		KeyValuePair street = new KeyValuePair(task.getBuyerTownId(), task.getBuyerTown() == null ? "" : task.getBuyerTown());
		dp1.setStreet(street);
		dp1.setAddress(task.getBuyerAddress() == null ? "" : task.getBuyerAddress());

		DeclarePage2Data dp2 = new DeclarePage2Data();
		// The task holds no IDs for customer type and store, so their pairs get the value "-1" and
		// keep the task text unchanged, which may be null.
		KeyValuePair customerType = new KeyValuePair("-1", task.getCustomType());
		dp2.setCustomerType(customerType);
		KeyValuePair store = new KeyValuePair("-1", task.getBuyAddress());
		dp2.setStroe(store);
		dp2.setBuyTime(task.getBuyTimeStr() == null ? "" : task.getBuyTimeStr());
		
		// No third-page data is filled in.
		view.initFragData(dp1, dp2, null);
		
	}
	
	/**
	 * 获取公司设置
	 */
	public void getCompanySet() {
		// A stored non-empty JSON string is parsed and used at once, without calling
		// CompanySetDao.
		String set = mAppSetMK.decodeString("company_set");
		if(!TextUtils.isEmpty(set)) {
			/*取出本地存存的, 使用之前存的*/
			CompanySet companySet = GsonHelper.fromJson(set, CompanySet.class);
			view.setCompanySet(companySet);
			
		} else {
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					CompanySetDao dao = CompanySetDao.getInstance();
					CompanySet cs = dao.getCompanySet(UserLocal.getInstance().getUser());
					// Only a non-null result is shown and stored, so after a failed fetch the
					// store stays empty and the next call fetches again; here view.setCompanySet
					// is called on the worker thread.
					if(cs != null) {
						view.setCompanySet(cs);
						
						mAppSetMK.encode("company_set", GsonHelper.toJson(cs));
					}
					
				}
			}).start();
		}
		
	}
	

}
