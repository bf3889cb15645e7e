/*
 * Submits a declaration built from two form pages and reacts to the server's result code. The
 * constructor asks the view to set itself up (head, views, listeners, in that order). submit reads
 * buyer and region fields from page 1 and product items from page 2, then posts them through
 * saveElec on a worker thread. The reply is handled on the UI thread: failure shows the message;
 * partial success trims page 2 to the items listed in the reply; full success stores the chosen
 * region IDs through ModelShare and ends the view.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.jalvilio.common.helper.GsonHelper;
import com.jalvilio.wkApp.data.bean.ElecPage1Data;
import com.jalvilio.wkApp.data.bean.ElecPage2Data;
import com.jalvilio.wkApp.data.bean.MangerItem;
import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.frag.ElecPage2Fragment;
import com.jalvilio.wkApp.model.ModelShare;
import com.jalvilio.wkApp.iview.IElecManagerView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElecManagerPresenter {
	private IElecManagerView view;
	private WeakReference<Activity> wact;
	private DataListDao dao;
    /**
     * Values of the numeric ret field in the server's reply.
     */
    private static final int SUBMIT_FAIL = 0;
    private static final int SUBMIT_SUCCESS = 1;
    private static final int SUBMIT_PART = 2;//部分成功
	
	public ElecManagerPresenter(Activity act, IElecManagerView view, Bundle mBundle) {
		wact = new WeakReference<>(act);
		this.view = view;
		
		view.initHead();
		view.initView(mBundle);
		view.addListener();
	}
	
	/**
	 * Blocks the calling thread and lets IOException reach the caller; submit calls it off the UI
	 * thread. The DAO is created once, on first use.
	 */
	public VerificationModel saveElec(Map<String, Object> params) throws IOException {
		if (dao == null)
			dao = DataListDao.getInstance(wact.get());
		return dao.saveDeclaration2(params);
	}
	
	public void submit(PageDatas pageData1, PageDatas pageData2) {
		// The casts throw ClassCastException if other PageDatas subtypes are passed.
		final ElecPage1Data saveData = (ElecPage1Data)pageData1;
		final ElecPage2Data page2Data = (ElecPage2Data)pageData2;
		String name = saveData.getName();
		String mobile = saveData.getMobile();
		String city = saveData.getCity().getText();
		String cityId = saveData.getCity().getValue();
		String county = saveData.getCounty().getText();
		String countyId = saveData.getCounty().getValue();
		String street = saveData.getStreet().getText();
		String streetId = saveData.getStreet().getValue();
		String address = saveData.getAddress();
		
		final Map<String, Object> temp = new HashMap<String, Object>();
		// If the Activity is gone, nothing is sent, although the page fields have already been
		// read.
		if (wact.get() == null)
			return ;
		AppUser user = UserLocal.getInstance().getUser();
		temp.put("comid", String.valueOf(user.getCompanyId()));
		temp.put("buyerName", name);
		temp.put("buyerPhone", mobile);
		int i = 0;
		List<MangerItem> items = page2Data.getManagerItems();
		// Items are numbered 0, 1, 2… in list order, and those Ids are what a partial-success
		// reply refers to.
		for (MangerItem item : items) {
			item.setId(i++);
		}
		// Items are serialised to JSON, then their keys are renamed by replaceJson before being
		// sent as one string.
		temp.put("products", replaceJson(GsonHelper.toJson(items)));
		temp.put("buyerCityID", cityId);
		temp.put("buyerCity", city);
		temp.put("buyerDistrictID", countyId);
		temp.put("buyerDistrict", county);
		temp.put("buyerTownID", streetId);
		temp.put("buyerTown", street);
		temp.put("buyerAddress", address);
		temp.put("waiterID", user.getId());
		temp.put("waiterName", user.getName());
		new Thread(new Runnable() {
			public void run() {
				VerificationModel model = null;
				try {
					model = saveElec(temp);
				}
				catch (IOException e) {
					e.printStackTrace();
				}
				if (wact.get() == null)
					return ;
				final VerificationModel finalModel = model;
				wact.get().runOnUiThread(new Runnable() {
					public void run() {
						view.dismissWait();
						if (finalModel == null) {
							view.toast("添加失败！");
						}
						else {
							// A ret outside 0–2 matches no case, so only the wait indicator is
							// dismissed.
							int ret = Integer.parseInt(finalModel.getRet());
							String msg = finalModel.getMsg();
							switch (ret) {
							case SUBMIT_FAIL :
								view.toast(msg);
								break;
							case SUBMIT_PART:
								view.toast("部分信息提交成功，请点击保存继续发送。");
								// In this case msg is a JSON array of item Ids. The loop runs
								// backwards so that remove(i) never shifts an unvisited index.
								// Example: Ids 0, 1, 2 with msg "[0,2]" removes item 1. Null
								// entries are skipped and kept.
								List<Integer> ids = GsonHelper.fromJsonArray(msg, int.class);
								List<MangerItem> items = page2Data.getManagerItems();
								for (int i = items.size() - 1; i >= 0; i--) {
									if (items.get(i) == null)
										continue;
									boolean contains = false;
									for (int j = 0; j < ids.size(); j ++) {
										if (items.get(i).getId() == ids.get(j)) {
											contains = true;
											break;
										}
									}
									if (!contains) {
										items.remove(i);
									}
								}
								ElecPage2Fragment.elecPage2Selected = 10;
								view.updatePage(2, items);
								break;
							case SUBMIT_SUCCESS:
								view.toast(msg);
								// The region selection is stored before endView closes the page.
								saveData(saveData);
								view.endView();
								break;
							}
						}
					}
				});
			}
		}).start();
	}
	
	private void saveData(ElecPage1Data saveData) {
		if (wact.get() == null)
			return ;
		// Saves the three region values under the keys cityId, areaId and streeId in the
		// "declaration2_share" store; does nothing if the Activity is gone.
		ModelShare share = new ModelShare(wact.get(), "declaration2_share");
		String cityID = saveData.getCity().getValue();
		String areaId = saveData.getCounty().getValue();
		String streetId = saveData.getStreet().getValue();
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("cityId", cityID);
		data.put("areaId", areaId);
		data.put("streeId", streetId);
		share.setData(data);
	}
	
	/**
	 * Renames each lower-camel JSON key to its capitalised form by plain string replacement over
	 * the whole text, e.g. "barCode" becomes "BarCode".
	 */
	private String replaceJson(String json) {
		return json
				.replace("\"productBreedID\"", "\"ProductBreedID\"")
				.replace("\"productBreed\"", "\"ProductBreed\"")
				.replace("\"productClassifyID\"", "\"ProductClassifyID\"")	
				.replace("\"productClassify\"", "\"ProductClassify\"")	
				.replace("\"productType\"", "\"ProductType\"")
				.replace("\"barCode\"", "\"BarCode\"")
				.replace("\"buyTime\"", "\"BuyTime\"")
				.replace("\"buyTime\"", "\"BuyTime\"")
				.replace("\"warrantyTime\"", "\"WarrantyTime\"")
				.replace("\"remark\"", "\"Remark\"")
				.replace("\"id\"", "\"Id\"");
	}	
}
