package com.jalvilio.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 底部带一条横线的输入框：获得焦点时横线加粗变为强调色。
 */
public class UndlineEditText extends AppCompatEditText {

    private static final int LINE_COLOR = 0xFFDDDDDD;
    private static final int LINE_COLOR_FOCUSED = 0xFF1E88E5;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineWidth;

    public UndlineEditText(Context context) {
        this(context, null);
    }

    public UndlineEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public UndlineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLineWidth = getResources().getDisplayMetrics().density;
    }

    /**
     * The text with leading and trailing blanks removed ("" when empty).
     */
    public String getTextToStringTrim() {
        return getText() == null ? "" : getText().toString().trim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean focused = isFocused();
        mLinePaint.setColor(focused ? LINE_COLOR_FOCUSED : LINE_COLOR);
        float width = focused ? mLineWidth * 2 : mLineWidth;
        // Drawn in view coordinates, so it stays in place when the text scrolls.
        float left = getScrollX();
        float bottom = getScrollY() + getHeight();
        canvas.drawRect(left, bottom - width, left + getWidth(), bottom, mLinePaint);
    }
}
