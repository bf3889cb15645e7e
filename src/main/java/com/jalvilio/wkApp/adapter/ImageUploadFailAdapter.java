/*
 * Lists finished uploads with a preview and a two-state status, using the same item_image_upload
 * layout as ImageUploadAdapter. A result of 1 reads as success and anything else as failure. Video
 * items get an overlay and an 80×80 thumbnail from the original file, while images go through
 * ImageDisplayer. Rows are recycled through a ViewHolder kept in the row tag.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvotro.multiphotopicker.util.ImageDisplayer;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.utils.VideoThumbnailUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class ImageUploadFailAdapter extends BaseAdapter {

    /**
     * Weak, so the activity can be collected while the list still exists. get() is passed to
     * ImageDisplayer on each bind.
     */
    private WeakReference<Activity> wact;
    private LayoutInflater inflater;
    /**
     * A null list counts as zero rows.
     */
    private List<UploadImageItem> items;
    public ImageUploadFailAdapter(Activity activity, List<UploadImageItem> items) {
        this.wact = new WeakReference<>(activity);
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        if (items == null){
            return 0;
        }
        return items.size();
    }

    @Override
    public UploadImageItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is built once per inflated row and fetched from the tag when the row is
        // reused.
        viewHolder holder = null;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.item_image_upload, null);
            holder = new viewHolder();
            holder.imageupload_iv = (ImageView) convertView.findViewById(R.id.imageupload_iv);
            holder.image_video_iv = (ImageView) convertView.findViewById(R.id.image_video_iv);
            holder.imageupload_tv = (TextView) convertView.findViewById(R.id.imageupload_tv);
            convertView.setTag(holder);
        }else{
            holder = (viewHolder) convertView.getTag();
        }
        UploadImageItem uploadImageItem = getItem(position);
        // Only a result of 1 counts as success. Any other value shows failure, including values
        // that ImageUploadAdapter would show as still uploading.
        String result = "上传成功";
        if (uploadImageItem.getUploadResult() != 1){
            result = "上传失败";
        }
        holder.imageupload_tv.setText(result);
        // The overlay and thumbnail are set on every bind, so a row reused for an image loses the
        // video overlay again.
        if (uploadImageItem.getUploadName().contains("video")){
            holder.image_video_iv.setVisibility(View.VISIBLE);
            Bitmap videoBitmap = VideoThumbnailUtils.getVideoThunmb(uploadImageItem.getOriginalPath(),80, 80);
            holder.imageupload_iv.setImageBitmap(videoBitmap);
        }else{
            holder.image_video_iv.setVisibility(View.GONE);
            ImageDisplayer.getInstance(wact.get()).displayBmp(holder.imageupload_iv,null, uploadImageItem.getOriginalPath());
        }
        return convertView;
    }

    class viewHolder{
        ImageView image_video_iv;
        ImageView imageupload_iv;
        TextView imageupload_tv;
    }
}
