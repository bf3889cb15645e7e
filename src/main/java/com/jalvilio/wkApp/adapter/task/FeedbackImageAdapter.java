/*
 * Shows a flat list of picture or video paths in item_only_pic cells. Pictures are loaded with
 * Glide; videos get a static video icon and a visible play marker instead.
 */
package com.jalvilio.wkApp.adapter.task;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilio.wkApp.R;

import java.util.List;

public class FeedbackImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FeedbackImageAdapter() {
        super(R.layout.item_only_pic);
    }



    @Override
    protected void convert(BaseViewHolder holder, String picPath) {
        ImageView image = holder.getView(R.id.image);
        // A path containing "video" or ".mp4" is treated as a video and is never loaded as an
        // image.
        if (isVideoUrl(picPath)) {
            //展示视频图标
            holder.setVisible(R.id.play_icon, true);
            holder.setImageResource(R.id.image, R.drawable.icon_video);
        } else {
            holder.setVisible(R.id.play_icon, false);
            Glide.with(image).load(picPath)
                    .placeholder(R.drawable.loadimg)
                    .error(R.drawable.error)
                    .into(image);
        }
    }

    public void updateDatas(List<String> datas) {

        Log.e("cceasdaScca", "updateDatasaassd: " + datas.size());
        // The new list is applied only while the adapter holds nothing. Once it has data, later
        // calls leave the shown items unchanged.
        List<String> data = getData();
        if (data.isEmpty())
            setList(datas);


    }


    private boolean isVideoUrl(String url) {
        return url.contains("video") || url.contains(".mp4");
    }

    private boolean isIncompleteUrl(String url) {
        return !url.startsWith("http://") && !url.startsWith("https://");
    }

}
