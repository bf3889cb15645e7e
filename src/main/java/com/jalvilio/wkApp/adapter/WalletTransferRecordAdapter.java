/*
 * Fills a list row for each TransferRecord with its add time, swift number, amount, state text and
 * remark, reusing rows through a ViewHolder kept in the view's tag. The inflater and getItem come
 * from MyBaseAdapter. Null text fields show as empty.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.TransferRecord;

import java.util.List;

public class WalletTransferRecordAdapter extends MyBaseAdapter<TransferRecord> {


	public WalletTransferRecordAdapter(Activity act, List<TransferRecord> data) {
		super(act, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_wallet_transfer_record, null);
			holder = new ViewHolder();
			holder.item_tf_addtime_tv = (TextView) convertView
					.findViewById(R.id.item_tf_addtime_tv);
			holder.item_tf_swiftNumber_view = (LinearLayout) convertView
					.findViewById(R.id.item_tf_swiftNumber_view);
			holder.item_tf_swiftNumber_tv = (TextView) convertView
					.findViewById(R.id.item_tf_swiftNumber_tv);
			holder.item_tf_money_tv = (TextView) convertView
					.findViewById(R.id.item_tf_money_tv);
			holder.item_tf_state_tv = (TextView) convertView
					.findViewById(R.id.item_tf_state_tv);
			holder.item_tf_remark_tv = (TextView) convertView
					.findViewById(R.id.item_tf_remark_tv);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		TransferRecord tfRecord = getItem(position);
		String addTime = tfRecord.getAddTime();
		// Keeps the part before the last 'T', adds a space, then appends the five characters after
		// the first 'T', so a value shaped yyyy-MM-ddTHH:mm:ss shows as yyyy-MM-dd HH:mm. A null
		// value or one without 'T' shows empty. Fewer than five characters after the 'T' makes
		// substring throw.
		addTime = addTime != null && addTime.contains("T") ? addTime.substring(0,addTime.lastIndexOf("T"))+" "+addTime.substring(addTime.indexOf("T")+1,addTime.indexOf("T")+6)
				                    :"";
		holder.item_tf_addtime_tv.setText(addTime);
		String swiftNumber = tfRecord.getSwiftNumber();
		swiftNumber = swiftNumber == null || swiftNumber.equals("") ? "" : swiftNumber;
		// An empty swift number hides its whole line with INVISIBLE, which keeps the space so rows
		// stay the same height. The text is set only when the line is shown.
		if(swiftNumber.equals("")){
			holder.item_tf_swiftNumber_view.setVisibility(View.INVISIBLE);
		}else {
			holder.item_tf_swiftNumber_view.setVisibility(View.VISIBLE);
			holder.item_tf_swiftNumber_tv.setText(swiftNumber);
		}
		// Appending an empty string turns the amount into its default string form before display.
		holder.item_tf_money_tv.setText(tfRecord.getMoney()+"");
		String stateStr = tfRecord.getStateStr();
		stateStr = stateStr==null ? "":stateStr;
		holder.item_tf_state_tv.setText(stateStr);
		String remark = tfRecord.getPs();
		remark = remark != null ? remark : "";
		holder.item_tf_remark_tv.setText(remark);
		return convertView;
	}

	class ViewHolder {
		TextView item_tf_addtime_tv;
		LinearLayout item_tf_swiftNumber_view;
		TextView item_tf_swiftNumber_tv;
		TextView item_tf_money_tv;
		TextView item_tf_state_tv;
		TextView item_tf_remark_tv;
	}

}
