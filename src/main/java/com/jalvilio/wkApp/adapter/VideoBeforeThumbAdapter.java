/*
 * Fills a grid with video thumbnails, one image per item. Each cell comes from
 * item_video_before_thumb, and the thumbnail is built from the item's sourcePath through
 * VideoThumbnailUtils.
 */
package com.jalvilio.wkApp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.VideoItem;
import com.jalvilio.wkApp.utils.VideoThumbnailUtils;

import java.util.List;

/**
 * 视频缩略图适配器
 *
 */
public class VideoBeforeThumbAdapter extends VideoThumbAdapter {

    public VideoBeforeThumbAdapter(Context context, List<VideoItem> list) {
        super(context,list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new cell is inflated and the thumbnail is regenerated every
        // time a cell is shown.
        View view = View.inflate(mContext, R.layout.item_video_before_thumb, null);
        //显示视频缩略图
        ImageView iv_item=(ImageView) view.findViewById(R.id.item_grid_image);
        // The thumbnail is taken from the item's sourcePath each time the cell is drawn, not
        // cached.
        iv_item.setImageBitmap(VideoThumbnailUtils.getVideoThunmb(mDataList.get(position).sourcePath));

        return view;
    }
}
