/*
 * Turns the three add-task pages into one request and sends it, and fills the pages back in from
 * an existing Task. submitTask casts each PageDatas to its page class and flattens its fields,
 * together with the current user's company id, id and name, into a map of request keys. saveParams
 * sends that map through DataListDao.saveDeclaration on a worker thread and posts the result to
 * view.submitResult on the UI thread. initData copies a Task into three page objects and hands
 * them to view.initFragData.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.jalvilio.wkApp.data.bean.AddTaskPage1Data;
import com.jalvilio.wkApp.data.bean.AddTaskPage2Data;
import com.jalvilio.wkApp.data.bean.AddTaskPage3Data;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IAddTaskView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AddTaskPresenter {

    private IAddTaskView view;
    /**
     * Held weakly so a pending submit does not keep the activity alive; the result is posted only
     * while it still exists.
     */
    private WeakReference<Activity> wact;

    /**
     * Sets the view up in a fixed order: header, then views with the saved state, then listeners.
     */
    public AddTaskPresenter(IAddTaskView iview, Activity act,Bundle savedInstanceState) {
        this.view = iview;
        wact = new WeakReference<Activity>(act);
        view.initHead();
        view.initView(savedInstanceState);
        view.addListener();
    }

    /**
     * 提交任务
     * @param page1Data
     * @param page2Data
     * @param page3Data
     */
    public void submitTask(PageDatas page1Data, PageDatas page2Data, PageDatas page3Data) {
        // Each argument must be the matching page class, or the cast throws ClassCastException
        // before anything is sent.
        AddTaskPage1Data data1 = (AddTaskPage1Data) page1Data;
        AddTaskPage2Data data2 = (AddTaskPage2Data) page2Data;
        AddTaskPage3Data data3 = (AddTaskPage3Data) page3Data;

        final Map<String, Object> params = new HashMap<String, Object>();

        if(wact == null){
            return ;
        }
        // getUser must return a logged-in user; its company id, id and name go under fixed keys.
        AppUser user = UserLocal.getInstance().getUser();
        params.put("comid", user.getCompanyId());
        params.put("WaiterID",user.getId());
        params.put("WaiterName",user.getName());

        params.put(AddTaskPage1Data.SUBMIT_NAME, data1.getName());
        params.put(AddTaskPage1Data.SUBMIT_MOBILE, data1.getMobile());
        params.put(AddTaskPage1Data.SUBMIT_CODE, data1.getCode());
        params.put(AddTaskPage1Data.SUBMIT_INFORFROM, data1.getInforFrom());
        // Each location pair is split into its display text and its value id; the city, county and
        // street pairs must be non-null.
        params.put(AddTaskPage1Data.SUBMIT_CITY,data1.getCity().getText());
        params.put(AddTaskPage1Data.SUBMIT_CITYID,data1.getCity().getValue());
        params.put(AddTaskPage1Data.SUBMIT_COUNTY,data1.getCounty().getText());
        params.put(AddTaskPage1Data.SUBMIT_COUNTYID,data1.getCounty().getValue());
        params.put(AddTaskPage1Data.SUBMIT_STREET,data1.getStreet().getText());
        params.put(AddTaskPage1Data.SUBMIT_STREETID,data1.getStreet().getValue());
        params.put(AddTaskPage1Data.SUBMIT_ADDRESS, data1.getAddress());

        // For breed and classify both text and id are sent; for model, customer type and store
        // only the text is sent.
        params.put("ProductBreed", data2.getBreed().getText());
        params.put("ProductBreedID",data2.getBreed().getValue());
        params.put("ProductClassify", data2.getClassify().getText());
        params.put("ProductClassifyID",data2.getClassify().getValue());
        params.put("ProductType", data2.getProductType().getText());
        params.put("ProductCount",data2.getNum());
        params.put("BarCode", data2.getProductCode());
        params.put("BarCode2", data2.getModelCode());
        params.put("CustomType", data2.getCustomerType().getText());
        params.put("BuyAddress", data2.getStroe().getText());
        params.put("BuyTime", data2.getBuyTime());

        // The service type sends text and id; the repair type sends only its text.
        params.put("ServiceClassify", data3.getServiceType().getText());
        params.put("ServiceClassifyID", data3.getServiceType().getValue());
        params.put("RepairType", data3.getProductContent().getText());
        params.put("ExpectantTime", data3.getAppointTime());
        params.put("TaskPostscript", data3.getRemark());

        saveParams(params);
    }

    /**
     * 提交数据
     * @param params
     */
    private void saveParams(final Map<String,Object> params){
        new Thread(new Runnable() {
            @Override
            public void run() {
                DataListDao dao = DataListDao.getInstance(wact.get());

                VerificationModel model = null;
                try {
                    // An IOException leaves model null, and that null still reaches
                    // view.submitResult, so the view must accept it.
                    model = dao.saveDeclaration(params);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // If the activity has been collected the result is dropped and the view is never
                // told.
                if(wact.get() != null){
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
     * A null task does nothing. Most text fields turn null into "", but the product breed,
     * classify, model, customer type, store, repair type and service names are passed through as
     * they are.
     */
    public void initData( Task mTask) {
        if (mTask == null) {
            return;
        }
        AddTaskPage1Data data1 = new AddTaskPage1Data();
        data1.setName(mTask.getBuyerName() == null ? "" : mTask.getBuyerName());
        data1.setMobile(mTask.getBuyerPhone() == null ? "" : mTask.getBuyerPhone());
        data1.setInforFrom(mTask.getInfoFrom() == null ? ""
                : mTask.getInfoFrom());
        data1.setCity(new KeyValuePair(String.valueOf(mTask
                .getBuyerCityId()), mTask.getBuyerCity() == null ? "" : mTask.getBuyerCity()));
        data1.setCounty(new KeyValuePair(String.valueOf(mTask
                .getBuyerDistrictId()), mTask.getBuyerDistrict() == null ? ""
                : mTask.getBuyerDistrict()));
        data1.setStreet(new KeyValuePair(String.valueOf(mTask.getBuyerTownId()),
                mTask.getBuyerTown() == null ? "" : mTask.getBuyerTown()));
        data1.setAddress(mTask.getBuyerAddress() == null ? ""
                : mTask.getBuyerAddress());

        AddTaskPage2Data data2 = new AddTaskPage2Data();
        data2.setBreed(new KeyValuePair(String.valueOf(mTask
                .getProductBrandId()), mTask.getProductBrand()));
        data2.setClassify(new KeyValuePair(mTask.getProductClassifyId(),
                mTask.getProductClassify()));
        data2.setProductType(new KeyValuePair(mTask.getProductModelId(), mTask
                .getProductModel()));
        data2.setNum(mTask.getProductCount());
        data2.setProductCode(mTask.getBarCode() == null ? "" : mTask
                .getBarCode());
        data2.setModelCode(mTask.getBarCode2() == null ? "" : mTask
                .getBarCode2());
        // Customer type, store and repair type are rebuilt with the fixed value "-1" and the
        // stored text, since only their text comes from the task here.
        data2.setCustomerType(new KeyValuePair("-1", mTask.getCustomType()));
        data2.setStroe(new KeyValuePair("-1",
                mTask.getBuyAddress()));
        data2.setBuyTime(mTask.getBuyTimeStr()==null?"":mTask.getBuyTimeStr());

        AddTaskPage3Data data3 = new AddTaskPage3Data();
        data3.setProductContent(new KeyValuePair("-1", mTask.getRepairType()));
        data3.setRemark(mTask.getTaskPostscript() == null ? ""
                : mTask.getTaskPostscript());
        data3.setServiceType(new KeyValuePair(mTask
                .getServiceClassifyId(), mTask.getServiceClassify()));
        // All three pages are handed to the view in one call, after every field has been copied.
        view.initFragData(data1, data2, data3);
    }
}
