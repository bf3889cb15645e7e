/*
 * Lays out its children like a LinearLayout and, once its XML children are inflated, gives each
 * CardItemView child a rounded background and divider based on its position, so a group of rows
 * looks like one card. The adjustment runs only from onFinishInflate, so children added or removed
 * in code later keep whatever background and line they already had.
 */
package com.jalvilio.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * @describe 主要使用来显示CardIetmView 的背景
 */
public class CardItemContainer extends LinearLayout {

    private final static String TAG = "CardItemContainer";

    public CardItemContainer(Context context) {
        this(context, null);
    }

    public CardItemContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CardItemContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        adjustCardItem();
    }

    /**
     * 调整CardIetmView的圆角和线
     */
    private void adjustCardItem() {
        // Positions count every child, not just CardItemViews. With children [TextView, card,
        // card], no card sits at index 0, so the middle card gets only a line and the last gets
        // BG_ROUND_BOTTOM. Middle cards keep the type from their own attributes, and zero children
        // simply skip the loop.
        int childCount = getChildCount();
        if (childCount == 1) {
            View childAt = getChildAt(0);
            if (childAt instanceof CardItemView) {
                ((CardItemView) childAt).setItemBackgoundType(CardItemView.BG_ROUND_ALL);
            }
        } else {
            for (int i = 0; i < childCount; i++) {
                View childAt = getChildAt(i);
                if (childAt instanceof CardItemView) {
                    if (i == 0) {
                        ((CardItemView) childAt).setItemBackgoundType(CardItemView.BG_ROUND_TOP);
                    } else if (i + 1 == childCount) {
                        ((CardItemView) childAt).setItemBackgoundType(CardItemView.BG_ROUND_BOTTOM);
                    }
                    if (i + 1 < childCount) {
                        ((CardItemView) childAt).showLine(true);
                    }
                }
            }
        }
    }

}
