/*
 * Shows feedback as sections: each header carries a FeedbackInfo with sender, content and time,
 * and each following item carries a picture or video path as a String. Tapping a non-header item
 * opens either the video player or a zoomable gallery. For the gallery, onItemClick gathers the
 * image paths in the list and works out where the tapped one sits among them. isVideoUrl and
 * isIncompleteUrl classify paths for both binding and clicks.
 */
package com.jalvilio.wkApp.adapter.task;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.task.FeedbackInfo;
import com.jalvilio.wkApp.data.bean.task.FeedbackSection;
import com.jalvilio.wkApp.ui.image.NetImageZoomActivity;
import com.jalvilio.wkApp.ui.video.VideoExoPlayActivity;
import com.jalvilio.wkApp.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends BaseSectionQuickAdapter<FeedbackSection, BaseViewHolder> {

    public FeedbackAdapter() {
        super(R.layout.item_feed_back, R.layout.item_only_pic, null);
        setOnItemClickListener((adapter, view, position) -> onItemClick(position));
    }

    private void onItemClick(int position) {

        // Headers hold a FeedbackInfo rather than a path, so they are filtered out before the
        // String cast below.
        FeedbackSection item = getItem(position);
        if (item.isHeader()) {
            return;
        }

        String picPath = (String) item.getData();
        Intent intent = new Intent();
        Context context = getContext();
        // A path counts as video when it contains "video" or ".mp4". Relative video paths get the
        // PIC_URL1 prefix before being passed as video_path.
        if (isVideoUrl(picPath)) {
            if (isIncompleteUrl(picPath)) {
                picPath = HttpRequestURL.PIC_URL1 + picPath;
            }
            intent.setClass(context, VideoExoPlayActivity.class);
            intent.putExtra("video_path", picPath);
        } else {
            List<FeedbackSection> data = getData();
            // cp starts at the tapped adapter position and drops by one for each skipped entry
            // before it, which leaves its index within imgUrls. Example: for data [header, image,
            // video, image] and a tap on position 3, the header and the video each lower cp by
            // one, giving 1, the second image.
            int cp = position;//当前图片的position
            ArrayList<String> imgUrls = new ArrayList<>();
            for (int index = 0; index < data.size(); index++) {
                FeedbackSection section = data.get(index);
                // Only entries at indices 0 to 99 can enter the gallery; later ones are skipped.
                if (index > 99 || section.isHeader()) {
                    if (index < position) {
                        cp--;
                    }
                    continue;
                }
                String data1 = (String) section.getData();
                if (isVideoUrl(data1)) {
                    if (index < position) {
                        cp--;
                    }
                    continue;
                }
                // Relative image paths are prefixed with the fixed feedback upload base, while
                // http and https URLs pass through unchanged.
                if (isIncompleteUrl(data1)) {
                    data1 = "http://www.server.example//upload/feedback/" + data1;
                }
                imgUrls.add(data1);
            }
            // A negative or out-of-range index falls back to the first image.
            if (cp < 0 || cp >= imgUrls.size()) {
                cp = 0;
            }
            intent.setClass(context, NetImageZoomActivity.class);
            intent.putStringArrayListExtra("net_image_list", imgUrls);
            intent.putExtra("current_net_img_position", cp);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }


    @Override
    protected void convert(BaseViewHolder holder, FeedbackSection item) {
        // The path is loaded exactly as stored, without the prefixing done on click.
        String data = (String) item.getData();
        if (isVideoUrl(data)) {
            //展示视频图标
            holder.setVisible(R.id.play_icon, true);
            holder.setImageResource(R.id.image, R.drawable.icon_video);
        } else {
            holder.setVisible(R.id.play_icon, false);
            ImageView imageView = holder.getView(R.id.image);
            Glide.with(imageView).load(data)
                    .placeholder(R.drawable.loadimg)
                    .error(R.drawable.error)
                    .into(imageView);
        }
    }

    @Override
    protected void convertHeader(BaseViewHolder holder, FeedbackSection item) {
        addChildClickViewIds();
        FeedbackInfo data = (FeedbackInfo) item.getData();
        holder.setText(R.id.feedback_listitem_fromusername, data.getFromUserName());
        holder.setText(R.id.feedback_listitem_content, data.getContent());
        // The stored time's "T" separator is replaced with a space before DateUtils reformats it.
        holder.setText(R.id.feedback_listitem_time, DateUtils.DateStringParseString(data.getAddTime().replace("T", " ")));

    }

    private boolean isVideoUrl(String url) {
        return url.contains("video") || url.contains(".mp4");
    }

    private boolean isIncompleteUrl(String url) {
        return !url.startsWith("http://") && !url.startsWith("https://");
    }


}
