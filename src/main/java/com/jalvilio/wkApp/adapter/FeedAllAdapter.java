/*
 * Lists feedback messages in rows inflated from item_feed_all, showing the sender, the text, the
 * read state and the formatted add time. getView creates or recovers a ViewHolder, refills its
 * view references through initHolderView, and then addFeedData writes one FeedbackContent into
 * them.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.FeedbackContent;
import com.jalvilio.wkApp.utils.Tools;

import java.util.List;

public class FeedAllAdapter extends BaseAdapter {

	public FeedAllAdapter(Activity pact, List<FeedbackContent> feeds) {
		this.context = pact;
		this.feeds = feeds;
	}

	private Context context;

	private List<FeedbackContent> feeds;

	@Override
	public int getCount() {
		// A null list counts as empty.
		return feeds == null ? 0 : feeds.size();
	}

	@Override
	public FeedbackContent getItem(int position) {
		return feeds.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_feed_all, null);
			viewHolder = new ViewHolder();
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// This runs for recycled rows too, so the four findViewById lookups repeat on every call.
		// The holder must be filled before addFeedData uses it.
		initHolderView(viewHolder, convertView);
		FeedbackContent content = getItem(position);
		addFeedData(viewHolder,content);
		return convertView;
	}

	private void addFeedData(ViewHolder viewHolder, FeedbackContent content) {
		// Name and content are set exactly as returned by the bean.
		viewHolder.item_feed_name.setText(content.getFromUserName());  
		viewHolder.item_feed_content.setText(content.getContent());			
		// A null or empty read time marks the message as unread (未读). Any other value shows it as
		// read (已读).
		if(content.getReadTime()==null||content.getReadTime().length()==0){
			viewHolder.item_feed_read.setText("未读");
		}else {
			viewHolder.item_feed_read.setText("已读");
		}
		viewHolder.item_feed_date.setText(Tools.expectantDateForString2(content.getAddTime()));
	}

	private void initHolderView(ViewHolder viewHolder, View convertView) {
		viewHolder.item_feed_name = (TextView) convertView
				.findViewById(R.id.item_feed_name);
		viewHolder.item_feed_content = (TextView) convertView
				.findViewById(R.id.item_feed_content);
		viewHolder.item_feed_read = (TextView) convertView
				.findViewById(R.id.item_feed_read);
		viewHolder.item_feed_date = (TextView) convertView
				.findViewById(R.id.item_feed_date);
	}

	private class ViewHolder {
		public TextView item_feed_name;
		public TextView item_feed_content;
		public TextView item_feed_read;
		public TextView item_feed_date;
	}

}
