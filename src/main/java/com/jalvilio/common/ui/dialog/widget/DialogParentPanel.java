package com.jalvilio.common.ui.dialog.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvilio.common.R;

/**
 * Dialog panel that limits its measured size to the configured maximum width and height.
 */
public class DialogParentPanel extends LinearLayout {

    private TypedValue maxWidthMinor;
    private TypedValue maxWidthMajor;
    private TypedValue maxHeightMajor;
    private TypedValue maxHeightMinor;

    public DialogParentPanel(Context context) {
        this(context, null);
    }

    public DialogParentPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialogParentPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read the optional maximum width and height limits
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DialogWindow);
        // Each limit stays null unless its attribute is set, and a null limit puts no cap on that
        // axis for that orientation.
        if (a.hasValue(R.styleable.DialogWindow_windowMaxWidthMinor)) {
            maxWidthMinor = new TypedValue();
            a.getValue(R.styleable.DialogWindow_windowMaxWidthMinor, maxWidthMinor);
        }
        if (a.hasValue(R.styleable.DialogWindow_windowMaxWidthMajor)) {
            maxWidthMajor = new TypedValue();
            a.getValue(R.styleable.DialogWindow_windowMaxWidthMajor, maxWidthMajor);
        }
        if (a.hasValue(R.styleable.DialogWindow_windowMaxHeightMajor)) {
            maxHeightMajor = new TypedValue();
            a.getValue(R.styleable.DialogWindow_windowMaxHeightMajor, maxHeightMajor);
        }
        if (a.hasValue(R.styleable.DialogWindow_windowMaxHeightMinor)) {
            maxHeightMinor = new TypedValue();
            a.getValue(R.styleable.DialogWindow_windowMaxHeightMinor, maxHeightMinor);
        }
        a.recycle();
    }

    /**
     * Limits the width measure spec.
     *
     * @param widthMeasureSpec the width measure spec
     * @return the width measure  spec
     */
    private int measureWidth(int widthMeasureSpec) {
        return measureSize(widthMeasureSpec, true, maxWidthMinor, maxWidthMajor);
    }

    /**
     * Limits the height measure spec.
     *
     * @param heightMeasureSpec the height measure spec
     * @return the height measure  spec
     */
    private int measureHeight(int heightMeasureSpec) {
        return measureSize(heightMeasureSpec, false, maxHeightMinor, maxHeightMajor);
    }

    private int measureSize(int spec, boolean width, TypedValue minor, TypedValue major) {
        int specMode = MeasureSpec.getMode(spec);
        // Only AT_MOST specs are capped. EXACTLY and UNSPECIFIED pass through, so a fixed size
        // from the parent always wins.
        if (specMode != MeasureSpec.AT_MOST) return spec;
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // System display metrics pick the limit set: minor in portrait. A square screen counts as
        // landscape and uses major.
        boolean isVertical = metrics.widthPixels < metrics.heightPixels;
        TypedValue typedValue = isVertical ? minor : major;
        int size = getFraction(metrics, typedValue, width);
        // A result of zero means the limit is absent, is neither a dimension nor a fraction, or
        // truncates to zero. The parent's spec is kept then.
        if (size <= 0) return spec;
        // The limit never grows past the parent's bound. A 80% fraction on a 1080px-wide screen
        // gives 864, so AT_MOST 1000 becomes AT_MOST 864.
        return MeasureSpec.makeMeasureSpec(Math.min(size, MeasureSpec.getSize(spec)), MeasureSpec.AT_MOST);
    }

    /**
     * Get fraction int.
     *
     * @param metrics    the metrics
     * @param type       the type
     * @param horizontal whether the screen width is the base
     * @return the int
     */
    private int getFraction(DisplayMetrics metrics, TypedValue type, boolean horizontal) {
        if (type != null) {
            float size = 0;
            if (type.type == TypedValue.TYPE_DIMENSION) {
                size = type.getDimension(metrics);
            } else if (type.type == TypedValue.TYPE_FRACTION) {
                // Width limits scale by screen width and height limits by screen height. Passing
                // base twice makes % and %p resolve alike.
                float base = horizontal ? metrics.widthPixels : metrics.heightPixels;
                size = type.getFraction(base, base);
            }
            return (int) size;
        }
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }
}
