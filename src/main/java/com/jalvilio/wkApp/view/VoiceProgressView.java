/*
 * Draws a progress indicator. A background image is stretched over the whole view, and a second
 * image, scaled by the width ratio, is revealed from its bottom edge upward in proportion to a 0
 * to 100 progress value. onMeasure stores the size that onDraw uses, and setProgress stores the
 * fraction and requests a redraw.
 */
package com.jalvilio.wkApp.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.jalvilio.wkApp.R;

public class VoiceProgressView extends View {
	/**
	 * 显示显示的位置
	 */
	private double showPos = 0;
	/**
	 * 显示的图片
	 */
	private Bitmap mBitmap,backBitmap;
	private Context context;
	/**
	 * The measured size cached by onMeasure; it stays 0 until a measure pass runs with AT_MOST or
	 * EXACTLY width mode.
	 */
	private int width,high;
	public VoiceProgressView(Context context) {
		super(context);
		this.context = context;
		changeWithMobile();
	}

	public VoiceProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		changeWithMobile();
	}

	public VoiceProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		changeWithMobile();
	}
	private void changeWithMobile(){
		DisplayMetrics dm = new DisplayMetrics();
		float scaleWidth;
		float scaleHeight;
		float scale = 1;
		if(context instanceof Activity) {
			((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
			scaleWidth = (float)dm.widthPixels / 720;
			scaleHeight = (float)dm.heightPixels / 1280;
			//按照哪个方向缩小的比率大就按照哪个方向缩小
			scale = Math.min(scaleWidth, scaleHeight);
		}
		// Both images are decoded once at construction and reused on every draw.
		mBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.voice_top);
		backBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.voice_start);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		switch(widthMode)
		{
			case MeasureSpec.AT_MOST:
			case MeasureSpec.EXACTLY:
				// The view takes the full offered width and height, reading the height size
				// whatever the height mode is.
				width = MeasureSpec.getSize(widthMeasureSpec);
				high = MeasureSpec.getSize(heightMeasureSpec);
				setMeasuredDimension(width,high);
				break;

			case MeasureSpec.UNSPECIFIED:
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				break;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint p = new Paint();
		int backWidth = backBitmap.getWidth();
		int backHigh = backBitmap.getHeight();
		Rect backRect = new Rect(0,0,backWidth,backHigh);
		RectF backRectF = new RectF(0,0,width,high);
		canvas.drawBitmap(backBitmap,backRect,backRectF,p);
		// The top image uses the ratio of view width to background width on both axes; e.g. a view
		// 360 wide over a 720-wide background gives 0.5.
		double scale = width*1.000/backWidth;
		double setWidth = width/100.0;
		double setHigh = high/10.0;
		canvas.save();
		int topWidth = mBitmap.getWidth();
		int topHigh = mBitmap.getHeight();
		Rect topRect = new Rect(0,0,topWidth,topHigh);
		// Centres the scaled top image, then shifts it right by 1% of the width and up by 10% of
		// the height; e.g. width 360 and a top image 200 wide at scale 0.5 give left
		// (360-100)/2+3.6 = 133.6.
		float left = (float)((width-topWidth*scale)/2+setWidth);
		float top = (float)((high-topHigh*scale)/2-setHigh);
		float right = (float)(left+topWidth*scale);
		float bottom = (float)(topHigh*scale+top);
		RectF topRectF = new RectF(left, top, right, bottom);

		// only the lower part of the top image, proportional to the progress, is shown
		canvas.clipRect(left,
				(float)(top+(bottom-top)*(1-showPos)),
				right,
				bottom);

		// The clip limits only this draw; e.g. showPos 0.3 on a top rect spanning y 100 to 200
		// keeps y 170 to 200, and restore then drops the clip.
		canvas.drawBitmap(mBitmap, topRect, topRectF, p);
		canvas.restore();
	}

	/**
	 * 修改进度
	 * 
	 * @param nPos
	 *            进度位置0~100
	 */
	public void setProgress(int nPos) {
		// The value is not clamped: 150 gives 1.5, whose clip starts above the image and shows all
		// of it, and a negative value leaves the clip empty.
		showPos = nPos / 100.0;
		invalidate();
	}
}
