/*
 * Shows the product and service details of one task inside the task detail screen. initArgs reads
 * the Task and an insurance flag from the arguments. initViews binds the rows, renames field
 * captions through CommonUtils.getCustomName, hides the rows the host TaskDetailActivity lists,
 * and shows or hides the task-identify row from a stored preference. initData needs the fields set
 * by both of those first: it fills every value, fetches a shelf code over the network for one
 * service classification, and observes the job-requirement LiveData. Clicks then expand or
 * collapse the job requirements and the service-node list, which is read from TaskFlowDao on a
 * background thread.
 */
package com.jalvilio.wkApp.frag.task;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.common.utils.toast.ToastUtil;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.network.NetworkApi;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.TaskFlowAdapter;
import com.jalvilio.wkApp.adapter.task.TaskJobReqirAdapter;
import com.jalvilio.wkApp.core.base.BaseVmFragment;
import com.jalvilio.wkApp.data.bean.TaskFlow;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.task.TaskMaintenanced;
import com.jalvilio.wkApp.data.dao.TaskFlowDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.network.ApiConfig;
import com.jalvilio.wkApp.network.ApiService;
import com.jalvilio.wkApp.ui.charging.ChargingActivity;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;
import com.jalvilio.wkApp.utils.CommonUtils;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.view.ListViewForScrollView;
import com.jalvilio.wkApp.viewmodel.task.TaskDetailVM;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bound to TaskDetailVM through getViewModelClass, so mViewModel supplies the job-requirement
 * request and its LiveData.
 */
public class DetailPage1Fragment extends BaseVmFragment<TaskDetailVM> {
    /**
     * Value views filled from mTask in initData; detail1GoodsShelvesTv is filled later, from the
     * shelf-code response.
     */
    private TextView detail1_kind_tv, detail1_type_tv, detail1_screenType_tv,
            detail1_num_tv, detail1_volume_tv, detail1_weight_tv,
            detail1_machine_outlook_tv, detail1_machine_fujian_tv,
            detail1_pcode_tv, detail1_ocode_tv, detail1_shop_tv,
            detail1_btime_tv, detaill_ptime_tv, detail1_money_tv,
            detail2_msg_tv, detail1_expressCompany_tv, detail1_expressNumber_tv,
            detail1_taskIdentify_tv, detail1_istaskflow_tv, detail1GoodsShelvesTv, detail1RealCommissionTv;
    private TextView  taskJobReqir;
    private TextView detail1_name_tv;
    /**
     * Caption views. Each gets CommonUtils.getCustomName of a fixed default label plus a colon,
     * except txtTaskInsure, which only setInsure shows or hides.
     */
    private TextView detail1_money_text, detail1_shop_text, detail1_pcode_text, detail1_ocode_text,
            detail1_volume_text, detail1_weight_text, detail1_pTime_text, detail1_outlook_text,
            detail1_fujian_text, detail1_msg_text,txtTaskInsure;
    /**
     * Rows hidden by setHideView when their default label is in the activity's hide list;
     * detail1GoodsShelves is set again in initData.
     */
    private TableRow detail1_name_tr, detail1_type_tr, detail1_screenType_tr, detail1_num_tr,
            detail1_outlook_tr, detail1_fujian_tr, detail1_pcode_tr, detail1_ocode_tr,
            detail1_shop_tr, detail1_buyTime_tr, detail1_pTime_tr, detail1_money_tr,
            detail1_msg_tr, detail1_volume_tr, detail1_weight_tr, detail1_expressCompany_tr,
            detail1_expressNumber_tr, detail1_taskIdentify_tr, detail1GoodsShelves, detail1RealCommission;
    /**
     * Service-node list; its adapter is created only when a background load returns at least one
     * row.
     */
    private ListViewForScrollView detail1_taskflow_ll;
    private TaskFlowAdapter taskFlowAdapter;
    /**
     * Written on a background thread in addListenner and read in the runnable posted back to the
     * UI thread.
     */
    private List<TaskFlow> taskFlows;
    private Task mTask;
    /**
     * True while the service-node list is expanded; every click on detail1_istaskflow_tv flips it.
     */
    private boolean istaskflow = false;
    /**
     * Comes from the "isInsure" argument and decides whether txtTaskInsure is shown.
     */
    private boolean isInsureInfo;
    private RecyclerView mJobReqirRV;
    /**
     * Its item count decides whether showHideTaskJobReqir does anything.
     */
    private TaskJobReqirAdapter mTaskJobReqirAdapter;
    @Override
    protected Class<TaskDetailVM> getViewModelClass() {
        return TaskDetailVM.class;
    }

    @Override
    protected void initViews(View rootView) {
        // The rows and taskJobReqir must be bound before setHideView runs at the end of this
        // method, because it sets their visibility.
        detail1_name_tr = (TableRow) rootView.findViewById(R.id.detail1_name_tr);
        detail1_type_tr = (TableRow) rootView.findViewById(R.id.detail1_type_tr);
        detail1_screenType_tr = (TableRow) rootView.findViewById(R.id.detail1_screenType_tr);
        detail1_num_tr = (TableRow) rootView.findViewById(R.id.detail1_num_tr);
        detail1_outlook_tr = (TableRow) rootView.findViewById(R.id.detail1_outlook_tr);
        detail1_fujian_tr = (TableRow) rootView.findViewById(R.id.detail1_fujian_tr);
        detail1_pcode_tr = (TableRow) rootView.findViewById(R.id.detail1_pcode_tr);
        detail1_ocode_tr = (TableRow) rootView.findViewById(R.id.detail1_ocode_tr);
        detail1_shop_tr = (TableRow) rootView.findViewById(R.id.detail1_shop_tr);
        detail1_buyTime_tr = (TableRow) rootView.findViewById(R.id.detail1_buyTime_tr);
        detail1_pTime_tr = (TableRow) rootView.findViewById(R.id.detail1_pTime_tr);
        detail1_money_tr = (TableRow) rootView.findViewById(R.id.detail1_money_tr);
        detail1_msg_tr = (TableRow) rootView.findViewById(R.id.detail1_msg_tr);
        detail1_volume_tr = (TableRow) rootView.findViewById(R.id.detail1_volume_tr);
        detail1_weight_tr = (TableRow) rootView.findViewById(R.id.detail1_weight_tr);
        detail1_expressCompany_tr = (TableRow) rootView.findViewById(R.id.detail1_expressCompany_tr);
        detail1_expressNumber_tr = (TableRow) rootView.findViewById(R.id.detail1_expressNumber_tr);
        detail1_taskIdentify_tr = (TableRow) rootView.findViewById(R.id.detail1_taskIdentify_tr);
        detail1GoodsShelves= rootView.findViewById(R.id.detail1_goods_shelves);
        detail1RealCommission= rootView.findViewById(R.id.detail1_real_commission);
        detail1_name_tv = (TextView) rootView.findViewById(R.id.detail1_name_tv);
        detail1_kind_tv = (TextView) rootView.findViewById(R.id.detail1_kind_tv);
        detail1_type_tv = (TextView) rootView.findViewById(R.id.detail1_type_tv);
        detail1_screenType_tv = (TextView) rootView.findViewById(R.id.detail1_screenType_tv);
        detail1_num_tv = (TextView) rootView.findViewById(R.id.detail1_num_tv);
        detail1_volume_tv = (TextView) rootView.findViewById(R.id.detail1_volume_tv);
        detail1_weight_tv = (TextView) rootView.findViewById(R.id.detail1_weight_tv);
        detail1_machine_outlook_tv = (TextView) rootView.findViewById(R.id.detail1_machine_outlook_tv);
        detail1_machine_fujian_tv = (TextView) rootView.findViewById(R.id.detail1_machine_fujian_tv);
        detail1_pcode_tv = (TextView) rootView.findViewById(R.id.detail1_pcode_tv);
        detail1_ocode_tv = (TextView) rootView.findViewById(R.id.detail1_ocode_tv);
        detail1_shop_tv = (TextView) rootView.findViewById(R.id.detail1_shop_tv);
        detail1_btime_tv = (TextView) rootView.findViewById(R.id.detail1_btime_tv);
        detaill_ptime_tv = (TextView) rootView.findViewById(R.id.detail1_ptime_tv);
        detail1_money_tv = (TextView) rootView.findViewById(R.id.detail1_money_tv);
        detail2_msg_tv = (TextView) rootView.findViewById(R.id.detail2_msg_tv);
        detail1_expressCompany_tv = (TextView) rootView.findViewById(R.id.detail1_expressCompany_tv);
        detail1_expressNumber_tv = (TextView) rootView.findViewById(R.id.detail1_expressNumber_tv);
        detail1_taskIdentify_tv = (TextView) rootView.findViewById(R.id.detail1_taskIdentify_tv);
        detail1_istaskflow_tv = (TextView) rootView.findViewById(R.id.detail1_istaskflow_tv);
        detail1GoodsShelvesTv = (TextView) rootView.findViewById(R.id.detail1_goods_shelves_tv);
        detail1RealCommissionTv = (TextView) rootView.findViewById(R.id.detail1_real_commission_tv);
        txtTaskInsure=(TextView) rootView.findViewById(R.id.txt_task_insure);
        detail1_taskflow_ll = (ListViewForScrollView) rootView.findViewById(R.id.detail1_taskflow_ll);

        taskJobReqir = rootView.findViewById(R.id.task_job_reqir);
        mJobReqirRV = rootView.findViewById(R.id.job_reqir_rv);
        detail1RealCommissionTv= rootView.findViewById(R.id.detail1_real_commission_tv);
        // A null LiveData value means the job requirements were never requested, so the first
        // click only starts mViewModel.getJobReqir. The observer in initData then fills the
        // adapter and expands the list. Later clicks toggle it. If the stored value is an empty
        // list, later clicks go to showHideTaskJobReqir, which does nothing while the adapter is
        // empty.
        taskJobReqir.setOnClickListener(
                view -> {
                    // 工作要求 的点击事件
                    // 工作要求点击逻辑 1 判断 是否请求过工作要求
                    // 没有 则请求 有则 显示隐藏
                    Object value = mViewModel.getJobReqirLive().getValue();
                    if (value == null) {
                        // 说明没有请求过 则需要 请求
                        mViewModel.getJobReqir(mTask);
                    } else {
                        showHideTaskJobReqir();
                    }
                }
        );
        // 设置 recoclerview
        mTaskJobReqirAdapter = new TaskJobReqirAdapter();
        // Vertical, not reversed, so requirements appear top to bottom in adapter order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mJobReqirRV.setAdapter(mTaskJobReqirAdapter);
        mJobReqirRV.setLayoutManager(layoutManager);



        // This context is used both for the caption lookups and for reading SharedPreferences
        // below.
        Context context = rootView.getContext();
        detail1_money_text = (TextView) rootView.findViewById(R.id.detail1_money_text);
        // Only the caption changes. setHideView still matches the fixed default labels, such as
        // "代收货款", whatever name is shown.
        detail1_money_text.setText(CommonUtils.getCustomName(context, "代收货款") + ":");
        detail1_shop_text = (TextView) rootView.findViewById(R.id.detail1_shop_text);
        detail1_shop_text.setText(CommonUtils.getCustomName(context, "购买商场") + ":");
        detail1_pcode_text = (TextView) rootView.findViewById(R.id.detail1_pcode_text);
        detail1_pcode_text.setText(CommonUtils.getCustomName(context, "产品条码") + ":");
        detail1_ocode_text = (TextView) rootView.findViewById(R.id.detail1_ocode_text);
        detail1_ocode_text.setText(CommonUtils.getCustomName(context, "外机条码") + ":");
        detail1_volume_text = (TextView) rootView.findViewById(R.id.detail1_volume_text);
        detail1_volume_text.setText(CommonUtils.getCustomName(context, "产品体积") + ":");
        detail1_weight_text = (TextView) rootView.findViewById(R.id.detail1_weight_text);
        detail1_weight_text.setText(CommonUtils.getCustomName(context, "产品重量") + ":");
        detail1_pTime_text = (TextView) rootView.findViewById(R.id.detail1_pTime_text);
        detail1_pTime_text.setText(CommonUtils.getCustomName(context, "生产日期") + ":");
        detail1_outlook_text = (TextView) rootView.findViewById(R.id.detail1_outlook_text);
        detail1_outlook_text.setText(CommonUtils.getCustomName(context, "机器外观") + ":");
        detail1_fujian_text = (TextView) rootView.findViewById(R.id.detail1_fujian_text);
        detail1_fujian_text.setText(CommonUtils.getCustomName(context, "随机附件") + ":");
        detail1_msg_text = (TextView) rootView.findViewById(R.id.detail1_msg_text);
        detail1_msg_text.setText(CommonUtils.getCustomName(context, "备注") + ":");

        // 根据功能配置 显示 隐藏对应的 TablerRow
        setHideView();

        //判断业务标识
        if (context != null) {
            // Reads "task_identify" from the private "common_set" preferences, with "" as the
            // default when the key is missing.
            SharedPreferences preferences=context.getSharedPreferences("common_set",
                    Context.MODE_PRIVATE);
            String task_identify= preferences.getString("task_identify","");
            // Commas are stripped first, so a stored value of ",," counts as empty and hides the
            // row just as a missing key does.
            task_identify=task_identify.replaceAll(",","");
            if (TextUtils.isEmpty(task_identify)){
                detail1_taskIdentify_tr.setVisibility(View.GONE);
            }else {
                detail1_taskIdentify_tr.setVisibility(View.VISIBLE);

            }
        }

    }

    /**
     * 显示/隐藏 工作要求
     */
    private void showHideTaskJobReqir() {
        // Does nothing until the adapter holds items. Otherwise it flips the list: a visible list
        // becomes GONE and the label asks to view again, and a hidden list becomes VISIBLE and the
        // label asks to collapse.
        if (mTaskJobReqirAdapter.getItemCount() > 0) {
            boolean isShowing = mJobReqirRV.getVisibility() == View.VISIBLE;
            mJobReqirRV.setVisibility(isShowing ? View.GONE : View.VISIBLE);
            taskJobReqir.setText(isShowing ? "工作要求（点击查看）" : "工作要求（点击收起）");
        }
    }

    /**
     * Hides rows only and never shows one again. The host must be a TaskDetailActivity for the
     * cast to succeed. A detached fragment or an empty hide list changes nothing.
     */
    private void setHideView() {
        TaskDetailActivity activity = (TaskDetailActivity) getActivity();

        if (activity == null) {
            return;
        }
        List<String> detailHideList = activity.getTaskDetailHideList();
        if (detailHideList == null || detailHideList.size() == 0) {
            return;
        }

        // Entries must equal the default labels exactly; unknown strings and duplicates have no
        // further effect.
        for (String hideStr : detailHideList) {
            switch (hideStr) {
                case "产品类别":
                    detail1_name_tr.setVisibility(View.GONE);
                    break;
                case "产品型号":
                    detail1_type_tr.setVisibility(View.GONE);
                    break;
                case "屏型号":
                    detail1_screenType_tr.setVisibility(View.GONE);
                    break;
                case "产品数量":
                    detail1_num_tr.setVisibility(View.GONE);
                    break;
                case "产品体积":
                    detail1_volume_tr.setVisibility(View.GONE);
                    break;
                case "产品重量":
                    detail1_weight_tr.setVisibility(View.GONE);
                    break;
                case "机器外观":
                    detail1_outlook_tr.setVisibility(View.GONE);
                    break;
                case "随机附件":
                    detail1_fujian_tr.setVisibility(View.GONE);
                    break;
                case "代收货款":
                    detail1_money_tr.setVisibility(View.GONE);
                    break;
                case "物流公司":
                    detail1_expressCompany_tr.setVisibility(View.GONE);
                    break;
                case "快递单号":
                    detail1_expressNumber_tr.setVisibility(View.GONE);
                    break;
                case "产品条码":
                    detail1_pcode_tr.setVisibility(View.GONE);
                    break;
                case "外机条码":
                    detail1_ocode_tr.setVisibility(View.GONE);
                    break;
                case "购买商场":
                    detail1_shop_tr.setVisibility(View.GONE);
                    break;
                case "购买时间":
                    detail1_buyTime_tr.setVisibility(View.GONE);
                    break;
                case "生产日期":
                    detail1_pTime_tr.setVisibility(View.GONE);
                    break;
                case "备注":
                    detail1_msg_tr.setVisibility(View.GONE);
                    break;
                // The commission row is hidden here, but its value is still set in initData.
                case "厂商实结提成":
                    detail1RealCommission.setVisibility(View.GONE);
                    break;
                // initData later sets this row VISIBLE or GONE by service classification, which
                // overrides this entry when initData runs after initViews.
                case "货架号":
                    detail1GoodsShelves.setVisibility(View.GONE);
                    break;
                case "工作要求":
                    // Hiding the "工作要求" label also removes the only way to request or toggle the
                    // job requirements.
                    taskJobReqir.setVisibility(View.GONE);
                default:
                    break;
            }
        }
    }

    @Override
    protected void initArgs(Bundle bundle) {
        // The task travels as a Serializable under "detailTask". A missing "isInsure" defaults to
        // false.
        mTask = (Task) bundle.getSerializable("detailTask");
        isInsureInfo=bundle.getBoolean("isInsure");
    }

    @Override
    protected void initData() {
        // Without a task nothing is filled and no observer or click listener is registered, so the
        // service-node label stays inert.
        if (mTask == null) {
            return;
        }
        // 监听viewmodel
        mViewModel.getJobReqirLive().observe(
                this,
                data->{
                    // 请求到的数据
                    if (data == null || data.isEmpty()) {
                        ToastUtil.show(mActivity,"没有查到工作要求~");
                        return;
                    }
                    Log.e("测试", "initData: "+data );
                    mTaskJobReqirAdapter.addDatas(data);
                    showHideTaskJobReqir();
                }
        );
        String productBrand = mTask.getProductBrand();
        String productClassify = mTask.getProductClassify();
        String repairType = mTask.getRepairType();
        String productModel = mTask.getProductModel();
        String screenType = mTask.getScreenType();
        // A numeric count turned into text, e.g. 3 becomes "3".
        String productNum = String.valueOf(mTask.getProductCount());
        String productVolume = mTask.getProductVolume();
        String productWeight = mTask.getProductWeight();
        String machineAppearance = mTask.getMachineAppearance();
        String randomAttach = mTask.getRandomAttach();
        String barCode = mTask.getBarCode();
        String expressCompany = mTask.getExpressCompany();
        String expressNumber = mTask.getExpressNumber();
        String taskIdentify = mTask.getTaskIdentify();
        String serviceClassify = mTask.getServiceClassify();

        // 实结提成
        double settleMoneyStrRatio3 = mTask.getExtend().getSettleMoneyStrRatio3();
        detail1RealCommissionTv.setText(String.valueOf(settleMoneyStrRatio3));
        // Only the "送点维修" classification fetches a shelf code and shows the shelf row; every other
        // classification hides it.
        if (serviceClassify.equals("送点维修")){

            // The company id of the logged-in user scopes the shelf-code query.
            int companyId = UserLocal.getInstance().getUser().getCompanyId();

            // 获取货架号
            ApiService service = NetworkApi
                    .getInstance().setBaseUrl(ApiConfig.BASE_URL_FORAPP1)
                    .getService(ApiService.class);
            // Asynchronous Retrofit call to the base URL ApiConfig.BASE_URL_FORAPP1, with the
            // method name "getTaskMaintenanced", the company id and the task id. On Android,
            // Retrofit's default callbacks arrive on the main thread, so the views can be set
            // directly.
            service.getTaskMaintenanced(
                    "getTaskMaintenanced",companyId,mTask.getId()
            ).enqueue(new Callback<List<TaskMaintenanced>>() {
                @Override
                public void onResponse(Call<List<TaskMaintenanced>> call, Response<List<TaskMaintenanced>> response) {
                    // An unsuccessful HTTP status is ignored silently. Of a non-empty list, only
                    // the first element's shelf code is shown.
                    if (!response.isSuccessful()) {
                        return;
                    }
                    List<TaskMaintenanced> tasks = response.body();
                    if (tasks != null && tasks.size() > 0) {
                        TaskMaintenanced taskMaintenanced = tasks.get(0);
                        LogUtil.e("货单号："+taskMaintenanced.getShelfCode());
                        detail1GoodsShelvesTv.setText(taskMaintenanced.getShelfCode());
                    }
                }

                @Override
                public void onFailure(Call<List<TaskMaintenanced>> call, Throwable t) {
                    // A failure is only logged, so the shelf value keeps whatever text the layout
                    // gives it.
                    LogUtil.e("网络异常",t.getMessage());
                }
            });
            // 货架号
            detail1GoodsShelves.setVisibility(View.VISIBLE);
        }else {
            detail1GoodsShelves.setVisibility(View.GONE);
        }

        // Brand and classification are joined with no separator, e.g. "A" and "B" display as "AB".
        detail1_name_tv.setText(productBrand + productClassify);
        // The repair type is wrapped in brackets, e.g. "X" becomes "[X]".
        detail1_kind_tv.setText("[" + repairType + "]");
        detail1_type_tv.setText(productModel);
        detail1_screenType_tv.setText(screenType);
        detail1_num_tv.setText(productNum);
        detail1_volume_tv.setText(productVolume);
        detail1_weight_tv.setText(productWeight);
        detail1_machine_outlook_tv.setText(machineAppearance);
        detail1_machine_fujian_tv.setText(randomAttach);
        detail1_pcode_tv.setText(barCode);
        detail1_expressCompany_tv.setText(expressCompany);
        detail1_expressNumber_tv.setText(expressNumber);
        detail1_taskIdentify_tv.setText(taskIdentify);

        // Selected state lets a TextView set for marquee ellipsizing scroll long text; the layout
        // decides whether these views use it.
        detail1_name_tv.setSelected(true);
        detail1_type_tv.setSelected(true);
        detail1_screenType_tv.setSelected(true);
        detail1_num_tv.setSelected(true);
        detail1_volume_tv.setSelected(true);
        detail1_weight_tv.setSelected(true);
        detail1_machine_outlook_tv.setSelected(true);
        detail1_machine_fujian_tv.setSelected(true);
        detail1_pcode_tv.setSelected(true);
        String ocode = mTask.getBarCode2();
        final String shopName = mTask.getBuyAddress();
        String buyDate = mTask.getBuyTimeStr();
        // Both placeholder values display as "不详"; any other purchase date is shown unchanged.
        if ("请选择".equals(buyDate) || "不详".equals(buyDate)) {
            buyDate = "不详";
        }


        detail1_ocode_tv.setText(ocode);
        detail1_shop_tv.setText(shopName);
        // 购买商场 点击事件
        if (!shopName.isEmpty()){
            // Builds the fee-standard page URL from the HttpRequestURL parts, the user's host
            // number, company id, user id and the shop name. Uri.encode keeps reserved characters
            // from breaking the query, e.g. "A&B" becomes "A%26B".
            detail1_shop_tr.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 跳转webView连接
                             String url = HttpRequestURL.URL1
                            + UserLocal.getInstance().getUser().getHostNum()
                            + HttpRequestURL.URL2 + "/page.aspx?type=shoufei"
                            + "&comid=" + UserLocal.getInstance().getUser().getCompanyId()
                            + "&uid=" + UserLocal.getInstance().getUser().getId()
                                     + "&shop=" + Uri.encode(shopName);

                            Intent intent = new Intent();
                            // The "url" extra is a two-element array: the page title first, then
                            // the URL.
                            intent.putExtra("url", new String[]{shopName + " 收费标准", url});
                            intent.setClass(mActivity, ChargingActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP: if ChargingActivity is already in the task,
                            // the activities above it are cleared instead of stacking another copy
                            // on top.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }
            );
        }


        detail1_btime_tv.setText(buyDate);
        // 生产日期
        detaill_ptime_tv.setText(mTask.getProductionTimeStr());
        // 代收货款
        double money = mTask.getCollectionMoney();
        // "#.##" keeps at most two decimals and drops trailing zeros. DecimalFormat rounds
        // half-even by default, so 12.0 shows as "12元" and 7.125 as "7.12元".
        DecimalFormat format = new DecimalFormat("#.##");
        String payStr = format.format(money);
        detail1_money_tv.setText(payStr + "元");
        // 备注
        String msg = mTask.getTaskPostscript();
        detail2_msg_tv.setText(msg);

        detail1_ocode_tv.setSelected(true);
        detail1_shop_tv.setSelected(true);
        detail1_btime_tv.setSelected(true);
        detaill_ptime_tv.setSelected(true);
        detail1_money_tv.setSelected(true);
        detail2_msg_tv.setSelected(true);
        // 是否显示保险
        setInsure(isInsureInfo);
        // Registered only here, so a null task leaves the service-node label without a listener.
        addListenner();
    }

    /**
     * Each click starts a new thread that reloads the task's service nodes from TaskFlowDao, on
     * collapse clicks too. An IOException is printed and taskFlows keeps its previous value. A
     * non-empty result posts a fresh adapter to the UI thread.
     */
    private void addListenner() {
        // 服务节点（点击查看） 点击事件
        detail1_istaskflow_tv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // 耗时 异步
                        new Thread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        final TaskFlowDao insatce = TaskFlowDao.getInstance(
                                                mActivity
                                        );

                                        try {
                                            taskFlows = insatce.getTaskFlowList(
                                                    mTask.getId()
                                            );
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        // An empty or null result leaves the previous adapter, if
                                        // any, in place, so an expanded list may show nothing.
                                        if (taskFlows != null && taskFlows.size() > 0) {
                                            mActivity.runOnUiThread(
                                                    new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            taskFlowAdapter = new TaskFlowAdapter(
                                                                    getActivity(),
                                                                    taskFlows
                                                            );
                                                            // A new adapter is attached on each successful load,
                                                            // so the list always reflects the latest read.
                                                            detail1_taskflow_ll.setAdapter(taskFlowAdapter);
                                                            taskFlowAdapter.notifyDataSetChanged();
                                                        }
                                                    }
                                            );

                                        }
                                    }
                                }
                        ).start();
                        // The visibility toggle happens immediately on the UI thread and does not
                        // wait for the background load, so rows can appear shortly after the list
                        // expands.
                        if (istaskflow) {
                            istaskflow = false;
                            detail1_taskflow_ll.setVisibility(View.GONE);
                            detail1_istaskflow_tv.setText("服务节点（点击查看）");

                        } else {
                            istaskflow = true;
                            detail1_taskflow_ll.setVisibility(View.VISIBLE);
                            detail1_istaskflow_tv.setText("服务节点（点击收起）");
                        }
                    }
                }
        );
    }
    /**
     * Shows txtTaskInsure only when insure is true. It is public, so the insurance text can be
     * switched again after initData.
     */
    public void setInsure(boolean insure){
        if (insure){
            txtTaskInsure.setVisibility(View.VISIBLE);
        }else {
            txtTaskInsure.setVisibility(View.GONE);
        }
    }
    @Override
    protected int getLayoutId() {
        // The layout that supplies every view id bound in initViews.
        return R.layout.pager_detail1;
    }
}
