/*
 * Shows product name and count rows in a recycled list and reports taps on each row's delete icon.
 * getView builds or reuses a ViewHolder, then tags the icon with its row position so the tap can
 * report it. An OnInnerClickListener, if set, receives the icon view and that position.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.Product_Count;

import java.util.List;

public class Product_CountAdapter extends MyBaseAdapter<Product_Count> {
	private OnInnerClickListener onInnerClickListener;

	public Product_CountAdapter(Activity activity, List<Product_Count> list) {
		super(activity, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_product_count, null);
			viewHolder = new ViewHolder();
			viewHolder.item_proName_tv = (TextView) convertView.findViewById(R.id.item_proName_tv);
			viewHolder.item_proCount_tv = (TextView) convertView.findViewById(R.id.item_proCount_tv);
			viewHolder.item_delete_iv = (ImageView) convertView.findViewById(R.id.item_delete_iv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		Product_Count bean = getItem(position);
		// A count entry without a product shows an empty name instead of failing.
		String proName=bean.getProduct()==null?"":bean.getProduct().getName();
		double proCount=bean.getCount();

		viewHolder.item_proName_tv.setText(proName);
		// The double is converted to text by string concatenation, so a count of 2 shows as "2.0".
		viewHolder.item_proCount_tv.setText(proCount+"");
		// The position is stored on the icon and read back at tap time, so a recycled view reports
		// its current row.
		viewHolder.item_delete_iv.setTag(position);
		viewHolder.item_delete_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// With no listener set, taps on the delete icon are ignored.
				if (onInnerClickListener != null) {
					onInnerClickListener.onInnerClick(view, (int) view.getTag());
				}
			}
		});
		return convertView;
	}

	public void setOnInnerClickListener(OnInnerClickListener onInnerClickListener) {
		this.onInnerClickListener = onInnerClickListener;
	}

	public interface OnInnerClickListener {
		public void onInnerClick(View view, int position);
	}

	class ViewHolder {
		TextView item_proCount_tv;
		TextView item_proName_tv;
		ImageView item_delete_iv;
	}
}
