/*
 * A horizontal row of MediaIconView items that starts with a picture icon and a video icon, lets
 * callers add more, set a badge count by position, and pass taps to one listener. Each item gets
 * its position as its view tag when added. onClick reads that tag back, so the listener gets the
 * same number the item was added with. Every item has weight 1.0, so items share the row's width
 * equally.
 */
package com.jalvilio.wkApp.view.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvilio.wkApp.R;

import java.util.List;

public class MediaIconContainer extends LinearLayout implements View.OnClickListener {

    /**
     * Only one listener is kept. Until setItemClickListener is called it is null, and clicks are
     * dropped.
     */
    private OnItemClickListener mItemClickListener;

    interface OnItemClickListener {
        public void onCick(View view, int position);
    }

    public MediaIconContainer(Context context) {
        this(context, null);
    }

    public MediaIconContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaIconContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every container starts with the picture item at position 0 and the video item at 1, so items
     * added later get positions from 2 up.
     */
    private void init(Context context) {
        setOrientation(HORIZONTAL);
        MediaIconView ivPicture = new MediaIconView(context);
        ivPicture.setIcon(R.drawable.ic_picture);
        MediaIconView ivVideo = new MediaIconView(context);
        ivVideo.setIcon(R.drawable.ic_video);
        addItem(ivPicture);
        addItem(ivVideo);
    }

    public void addItems(List<MediaIconView> items) {
        for (MediaIconView mItem : items) {
            addItem(mItem);
        }
    }

    public void addItem(MediaIconView item) {
        // Uses the current child count as the position, so the third item added gets tag 2 and is
        // shown last.
        addItem(getChildCount(), item);
    }

    public void addItem(int position, MediaIconView item) {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0F);
        // The tag holds the position later passed to the listener. The view itself is appended
        // after the existing children.
        item.setTag(position);
        item.setOnClickListener(this);
        addView(item, lp);
    }

    public void setBadgeNum(int position, int num) {
        setBadgeNum(position, Integer.toString(num));
    }

    public void setBadgeNum(int position, String num) {
        // A position below 0 or at least getChildCount is ignored without error, so a badge for a
        // missing item is a no-op.
        if (position >= getChildCount() || position < 0) {
            return;
        }
        // The cast relies on every child being a MediaIconView, which holds while children come
        // only through addItem.
        MediaIconView iconView = (MediaIconView) getChildAt(position);
        if (iconView != null) {
            iconView.setBadgeNum(num);
        }
    }

    @Override
    public void onClick(View v) {
        // A view whose tag is not an Integer is ignored, as is any click while no listener is set.
        Object tag = v.getTag();
        if (tag instanceof Integer) {
            int position = (Integer) tag;
            if (mItemClickListener != null) {
                mItemClickListener.onCick(v, position);
            }
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
