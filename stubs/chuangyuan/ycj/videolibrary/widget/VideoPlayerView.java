// Stand-in for the yjPlay video library's chuangyuan.ycj.videolibrary.widget.VideoPlayerView (a renderer: a plain FrameLayout, no video surface).
package chuangyuan.ycj.videolibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds, as children: the preview ImageView (the cover is loaded into it), a title TextView, and the
 * three gesture overlays (hidden). Each overlay is the app's layout custom_gesture_brightness /
 * custom_gesture_pro / custom_gesture_audio when the app has one (so the app finds their inner views
 * by id), otherwise an empty FrameLayout. No video is shown.
 */
public class VideoPlayerView extends FrameLayout {

    private final ImageView mPreviewImage;
    private final TextView mTitleView;
    private final View mGestureBrightnessLayout;
    private final View mGestureProgressLayout;
    private final View mGestureAudioLayout;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPreviewImage = new ImageView(context);
        mPreviewImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mPreviewImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitleView = new TextView(context);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mGestureBrightnessLayout = overlay(context, "custom_gesture_brightness");
        mGestureProgressLayout = overlay(context, "custom_gesture_pro");
        mGestureAudioLayout = overlay(context, "custom_gesture_audio");
    }

    private View overlay(Context context, String layoutName) {
        View v = null;
        int id = context.getResources().getIdentifier(layoutName, "layout", context.getPackageName());
        if (id != 0) {
            try {
                v = LayoutInflater.from(context).inflate(id, this, false);
            } catch (RuntimeException e) {
                v = null;
            }
        }
        if (v == null) {
            v = new FrameLayout(context);
        }
        v.setVisibility(View.GONE);
        addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        return v;
    }

    public ImageView getPreviewImage() {
        return mPreviewImage;
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public View getGestureBrightnessLayout() {
        return mGestureBrightnessLayout;
    }

    public View getGestureProgressLayout() {
        return mGestureProgressLayout;
    }

    public View getGestureAudioLayout() {
        return mGestureAudioLayout;
    }
}
