/*
 * Fills a list row for each VideoIntro with its title, cover image, summary, a hidden watch count
 * and a price label, reusing rows through a ViewHolder kept in the view's tag. MyBaseAdapter
 * supplies inflater, getItem and wact, whose activity provides the application context and the
 * colors. A caller registers an OnItemInnerClickListener to learn which row's focus area was
 * tapped, and the row position reaches the click through that view's tag.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jalvilio.common.utils.DisplayUtils;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.VideoIntro;
import com.jalvilio.wkApp.view.RoundAngleImageView;

import java.util.List;

public class VideoIntroAdapter extends MyBaseAdapter<VideoIntro> {
    public VideoIntroAdapter(Activity act, List<VideoIntro> data) {
        super(act, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is given, and its holder is stored as the
        // tag so the else branch can fetch it without repeating the findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_video_intro, null);
            holder = new ViewHolder();
            holder.video_title_tv = (TextView) convertView
                    .findViewById(R.id.video_title_tv);
            holder.video_img_iv = (RoundAngleImageView) convertView
                    .findViewById(R.id.video_img_iv);
            holder.view_intro_tv = (TextView) convertView
                    .findViewById(R.id.view_intro_tv);
            holder.video_watch_count_tv = (TextView) convertView
                    .findViewById(R.id.video_watch_count_tv);
            holder.video_price_tv = (TextView) convertView
                    .findViewById(R.id.video_price_tv);
            holder.video_focus_view = (LinearLayout) convertView
                    .findViewById(R.id.video_focus_view);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        VideoIntro videoIntro = getItem(position);
        String title = videoIntro.getTitle();
        title = title == null ? "" : title;
        holder.video_title_tv.setText(title);
        String imgPath = videoIntro.getImgPathLink();
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.loadimg); // 占位符（可选）

        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions().crossFade(); // 渐变效果（可选）

        Glide.with(wact.get().getApplicationContext())
                .load(imgPath)
                .apply(requestOptions)
                .transition(transitionOptions)
                .into(holder.video_img_iv);

        // The sizing matches the chapter list. With a 1080px screen and dp2px(20f) returning 60,
        // the image is (1080-60)*4/10 = 408 wide and (540-60)*3/4 - 60 = 300 high.
        int gap = DisplayUtils.dp2px(20f);
        int itemWidth = DisplayUtils.getScreenWidth() / 2 - gap;

        int wGap = DisplayUtils.dp2px(20f);
        int WItemWidth = DisplayUtils.getScreenWidth() - wGap;

        ViewGroup.LayoutParams layoutParams = holder.video_img_iv.getLayoutParams();
        layoutParams.width = WItemWidth * 4 / 10;
        layoutParams.height = itemWidth * 3 / 4 - DisplayUtils.dp2px(20f) ;
        holder.video_img_iv.setLayoutParams(layoutParams);

        String summary = videoIntro.getSummary();
        summary = summary != null ? summary : "";
        holder.view_intro_tv.setText(summary);

        // The count text is still filled, but INVISIBLE hides the view while keeping its space in
        // the layout.
        int watchcount = videoIntro.getWatchCout();
        holder.video_watch_count_tv.setText(String.valueOf(watchcount) + "看过");
        holder.video_watch_count_tv.setVisibility(View.INVISIBLE);

        // A price of zero or below reads 免费 in gray. A positive price reads 已购买 in blue when
        // isBuy() is true, and otherwise shows the getPriceStr() text in red. Every branch sets
        // both text and color, so a recycled row never keeps the previous item's label.
        double price = videoIntro.getPrice();
        String priceStr = videoIntro.getPriceStr();
        if(price <= 0){
            holder.video_price_tv.setText("免费");
            holder.video_price_tv.setTextColor(wact.get().getResources().getColor(R.color.item_line_gray));
        }else{
            if(videoIntro.isBuy()){
                holder.video_price_tv.setText("已购买");
                holder.video_price_tv.setTextColor(wact.get().getResources().getColor(R.color.item_txt_blue));
            }else {
                holder.video_price_tv.setText(priceStr);
                holder.video_price_tv.setTextColor(wact.get().getResources().getColor(R.color.item_txt_red));
            }
        }
        // The position is tagged again on each bind so a recycled row reports its current
        // position, which the click handler reads back from the tag. Each bind also replaces the
        // previous listener object.
        holder.video_focus_view.setTag(position);
        holder.video_focus_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemInnerClickListener != null) {
                    onItemInnerClickListener.onItemInnerClick(v, (Integer) v.getTag());
                }
            }
        });
        return convertView;
    }

    /**
     * Null until setOnItemInnerClickListener is called; taps are ignored while it is null.
     */
    private OnItemInnerClickListener onItemInnerClickListener;

    /**
     * 条目内部控件的点击回调
     */
    public interface OnItemInnerClickListener {
        public void onItemInnerClick(View view, int position);
    }

    /**
     * 设置条目内部控件的点击回调
     *
     * @param onItemInnerClickListener
     */
    public void setOnItemInnerClickListener(OnItemInnerClickListener onItemInnerClickListener) {
        this.onItemInnerClickListener = onItemInnerClickListener;
    }
    class ViewHolder {
        TextView video_title_tv;
        RoundAngleImageView video_img_iv;
        TextView view_intro_tv;
        TextView video_watch_count_tv;
        TextView video_price_tv;
        LinearLayout video_focus_view;
    }
}
