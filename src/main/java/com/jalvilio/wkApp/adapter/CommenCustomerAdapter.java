/*
 * Binds a list of CommenCustomer beans into rows inflated from item_commen_customer, and reuses
 * recycled rows through a ViewHolder stored as the row's tag. The inflater and getItem come from
 * MyBaseAdapter, which the constructor hands the same list.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.CommenCustomer;
import com.jalvilio.wkApp.utils.CommonUtils;

import java.util.List;

public class CommenCustomerAdapter extends MyBaseAdapter<CommenCustomer>{

	private List<CommenCustomer> lists;
	
	public CommenCustomerAdapter(Activity pact,
			List<CommenCustomer> lists) {
		super(pact, lists);
		this.lists = lists;
	}

	/**
	 * The five TextViews are looked up only when a row is first inflated; recycled rows get them
	 * back from the tag, so later calls skip findViewById. A null name, mobile, source or address
	 * is shown as an empty string, which also replaces any text left in a recycled row.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		ViewHolder viewHolder=null;
		if (convertView==null) {
			convertView=inflater.inflate(R.layout.item_commen_customer, null);
			viewHolder = new ViewHolder();
			viewHolder.item_customer_name_tv=(TextView) convertView.findViewById(R.id.item_customer_name_tv);
			viewHolder.item_customer_mobile_tv=(TextView) convertView.findViewById(R.id.item_customer_mobile_tv);
			viewHolder.item_customer_infoFrom_tv=(TextView) convertView.findViewById(R.id.item_customer_infoFrom_tv);
			viewHolder.item_customer_address_tv=(TextView) convertView.findViewById(R.id.item_customer_address_tv);
			viewHolder.item_customer_infoFrom_text=(TextView) convertView.findViewById(R.id.item_customer_infoFrom_text);
			convertView.setTag(viewHolder);		
		}else {
			viewHolder=(ViewHolder) convertView.getTag();
		}
		CommenCustomer customer=getItem(position);
		viewHolder.item_customer_name_tv.setText(customer.getName() ==null?"":customer.getName());
		viewHolder.item_customer_mobile_tv.setText(customer.getMobile() ==null?"":customer.getMobile());
		viewHolder.item_customer_infoFrom_tv.setText(customer.getInfoFrom() == null ? "" : customer.getInfoFrom());
		viewHolder.item_customer_address_tv.setText(customer.getFullAddress() != null ? customer.getFullAddress() : "");
		// The caption is rewritten by CommonUtils.getCustomName, with the caption's own current
		// text as the key and the row's context passed along.
		viewHolder.item_customer_infoFrom_text.setText(CommonUtils.getCustomName(convertView.getContext(), viewHolder.item_customer_infoFrom_text.getText().toString()));
		return convertView;
	}
	
	class ViewHolder{
		TextView item_customer_name_tv;
		TextView item_customer_mobile_tv;
		TextView item_customer_infoFrom_tv;
		TextView item_customer_address_tv;
		TextView item_customer_infoFrom_text;
	}

}
