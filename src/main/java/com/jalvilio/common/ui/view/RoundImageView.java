/*
 * Clips an image view's drawing, background included, to a circle or a rounded rectangle, with an
 * optional outline stroked along the same shape. The clip path is rebuilt on every layout from the
 * current size, and draw applies it before anything is rendered, so the shape follows size
 * changes.
 */
package com.jalvilio.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvilio.common.R;

/**
 * 圆角 图片
 */
public class RoundImageView extends AppCompatImageView {

    private float mRadius;
    private boolean mRoundStyle;
    private float mStrokeWidth;
    private int mStrokeColor;
    private Path mPath;
    private RectF mRectF;
    private Paint mPaint;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mPath = new Path();
        mRectF = new RectF();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // t_radius is a fraction of the view size, not a pixel value, and 0 gives square corners.
        mRadius = typedArray.getFloat(R.styleable.RoundImageView_t_radius, 0);
        mStrokeWidth = typedArray.getDimension(R.styleable.RoundImageView_t_stroke_width, 0);
        mStrokeColor = typedArray.getColor(R.styleable.RoundImageView_t_stroke_color, 0);
        mRoundStyle = typedArray.getBoolean(R.styleable.RoundImageView_t_round_style, false);
        typedArray.recycle();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mStrokeColor);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Only the color can change at runtime; the stroke width stays as read from the attributes.
     */
    public void setStrokeColor(int color) {
        mStrokeColor = color;
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int height = getHeight();
        mPath.reset();
        if (mRoundStyle) {
            // Circle style ignores t_radius and replaces mRadius with half the shorter side, with
            // the circle centered in the view.
            mRadius = Math.min(width, height) / 2f;
            mPath.addCircle(width / 2f, height / 2f, mRadius, Path.Direction.CW);
        } else {
            mRectF.set(0, 0, width, height);
            // Corner radii scale with each side: width 200, height 100 and mRadius 0.2 give
            // corners 20 wide and 10 high.
            mPath.addRoundRect(mRectF, width * mRadius / 2, height * mRadius / 2, Path.Direction.CW);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The clip is not restored, so the outline below is clipped too and only the inner half of
        // its stroke width shows.
        canvas.clipPath(mPath);
        super.draw(canvas);
        if (mStrokeWidth > 0) {
            canvas.drawPath(mPath, mPaint);
        }
    }
}
