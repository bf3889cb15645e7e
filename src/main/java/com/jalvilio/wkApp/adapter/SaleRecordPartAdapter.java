/*
 * Shows the product lines of one sale record in a recycled list. getView reuses or builds a
 * ViewHolder, and initDataView fills it from the detail at that position. Product code, name and
 * type come from the detail's SaleProduct. Price, count, amount and remark come from the detail
 * itself.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.SaleProduct;
import com.jalvilio.wkApp.data.bean.SaleRecordDetail;

import java.util.List;

public class SaleRecordPartAdapter extends MyBaseAdapter<SaleRecordDetail> {

	public SaleRecordPartAdapter(Activity activity, List<SaleRecordDetail> list) {
		super(activity, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A recycled row keeps its tagged holder, so initViewHolder runs only once for each
		// inflated view.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_sale_record_part, null);
			viewHolder = new ViewHolder();
			initViewHolder(convertView, viewHolder);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		initDataView(viewHolder, position);

		return convertView;
	}

	private void initDataView(ViewHolder viewHolder, int position) {

		SaleRecordDetail detailBean = getItem(position);

		SaleProduct product = detailBean.getProduct();
		// A detail without a product shows empty product fields and only the detail's own values.
		if (product == null) {
			viewHolder.item_code_tv.setText("");
			viewHolder.item_name_tv.setText("");
			viewHolder.item_type_tv.setText("");
			viewHolder.item_sellPrice_tv.setText("" + detailBean.getPriceSell());
			viewHolder.item_count_tv.setText("" + detailBean.getCount());
			viewHolder.item_collect_tv.setText("" + detailBean.getMoney());
			viewHolder.item_remark_tv.setText(checkNull(detailBean.getPostscript()));
			return;
		}

		String code = product.getCode();
		String name = product.getName();
		String breed = product.getBreed();
		String classify = product.getClassify();
		// Price, count and amount are doubles, so they show with a decimal part, for example a
		// count of 3 shows as "3.0".
		double price = detailBean.getPriceSell();
		double count = detailBean.getCount();
		double collect = detailBean.getMoney();
		String remark = detailBean.getPostscript();

		viewHolder.item_code_tv.setText(checkNull(code));
		viewHolder.item_name_tv.setText(checkNull(name));
		// Breed and classify are joined with no separator; breed "A" and classify "B" show as
		// "AB", and a missing breed shows only the classify.
		viewHolder.item_type_tv.setText(checkNull(breed) + checkNull(classify));
		viewHolder.item_sellPrice_tv.setText("" + price);
		viewHolder.item_count_tv.setText("" + count);
		viewHolder.item_collect_tv.setText("" + collect);
		viewHolder.item_remark_tv.setText(checkNull(remark));

	}

	/**
	 * Maps null or empty text to "" so that concatenation and setText never see null.
	 */
	private String checkNull(String str) {
		if (str == null || str.length() == 0) {
			return "";
		}
		return str;
	}

	private void initViewHolder(View view, ViewHolder holder) {
		holder.item_code_tv = (TextView) view.findViewById(R.id.item_code_tv);
		holder.item_name_tv = (TextView) view.findViewById(R.id.item_name_tv);
		holder.item_type_tv = (TextView) view.findViewById(R.id.item_type_tv);
		holder.item_sellPrice_tv = (TextView) view.findViewById(R.id.item_sellPrice_tv);
		holder.item_count_tv = (TextView) view.findViewById(R.id.item_count_tv);
		holder.item_collect_tv = (TextView) view.findViewById(R.id.item_collect_tv);
		holder.item_remark_tv = (TextView) view.findViewById(R.id.item_remark_tv);
	}

	class ViewHolder {
		TextView item_code_tv;
		TextView item_name_tv;
		TextView item_type_tv;
		TextView item_sellPrice_tv;
		TextView item_count_tv;
		TextView item_collect_tv;
		TextView item_remark_tv;
	}
}
