/*
 * Shows one page of a work order's details: initArgs reads the Task stored under "detailTask",
 * initViews looks up every row and cell and then hides rows named in the host TaskDetailActivity's
 * hide list, and initData fills the cells and shows or hides the optional rows from the task's
 * values. initViews must run before initData, because initData writes to the view fields it sets.
 * A copy link builds a labelled plain-text summary of the task and puts it on the clipboard. When
 * the task state is not 15, an evaluate link opens a dialog with a QR code for the task.
 */
package com.jalvilio.wkApp.frag.task;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.common.ui.dialog.QrCodeDialog;
import com.jalvilio.common.utils.QRCodeUtil;
import com.jalvilio.common.utils.date.DateUtils;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseFragment;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.CommonSetStorage;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;
import com.jalvilio.wkApp.utils.CommonUtils;
import com.jalvilio.wkApp.view.MarqueeTextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DetailPage2Fragment extends BaseFragment{
	/**
	 * Read from the arguments in initArgs. When it is null, initData does nothing and copyMethod
	 * shows a failure toast.
	 */
	private Task task;
	
	/**
	 * Rows are hidden either by the hide list in setHideView or, for the optional rows, by an
	 * empty value in initData. The two sets do not overlap, so initData never reshows a row that
	 * setHideView hid.
	 */
	private TableRow detail2_agent_tr,detail2_agentName_tr,detail2_giveName_tr,detail2_appoint_tr,detail2_last_tr,detail2_problem_tr,detail2_cause_tr,detail2_repairState_tr,detail2_waiters_tr,detail2_confirmcode_tr,
	detail2_TakeGoodsAddress_tr,detail2_unFinishRemark_tr,detail2_conectedTime_tr;
	/**
	 * Value cells filled in initData. Most are also given setSelected(true), which Android needs
	 * before a marquee-ellipsized single line will scroll.
	 */
	private TextView detail2_agent_tv,detail2_kind_tv,detail2_agentName_tv,detail2_giveName_tv,detail2_repairState_tv,detail2_connecteTime_tv,
	detail2_appoint_tv,detail2_last_tv,detail2_cause_tv,detail2_waiters_tv,detail2_confirmcode_tv,detail2_TakeGoodsAddress_tv,detail2_unFinishRemark_tv;
	/**
	 * The symptom text uses the marquee view so that long text scrolls within its row.
	 */
	private MarqueeTextView detail2_problem_tv;
	/**
	 * Label of the pickup-address row, not its value. initData replaces its text with the custom
	 * name returned by CommonUtils.getCustomName.
	 */
	private TextView detail2_TakeGoodsAddress_text;
	
	/**
	 * Evaluate link. initData makes it visible and clickable only when the task state is not 15.
	 */
	private TextView mEvaluateTv;
	
	@Override
	protected int getLayoutId() {
		return R.layout.pager_detail2;
	}
	
	@Override
	protected void initArgs(Bundle bundle) {
		// A missing key leaves task null, which the other methods check for.
		task = (Task) bundle.getSerializable("detailTask");
	}
	
	@Override
	protected void initViews(View view) {
		detail2_agent_tr=(TableRow) view.findViewById(R.id.detail2_agent_tr);
		detail2_agentName_tr=(TableRow) view.findViewById(R.id.detail2_agentName_tr);
		detail2_giveName_tr=(TableRow) view.findViewById(R.id.detail2_giveName_tr);
		detail2_appoint_tr=(TableRow) view.findViewById(R.id.detail2_appoint_tr);
		detail2_last_tr=(TableRow) view.findViewById(R.id.detail2_last_tr);
		detail2_problem_tr=(TableRow) view.findViewById(R.id.detail2_problem_tr);
		detail2_cause_tr=(TableRow) view.findViewById(R.id.detail2_cause_tr);
		detail2_repairState_tr = (TableRow) view.findViewById(R.id.detail2_repairState_tr);
		detail2_waiters_tr=(TableRow) view.findViewById(R.id.detail2_waiters_tr);
		
		
		detail2_agent_tv=(TextView) view.findViewById(R.id.detail2_agent_tv);
		detail2_kind_tv=(TextView) view.findViewById(R.id.detail2_kind_tv);
		detail2_agentName_tv=(TextView) view.findViewById(R.id.detail2_agentName_tv);
		detail2_giveName_tv=(TextView) view.findViewById(R.id.detail2_giveName_tv);
		detail2_appoint_tv=(TextView) view.findViewById(R.id.detail2_appoint_tv);
		detail2_last_tv=(TextView) view.findViewById(R.id.detail2_last_tv);
		detail2_problem_tv=(MarqueeTextView) view.findViewById(R.id.detail2_problem_tv);
		// Selected as soon as it is found, and again after initData sets its text.
		detail2_problem_tv.setSelected(true);
		detail2_cause_tv=(TextView) view.findViewById(R.id.detail2_cause_tv);
		detail2_waiters_tv=(TextView) view.findViewById(R.id.detail2_waiters_tv);
		detail2_confirmcode_tv = (TextView) view.findViewById(R.id.detail2_confirmcode_tv);
		detail2_TakeGoodsAddress_tv = (TextView) view.findViewById(R.id.detail2_TakeGoodsAddress_tv);
		detail2_unFinishRemark_tv = (TextView) view.findViewById(R.id.detail2_unFinishRemark_tv);
		detail2_repairState_tv = (TextView) view.findViewById(R.id.detail2_repairState_tv);
		detail2_confirmcode_tr = (TableRow) view.findViewById(R.id.detail2_confirmcode_tr);
		detail2_TakeGoodsAddress_tr = (TableRow) view.findViewById(R.id.detail2_TakeGoodsAddress_tr);
		detail2_unFinishRemark_tr = (TableRow) view.findViewById(R.id.detail2_unFinishRemark_tr);
		detail2_conectedTime_tr = (TableRow) view.findViewById(R.id.detail2_conectedTime_tr);
		detail2_connecteTime_tv = (TextView) view.findViewById(R.id.detail2_connecteTime_tv);
		((TextView) view.findViewById(R.id.detail2_copy_tv)).setOnClickListener(v -> copyMethod());
		mEvaluateTv = view.findViewById(R.id.detail2_evaluate_tv);
		detail2_TakeGoodsAddress_text = view.findViewById(R.id.detail2_TakeGoodsAddress_text);
		// Runs last, after every row that it can hide has been looked up.
		setHideView();
	}
	
	private void setHideView() {
		// Assumes the host is TaskDetailActivity, since any other activity would fail the cast. A
		// null activity, before attach or after detach, skips hiding.
		TaskDetailActivity tda = (TaskDetailActivity)getActivity();
		if (tda == null)return;
		List<String> list = tda.getTaskDetailHideList();
		if (list == null || list.size() == 0){
			return;
		}
		for (String hiddenItem : list){
			// Each entry is a display label. Labels that match no case are ignored, and a
			// duplicate only hides the same row again.
			switch (hiddenItem){
				case "受理":
					detail2_agent_tr.setVisibility(View.GONE);
					break;
				case "受理人":
					detail2_agentName_tr.setVisibility(View.GONE);
					break;
				case "派单人":
					detail2_giveName_tr.setVisibility(View.GONE);
					break;
				case "预约":
					detail2_appoint_tr.setVisibility(View.GONE);
					break;
				case "时限":
					detail2_last_tr.setVisibility(View.GONE);
					break;
				case "现象":
					detail2_problem_tr.setVisibility(View.GONE);
					break;
				case "原因":
					detail2_cause_tr.setVisibility(View.GONE);
					break;
				case "寄修状态":
					detail2_repairState_tr.setVisibility(View.GONE);
					break;
				case "服务人员":
					detail2_waiters_tr.setVisibility(View.GONE);
					break;
			}
		}
	}
	
	private void copyMethod() {
		if (task == null){
			showToast("复制失败, 工单信息获取失败");
			return;
		}
		// Keys in the stored copy settings are removed from the map below, so those fields are
		// left out of the copied text.
		List<String> hideList = new CommonSetStorage(mActivity).getTaskCopyInfo();
		StringBuilder infoBuilder = new StringBuilder();
		// LinkedHashMap keeps insertion order, so the copied lines follow the order of these puts.
		// The keys are internal labels that are renamed per line through getCustomName.
		Map<String,Object> map = new LinkedHashMap<>();
		map.put("工单号", task.getId());
		map.put("流水号", task.getSwiftNumber());
		map.put("单据号码", task.getBillCode());
		map.put("用户姓名", task.getBuyerName());
		map.put("联系电话", task.getBuyPhoneToo());
		// Town and address are joined with no separator, and a null part becomes the text "null".
		map.put("地址", task.getBuyerTown() + task.getBuyerAddress());
		map.put("品牌", task.getProductBrand());
		map.put("类别", task.getProductClassify());
		map.put("型号", task.getProductModel());
		map.put("服务性质", task.getServiceClassify());
		map.put("保修性质", task.getRepairType());
		map.put("故障现象", task.getBrokenPhenomenon());
		map.put("故障原因", task.getBrokenReason());
		map.put("完工备注", task.getWorkPostscript());
		map.put("提货地址", task.getTakeGoodsAddress());
		map.put("工单备注", task.getTaskPostscript());
		map.put("信息来源", task.getInfoFrom());
		// A null or empty setting keeps every field.
		if (hideList != null && !hideList.isEmpty()){
			for (String hideKey : hideList){
				map.remove(hideKey);
			}
		}
		// Each entry becomes "label：value" plus a newline, using a full-width colon. For example,
		// id 123 gives the custom name for 工单号 followed by "：123". A null value is appended as
		// "null".
		for (Map.Entry<String,Object> entry : map.entrySet()){
			infoBuilder.append(CommonUtils.getCustomName(getContext(),entry.getKey()))
					.append("：")
					.append(entry.getValue())
					.append("\n");
		}
		
		// "clipboard" is the value of Context.CLIPBOARD_SERVICE. If no manager is returned,
		// nothing is copied, but the success toast still shows.
		ClipboardManager cmanager = (ClipboardManager) mActivity.getSystemService("clipboard");
		ClipData clipData = ClipData.newPlainText("task_detail_info",infoBuilder.toString());
		if (cmanager != null){
			cmanager.setPrimaryClip(clipData);
		}
		Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
	}
	
	@Override
	protected void initData() {
		if (task == null) {return;}
		// Relabels the pickup-address row through the custom-name mapping, using the layout's own
		// text as the key.
		detail2_TakeGoodsAddress_text.setText(CommonUtils.getCustomName(getContext(), detail2_TakeGoodsAddress_text.getText().toString()));
		// 受理时间
		String agentTimeStr = DateUtils.formatTime(task.getAddTime());
		// 服务性质
		String serviceType = task.getServiceClassify();
		// Wraps a non-empty service type in square brackets, so "Install" becomes "[Install]". A
		// null or empty type leaves the kind cell blank.
		if (TextUtils.isEmpty(serviceType)) {
			serviceType = "";
		} else {
			serviceType = "[" + serviceType + "]";
		}
		detail2_agent_tv.setText(agentTimeStr);
		detail2_kind_tv.setText(serviceType);
		detail2_agent_tv.setSelected(true);
		// 受理人
		String agent = task.getHandler();
		detail2_agentName_tv.setText(agent);
		detail2_agentName_tv.setSelected(true);
		// 派单人
		String sendAgent = task.getSendHandler();
		detail2_giveName_tv.setText(sendAgent);
		detail2_giveName_tv.setSelected(true);
		
		// 预约
		String expectedTimeStr = task.getExpectantDateToStr();
		String expectedTimeStart = task.getExpectantTime1();
		String expectedTimeEnd = task.getExpectantTime2();
		// Adds the time range only when both ends are non-empty. For example, start "09:00" and
		// end "12:00" give "<date> 09:00-12:00"; otherwise only the date is shown.
		if (expectedTimeStart.length() > 0 && expectedTimeEnd.length() > 0) {
			expectedTimeStr = expectedTimeStr + " " + expectedTimeStart + "-" + expectedTimeEnd;
		}
		// 时限
		String closeTime = task.getCloseTimeStr();
		String symptom = task.getBrokenPhenomenon();
		String causeStr = task.getBrokenReason();
		task.getTaskPostscript();
		String waiters = task.getWaiterShow();
		
		String repairState = task.getRepairStateStr();
		String connectedStr = DateUtils.formatTime(task.getContectTime());
		// The contact-time row is shown only when the formatted contact time is non-empty. The
		// check code, pickup address and unfinished remark rows below follow the same rule.
		if (!TextUtils.isEmpty(connectedStr)) {
			detail2_conectedTime_tr.setVisibility(View.VISIBLE);
		} else {
			detail2_conectedTime_tr.setVisibility(View.GONE);
		}
		// 验证码
		String confirmCode = task.getCheckCode();
		if (TextUtils.isEmpty(confirmCode)) {
			detail2_confirmcode_tr.setVisibility(View.GONE);
		} else {
			detail2_confirmcode_tr.setVisibility(View.VISIBLE);
		}
		
		// 提货地址
		String TakeGoodsAddress = task.getTakeGoodsAddress();
		
		if (!TextUtils.isEmpty(TakeGoodsAddress)) {
			detail2_TakeGoodsAddress_tr.setVisibility(View.VISIBLE);
		} else {
			detail2_TakeGoodsAddress_tr.setVisibility(View.GONE);
		}
		
		String unFinishRemark = task.getUnFinishRemark();
		if (!TextUtils.isEmpty(unFinishRemark)) {
			detail2_unFinishRemark_tr.setVisibility(View.VISIBLE);
		} else {
			detail2_unFinishRemark_tr.setVisibility(View.GONE);
		}
		
		// Text is set even for rows that were just hidden, so an empty value just leaves a hidden,
		// blank cell.
		detail2_repairState_tv.setText(repairState);
		detail2_connecteTime_tv.setText(connectedStr);
		detail2_connecteTime_tv.setSelected(true);
		detail2_unFinishRemark_tv.setText(unFinishRemark);
		detail2_unFinishRemark_tv.setSelected(true);
		
		detail2_confirmcode_tv.setText(confirmCode); // 验证码
		detail2_confirmcode_tv.setSelected(true);
		
		detail2_TakeGoodsAddress_tv.setText(TakeGoodsAddress); // 提货地址
		detail2_TakeGoodsAddress_tv.setSelected(true);
		
		detail2_appoint_tv.setText(expectedTimeStr);
		detail2_last_tv.setText(closeTime);
		detail2_problem_tv.setText(symptom);
		detail2_waiters_tv.setText(waiters);
		
		detail2_appoint_tv.setSelected(true);
		detail2_last_tv.setSelected(true);
		detail2_problem_tv.setSelected(true);
		
		detail2_cause_tv.setText(causeStr);
		detail2_cause_tv.setSelected(true);
		detail2_waiters_tv.setSelected(true);

		// 状态不为 15 时显示评价二维码入口
		if(!String.valueOf(task.getState()).equals("15")){
			mEvaluateTv.setVisibility(View.VISIBLE);
			mEvaluateTv.setOnClickListener(v->{
				// The user is read when the link is clicked, not when initData runs. The user's
				// host number, the task id and the company id go into the evaluation address,
				// which is encoded as a 200x200 QR bitmap.
				AppUser user = UserLocal.getInstance().getUser();
				Bitmap bitmap = QRCodeUtil.createQRCodeBitmap("http://www" + user.getHostNum() +".repairdesk.example//API/OnlineEvaluation.aspx?tid=" + task.getId() +
						"&uid=" + user.getCompanyId(),200,200);
				// Passes false to setCancelable and a fixed title asking the user to scan with
				// WeChat.
				new QrCodeDialog.Builder(getActivity())
						.setCancelable(false)
						.setTitle("使用微信扫码进行评价")
						.setQrCodeImage(bitmap)
						.show();
			});
		}

	}
	
}
