/*
 * Shows attendance records in a ListView, with one row per AttendRecord holding its time and a
 * check-in or check-out label. The view and holder are reused through the convertView tag. The
 * state code picks the label text and color, and rows get alternating background colors by
 * position.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.AttendRecord;

import java.util.List;

public class AttendRecordAdapter extends BaseAdapter {
	private List<AttendRecord> list;
	private Activity act;

	public AttendRecordAdapter(List<AttendRecord> list, Activity act) {
		super();
		this.list = list;
		this.act = act;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public AttendRecord getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The holder is made with a new view and otherwise read from the reused view's tag.
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(act).inflate(R.layout.item_attend,
					null);
			viewHolder = new ViewHolder();
			viewHolder.item_attend_time = (TextView) convertView
					.findViewById(R.id.item_attend_time);
			viewHolder.item_attend_state = (TextView) convertView
					.findViewById(R.id.item_attend_state);
			viewHolder.item_attend_ll=(LinearLayout) convertView.findViewById(R.id.item_attend_ll);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		AttendRecord record = getItem(position);
		viewHolder.item_attend_time.setText(record.getAddTime());
		// The state is a numeric string: "1" gives the green check-in label and "2" the orange
		// check-out label. Other values set neither text nor color, so a reused row keeps what it
		// showed before.
		switch (Integer.valueOf((record.getState()))) {
		case 1:
			viewHolder.item_attend_state.setText("签到");
			viewHolder.item_attend_state.setTextColor(act.getResources()
					.getColor(R.color.item_attend_green));
			break;
		case 2:
			viewHolder.item_attend_state.setText("签离");
			viewHolder.item_attend_state.setTextColor(act.getResources()
					.getColor(R.color.item_attend_oranage));
			break;

		default:
			break;
		}

		
		// Even positions are gray and odd ones white, for example rows 0 and 2 are gray and row 1
		// is white. Both branches set a color, so a reused row never keeps its old background.
		if(position%2==0){
			viewHolder.item_attend_ll.setBackgroundColor(act.getResources().getColor(R.color.item_attend_gray2));
		}else{
			viewHolder.item_attend_ll.setBackgroundColor(act.getResources().getColor(R.color.white));
		}
		
		return convertView;
	}
	
	class ViewHolder {
		TextView item_attend_time;
		TextView item_attend_state;
		LinearLayout item_attend_ll;
	}

}
