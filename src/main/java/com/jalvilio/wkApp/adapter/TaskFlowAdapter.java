/*
 * Shows a work order's flow entries in a recycled list. Each row shows a short time cut from the
 * entry's timestamp, followed by the handler, action and postscript.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.TaskFlow;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 适配工单流程列表
 */
public class TaskFlowAdapter extends BaseAdapter {
	private WeakReference<Activity> wact;
	private LayoutInflater inflater;
	private List<TaskFlow> taskFlows;

	public TaskFlowAdapter(Activity act, List<TaskFlow> taskFlows) {
		this.wact = new WeakReference<Activity>(act);
		this.taskFlows = taskFlows;
		
		// The inflater is taken from the application context, not from the activity itself.
		this.inflater = LayoutInflater.from(act.getApplicationContext());
	}

	@Override
	public int getCount() {
		return taskFlows == null ? 0 : taskFlows.size();
	}

	@Override
	public TaskFlow getItem(int position) {
		return taskFlows.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		viewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.item_taskflow, null);
			holder = new viewHolder();
			holder.taskflow_time = (TextView) view.findViewById(R.id.taskflow_time);
			holder.taskflow_content = (TextView) view.findViewById(R.id.taskflow_content);
			view.setTag(holder);
		} else {
			holder = (viewHolder) view.getTag();
		}
		TaskFlow taskFlow = getItem(position);
		String time=taskFlow.getAddTime();
		// Takes the text between the first '-' and 'T' as the day, and the text after 'T' up to
		// the last ':' as the hour. So "YYYY-MM-DDThh:mm:ss" shows as "MM-DD hh:mm". A timestamp
		// with no 'T' makes substring throw.
		String day=time.substring(time.indexOf("-")+1, time.indexOf("T"));
		String hour=time.substring(time.indexOf("T")+1, time.lastIndexOf(":"));
		holder.taskflow_time.setText(day+" "+hour);
		// The three parts are joined with two spaces each, and a null part shows as "null".
		holder.taskflow_content.setText(taskFlow.getHandler()+"  "+taskFlow.getAction()+"  "+taskFlow.getPostscript());
		
		return view;
	}

	class viewHolder {
		TextView taskflow_time;
		TextView taskflow_content;
		
	}
}
