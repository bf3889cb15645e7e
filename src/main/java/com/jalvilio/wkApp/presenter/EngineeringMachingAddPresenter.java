/*
 * Collects the three pages of the machine-task form into one request map and sends it to the
 * server, either as a new task or as an edit of an existing one. It also fills those pages back
 * from an existing task. submitTask builds the map and hands it to saveTask or editTask, each of
 * which calls MachineDao on a new thread and posts the result to view.submitResult on the UI
 * thread. initData is the reverse path: it turns a MachineTask into the three page objects passed
 * to view.initFragData.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.MachinePage1Data;
import com.jalvilio.wkApp.data.bean.MachinePage2Data;
import com.jalvilio.wkApp.data.bean.MachinePage3Data;
import com.jalvilio.wkApp.data.bean.MachineTask;
import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.dao.MachineDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IEngineeringMachineAddView;
import com.jalvilio.wkApp.utils.Tools;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class EngineeringMachingAddPresenter {
	private IEngineeringMachineAddView view;
	private WeakReference<Activity> wact;
	
	public EngineeringMachingAddPresenter(IEngineeringMachineAddView view,Activity act,Bundle bundle) {
		this.view=view;
		this.wact=new WeakReference<Activity>(act);
		view.initHead();
		view.initView(bundle);
		view.addListener();
	}
	
	/**
	 * The three pages must be MachinePage1Data, MachinePage2Data and MachinePage3Data in that
	 * order, or the casts throw ClassCastException. Each key-value field is sent twice, with its
	 * value under the id key and its text under the name key.
	 */
	public void submitTask(PageDatas page1,PageDatas page2,PageDatas page3,boolean isSave,final String id) {
		final MachinePage1Data page_1=(MachinePage1Data) page1;
		final MachinePage2Data page_2=(MachinePage2Data) page2;
		final MachinePage3Data page_3=(MachinePage3Data) page3;
		if(wact==null){
			return;
		}
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("uId", UserLocal.getInstance().getUser().getId());
		params.put("mobile", page_1.getMobile());//手机
		params.put("name", page_1.getName());//机主名
		params.put("cityId", page_1.getCity().getValue());//市id
		params.put("cityName", page_1.getCity().getText());//市name
		params.put("areaId", page_1.getCounty().getValue());//县(区)id
		params.put("areaName", page_1.getCounty().getText());//县(区)name
		params.put("townId", page_1.getStreet().getValue());//乡（镇）id
		params.put("townName", page_1.getStreet().getText());//乡（镇）name
		params.put("address", page_1.getAddress());//详细地址
		params.put("brandId",page_2.getBreed().getValue());//品牌ID
		params.put("brandName",page_2.getBreed().getText());//品牌Name
		params.put("categoryId",page_2.getClassify().getValue());//分类ID
		params.put("categoryName",page_2.getClassify().getText());//分类Name
		params.put("productModelName",page_2.getProductType());//产品型号
		params.put("productNumber",page_2.getNum());//机器数量
		params.put("serviceTypeId",page_3.getServiceType().getValue());//服务方式ID
		params.put("serviceTypeName",page_3.getServiceType().getText());//服务方式Name
		params.put("guaranteeId",page_3.getRepairType().getValue());//质保类型Id
		params.put("guaranteeName",page_3.getRepairType().getText());//质保类型name
		params.put("bespeakTime",page_3.getFinishDate());//完成日期
		params.put("remarks",page_3.getRemark());//备注
		params.put("supplyUnit",page_3.getProvide());//提供单位
		params.put("Attachm", "");//附件字段，传空
		// isSave creates a task without an id; otherwise id is added so the server edits that
		// task.
		if (isSave) {
			saveTask(params);
		}else{
			params.put("id", id);
			editTask(params);
		}
	}
	
	private void editTask(final Map<String,Object> params){
		new Thread(new Runnable() {
			@Override
			public void run() {
				// model stays null when the request fails, so submitResult then receives null; the
				// result is dropped if the activity is gone.
				VerificationModel model=null;
				try {
					model=MachineDao.getInstance(wact.get()).editTask(params);
				} catch (IOException e) {
					e.printStackTrace();
				}
				if(wact.get()!=null){
					final VerificationModel finalModel=model;
					wact.get().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							view.submitResult(finalModel);
						}
					});
				}
			}
		}).start();;
	}
	
	private void saveTask(final Map<String,Object> params){
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Follows the same flow as editTask but calls saveTask; a failed request also
				// reaches the view as a null model.
				VerificationModel model=null;
				try {
					model=MachineDao.getInstance(wact.get()).saveTask(params);
				} catch (IOException e) {
					e.printStackTrace();
				}
				if(wact.get()!=null){
					final VerificationModel finalModel=model;
					wact.get().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							view.submitResult(finalModel);
						}
					});
				}
			}
		}).start();;
	}
	
	public void initData(MachineTask task) {
		// A null task leaves the pages untouched. Every null string from the task becomes an empty
		// string, so the pages never hold null text.
		if(task==null){
			return;
		}
		MachinePage1Data mpd1=new MachinePage1Data();
		mpd1.setName(task.getName()==null?"":task.getName());
		mpd1.setMobile(task.getMobile()==null?"":task.getMobile());
		mpd1.setCity(new KeyValuePair(task.getCityID()==null?"":task.getCityID(),task.getCityName()==null?"":task.getCityName()));
		mpd1.setCounty(new KeyValuePair(task.getAreaID()==null?"":task.getAreaID(),task.getAreaName()==null?"":task.getAreaName()));
		mpd1.setStreet(new KeyValuePair(task.getTownID()==null?"":task.getTownID(),task.getTownName()==null?"":task.getTownName()));
		mpd1.setAddress(task.getAddress()==null?"":task.getAddress());
		
		MachinePage2Data mpd2=new MachinePage2Data();
		mpd2.setBreed(new KeyValuePair(task.getBrandID()==null?"":task.getBrandID(),task.getBrandName()==null?"":task.getBrandName()));
		mpd2.setClassify(new KeyValuePair(task.getCategoryID()==null?"":task.getCategoryID(),task.getCategoryName()==null?"":task.getCategoryName()));
		// Only the model name is read from the task; it is wrapped with the fixed key "0".
		mpd2.setProductType(new KeyValuePair("0",task.getProductModelName()==null?"":task.getProductModelName()));
		mpd2.setNum(task.getProductNumber());
		
		MachinePage3Data mpd3=new MachinePage3Data();
		mpd3.setServiceType(new KeyValuePair(task.getServiceTypeID()==null?"":task.getServiceTypeID(),task.getServiceTypeName()==null?"":task.getServiceTypeName()));
		mpd3.setRepairType(new KeyValuePair(task.getGuaranteeID()==null?"":task.getGuaranteeID(),task.getGuaranteeName()==null?"":task.getGuaranteeName()));
		// The booking time is passed through Tools.YMDHmsToYMD before it reaches the date field,
		// and a missing time gives an empty date.
		mpd3.setFinishDate(task.getBespeakTime()==null?"":Tools.YMDHmsToYMD(task.getBespeakTime()));
		mpd3.setProvide(task.getSupplyUnit()==null?"":task.getSupplyUnit());
		mpd3.setRemark(task.getRemarks()==null?"":task.getRemarks());
		view.initFragData(mpd1, mpd2, mpd3);
	}
}
