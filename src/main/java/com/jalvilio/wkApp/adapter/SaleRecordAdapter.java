/*
 * Shows sale records in a recycled list. getView reuses a tagged ViewHolder or builds one through
 * initViewHolder, then initDataView fills every field from the record at that position. Missing
 * text fields show as empty. The order and creation times pass through Tools.YMDHmsToYMD. The flag
 * label is shown only when the record has a flag.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.SaleRecord;
import com.jalvilio.wkApp.utils.Tools;

import java.util.List;

public class SaleRecordAdapter extends MyBaseAdapter<SaleRecord> {

	public SaleRecordAdapter(Activity activity, List<SaleRecord> list) {
		super(activity, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A separate view variable is used so that a new row and a recycled row both return
		// through the same path.
		View view = null;
		ViewHolder holder = null;

		if (convertView == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.item_sale_record, null);
			initViewHolder(view, holder);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			view = convertView;
		}
		initDataView(holder, position);

		return view;
	}

	private void initDataView(ViewHolder holder, int position) {

		SaleRecord bean = getItem(position);

		String time = bean.getTime();
		// Both timestamps are shown after conversion by Tools.YMDHmsToYMD instead of as raw text.
		holder.item_order_time_tv.setText(Tools.YMDHmsToYMD(time));
		
		String addTime = bean.getAddTime();
		holder.item_create_time_tv.setText(Tools.YMDHmsToYMD(addTime));
		
		String client = bean.getClient();
		String warehouse = bean.getWarehouse();
		String handler = bean.getHandler();
		double money = bean.getMoney();
		String postscript = bean.getPostscript();

		holder.item_sale_name_tv.setText(checkNull(client));
		holder.item_storage_tv.setText(checkNull(warehouse));
		holder.item_handler_tv.setText(checkNull(handler));
		// Money is a double turned into text by concatenation, so 12.5 shows as "12.5" and 12
		// shows as "12.0".
		holder.item_money_tv.setText("" + money);
		holder.item_remark_tv.setText(checkNull(postscript));

		String buyerName = bean.getBuyerName();
		String phone = bean.getPhone();
		String address = bean.getAddress();

		holder.item_buyer_name_tv.setText(checkNull(buyerName));
		holder.item_buyer_phone_tv.setText(checkNull(phone));
		holder.item_buyer_address_tv.setText(checkNull(address));
		
		// Every field of a recycled row is set again; the flag is hidden explicitly so an old
		// row's flag does not carry over.
		if (bean.getFlag() != null && !"".equals(bean.getFlag())) {
			holder.item_flag.setVisibility(View.VISIBLE);
			holder.item_flag.setText(bean.getFlag());
		} else {
			holder.item_flag.setVisibility(View.GONE);
		}
		
	}

	/**
	 * Returns "" for null or empty input and the input itself otherwise, so TextViews never
	 * receive null.
	 */
	private String checkNull(String str) {
		if (str == null || str.length() == 0) {
			return "";
		}
		return str;
	}

	private void initViewHolder(View view, ViewHolder holder) {
		holder.item_order_time_tv = (TextView) view.findViewById(R.id.item_order_time_tv);
		holder.item_create_time_tv = (TextView) view.findViewById(R.id.item_create_time_tv);
		holder.item_sale_name_tv = (TextView) view.findViewById(R.id.item_sale_name_tv);
		holder.item_storage_tv = (TextView) view.findViewById(R.id.item_storage_tv);
		holder.item_handler_tv = (TextView) view.findViewById(R.id.item_handler_tv);
		holder.item_money_tv = (TextView) view.findViewById(R.id.item_money_tv);
		holder.item_remark_tv = (TextView) view.findViewById(R.id.item_remark_tv);

		holder.item_buyer_name_tv = (TextView) view.findViewById(R.id.item_buyer_name_tv);
		holder.item_buyer_phone_tv = (TextView) view.findViewById(R.id.item_buyer_phone_tv);
		holder.item_buyer_address_tv = (TextView) view.findViewById(R.id.item_buyer_address_tv);

		// The flag field is bound to the item_task_flag_tv view.
		holder.item_flag = (TextView) view.findViewById(R.id.item_task_flag_tv);
	}

	class ViewHolder {
		TextView item_order_time_tv;
		TextView item_create_time_tv;
		TextView item_sale_name_tv;
		TextView item_storage_tv;
		TextView item_handler_tv;
		TextView item_money_tv;
		TextView item_remark_tv;

		TextView item_buyer_name_tv;
		TextView item_buyer_phone_tv;
		TextView item_buyer_address_tv;

		TextView item_flag;
	}
}
