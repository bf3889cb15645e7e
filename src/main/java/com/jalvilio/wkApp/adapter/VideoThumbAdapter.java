/*
 * Shows up to four video thumbnails in a grid, each with a delete button. A delete click reports
 * the item's position to the context when that context implements IVideoDelListener. Each
 * thumbnail bitmap is built from the item's sourcePath by VideoThumbnailUtils on every getView
 * call.
 */
package com.jalvilio.wkApp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.VideoItem;
import com.jalvilio.wkApp.utils.VideoThumbnailUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoThumbAdapter extends BaseAdapter{
	
	public interface IVideoDelListener {
		 void delVideo(int position);
	}
	
	protected Context mContext;
	protected List<VideoItem> mDataList = new ArrayList<VideoItem>();
	protected IVideoDelListener listener;

	public VideoThumbAdapter(Context context,  List<VideoItem> dataList) {
		this.mContext = context;
		this.mDataList = dataList;
		// The listener is taken only from the context, so if the context does not implement
		// IVideoDelListener, delete clicks do nothing.
		if (context!=null && context instanceof IVideoDelListener) {
			listener = (IVideoDelListener) context;
		}
	}
	
	@Override
	public int getCount() {
		// Caps the visible items at four: a list of six shows four cells, and a list of two shows
		// two.
		if (mDataList.size() >= 4) {
			return 4;
		}else {
			return mDataList.size();
		}
		
	}

	@Override
	public Object getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh view is inflated on every call and convertView is ignored, so each cell's delete
		// listener captures its own final position.
		convertView = View.inflate(mContext, R.layout.item_video_thumb, null);
		ImageView imageView = (ImageView) convertView.findViewById(R.id.item_grid_image);
		ImageView item_grid_del = (ImageView) convertView.findViewById(R.id.item_grid_del);
		item_grid_del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.delVideo(position);
				}
			}
		});
		Bitmap bmp_thumb_miniKind = VideoThumbnailUtils.getVideoThunmb(mDataList.get(position).sourcePath);
		imageView.setImageBitmap(bmp_thumb_miniKind);
		return convertView;
	}

}
