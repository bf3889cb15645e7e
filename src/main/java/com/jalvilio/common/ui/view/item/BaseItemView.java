/*
 * Abstract ConstraintLayout that inflates a layout chosen by its subclass into itself and can draw
 * a divider along its bottom edge. The constructors read the divider's margin and width from
 * dimension resources, and its visibility and color from XML attributes. The setters change these
 * values and redraw, and onDraw paints the line from them.
 */
package com.jalvilio.common.ui.view.item;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvilio.common.R;

public abstract class BaseItemView extends ConstraintLayout {
  // 画笔属性
  private Paint mPaint;
  private float mLineMargin;
  private float mLineWidth;
  private int mLineColor;
  private boolean isShowLine;

  public BaseItemView(Context context) {
    this(context, null);
  }

  public BaseItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Runs before init, so the subclass layout is already attached when the attributes are read;
    // getLayoutResId is called during construction, before subclass fields are set.
    initLayout(context);
    init(context, attrs);
  }

  private void initLayout(Context context) {
    // Passing this as root attaches the inflated views directly as children of this view.
    LayoutInflater.from(context).inflate(getLayoutResId(), this);
  }

  protected abstract int getLayoutResId();

  private void init(Context context, AttributeSet attrs) {
    Resources resources = getResources();
    mLineMargin = resources.getDimension(R.dimen.card_item_line_margin);
    mLineWidth = resources.getDimension(R.dimen.card_item_line_height);
    int defLineColor = resources.getColor(R.color.black_transparent_15);

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseItemView);
    // The divider stays hidden unless the attribute is set; the color falls back to the resource
    // color.
    isShowLine = typedArray.getBoolean(R.styleable.BaseItemView_item_show_line, false);
    mLineColor = typedArray.getColor(R.styleable.BaseItemView_item_line_color, defLineColor);
    typedArray.recycle();
    // A ViewGroup skips onDraw unless drawing is enabled; the line is drawn there.
    setWillNotDraw(false);
  }

  public void setLineMargin(float lineMargin) {
    // Skipping equal values avoids a needless redraw; the other setters follow the same pattern.
    if (mLineMargin == lineMargin) {
      return;
    }
    mLineMargin = lineMargin;
    invalidate();
  }

  public void setLineWidth(float lineWidth) {
    if (mLineWidth == lineWidth) {
      return;
    }
    mLineWidth = lineWidth;
    invalidate();
  }

  public void setLineColor(int lineColor) {
    if (mLineColor == lineColor) {
      return;
    }
    mLineColor = lineColor;
    invalidate();
  }

  public void setShowLine(boolean showLine) {
    if (isShowLine == showLine) {
      return;
    }
    isShowLine = showLine;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (isShowLine) {
      // The paint is created only on the first draw that shows the line, then reused.
      if (mPaint == null) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 线条两端为圆头
        mPaint.setStrokeCap(Paint.Cap.ROUND);
      }
      // 线条属性，每次绘制时同步以反映 setter 的修改
      mPaint.setColor(mLineColor);
      mPaint.setStrokeWidth(mLineWidth);

      // 分割线绘制在控件底部
      float lineX = getHeight() - (mPaint.getStrokeWidth() / 2.0f);
      // Both ends are inset by the margin, e.g. width 300 and margin 16 give 16 to 284; round caps
      // extend past each end by half the stroke width.
      canvas.drawLine(mLineMargin, lineX, getWidth() - mLineMargin, lineX, mPaint);
    }
  }
}
