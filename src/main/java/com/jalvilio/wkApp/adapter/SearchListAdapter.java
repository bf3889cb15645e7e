/*
 * Shows a list of plain strings, one per row, in a single TextView, reusing rows through a tagged
 * ViewHolder.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvilio.wkApp.R;

import java.util.List;

public class SearchListAdapter extends MyBaseAdapter<String> {

	public SearchListAdapter(Activity activity, List<String> list) {
		super(activity, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_seach_list, null);
			viewHolder = new ViewHolder();
			viewHolder.item_name_tv = (TextView) convertView.findViewById(R.id.item_name_tv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The string is shown unchanged; a null entry leaves the row empty.
		viewHolder.item_name_tv.setText(getItem(position));
		return convertView;
	}

	class ViewHolder {
		TextView item_name_tv;
	}
}
