/*
 * Shows the settlement and finish details of one service task on a tab of the task detail screen.
 * initArgs reads the serialized Task and a separate attachment task id. initViews looks up every
 * row and value view, relabels three captions and hides the rows named in the host activity's hide
 * list. initData opens the "app_setting" MMKV store, then fills seven panels from the task; the
 * panels assume initViews has already run. Cancellation attachments load on a worker thread and
 * load again when their viewer returns; the amount-edit dialog sends a request and then asks the
 * host activity to refresh.
 */
package com.jalvilio.wkApp.frag.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mmkv.MMKV;
import com.jalvilio.common.helper.GsonHelper;
import com.jalvilio.common.utils.date.DateUtils;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseFragment;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.set.CompanySet;
import com.jalvilio.wkApp.data.bean.task.Extend;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.InputPairDialog;
import com.jalvilio.wkApp.listener.StartActListener;
import com.jalvilio.wkApp.ui.detail.DetailImagesCancelAttachmentActivity;
import com.jalvilio.wkApp.ui.detail.DetailImagesVoucherActivity;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;
import com.jalvilio.wkApp.utils.CommonUtils;
import com.jalvilio.wkApp.utils.HttpUtil;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * setHideView casts mActivity to TaskDetailActivity, and editMoneyFinish casts it again, so this
 * fragment only works inside that activity; any other host throws ClassCastException.
 */
public class DetailPage3Fragment extends BaseFragment {

    /**
     * Comes from the "detailTask" argument; when it is null, initData skips all seven panels and
     * the views keep their layout defaults.
     */
    private Task mTask;

    /**
     * Set only when the host context implements StartActListener; while it is null, the two call
     * buttons in panel 1 do nothing when tapped.
     */
    private StartActListener listener;
    /**
     * Read from the "attachmentTaskId" argument and used only as the key for the
     * cancellation-attachment query; it is separate from mTask.getId(), which is what the viewer
     * and the edit request receive.
     */
    private int attachmentTaskid;
    /**
     * Stays null until initData runs; initPanel5 and the fee-change click both decode the
     * "company_set" JSON from this store, so neither can run before initData.
     */
    private MMKV mAppSetMK;

    @Override
    public void onAttach(Context context) {
        // The listener is captured here, before any view exists, so the phone buttons built in
        // initPanel1 can use it.
        super.onAttach(context);
        if (context instanceof StartActListener) {
            listener = (StartActListener) context;
        }
    }

    @Override
    protected void initArgs(Bundle bundle) {
        // Bundle.getInt yields 0 when the key is absent, so a missing argument makes the
        // attachment query run with id 0 rather than fail.
        attachmentTaskid = bundle.getInt("attachmentTaskId");
        mTask = (Task) bundle.getSerializable("detailTask");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pager_detail3;
    }

    /**
     * 面板1------------------------------------
     */
    private TextView detail3_from_text;
    /**
     * These three caption views get their text from CommonUtils.getCustomName in initViews, not
     * from the layout.
     */
    private TextView detail3_tcode_text;
    private TextView detail3_customType_text;
    private     TextView detail3_from_tv;
    private     TextView detail3_tel_tv;
    private     TextView detail3_telnow_tv;
    private     TextView detail3_tcode_tv;
    private     TextView detail3_tel2_tv;
    private     TextView detail3_tel2now_tv;
    private     TextView detail3_customType_tv;
    private     TextView detail3_declationAttachment_tv;
    private TextView detail3_MaintenanceVoucher_tv;
    /**
     * Button that opens the declaration photos; initPanel1 hides it when the task has no photo
     * voucher.
     */
    private     TextView showAttchment_tv;
    private     TableRow detail3_from_tr;
    private TextView detail3_showMaintenanceVoucher_tv;
    private     TableRow detail3_tel_tr;
    private     TableRow detail3_tcode_tr;
    private     TableRow detail3_tel2_tr;
    private     TableRow detail3_fujian_tr;
    private TableRow detail3_MaintenanceVoucher_tr;
    private     TableRow detail3_customType_tr;
    /**
     * 面板2 ---------------------------------
     */

    private    TableRow detail3_waiter_tr;
    private    TableRow detail3_fee_tr;
    private    TableRow detail3_ftime_tr;
    private    TableRow detail3_ptask_tr;
    private    TableRow detail3_fmoney_tr;
    private    TableRow detail3_jiesuan_tr;
    private    TableRow detail3_fmsg_tr;
    private    TableRow detail3_fMeasures_tr;
    private    TableRow detail3_receive_tr;
    private TableLayout detail3_finish_tl;
    private TextView detail3_waiter_tv;
    private TextView detail3_fee_tv;
    /**
     * Button for editing the finish amounts; initPanel2 shows it only when the task state is 11.
     */
    private TextView detail3_fee_change;
    private TextView detail3_ptask_tv;
    private TextView detail3_ftime_tv;
    private TextView detail3_fmoney_tv;
    private TextView detail3_jiesuan_tv;
    private TextView detail3_fmsg_tv;
    private TextView detail3_fMeasures_tv;
    private TextView detail3_receive_money_tv;

    /*  用户评分------------------------------*/
    private TableRow detail3_ufee_tr;
    private TableRow detail3_uscore_tr;
    private TableRow detail3_uresult_tr;
    private TableRow detail3_umoney_tr;
    private TableLayout detail3_user_tl;
    private TextView detail3_ufee_tv;
    private TextView detail3_uscore_tv;
    private TextView detail3_uresult_tv;
    private TextView detail3_umoney_tv;  //回访金额

    /*其他信息--------------------------------*/
    private TableRow detail3_ocancel_tr;
    private TableRow detail3_cancelAttachment_tr;
    private TableRow detail3_osure_tr;
    private TableRow detail3_oout_tr;
    private TableRow detail3_omsg_tr;
    private TableRow detail3_opart_tr;
    private TableRow detail3_handl_remark_tr;


    private TableLayout detail3_other_tl;
    private TextView detail3_ocancel_tv;
    private TextView detail3_osure_tv;
    private TextView detail3_oout_tv;
    private TextView detail3_omsg_tv;
    private TextView detail3_opart_tv;
    private TextView detail3_handl_remark_tv;
    private TextView detail3_cancelAttachment_tv;
    /*支付方式-------------------------------*/
    private TableRow detail3_inRepair_tr;
    private TableRow detail3_outRepair_tr;
    private TableRow detail3_finishGet_tr;
    private TableRow detail3_returnGet_tr;
    private TableRow detail3_FinishService_tr;
    private TableRow detail3_FinishMaterials_tr;
    private TableRow detail3_FinishAppend_tr;
    private TableRow detail3_ReturnVisitService_tr;
    private TableRow detail3_ReturnVisitMaterials_tr;
    private TableRow detail3_ReturnVisitAppend_tr;
    private TableRow detail3_sellAll_tr;

    private TextView detail3_FinishService_text;
    private TextView detail3_FinishMaterials_text;
    private TextView detail3_FinishAppend_text;
    private TextView detail3_ReturnVisitService_text;
    private TextView detail3_ReturnVisitMaterials_text;
    private TextView detail3_ReturnVisitAppend_text;


    private TableLayout detail3_pay_fee_tl;
    private TextView detail3_in_repair_tv;
    private TextView detail3_out_repair_tv;
    private TextView detail3_finishGet_tv;
    private TextView detail3_returnGet_tv;
    private TextView detail3_FinishService_tv;
    private TextView detail3_FinishMaterials_tv;
    private TextView detail3_FinishAppend_tv;
    private TextView detail3_ReturnVisitService_tv;
    private TextView detail3_ReturnVisitMaterials_tv;
    private TextView detail3_ReturnVisitAppend_tv;


    /*结算情况*/
    private TableRow detail3_resultGet_tr;
    private TableRow detail3_handSure_tr;
    private TableRow detail3_comeOn_tr;
    private TableRow detail3_getPay_tr;
    private TableRow detail3_mileageSubsidy_tr;
    private TableRow detail3_transfer_money_tr;
    private TableRow detail3_allGet_tr;
    private TableRow detail3_sureGet_tr;


    private TextView detail3_result_get_tv;//厂商提成
    private TextView detail3_hand_sure_tv; //手工结算
    private TextView detail3_come_on_tv; //正负激励
    private TextView detail3_get_pay_tv;//用户收款
    /**
     * Only marquee selection is applied to this view in the shown code; no text is set on it here.
     */
    private TextView detail3_hand_clear_tv;
    private TextView detail3_mileage_subsidy_tv;//里程补贴
    private TextView detail3_transfer_money_tv;//转账金额

    private TextView detail3_sell_all_tv;//销售总额
    private TextView detail3_all_get_tv;//总额提成
    private TextView detail3_sure_get_tv;//毛利提成


    /**
     * Breakdown rows under manual settlement; initPanel5 makes each one visible only when the
     * manual total and its own cost are both positive, and never sets any of them to GONE.
     */
    private TableRow detail3_handSure_tr1;
    private TableRow detail3_handSure_tr2;
    private TableRow detail3_handSure_tr3;
    private TableRow detail3_handSure_tr4;
    private TableRow detail3_handSure_tr5;

    private TextView detail3_hand_sure_tv1;//手工结算1
    private TextView detail3_hand_sure_tv2;//手工结算2
    private TextView detail3_hand_sure_tv3;//手工结算3
    private TextView detail3_hand_sure_tv4;//手工结算4
    private TextView detail3_hand_sure_tv5;//手工结算5

    /**
     * Caption views for the breakdown rows; their text is replaced by " > " plus the company's
     * name for that cost when the company settings supply a non-empty name.
     */
    private TextView detail3_hand_sure_th1;//手工结算1 金额中文
    private TextView detail3_hand_sure_th2;//手工结算 金额中文
    private TextView detail3_hand_sure_th3;//手工结算 金额中文
    private TextView detail3_hand_sure_th4;//手工结算 金额中文
    private TextView detail3_hand_sure_th5;//手工结算 金额中文
    
    private TableLayout detail3_sell_tl;

    private TableRow detail3_scause_tr;
    private TableLayout detail3_sure_tl;
    private TextView detail3_scause_tv;

    @Override
    protected void initViews(View view) {
        // Every field written below must be assigned before setHideView and the initPanel methods
        // run; a view id missing from the layout leaves its field null and fails later when the
        // field is used.
        detail3_from_tr = (TableRow) view.findViewById(R.id.detail3_from_tr);
        detail3_tel_tr = (TableRow) view.findViewById(R.id.detail3_tel_tr);
        detail3_tcode_tr = (TableRow) view.findViewById(R.id.detail3_tcode_tr);
        detail3_tel2_tr = (TableRow) view.findViewById(R.id.detail3_tel2_tr);
        detail3_customType_tr = (TableRow) view.findViewById(R.id.detail3_customType_tr);
        detail3_fujian_tr = (TableRow) view.findViewById(R.id.detail3_fujian_tr);
        detail3_MaintenanceVoucher_tr = view.findViewById(R.id.detail3_MaintenanceVoucher_tr);

        detail3_from_tv = (TextView) view.findViewById(R.id.detail3_from_tv);
        detail3_tel_tv = (TextView) view.findViewById(R.id.detail3_tel_tv);
        detail3_telnow_tv = (TextView) view.findViewById(R.id.detail3_telnow_tv);
        detail3_tcode_tv = (TextView) view.findViewById(R.id.detail3_tcode_tv);
        detail3_tel2_tv = (TextView) view.findViewById(R.id.detail3_tel2_tv);
        detail3_tel2now_tv = (TextView) view.findViewById(R.id.detail3_tel2now_tv);
        detail3_customType_tv = (TextView) view.findViewById(R.id.detail3_customType_tv);
        detail3_declationAttachment_tv = (TextView) view.findViewById(R.id.detail3_declationAttachment_tv);
        detail3_MaintenanceVoucher_tv = view.findViewById(R.id.detail3_MaintenanceVoucher_tv);
        showAttchment_tv = (TextView) view.findViewById(R.id.detail3_showAttchment_tv);
        detail3_showMaintenanceVoucher_tv = view.findViewById(R.id.detail3_showMaintenanceVoucher_tv);

        detail3_waiter_tr = (TableRow) view.findViewById(R.id.detail3_waiter_tr);
        detail3_fee_tr = (TableRow) view.findViewById(R.id.detail3_fee_tr);
        detail3_ftime_tr = (TableRow) view.findViewById(R.id.detail3_ftime_tr);
        detail3_ptask_tr = (TableRow) view.findViewById(R.id.detail3_ptask_tr);
        detail3_fmoney_tr = (TableRow) view.findViewById(R.id.detail3_fmoney_tr);
        detail3_jiesuan_tr = (TableRow) view.findViewById(R.id.detail3_jiesuan_tr);
        detail3_fmsg_tr = (TableRow) view.findViewById(R.id.detail3_fmsg_tr);
        detail3_fMeasures_tr = (TableRow) view.findViewById(R.id.detail3_fMeasures_tr);
        detail3_receive_tr = (TableRow) view.findViewById(R.id.detail3_receive_tr);
        detail3_finish_tl = (TableLayout) view.findViewById(R.id.detail3_finish_tl);
        detail3_waiter_tv = (TextView) view.findViewById(R.id.detail3_waiter_tv);
        detail3_fee_tv = (TextView) view.findViewById(R.id.detail3_fee_tv);
        detail3_fee_change = (TextView) view.findViewById(R.id.detail3_fee_change);
        // This field is bound to the view id with the "1" suffix, which is the view that
        // initPanel2 writes the submission status into.
        detail3_ptask_tv = (TextView) view.findViewById(R.id.detail3_ptask_tv1);
        detail3_ftime_tv = (TextView) view.findViewById(R.id.detail3_ftime_tv);
        detail3_fmoney_tv = (TextView) view.findViewById(R.id.detail3_fmoney_tv);
        detail3_jiesuan_tv = (TextView) view.findViewById(R.id.detail3_jiesuan_tv);
        detail3_fmsg_tv = (TextView) view.findViewById(R.id.detail3_fmsg_tv);
        detail3_fMeasures_tv = (TextView) view.findViewById(R.id.detail3_fMeasures_tv);
        detail3_receive_money_tv = (TextView) view.findViewById(R.id.detail3_receive_money_tv);


        detail3_ufee_tr = (TableRow) view.findViewById(R.id.detail3_ufee_tr);
        detail3_uscore_tr = (TableRow) view.findViewById(R.id.detail3_uscore_tr);
        detail3_uresult_tr = (TableRow) view.findViewById(R.id.detail3_uresult_tr);
        detail3_umoney_tr = (TableRow) view.findViewById(R.id.detail3_umoney_tr);
        detail3_user_tl = (TableLayout) view.findViewById(R.id.detail3_user_tl);
        detail3_ufee_tv = (TextView) view.findViewById(R.id.detail3_ufee_tv);
        detail3_uscore_tv = (TextView) view.findViewById(R.id.detail3_uscore_tv);
        detail3_uresult_tv = (TextView) view.findViewById(R.id.detail3_uresult_tv);
        detail3_umoney_tv = (TextView) view.findViewById(R.id.detail3_umoney_tv);

        detail3_ocancel_tr = (TableRow) view.findViewById(R.id.detail3_ocancel_tr);
        detail3_cancelAttachment_tr = (TableRow) view.findViewById(R.id.detail3_cancelAttachment_tr);
        detail3_osure_tr = (TableRow) view.findViewById(R.id.detail3_osure_tr);
        detail3_oout_tr = (TableRow) view.findViewById(R.id.detail3_oout_tr);
        detail3_omsg_tr = (TableRow) view.findViewById(R.id.detail3_omsg_tr);
        detail3_opart_tr = (TableRow) view.findViewById(R.id.detail3_opart_tr);
        detail3_handl_remark_tr = (TableRow) view.findViewById(R.id.detail3_handl_remark_tr);

        detail3_other_tl = (TableLayout) view.findViewById(R.id.detail3_other_tl);
        detail3_ocancel_tv = (TextView) view.findViewById(R.id.detail3_ocancel_tv);
        detail3_osure_tv = (TextView) view.findViewById(R.id.detail3_osure_tv);
        detail3_oout_tv = (TextView) view.findViewById(R.id.detail3_oout_tv);
        detail3_omsg_tv = (TextView) view.findViewById(R.id.detail3_omsg_tv);
        detail3_opart_tv = (TextView) view.findViewById(R.id.detail3_opart_tv);
        detail3_handl_remark_tv = (TextView) view.findViewById(R.id.detail3_handl_remark_tv);
        detail3_cancelAttachment_tv = (TextView) view.findViewById(R.id.detail3_cancelAttachment_tv) ;

        detail3_inRepair_tr = (TableRow) view.findViewById(R.id.detail3_inRepair_tr);
        detail3_outRepair_tr = (TableRow) view.findViewById(R.id.detail3_outRepair_tr);
        detail3_finishGet_tr = (TableRow) view.findViewById(R.id.detail3_finishGet_tr);
        detail3_returnGet_tr = (TableRow) view.findViewById(R.id.detail3_returnGet_tr);
        detail3_resultGet_tr = (TableRow) view.findViewById(R.id.detail3_resultGet_tr);
        detail3_handSure_tr = (TableRow) view.findViewById(R.id.detail3_handSure_tr);
        detail3_comeOn_tr = (TableRow) view.findViewById(R.id.detail3_comeOn_tr);
        detail3_getPay_tr = (TableRow) view.findViewById(R.id.detail3_getPay_tr);
        detail3_mileageSubsidy_tr = (TableRow) view.findViewById(R.id.detail3_mileageSubsidy_tr);
        detail3_transfer_money_tr = (TableRow) view.findViewById(R.id.detail3_transfer_money_tr);
        detail3_FinishService_tr = (TableRow) view.findViewById(R.id.detail3_FinishService_tr);
        detail3_FinishMaterials_tr = (TableRow) view.findViewById(R.id.detail3_FinishMaterials_tr);
        detail3_FinishAppend_tr = (TableRow) view.findViewById(R.id.detail3_FinishAppend_tr);
        detail3_ReturnVisitService_tr = (TableRow) view.findViewById(R.id.detail3_ReturnVisitService_tr);
        detail3_ReturnVisitMaterials_tr = (TableRow) view.findViewById(R.id.detail3_ReturnVisitMaterials_tr);
        detail3_ReturnVisitAppend_tr = (TableRow) view.findViewById(R.id.detail3_ReturnVisitAppend_tr);

        detail3_FinishService_text = (TextView) view.findViewById(R.id.detail3_FinishService_text);
        detail3_FinishMaterials_text = (TextView) view.findViewById(R.id.detail3_FinishMaterials_text);
        detail3_FinishAppend_text = (TextView) view.findViewById(R.id.detail3_FinishAppend_text);
        detail3_ReturnVisitService_text = (TextView) view.findViewById(R.id.detail3_ReturnVisitService_text);
        detail3_ReturnVisitMaterials_text = (TextView) view.findViewById(R.id.detail3_ReturnVisitMaterials_text);
        detail3_ReturnVisitAppend_text = (TextView) view.findViewById(R.id.detail3_ReturnVisitAppend_text);


        detail3_pay_fee_tl = (TableLayout) view.findViewById(R.id.detail3_pay_fee_tl);
        detail3_in_repair_tv = (TextView) view.findViewById(R.id.detail3_in_repair_tv);
        detail3_out_repair_tv = (TextView) view.findViewById(R.id.detail3_out_repair_tv);
        detail3_result_get_tv = (TextView) view.findViewById(R.id.detail3_result_get_tv);
        detail3_hand_sure_tv = (TextView) view.findViewById(R.id.detail3_hand_sure_tv);
        detail3_handSure_tr1 = (TableRow) view.findViewById(R.id.detail3_handSure_tr1);
        detail3_handSure_tr2 = (TableRow) view.findViewById(R.id.detail3_handSure_tr2);
        detail3_handSure_tr3 = (TableRow) view.findViewById(R.id.detail3_handSure_tr3);
        detail3_handSure_tr4 = (TableRow) view.findViewById(R.id.detail3_handSure_tr4);
        detail3_handSure_tr5 = (TableRow) view.findViewById(R.id.detail3_handSure_tr5);

        detail3_hand_sure_th1 = (TextView) view.findViewById(R.id.detail3_handSure_th1);
        detail3_hand_sure_th2 = (TextView) view.findViewById(R.id.detail3_handSure_th2);
        detail3_hand_sure_th3 = (TextView) view.findViewById(R.id.detail3_handSure_th3);
        detail3_hand_sure_th4 = (TextView) view.findViewById(R.id.detail3_handSure_th4);
        detail3_hand_sure_th5 = (TextView) view.findViewById(R.id.detail3_handSure_th5);

        detail3_hand_sure_tv1 = (TextView) view.findViewById(R.id.detail3_hand_sure_tv1);
        detail3_hand_sure_tv2 = (TextView) view.findViewById(R.id.detail3_hand_sure_tv2);
        detail3_hand_sure_tv3 = (TextView) view.findViewById(R.id.detail3_hand_sure_tv3);
        detail3_hand_sure_tv4 = (TextView) view.findViewById(R.id.detail3_hand_sure_tv4);
        detail3_hand_sure_tv5 = (TextView) view.findViewById(R.id.detail3_hand_sure_tv5);



        detail3_come_on_tv = (TextView) view.findViewById(R.id.detail3_come_on_tv);
        detail3_get_pay_tv = (TextView) view.findViewById(R.id.detail3_get_pay_tv);
        detail3_hand_clear_tv = (TextView) view.findViewById(R.id.detail3_hand_clear_tv);
        detail3_mileage_subsidy_tv = (TextView) view.findViewById(R.id.detail3_mileage_subsidy_tv);
        detail3_transfer_money_tv = (TextView) view.findViewById(R.id.detail3_transfer_money_tv);
        detail3_finishGet_tv = (TextView) view.findViewById(R.id.detail3_finishGet_tv);
        detail3_returnGet_tv = (TextView) view.findViewById(R.id.detail3_returnGet_tv);
        detail3_FinishService_tv = (TextView) view.findViewById(R.id.detail3_FinishService_tv);
        detail3_FinishMaterials_tv = (TextView) view.findViewById(R.id.detail3_FinishMaterials_tv);
        detail3_FinishAppend_tv= (TextView) view.findViewById(R.id.detail3_FinishAppend_tv);
        detail3_ReturnVisitService_tv = (TextView) view.findViewById(R.id.detail3_ReturnVisitService_tv);
        detail3_ReturnVisitMaterials_tv = (TextView) view.findViewById(R.id.detail3_ReturnVisitMaterials_tv);
        detail3_ReturnVisitAppend_tv = (TextView) view.findViewById(R.id.detail3_ReturnVisitAppend_tv);


        detail3_sell_all_tv = (TextView) view.findViewById(R.id.detail3_sell_all_tv);
        detail3_all_get_tv = (TextView) view.findViewById(R.id.detail3_all_get_tv);
        detail3_sure_get_tv = (TextView) view.findViewById(R.id.detail3_sure_get_tv);



        detail3_sellAll_tr = (TableRow) view.findViewById(R.id.detail3_sellAll_tr);
        detail3_allGet_tr = (TableRow) view.findViewById(R.id.detail3_allGet_tr);
        detail3_sureGet_tr = (TableRow) view.findViewById(R.id.detail3_sureGet_tr);
        detail3_sell_tl = (TableLayout) view.findViewById(R.id.detail3_sell_tl);

        detail3_scause_tr = (TableRow) view.findViewById(R.id.detail3_scause_tr);
        detail3_sure_tl = (TableLayout) view.findViewById(R.id.detail3_sure_tl);
        detail3_scause_tv = (TextView) view.findViewById(R.id.detail3_scause_tv);
        
        //设置单据号码默认显示
        detail3_tcode_text = (TextView) view.findViewById(R.id.detail3_tcode_text);
        // The caption text comes from CommonUtils.getCustomName, called with the default label as
        // its key, and a colon is appended. The same pattern is used for the source and
        // customer-type captions below.
        String billCode = CommonUtils.getCustomName(mActivity, "单据号码") + ":";
        detail3_tcode_text.setText(billCode);

        detail3_from_text = (TextView) view.findViewById(R.id.detail3_from_text);
        String fromStr = CommonUtils.getCustomName(mActivity, "信息来源") + ":";
        detail3_from_text.setText(fromStr);

        detail3_customType_text = (TextView) view.findViewById(R.id.detail3_customType_text);
        String customType = CommonUtils.getCustomName(mActivity, "客户类型") + ":";
        detail3_customType_text.setText(customType);

        // Runs last in initViews because it needs every row field that was looked up above.
        setHideView();

    }

    @Override
    protected void initData() {
        // The store is opened before the null check, so mAppSetMK is set even for a null task and
        // the fee-change dialog's settings lookup cannot hit a null store.
        mAppSetMK = MMKV.mmkvWithID("app_setting");
        // The panels run in this fixed order; initPanel4 tests whether the cancellation row is
        // still visible, which depends on setHideView having run first in initViews.
        if (mTask == null) return;
        initPanel1(mTask);
        initPanel2(mTask);
        initPanel3(mTask);
        initPanel4(mTask);
        initPanel5(mTask);
        initPanel6(mTask);
        initPanel7(mTask);
    }
    /**
     * Hides each row whose label appears in the activity's hide list. A label hides exactly one
     * row, and repeating a label has no extra effect. This method only ever sets GONE. The "手工结算"
     * key hides only the summary row, so initPanel5 can still make the five breakdown rows
     * visible.
     */
    private void setHideView() {
        TaskDetailActivity activity = (TaskDetailActivity) mActivity;
        List<String> hideList = activity.getTaskDetailHideList();
        // When the list is null or empty, nothing is hidden and every row keeps its layout
        // visibility.
        if (hideList == null || hideList.size() == 0) return ;

        for (String hide : hideList) {
            switch (hide) {
               case "信息来源":
                   detail3_from_tr.setVisibility(View.GONE);
                   break;
               case "来电号码":
                   detail3_tel_tr.setVisibility(View.GONE);
                   break;
               case "其他电话":
                   detail3_tel2_tr.setVisibility(View.GONE);
                   break;
                case "单据号码":
                    detail3_tcode_tr.setVisibility(View.GONE);
                    break;
                case "报单附件":
                    detail3_fujian_tr.setVisibility(View.GONE);
                    break;
                case "客户类型":
                    detail3_customType_tr.setVisibility(View.GONE);
                    break;
               case "服务人员":
                   detail3_waiter_tr.setVisibility(View.GONE);
                   break;
               case "完工金额":
                   detail3_fee_tr.setVisibility(View.GONE);
                   break;
               case "完成时间":
                   detail3_ftime_tr.setVisibility(View.GONE);
                   break;
               case "交单情况":
                   detail3_ptask_tr.setVisibility(View.GONE);
                   break;
               case "收款情况":
                   detail3_fmoney_tr.setVisibility(View.GONE);
                   break;
               case "结算情况":
                   detail3_jiesuan_tr.setVisibility(View.GONE);
                   break;
                case "完工备注":
                    detail3_fmsg_tr.setVisibility(View.GONE);
                    break;
                case "完工措施":
                    detail3_fMeasures_tr.setVisibility(View.GONE);
                    break;
                case "收款金额":
                    detail3_receive_tr.setVisibility(View.GONE);
                    break;
                case "收费人员":
                    detail3_ufee_tr.setVisibility(View.GONE);
                    break;

               case "评价":
                   detail3_uscore_tr.setVisibility(View.GONE);
                   break;
               case "回访结果":
                   detail3_uresult_tr.setVisibility(View.GONE);
                   break;

               case "回访金额":
                   detail3_umoney_tr.setVisibility(View.GONE);
                   break;
                case "退单信息":
                    detail3_ocancel_tr.setVisibility(View.GONE);
                    break;
                case "退单审核":
                    detail3_osure_tr.setVisibility(View.GONE);
                    break;
                case "未录原因":
                    detail3_oout_tr.setVisibility(View.GONE);
                    break;
                case "退回备注":
                    detail3_omsg_tr.setVisibility(View.GONE);
                    break;
                case "更换配件":
                    detail3_opart_tr.setVisibility(View.GONE);
                    break;
                case "手工结算师傅备注":
                    detail3_handl_remark_tr.setVisibility(View.GONE);
                    break;
                case "退单附件":
                    detail3_cancelAttachment_tr.setVisibility(View.GONE);
                    break;
                case "保内结算":
                    detail3_inRepair_tr.setVisibility(View.GONE);
                    break;
                case "保外结算":
                    detail3_outRepair_tr.setVisibility(View.GONE);
                    break;
                case "厂商提成":
                    detail3_resultGet_tr.setVisibility(View.GONE);
                    break;
                case "完工收费提成":
                    detail3_finishGet_tr.setVisibility(View.GONE);
                    break;
                case "回访收费提成":
                    detail3_returnGet_tr.setVisibility(View.GONE);
                    break;
                case "完工安装维修费提成":
                    detail3_FinishService_tr.setVisibility(View.GONE);
                    break;
                case "完工配件材料费提成":
                    detail3_FinishMaterials_tr.setVisibility(View.GONE);
                    break;
                case "完工其它收费提成":
                    detail3_FinishAppend_tr.setVisibility(View.GONE);
                    break;
                case "回访安装维修费提成":
                    detail3_ReturnVisitService_tr.setVisibility(View.GONE);
                    break;
                case "回访配件材料费提成":
                    detail3_ReturnVisitMaterials_tr.setVisibility(View.GONE);
                    break;
                case "回访其它收费提成":
                    detail3_ReturnVisitAppend_tr.setVisibility(View.GONE);
                    break;
                case "手工结算":
                    detail3_handSure_tr.setVisibility(View.GONE);
                    break;
                case "正负激励":
                    detail3_comeOn_tr.setVisibility(View.GONE);
                    break;
                case "用户收款":
                    detail3_getPay_tr.setVisibility(View.GONE);
                    break;
                case "里程补贴":
                    detail3_mileageSubsidy_tr.setVisibility(View.GONE);
                    break;
                case "转账金额":
                    detail3_transfer_money_tr.setVisibility(View.GONE);
                    break;
                case "送点附件":
                    detail3_MaintenanceVoucher_tr.setVisibility(View.GONE);
                    break;
                case "销售总额":
                    detail3_sellAll_tr.setVisibility(View.GONE);
                    break;
                case "总额提成":
                    detail3_allGet_tr.setVisibility(View.GONE);
                    break;
                case "毛利提成":
                    detail3_sureGet_tr.setVisibility(View.GONE);
                    break;
                case "核销信息":
                    detail3_scause_tr.setVisibility(View.GONE);
                    break;
                default:
                    // An unrecognised label is only logged; the tag names a different fragment
                    // class, so filter the log by that tag when checking for unmatched keys.
                    Log.d("DetailPage4Fragment", "隐藏项不匹配： " + hide);
            }
    }

    }

    /**
     * 面板6-----销售总额
     */
    private void initPanel6(Task mTask) {
        // The "#.##" pattern prints at most two decimals and drops trailing zeros. For example,
        // 20.0 prints as "20" and 3.5 prints as "3.5".
        DecimalFormat df = new DecimalFormat("#.##");
        // getExtend() is used without a null check, so this panel, and likewise initPanel5,
        // require every task to carry an Extend.
        double sellAll = mTask.getExtend().getTotalSales();
        double getAll = mTask.getExtend().getSalesCommissions();
        double sure = mTask.getExtend().getSalesGross();


        detail3_sell_all_tv.setText(df.format(sellAll));
        detail3_all_get_tv.setText(df.format(getAll));
        detail3_sure_get_tv.setText(df.format(sure));

        // Selection is set so that marquee scrolling, which initPanel1's comment names, runs on
        // long values.
        detail3_sell_all_tv.setSelected(true);
        detail3_all_get_tv.setSelected(true);
        detail3_sure_get_tv.setSelected(true);
    }

    /**
     * 面板5
     */
    private void initPanel5(Task mTask) {

        //companySet
        CompanySet companySet = null;
        // The company settings are stored as a JSON string and parsed with Gson on every call;
        // when parsing yields null, the three item names stay empty and the captions read only
        // "完工提成" and "回访提成".
        String companySetStr = mAppSetMK.decodeString("company_set");
        companySet = GsonHelper.fromJson(companySetStr, CompanySet.class);
        String item1 = "";
        String item2 = "";
        String item3 = "";
        if (companySet != null) {
            item1 = companySet.getCollectShow();
            item2 = companySet.getCollect1Show();
            item3 = companySet.getCollect2Show();
        }

        // Collect1 names the service share, Collect2 the materials share and Collect the append
        // share. initPanel2's edit dialog uses the same mapping, so both places must change
        // together.
        detail3_FinishService_text.setText("完工" + item2 + "提成");
        detail3_FinishMaterials_text.setText("完工" + item3 + "提成");
        detail3_FinishAppend_text.setText("完工" + item1 + "提成");
        detail3_ReturnVisitService_text.setText("回访" + item2 + "提成");
        detail3_ReturnVisitMaterials_text.setText("回访" + item3 + "提成");
        detail3_ReturnVisitAppend_text.setText("回访" + item1 + "提成");

        DecimalFormat df = new DecimalFormat("#.##");

        Extend extend = mTask.getExtend();

        //结算情况
        double inRepair = extend.getMasterSettlement();         //保内结算
        double outRepair = extend.getMasterOuterSettlement();      //保外结算
        double resultGet = extend.getSettlementFee();        //厂商提成
        // The manual total is read from the task itself, not from the Extend, unlike the other
        // settlement figures.
        double handSure = mTask.getHandCalMoney();           //手工结算
        detail3_hand_sure_tv.setText(df.format(handSure));
        // Example: a total of 150 with an install cost of 100, a parts cost of 50 and zero for the
        // rest shows breakdown rows 1 and 2 only. A total of 0 or less leaves all five rows as the
        // layout set them, whatever the individual costs are.
        if (handSure > 0) {
            double txtHandSure1 = mTask.getInstallRepairCost();
            double txtHandSure2 = mTask.getPartsmaterialCost();
            double txtHandSure3 = mTask.getRemoteCost();
            double txtHandSure4 = mTask.getDistributionCost();
            double txtHandSure5 = mTask.getOtherCost();

            if (txtHandSure1 > 0) {
                detail3_handSure_tr1.setVisibility(View.VISIBLE);
                // getHandCal1Show() must not return null here, because isEmpty() is called on the
                // result directly; the same holds for the other four caption lookups.
                if (companySet != null && !companySet.getHandCal1Show().isEmpty()) {
                    detail3_hand_sure_th1.setText(" > " + companySet.getHandCal1Show());
                }
                detail3_hand_sure_tv1.setText(df.format(txtHandSure1));
            }
            if (txtHandSure2 > 0) {
                detail3_handSure_tr2.setVisibility(View.VISIBLE);
                if (companySet != null && !companySet.getHandCal2Show().isEmpty()) {
                    detail3_hand_sure_th2.setText(" > " + companySet.getHandCal2Show());
                }
                detail3_hand_sure_tv2.setText(df.format(txtHandSure2));
            }
            if (txtHandSure3 > 0) {
                detail3_handSure_tr3.setVisibility(View.VISIBLE);
                if (companySet != null && !companySet.getHandCal3Show().isEmpty()) {
                    detail3_hand_sure_th3.setText(" > " + companySet.getHandCal3Show());
                }
                detail3_hand_sure_tv3.setText(df.format(txtHandSure3));
            }
            if (txtHandSure4 > 0) {
                detail3_handSure_tr4.setVisibility(View.VISIBLE);
                if (companySet != null && !companySet.getHandCal4Show().isEmpty()) {
                    detail3_hand_sure_th4.setText(" > " + companySet.getHandCal4Show());
                }
                detail3_hand_sure_tv4.setText(df.format(txtHandSure4));
            }
            if (txtHandSure5 > 0) {
                detail3_handSure_tr5.setVisibility(View.VISIBLE);
                if (companySet != null && !companySet.getHandCal5Show().isEmpty()) {
                    detail3_hand_sure_th5.setText(" > " + companySet.getHandCal5Show());
                }
                detail3_hand_sure_tv5.setText(df.format(txtHandSure5));
            }

        }

        double comeOn = extend.getIncentiveMoney();//正负激励
        double mileageSubsidy = extend.getMileageSubsidy();//里程补贴
        // The transfer amount comes from the task, while the incentive and mileage figures next to
        // it come from the Extend.
        double transferMoney = mTask.getTransferMoney();
        //分时提成
        double finishGet = extend.getFinishFeeSettlement();//完工收费提成
        double returnGet = extend.getReturnVisitFeeSettlement();//回访收费提成
        double finishService = extend.getFinishServiceBonus();//完工安装维修费提成
        double finishMaterials = extend.getFinishMaterialsBonus();//完工配件材料费提成
        double finishAppend = extend.getFinishAppendBonus();//完工其它收费提成
        double returnVisitService = extend.getReturnVisitServiceBonus();//回访安装维修费提成
        double returnVisitMaterials = extend.getReturnVisitMaterialsBonus();//回访配件材料费提成
        double returnVisitAppend = extend.getReturnVisitAppendBonus();//回访其它收费提成


        //保内结算
        detail3_in_repair_tv.setText(df.format(inRepair));
        //保外结算
        detail3_out_repair_tv.setText(df.format(outRepair));
        //厂商提成
        detail3_result_get_tv.setText(df.format(resultGet));
        //正负激励
        detail3_come_on_tv.setText(df.format(comeOn));
        //里程补帖
        detail3_mileage_subsidy_tv.setText(df.format(mileageSubsidy));
        //转账金额
        detail3_transfer_money_tv.setText(df.format(transferMoney));

        //完工收费提成
        detail3_finishGet_tv.setText(df.format(finishGet));
        //回访收费提成
        detail3_returnGet_tv.setText(df.format(returnGet));
        //完工安装维修费提成
        detail3_FinishService_tv.setText(df.format(finishService));
        //完工配件材料费提成
        detail3_FinishMaterials_tv.setText(df.format(finishMaterials));
        //完工其它收费提成
        detail3_FinishAppend_tv.setText(df.format(finishAppend));
        //回访安装维修费提成
        detail3_ReturnVisitService_tv.setText(df.format(returnVisitService));
        //回访配件材料费提成
        detail3_ReturnVisitMaterials_tv.setText(df.format(returnVisitMaterials));
        //回访其它收费提成
        detail3_ReturnVisitAppend_tv.setText(df.format(returnVisitAppend));

        // The get-pay view is selected here, but no text is set on it in this method.
        detail3_in_repair_tv.setSelected(true);
        detail3_out_repair_tv.setSelected(true);
        detail3_result_get_tv.setSelected(true);
        detail3_hand_sure_tv.setSelected(true);
        detail3_come_on_tv.setSelected(true);
        detail3_get_pay_tv.setSelected(true);
        detail3_mileage_subsidy_tv.setSelected(true);
        detail3_transfer_money_tv.setSelected(true);

        detail3_hand_clear_tv.setSelected(true);
    }

    /**
     * 面板7 核销信息
     */
    private void initPanel7(Task mTask) {
        // Displays the same getCancelReason2 value that initPanel4 writes into the return-review
        // row.
        detail3_scause_tv.setText(mTask.getCancelReason2());

    }

    /**
     * 面板4------------------------------------
     */
    private void initPanel4(Task mTask) {

        // Starts the attachment load and returns at once; the attachment count appears later,
        // after the worker thread posts back.
        loadCancelPic(mTask);

        // setHideView has the final say: if it hid the cancellation row, the row stays hidden.
        // Otherwise the row is shown only when the return handler equals the displayed waiter.
        // getReturnHandler() must be non-null for this comparison to work.
        if (detail3_ocancel_tr.getVisibility() == View.VISIBLE) {
                if (!mTask.getReturnHandler().equals(mTask.getWaiterShow())) {
                    detail3_ocancel_tr.setVisibility(View.GONE);
                } else {
                    detail3_ocancel_tr.setVisibility(View.VISIBLE);
                }
            }

        detail3_ocancel_tv.setText(mTask.getCancelReason());
        detail3_osure_tv.setText(mTask.getCancelReason2());
        detail3_oout_tv.setText(mTask.getNoEntryReason());
        detail3_omsg_tv.setText(mTask.getUnFinishRemark());
        detail3_handl_remark_tv.setText(mTask.getHandCalRemark());
        // The replaced-parts text is shown exactly as the task holds it.
        String strChange = mTask.getChange();
        detail3_opart_tv.setText(strChange);
    }
    
    /**
     * Replaced by each attachment load. The click listener reads this field when the user taps, so
     * the viewer receives the list from the most recent load.
     */
    private ArrayList<String> strings = new ArrayList<>();
   

    /**
     * Queries TaskDao on a new thread using attachmentTaskid and the logged-in user's company id,
     * then updates the views on the UI thread. A non-empty result shows its count, such as "3 个".
     * A null or empty result shows "暂无退单附件". onActivityResult calls this method again, so every
     * return from the viewer triggers a fresh query.
     */
    private void loadCancelPic(Task mTask) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                strings = TaskDao.getInstance(mActivity).getCancelAttachment(attachmentTaskid, UserLocal.getInstance().getUser().getCompanyId());
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // null and an empty list are treated the same way: neither attaches a
                        // click listener.
                        if (strings != null && strings.size() > 0) {
                            // The state is compared as text, so only the values 6, 8 and 9 open
                            // the viewer. Any other state shows a toast on every load and attaches
                            // no click listener. For example, 3 attachments in state 7 show "3 个"
                            // together with the toast.
                            String state = String.valueOf(mTask.getState());
                            detail3_cancelAttachment_tv.setText(strings.size() + " 个");
                            if (!"6".equals(state) && !"8".equals(state) && !"9".equals(state)) {
                                Toast.makeText(mActivity, "该状态不可以查看退单附件", Toast.LENGTH_SHORT).show();
                            } else {
                                detail3_cancelAttachment_tv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(getActivity(), DetailImagesCancelAttachmentActivity.class);
                                        // The viewer receives the attachment list, the task's
                                        // state and the task id, not attachmentTaskid.
                                        intent.putStringArrayListExtra("image", strings);
                                        intent.putExtra("state", mTask.getState());
                                        intent.putExtra("id", mTask.getId());
                                        // CANCEL_PIC is the request code onActivityResult checks
                                        // to reload the attachments.
                                        startActivityForResult(intent, CANCEL_PIC);
                                    }
                                });
                            }
                            
                        }else {
                            detail3_cancelAttachment_tv.setText("暂无退单附件");
                        }
                    }
                });
            }
        }).start();
    }

    private void initPanel3(Task mTask) {

        // The fee-collector row shows the logged-in user's name, not a field of the task; a null
        // name becomes an empty string.
        String user = UserLocal.getInstance().getUser().getName();
        // The score is concatenated with the unit, so a score of 5 displays as "5分".
        String scoreStr = mTask.getWorkScore() + "分";
        String comeStr =  mTask.getComment();

        if (user == null) {
            user = "";
        }

        detail3_ufee_tv.setText(user);
        detail3_uscore_tv.setText(scoreStr);
        detail3_uresult_tv.setText(comeStr);

        detail3_ufee_tv.setSelected(true);
        detail3_uscore_tv.setSelected(true);

        // The return-visit amount is printed with String.valueOf rather than the "#.##" format
        // used in the settlement panels.
        detail3_umoney_tv.setText(String.valueOf(mTask.getWorkMoney()));
        detail3_umoney_tv.setSelected(true);
               
    }

    /**
     * 面板2
     */
    private void initPanel2(Task mTask) {
        //------------------------------------------------
        detail3_waiter_tv.setText(mTask.getWaiterShow());

        // getMoneyStr builds the whole amount line, including the breakdown and the paid note.
        String strFinishPrice = getMoneyStr(mTask);
        detail3_fee_tv.setText(strFinishPrice);
        // The state is compared as text, so only state 11 reveals the edit button; the listener
        // below is attached in every state but can only be reached while the button is shown.
        if ("11".equals(String.valueOf(mTask.getState()))) {
            detail3_fee_change.setVisibility(View.VISIBLE);
        } else {
            detail3_fee_change.setVisibility(View.GONE);
        }
        detail3_fee_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings are decoded again on each click, so the dialog labels follow the
                // current "company_set" value; the fields are prefilled with the task's current
                // service, materials and append prices.
                List<KeyValuePair> keyValuePairs = new ArrayList<>();
                String str = mAppSetMK.decodeString("company_set");
                CompanySet set = GsonHelper.fromJson(str, CompanySet.class);
                String item1 = set != null ? set.getCollectShow() : "";
                String item2 = set != null ? set.getCollect1Show() : "";
                String item3 = set != null ? set.getCollect2Show() : "";

                keyValuePairs.add(new KeyValuePair(item2, String.valueOf(mTask.getPriceService())));
                keyValuePairs.add(new KeyValuePair(item3, String.valueOf(mTask.getPriceMaterials())));
                keyValuePairs.add(new KeyValuePair(item1, String.valueOf(mTask.getPriceAppend())));

                InputPairDialog inputPairDialog = new InputPairDialog("修改完工金额", keyValuePairs);
                inputPairDialog.create(mActivity);
                inputPairDialog.setOnFinishListener(new InputPairDialog.OnFinishListener() {
                    @Override
                    public void onCommit(List<KeyValuePair> data) {
                        inputPairDialog.dismiss();
                        // onCommit reads the entries by position, so positions 0, 1 and 2 must
                        // stay service, materials and append, matching the order in which the
                        // pairs were added above.
                        String priceService = data.get(0).getText();
                        String priceMaterials = data.get(1).getText();
                        String priceAppend = data.get(2).getText();
                        // The typed text is sent without changes; the displayed line is not
                        // updated until the request finishes and the host activity refreshes.
                        editMoneyFinish(mTask.getId(), priceService, priceMaterials, priceAppend);
                    }
                });
                inputPairDialog.show();
            }
        });
        detail3_waiter_tv.setSelected(true);
        detail3_fee_tv.setSelected(true);

        //---------------------------------------------------------
        String ptask = "";
        // Only the value 1 counts as submitted; any other value shows "未交单". The receivables and
        // settlement flags below follow the same rule.
        if(mTask.getSubmit() == 1){
            ptask = "已交单";
            detail3_ptask_tv.setText(ptask);
            detail3_ptask_tv.setSelected(true);
        } else{
            ptask = "未交单";
            detail3_ptask_tv.setText(ptask);
            detail3_ptask_tv.setSelected(true);
        }
       //----------------------------------------------------
       String ftime = DateUtils.formatDate(mTask.getFinishTime());
       detail3_ftime_tv.setText(ftime);
       detail3_ftime_tv.setSelected(true);
        //------------------------------------------------------
        String fmoney = "";
        if (mTask.getReceivables() == 1) {
            fmoney = "已收款";
            detail3_fmoney_tv.setText(fmoney);
            detail3_fmoney_tv.setSelected(true);
        } else {
            fmoney = "未收款";
            detail3_fmoney_tv.setText(fmoney);
            detail3_fmoney_tv.setSelected(true);
        }
        //------------------------------------------------------
        String fjiesuan = "";
        if (mTask.getSettlement() == 1) {
            fjiesuan = "已结算";
            detail3_jiesuan_tv.setText(fjiesuan);
            detail3_jiesuan_tv.setSelected(true);
        } else {
            fjiesuan = "未结算";
            detail3_jiesuan_tv.setText(fjiesuan);
            detail3_jiesuan_tv.setSelected(true);
        }
        //  ------------------------------------------
        String fmsg = mTask.getWorkPostscript();
        // A null postscript or measure is shown as an empty string.
        if (fmsg == null) {
            fmsg = "";
          }
  
           detail3_fmsg_tv.setText(fmsg);
           detail3_fmsg_tv.setSelected(true);
   //--------------------------------------------
           String fMeasures = mTask.getMeasures();
           if (fMeasures == null) {
               fMeasures = "";
           }
   
           detail3_fMeasures_tv.setText(fMeasures);
            detail3_fMeasures_tv.setSelected(true);

            // The received amount is turned into text by string concatenation, not by the "#.##"
            // format.
            String receive = mTask.getReceiveMoney() + "";
            detail3_receive_money_tv.setText(receive);
            detail3_receive_money_tv.setSelected(true);

    }
    

    /**
     * Builds the finish-amount line. The prefix is the online-paid amount when it is positive,
     * otherwise the finish amount when that is positive, formatted with "#.##". When all three
     * prices are below their small thresholds, only the raw paid value or "" is returned and the
     * finish amount is ignored. Otherwise the result reads "service+material+append=sum", followed
     * by "（已收…）" when a prefix exists.
     */
    private String getMoneyStr(Task mTask) {

        String prefixStr = "";
        double paid = mTask.getOnlinePayMoneyShow();
        double finish = mTask.getMoneyFinish();
        double service = mTask.getPriceService();
        double material = mTask.getPriceMaterials();
        double append = mTask.getPriceAppend();
        if (paid > 0) {
            DecimalFormat df = new DecimalFormat("#.##");
            prefixStr = df.format(paid);
        } else if (finish > 0) {
            DecimalFormat df = new DecimalFormat("#.##");
            prefixStr = df.format(finish);
        }

        String str = "";
        // The service threshold is 0.0001, while the other two use 0.00001. Prices that are
        // negative or near zero, such as 0, 0 and 0, take this early return.
        if (service < 0.0001 && material < 0.00001 && append < 0.00001) {
            if (paid > 0) {
                // Uses plain double concatenation rather than the format, so a paid amount of 30
                // prints as "30.0".
                str += paid;
            }
            return str;
        }
        double sum = service + material + append;
        //添加已收的字样
        prefixStr = prefixStr.length() > 0 ? "（已收" + prefixStr + "）" : prefixStr;
        // Example: service 80, material 20, append 0, paid 0 and finish 100 gives
        // "80.0+20.0+0.0=100（已收100）".
        str = service + "+" + material + "+" + append + "=";
        // When the prices sum to zero or less, for example 10 and -10, nothing follows the "="
        // except the optional paid note.
        if (sum > 0) {
            DecimalFormat df = new DecimalFormat("#.##");
            str += df.format(sum);
        }
        str += prefixStr ;
        return str;
    }

    /**
     * 面板1
     */
    private void initPanel1(Task mTask) {

        String from = mTask.getInfoFrom();
        String tcode = mTask.getBillCode();
        String customStr = mTask.getCustomType();

        // Null source, bill code and customer type are replaced with empty strings before display.
        if (from == null) {
            from = "";
        }
        if (tcode == null) {
            tcode = "";
        }
        if (customStr == null) {
            customStr = "";
        }

        detail3_from_tv.setText(from);

        final String callPhone = mTask.getCallPhone();
        // With no caller number, the call button is hidden and no listener is attached.
        if (callPhone == null || callPhone.length() == 0) {
            detail3_tel_tv.setText("");
            detail3_telnow_tv.setVisibility(View.GONE);
        } else {
            detail3_tel_tv.setText(callPhone);
            detail3_telnow_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("telNum", callPhone);
                    if (listener != null) {
                        // Dialling is left to the host through the listener, using the START_TEL
                        // request code and the number under "telNum".
                        listener.start(intent, TaskDetailActivity.START_TEL);
                    }
                }
            });
        }

        detail3_tcode_tv.setText(tcode);
        detail3_customType_tv.setText(customStr);
        if (mTask.getPhotoVoucher() != null && !"".equals(mTask.getPhotoVoucher())) {
            //有图片
            final String[] temp = mTask.getPhotoVoucher().split(",");
            detail3_declationAttachment_tv.setText(temp.length + " 个");
            showAttchment_tv.setVisibility(View.VISIBLE);
            showAttchment_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看附件
                    Intent intent = new Intent(getActivity(), DetailImagesVoucherActivity.class);
                    // The viewer receives the split array of photo entries under the "voucher"
                    // key.
                    intent.putExtra("voucher", temp);
                    getActivity().startActivity(intent);
                }
            });

        } else {
            //无图片
            detail3_declationAttachment_tv.setText("暂无报单附件");
            showAttchment_tv.setVisibility(View.GONE);
        }
        final String maintenanceVoucher = mTask.getMaintenanceVoucher();
        // TextUtils.isEmpty treats null and "" alike, so both show "暂无送点附件" and hide the view
        // button.
        if (!TextUtils.isEmpty(maintenanceVoucher)) {
            //有图片
            String[] temp = maintenanceVoucher.split(",");
            detail3_MaintenanceVoucher_tv.setText(temp.length + " 个");
            detail3_showMaintenanceVoucher_tv.setVisibility(View.VISIBLE);
            detail3_showMaintenanceVoucher_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), DetailImagesVoucherActivity.class);
                    intent.putExtra("voucher", temp);
                    // Uses the same viewer as the declaration photos; the extra flag tells the
                    // viewer that these are maintenance vouchers.
                    intent.putExtra("isMaintenanceVoucher", true);
                    getActivity().startActivity(intent);
                }
            });
        } else {
            detail3_MaintenanceVoucher_tv.setText("暂无送点附件");
            detail3_showMaintenanceVoucher_tv.setVisibility(View.GONE);
        }
        final String phone2 = mTask.getBuyerPhone2();
        // The second phone number is set as is, even when it is null; only the call button depends
        // on the emptiness check below.
        detail3_tel2_tv.setText(phone2);
        if (phone2 == null || phone2.length() == 0) {
            detail3_tel2now_tv.setVisibility(View.GONE);
        } else {
            detail3_tel2now_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("telNum", phone2);
                    if (listener != null) {
                        listener.start(intent, TaskDetailActivity.START_TEL);
                    }
                }
            });
        }
        //设置跑马灯效果
        detail3_from_tv.setSelected(true);
        detail3_tel_tv.setSelected(true);
        detail3_tcode_tv.setSelected(true);
        detail3_tel2_tv.setSelected(true);
        detail3_customType_tv.setSelected(true);

    }


    //退单附件页返回后重新加载
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code reloads the attachments, including a cancelled return, as long as the
        // request code matches.
        if (requestCode == CANCEL_PIC) {
            loadCancelPic(mTask);
        }
    }

    /**
     * Request code passed to startActivityForResult for the cancel-attachment viewer.
     */
    private static final int CANCEL_PIC = 10;

    /**
     * 修改完工金额
     */
    private void editMoneyFinish(int id, String priceService, String priceMaterials, String priceAppend) {

        // Builds a GET URL from the two base parts, with the user's host number between them, plus
        // the Task.ashx endpoint. The query carries the task id, the user id and the three prices
        // exactly as the dialog returned them.
        StringBuilder sb = new StringBuilder();
        sb.append(HttpRequestURL.URL1).append(UserLocal.getInstance().getUser().getHostNum()).append(HttpRequestURL.URL2).append("Task.ashx");
        sb.append("?action=editMoneyFinish&taskid=").append(id).append("&uid=").append(UserLocal.getInstance().getUser().getId());
        sb.append("&priceService=").append(priceService);
        sb.append("&priceMaterials=").append(priceMaterials);
        sb.append("&priceAppend=").append(priceAppend);
        // Both callbacks post back to the UI thread before they show a toast or touch the
        // activity.
        HttpUtil.sendRequestByOkhttp(sb.toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(() -> showToast("修改失败，请检查网络"));

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is captured as a string before parsing.
                String responseText = response.body().string();
                String msg = "";
                try {
                    JSONObject jsonObject = new JSONObject(responseText);
                    // The ret value is read but not used; a reply without an integer "ret" still
                    // throws and shows "解析错误", even when it carries a msg.
                    jsonObject.getInt("ret");
                    msg = jsonObject.getString("msg");
                } catch (JSONException e) {
                    e.printStackTrace();
                    msg = "解析错误";
                }
                final String message = msg;
                // The server's message, or the parse error, is shown, and the host activity
                // refreshes in every case, whether or not the edit succeeded.
                mActivity.runOnUiThread(() -> {
                    showToast(message);
                    ((TaskDetailActivity)mActivity).refresh();
                });
            }
        });
    }
}
