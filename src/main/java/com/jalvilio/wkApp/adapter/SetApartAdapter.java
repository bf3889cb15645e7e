/*
 * Lists waiters for assignment, each with a checkbox and a name. Checked states are kept in a
 * static map from row position to Boolean. The map is shared by every instance, and each new
 * adapter replaces it with all rows unchecked. getView reads the map to set each checkbox, and
 * callers change it through getIsSelected or setIsSelected and the public checkbox field.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.Waiter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * 适配主管派单列表
 */
public class SetApartAdapter extends BaseAdapter {
	private WeakReference<Activity> wact;
	private LayoutInflater inflater;
	private List<Waiter> waiters;
	private static HashMap<Integer, Boolean> isSelected;// 用来控制CheckBox的选中状况

	public SetApartAdapter(Activity act, List<Waiter> waiters) {
		this.wact = new WeakReference<Activity>(act);
		this.waiters = waiters;

		this.inflater = LayoutInflater.from(act);
		// Creating any adapter resets the shared map, which discards selections made through an
		// earlier instance.
		isSelected = new HashMap<Integer, Boolean>();
		initdata();
	}

	/**
	 * Sets keys 0 to size-1 to false; the waiter list must be non-null here even though getCount
	 * accepts null.
	 */
	private void initdata() {
		for (int i = 0; i < waiters.size(); i++) {
			getIsSelected().put(i, false);
		}
	}

	@Override
	public int getCount() {
		return waiters == null ? 0 : waiters.size();
	}

	@Override
	public Waiter getItem(int position) {
		return waiters.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = inflater.inflate(R.layout.item_setapart, null);
			holder.setApart_cb = (CheckBox) view.findViewById(R.id.setApart_cb);
			holder.setApart_name_tv = (TextView) view.findViewById(R.id.setApart_name_tv);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		Waiter waiter = getItem(position);
		holder.setApart_name_tv.setText(waiter.getName());
		// The Boolean is unboxed, so each shown position needs an entry; rows added to the list
		// after construction have none unless the caller adds it.
		holder.setApart_cb.setChecked(getIsSelected().get(position));
		return view;
	}

	public class ViewHolder {
		// 内容参照布局文件
		TextView setApart_name_tv;
		/**
		 * Public so that a click handler outside the adapter can toggle the checkbox through the
		 * holder.
		 */
		public CheckBox setApart_cb;
	}

	public static HashMap<Integer, Boolean> getIsSelected() {
		return isSelected;
	}

	/**
	 * Replaces the shared map for every instance; getView reads the new map on its next bind.
	 */
	public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		SetApartAdapter.isSelected = isSelected;
	}
}
