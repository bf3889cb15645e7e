/*
 * Loads image URLs into the ImageView of each row with Glide, reusing recycled rows through a
 * tagged viewHolder. The activity is held only through a WeakReference, and loading uses its
 * application context, so the adapter itself does not keep the activity reachable.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jalvilio.wkApp.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class DetailImageAdapter extends BaseAdapter {

	public DetailImageAdapter(Activity pact,List<String> items) {
		this.wact = new WeakReference<>(pact);
		this.items = items;
		this.inflater=LayoutInflater.from(pact);
	}

	private LayoutInflater inflater;
	private WeakReference<Activity> wact;
	
	private List<String> items;

	@Override
	public int getCount() {
		// A null list counts as empty, giving zero rows.
		return items == null?0:items.size();
	}

	@Override
	public String getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final viewHolder holder;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.item_detailimage, null);
			holder = new viewHolder();
			holder.detailImageIv = (ImageView) convertView.findViewById(R.id.detailImage_iv);
			convertView.setTag(holder);
		}else{
			holder = (viewHolder) convertView.getTag();
		}
		// Each bind centre-crops the image, shows loadimg until it arrives and error if loading
		// fails, and cross-fades it in. The same query suffix is appended to every URL before
		// loading.
		String url = getItem(position);
		RequestOptions requestOptions = new RequestOptions().centerCrop()
				.placeholder(R.drawable.loadimg)
				.error(R.drawable.error);
		DrawableTransitionOptions animation = new DrawableTransitionOptions().crossFade();
		Glide.with(wact.get().getApplicationContext())
				.load(url+"?x-oss-process=style/mini")
				.apply(requestOptions)
				.transition(animation)
				.into(holder.detailImageIv);
		return convertView;
	}
	
	class viewHolder {
		ImageView detailImageIv;
	}

}
