/*
 * Binds each VideoChapter to an item_video_intro row in a BaseQuickAdapter list. It fills the
 * title and description, hides the watch-count and price views, and passes the chapter's video
 * path to Glide as the image source. It then sizes the image view and hides it too. The custom
 * holder looks up the five views once so convert can reach them as fields.
 */
package com.jalvilio.wkApp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilio.common.utils.DisplayUtils;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.VideoChapter;
import com.jalvilio.wkApp.view.RoundAngleImageView;

public class VideoDetailInfoAdapter extends BaseQuickAdapter<VideoChapter, VideoDetailInfoAdapter.VideoDetailInfoHolder> {
    /**
     * Used only to take the application context for Glide, so image requests follow the
     * application's lifecycle rather than a screen's.
     */
    private Context context;
    public VideoDetailInfoAdapter(Context context) {
        super(R.layout.item_video_intro);
        this.context = context;
    }
    @Override
    protected void convert(VideoDetailInfoHolder helper, VideoChapter chapter) {
        String title = chapter.getTitile();
        title = title == null ? "" : title;
        helper.setText(R.id.video_title_tv,title);
        String summary = chapter.getDescript();
        summary = summary != null ? summary : "";
        helper.setText(R.id.view_intro_tv,summary);
        helper.video_watch_count_tv.setVisibility(View.GONE);
        helper.video_price_tv.setVisibility(View.GONE);
        String imgPath = chapter.getVideoPath();
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.bg_img); // 占位符（可选）

        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade(); // 渐变效果（可选）

        Glide.with(context.getApplicationContext())
                .load(imgPath)
                .apply(requestOptions)
                .transition(transitionOptions)
                .into(helper.video_img_iv);
        // Width is 40% of (screen width minus 20dp), and height is three quarters of (half the
        // screen minus 20dp) less another 20dp. With a 1080px screen and dp2px(20f) returning 60,
        // that is (1080-60)*4/10 = 408 by (540-60)*3/4 - 60 = 300, with integer division
        // truncating at each step.
        int gap = DisplayUtils.dp2px(20f);
        int itemWidth = DisplayUtils.getScreenWidth() / 2 - gap;

        int wGap = DisplayUtils.dp2px(20f);
        int WItemWidth = DisplayUtils.getScreenWidth() - wGap;

        ViewGroup.LayoutParams layoutParams = helper.video_img_iv.getLayoutParams();
        layoutParams.width = WItemWidth * 4 / 10;
        layoutParams.height = itemWidth * 3 / 4 - DisplayUtils.dp2px(20f) ;
        helper.video_img_iv.setLayoutParams(layoutParams);
        // The view is hidden after loading and sizing; with View.GONE the row gives it no space,
        // so only the text views show.
        helper.video_img_iv.setVisibility(View.GONE);
    }




    class VideoDetailInfoHolder extends BaseViewHolder {
        View itemView;
        TextView video_title_tv;
        RoundAngleImageView video_img_iv;
        TextView view_intro_tv;
        TextView video_watch_count_tv;
        TextView video_price_tv;
        public VideoDetailInfoHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            video_title_tv = itemView.findViewById(R.id.video_title_tv);
            video_img_iv = itemView.findViewById(R.id.video_img_iv);
            view_intro_tv = itemView.findViewById(R.id.view_intro_tv);
            video_watch_count_tv = itemView.findViewById(R.id.video_watch_count_tv);
            video_price_tv = itemView.findViewById(R.id.video_price_tv);

        }
    }
}
