/*
 * Binds a list of Task records into reusable ItemTaskBinding rows for an AdapterView and lets a
 * drag helper reorder them through change. getView reuses or inflates a row, then addTaskData
 * builds each label from Task fields and string resources, parsing most of them as HTML. Two
 * preference stores are opened at construction: "common_set" decides whether the info-source label
 * is shown, and "taskLocal" holds per-task flags that refreshFlag clears. Rows fall into two view
 * types by whether the task state is 5.
 */
package com.jalvilio.wkApp.adapter.task;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.text.HtmlCompat;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.DragAdapter;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.databinding.ItemTaskBinding;
import com.jalvilio.wkApp.model.ModelConnect;
import com.jalvilio.wkApp.model.ModelShare;
import com.jalvilio.wkApp.utils.Tools;

import java.lang.ref.WeakReference;
import java.util.List;

public class TaskAdapter2 extends BaseAdapter implements DragAdapter {

	private WeakReference<Activity> wact;
	private List<Task> tasks;

	/**
	 * Connectivity is read once here in the constructor and is not refreshed later.
	 */
	private boolean onLine = true;
	private ModelShare share;
	private ModelShare shareComment;

	/**
	 * The list is kept by reference, so change edits the caller's list in place.
	 */
	public TaskAdapter2(Activity act, List<Task> tasks) {
		this.wact = new WeakReference<Activity>(act);
		this.tasks = tasks;
		this.onLine = new ModelConnect().getConnectted(act);
		this.share = new ModelShare(act, "taskLocal");
		this.shareComment = new ModelShare(act, "common_set");
	}

	@Override
	public int getCount() {
		// A null list counts as empty, giving zero rows.
		return tasks == null ? 0 : tasks.size();
	}

	@Override
	public Task getItem(int position) {
		return tasks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final ViewHolder holder;
		// With nothing to recycle a row is inflated and its holder stored as the tag, so recycled
		// views skip inflation.
		if (convertView == null) {
			ItemTaskBinding viewBing = ItemTaskBinding.inflate(LayoutInflater.from(parent.getContext()));
			holder = new ViewHolder(viewBing);
			convertView = viewBing.getRoot();
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 刷新数据
		Task bean = getItem(position);
		addTaskData(holder, bean);

		return convertView;
	}

	/**
	 * Clears the task's "taskLocal" flag unless its state, compared as a decimal string, is "5".
	 */
	private void refreshFlag(ViewHolder holder, Task task) {
		String taskId = String.valueOf(task.getId());
		String state = String.valueOf(task.getState());

		// 非反馈状态时清空本地标识
		boolean isFeedback = TextUtils.equals(state, "5");
		if(!isFeedback){
			share.setObj(taskId,"");
		}
	}

	/**
	 * Rows are recycled, so every label and visibility is set on each call or values from the
	 * previous task would stay.
	 */
	private void addTaskData(ViewHolder holder, Task item) {
		ItemTaskBinding binding = holder.binding;
		Context ctx = binding.getRoot().getContext();
		String expectantDateToStr = item.getExpectantDateToStr();
		String strDate = ctx.getString(R.string.task_expectant_time, expectantDateToStr);

		String expectantTime1 = item.getExpectantTime1();
		String expectantTime2 = item.getExpectantTime2();
		// The time slot is appended only when both bounds are present.
		if (!TextUtils.isEmpty(expectantTime1) && !TextUtils.isEmpty(expectantTime2)) {
			strDate = ctx.getString(R.string.task_expectant_time_slot, strDate, expectantTime1, expectantTime2);
		}
		binding.expectantTime.setText(strDate);

		// ================工单状态（分为三种特殊情况）==========================
		int state = item.getState();
		String taskStateStr = item.getStateStr();
		String serviceFeedBack = item.getServiceFeedBack();
		// Suffix priority: feedback for state 5, else the apply-part state, else the waiting-parts
		// remark; state 5 without feedback also takes the else branch.
		if (state == 5 && !TextUtils.isEmpty(serviceFeedBack)) {
			taskStateStr = ctx.getString(R.string.task_state_text, taskStateStr, serviceFeedBack);
		} else {
			// 获取申请件最新状态
			String applyState = item.getApplyState();
			// 待件备注
			String waitPartsRemark = item.getWaitPartsRemark();

			if (!TextUtils.isEmpty(applyState)) {
				taskStateStr = ctx.getString(R.string.task_state_text, taskStateStr, applyState);
			} else if (!TextUtils.isEmpty(waitPartsRemark)) {
				taskStateStr = ctx.getString(R.string.task_state_text, taskStateStr, waitPartsRemark);
			}
		}

		Spanned taskState = HtmlCompat.fromHtml(taskStateStr, HtmlCompat.FROM_HTML_MODE_LEGACY);
		binding.taskState.setText(taskState);

		// 工单编号
		String swiftNumAndId;
		String swiftNum = item.getSwiftNumber();
		if (TextUtils.isEmpty(swiftNum)) {// 流水号为空时使用工单编号
			swiftNumAndId = ctx.getString(R.string.task_id_text, item.getId());
			Spanned taskIdSp = HtmlCompat.fromHtml(swiftNumAndId, HtmlCompat.FROM_HTML_MODE_LEGACY);
			binding.taskSwiftNum.setText(taskIdSp);
		} else {
			// The swift number is shown in brackets as plain text, without HTML parsing.
			swiftNumAndId = ctx.getString(R.string.task_common_brackets_text, swiftNum);
			binding.taskSwiftNum.setText(swiftNumAndId);
		}

		// ===================机品信息合并======================
		String serviceClassify = item.getServiceClassify().trim();// 服务类型
		String productClassify = item.getProductClassify();// 机品分类
		String productBrand = item.getProductBrand();// 品牌
		String machinesInfo = "";
		// The service-type prefix is added only when non-blank after trimming; brand and category
		// follow with no separator.
		if(!TextUtils.isEmpty(serviceClassify)) {
			machinesInfo = ctx.getString(R.string.task_service_classify, serviceClassify);
		}
		machinesInfo += productBrand + productClassify;
		Spanned productInfoSp = HtmlCompat.fromHtml(machinesInfo, HtmlCompat.FROM_HTML_MODE_LEGACY);
		binding.taskPsInfo.setText(productInfoSp);

		// ===================客户信息==========================
		String buyerName = item.getBuyerName();
		String buyerPhone = item.getBuyerPhone();
		String userInfoStr = ctx.getString(R.string.task_user_info, buyerName, buyerPhone);
		Spanned userInfo = HtmlCompat.fromHtml(userInfoStr, HtmlCompat.FROM_HTML_MODE_LEGACY);
		binding.taskUser.setText(userInfo);

		//===================信息来源：===================
		String infoFrom = item.getInfoFrom();
		binding.taskFrom.setText(infoFrom);
		String userFromKey = (String) shareComment.getObj("task_detail_hide");
		// INVISIBLE keeps the label's space, and the else branch restores visibility on recycled
		// rows.
		if(userFromKey != null && userFromKey.contains("信息来源")){
			binding.taskFrom.setVisibility(View.INVISIBLE);
		}else{
			binding.taskFrom.setVisibility(View.VISIBLE);
		}

		double distance = item.getBuyerDistance();
		String buyerDistrict = item.getBuyerDistrict();
		StringBuilder districtSb = new StringBuilder();
		districtSb.append(buyerDistrict);
		// Only a positive distance is appended; zero leaves just the district.
		if (distance > 0) {
			String distanceStr = ctx.getString(R.string.task_adress_distance, distance);
			districtSb.append(distanceStr);
		}
		String buyerDistrict2 = districtSb.toString();
		String buyerTown = item.getBuyerTown();
		String buyerAddress = item.getBuyerAddress();
		String buyerAddressStr = ctx.getString(R.string.task_address_info, buyerDistrict2, buyerTown, buyerAddress);
		binding.taskAddress.setText(Html.fromHtml(buyerAddressStr));


		// 工作时间
		binding.workTime.setText(ctx.getString(R.string.task_work_time, item.getCloseTimeStr()));

		// 催单时间
		String urgeTime = Tools.getUrgeTime(item.getCloseTime()).getColorString();

		// Tag标签
		String tagNames = item.getTagName();
	}

	private static class ViewHolder {
		ItemTaskBinding binding;
		public ViewHolder(ItemTaskBinding binding) {
			this.binding = binding;
		}
	}

	@Override
	public void change(int oldPosition, int newPosition) {

		// newPosition is counted after removal: moving 0 to 2 in [A,B,C,D] gives [B,C,A,D].
		Task remove = tasks.get(oldPosition);
		tasks.remove(remove);
		tasks.add(newPosition, remove);
		notifyDataSetChanged();
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		Task task = getItem(position);
		String strState = String.valueOf(task.getState());
		// State 5 gives type 0 and all others type 1, so getView only gets a recycled row of the
		// same type.
		return TextUtils.equals(strState, "5") ? 0 : 1;
	}
}
