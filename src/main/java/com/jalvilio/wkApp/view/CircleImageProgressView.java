package com.jalvilio.wkApp.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The record button: an image with a ring around it that fills clockwise over the total time
 * once the countdown starts.
 */
public class CircleImageProgressView extends AppCompatImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mTotalTime = 10000f;
    /** 0..1 of the ring drawn. */
    private float mProgress;
    private ValueAnimator mAnimator;

    public CircleImageProgressView(Context context) {
        super(context);
        init();
    }

    public CircleImageProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleImageProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.parseColor("#FF4040"));
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * @param totalTime length of the countdown in milliseconds
     */
    public void setToatalTime(float totalTime) {
        mTotalTime = totalTime;
    }

    public void startCountDown() {
        stopCountDown();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration((long) mTotalTime);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(a -> {
            mProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    /**
     * Stops the countdown and clears the ring.
     */
    public void stopCountDown() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mProgress = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mProgress <= 0f) return;
        float half = mPaint.getStrokeWidth() / 2f;
        mOval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(mOval, -90f, 360f * mProgress, false, mPaint);
    }
}
