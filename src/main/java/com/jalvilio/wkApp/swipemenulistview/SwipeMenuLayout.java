package com.jalvilio.wkApp.swipemenulistview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * One list row: the adapter's view in front, its menu to the right. A left swipe slides the row
 * over to reveal the menu.
 */
class SwipeMenuLayout extends FrameLayout {
    private static final int STATE_CLOSE = 0;
    private static final int STATE_OPEN = 1;

    private View mContentView;
    private final SwipeMenuView mMenuView;
    private final Scroller mOpenScroller;
    private final Scroller mCloseScroller;
    private int mState = STATE_CLOSE;
    private float mDownX;
    private int mBaseX;
    private int position;

    SwipeMenuLayout(View contentView, SwipeMenuView menuView) {
        super(contentView.getContext());
        mContentView = contentView;
        mMenuView = menuView;
        mMenuView.setLayout(this);
        mOpenScroller = new Scroller(getContext(), new DecelerateInterpolator());
        mCloseScroller = new Scroller(getContext(), new DecelerateInterpolator());
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mContentView, contentParams());
        addView(mMenuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private LayoutParams contentParams() {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (mContentView.getLayoutParams() != null && mContentView.getLayoutParams().height > 0) {
            lp.height = mContentView.getLayoutParams().height;
        }
        return lp;
    }

    View getContentView() {
        return mContentView;
    }

    /** Puts another adapter view in front (when the adapter did not reuse the old one). */
    void setContentView(View contentView) {
        if (contentView == mContentView) return;
        removeView(mContentView);
        mContentView = contentView;
        addView(mContentView, 0, contentParams());
    }

    SwipeMenuView getMenuView() {
        return mMenuView;
    }

    int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
        mMenuView.setPosition(position);
    }

    boolean isOpen() {
        return mState == STATE_OPEN;
    }

    /**
     * Follows a horizontal drag handed over by the list.
     */
    boolean onSwipe(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int dis = (int) (mDownX - event.getX());
                if (mState == STATE_OPEN) {
                    dis += mMenuView.getWidth();
                }
                swipe(dis);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float moved = mDownX - event.getX();
                if (mState == STATE_OPEN) moved += mMenuView.getWidth();
                if (moved > mMenuView.getWidth() / 2f) {
                    smoothOpenMenu();
                } else {
                    smoothCloseMenu();
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void swipe(int dis) {
        dis = Math.max(0, Math.min(dis, mMenuView.getWidth()));
        mContentView.layout(-dis, mContentView.getTop(), mContentView.getWidth() - dis, getMeasuredHeight());
        mMenuView.layout(mContentView.getWidth() - dis, mMenuView.getTop(),
                mContentView.getWidth() + mMenuView.getWidth() - dis, mMenuView.getBottom());
    }

    @Override
    public void computeScroll() {
        if (mState == STATE_OPEN) {
            if (mOpenScroller.computeScrollOffset()) {
                swipe(mOpenScroller.getCurrX());
                postInvalidate();
            }
        } else if (mCloseScroller.computeScrollOffset()) {
            swipe(mBaseX - mCloseScroller.getCurrX());
            postInvalidate();
        }
    }

    void smoothCloseMenu() {
        mState = STATE_CLOSE;
        mBaseX = -mContentView.getLeft();
        mCloseScroller.startScroll(0, 0, mBaseX, 0, 350);
        postInvalidate();
    }

    void smoothOpenMenu() {
        mState = STATE_OPEN;
        mOpenScroller.startScroll(-mContentView.getLeft(), 0, mMenuView.getWidth() + mContentView.getLeft(), 0, 350);
        postInvalidate();
    }

    void closeMenu() {
        if (mCloseScroller.computeScrollOffset()) {
            mCloseScroller.abortAnimation();
            swipe(0);
        }
        if (mState == STATE_OPEN) {
            mState = STATE_CLOSE;
            swipe(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mMenuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(mContentView.getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = mState == STATE_OPEN ? mMenuView.getMeasuredWidth() : 0;
        mContentView.layout(-offset, 0, getMeasuredWidth() - offset, mContentView.getMeasuredHeight());
        mMenuView.layout(getMeasuredWidth() - offset, 0,
                getMeasuredWidth() + mMenuView.getMeasuredWidth() - offset, mContentView.getMeasuredHeight());
    }
}
