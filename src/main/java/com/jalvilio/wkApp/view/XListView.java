package com.jalvilio.wkApp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;

import com.jalvilio.wkApp.databinding.XlistviewFooterBinding;
import com.jalvilio.wkApp.databinding.XlistviewHeaderBinding;

/**
 * A ListView with pull-down-to-refresh (a header at list position 0) and pull-up or tap to load
 * more (a footer). The listener is told on release past the threshold; the owner ends each with
 * {@link #stopRefresh()} / {@link #stopLoadMore()}.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_WORKING = 2;

    private static final int SCROLL_BACK_HEADER = 0;
    private static final int SCROLL_BACK_FOOTER = 1;
    private static final int SCROLL_DURATION = 400;
    /** Pull distance (px) past which the footer asks to load more. */
    private static final int PULL_LOAD_MORE_DELTA = 50;
    /** Drag resistance. */
    private static final float OFFSET_RADIO = 1.8f;

    private float mLastY = -1;
    private Scroller mScroller;
    private int mScrollBack;
    private OnScrollListener mScrollListener;
    private IXListViewListener mListViewListener;

    private XlistviewHeaderBinding mHeader;
    private int mHeaderViewHeight;
    private int mHeaderState = STATE_NORMAL;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;
    private Animation mRotateUpAnim;
    private Animation mRotateDownAnim;

    private XlistviewFooterBinding mFooter;
    private int mFooterState = STATE_NORMAL;
    private boolean mEnablePullLoad;
    private boolean mPullLoading;
    private boolean mIsFooterReady = false;
    private boolean mBottomShow = true;

    private int mTotalItemCount;

    public XListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        mScroller = new Scroller(context, new DecelerateInterpolator());
        super.setOnScrollListener(this);

        LayoutInflater inflater = LayoutInflater.from(context);
        mHeader = XlistviewHeaderBinding.inflate(inflater, this, false);
        LinearLayout headerRoot = mHeader.getRoot();
        headerRoot.setGravity(Gravity.BOTTOM);
        headerRoot.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mHeader.xlistviewHeaderProgressbar.setVisibility(View.INVISIBLE);
        mHeader.xlistviewHeaderHintTextview.setText(HINT_PULL_REFRESH);
        addHeaderView(headerRoot);

        mFooter = XlistviewFooterBinding.inflate(inflater, this, false);
        mFooter.getRoot().setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFooter.getRoot().setOnClickListener(v -> startLoadMore());

        mRotateUpAnim = new RotateAnimation(0.0f, -180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateUpAnim.setDuration(180);
        mRotateUpAnim.setFillAfter(true);
        mRotateDownAnim = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateDownAnim.setDuration(180);
        mRotateDownAnim.setFillAfter(true);

        // the refresh threshold is the header content's own height
        mHeader.xlistviewHeaderContent.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int h = mHeader.xlistviewHeaderContent.getHeight();
            if (h > 0) mHeaderViewHeight = h;
        });
        setPullLoadEnable(false);
    }

    private static final String HINT_PULL_REFRESH = "下拉刷新";
    private static final String HINT_RELEASE_REFRESH = "松开刷新数据";
    private static final String HINT_REFRESHING = "正在加载...";
    private static final String HINT_LOAD_MORE = "查看更多";
    private static final String HINT_RELEASE_LOAD = "松开载入更多";

    @Override
    public void setAdapter(ListAdapter adapter) {
        // the footer goes in once, last, so it stays below the rows
        if (!mIsFooterReady) {
            mIsFooterReady = true;
            addFooterView(mFooter.getRoot());
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        mHeader.xlistviewHeaderContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!mEnablePullLoad) {
            mFooter.xlistviewFooterContent.setVisibility(View.GONE);
            mFooter.getRoot().setOnClickListener(null);
        } else {
            mPullLoading = false;
            mFooter.xlistviewFooterContent.setVisibility(mBottomShow ? View.VISIBLE : View.GONE);
            setFooterState(STATE_NORMAL);
            mFooter.getRoot().setOnClickListener(v -> startLoadMore());
        }
    }

    /**
     * Shows or hides the footer strip below the rows.
     */
    public void setBottomShow(boolean show) {
        mBottomShow = show;
        mFooter.xlistviewFooterContent.setVisibility(show && mEnablePullLoad ? View.VISIBLE : View.GONE);
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            resetHeaderHeight();
        }
        setHeaderState(STATE_NORMAL);
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
        }
        setFooterState(STATE_NORMAL);
    }

    /**
     * The "last refreshed" text under the header hint.
     */
    public void setRefreshTime(String time) {
        mHeader.xlistviewHeaderTime.setText(time);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListViewListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    private void setHeaderState(int state) {
        if (state == mHeaderState) return;
        if (state == STATE_WORKING) {
            mHeader.xlistviewHeaderArrow.clearAnimation();
            mHeader.xlistviewHeaderArrow.setVisibility(View.INVISIBLE);
            mHeader.xlistviewHeaderProgressbar.setVisibility(View.VISIBLE);
        } else {
            mHeader.xlistviewHeaderArrow.setVisibility(View.VISIBLE);
            mHeader.xlistviewHeaderProgressbar.setVisibility(View.INVISIBLE);
        }
        switch (state) {
            case STATE_NORMAL:
                if (mHeaderState == STATE_READY) {
                    mHeader.xlistviewHeaderArrow.startAnimation(mRotateDownAnim);
                } else if (mHeaderState == STATE_WORKING) {
                    mHeader.xlistviewHeaderArrow.clearAnimation();
                }
                mHeader.xlistviewHeaderHintTextview.setText(HINT_PULL_REFRESH);
                break;
            case STATE_READY:
                mHeader.xlistviewHeaderArrow.clearAnimation();
                mHeader.xlistviewHeaderArrow.startAnimation(mRotateUpAnim);
                mHeader.xlistviewHeaderHintTextview.setText(HINT_RELEASE_REFRESH);
                break;
            case STATE_WORKING:
                mHeader.xlistviewHeaderHintTextview.setText(HINT_REFRESHING);
                break;
            default:
                break;
        }
        mHeaderState = state;
    }

    private void setFooterState(int state) {
        mFooterState = state;
        mFooter.xlistviewFooterProgressbar.setVisibility(state == STATE_WORKING ? View.VISIBLE : View.INVISIBLE);
        mFooter.xlistviewFooterHintTextview.setVisibility(state == STATE_WORKING ? View.INVISIBLE : View.VISIBLE);
        mFooter.xlistviewFooterHintTextview.setText(state == STATE_READY ? HINT_RELEASE_LOAD : HINT_LOAD_MORE);
    }

    /**
     * Height of the header content: the pull distance that triggers a refresh.
     */
    private int headerHeight() {
        if (mHeaderViewHeight <= 0) {
            View content = mHeader.xlistviewHeaderContent;
            content.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = content.getMeasuredHeight();
            mHeaderViewHeight = h > 0 ? h : (int) (60 * getResources().getDisplayMetrics().density);
        }
        return mHeaderViewHeight;
    }

    private int getHeaderVisibleHeight() {
        return mHeader.getRoot().getLayoutParams().height;
    }

    private void setHeaderVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = mHeader.getRoot().getLayoutParams();
        lp.height = Math.max(0, height);
        mHeader.getRoot().setLayoutParams(lp);
    }

    private int getFooterBottomMargin() {
        ViewGroup.LayoutParams lp = mFooter.xlistviewFooterContent.getLayoutParams();
        return lp instanceof MarginLayoutParams ? ((MarginLayoutParams) lp).bottomMargin : 0;
    }

    private void setFooterBottomMargin(int margin) {
        ViewGroup.LayoutParams lp = mFooter.xlistviewFooterContent.getLayoutParams();
        if (lp instanceof MarginLayoutParams) {
            ((MarginLayoutParams) lp).bottomMargin = Math.max(0, margin);
            mFooter.xlistviewFooterContent.setLayoutParams(lp);
        }
    }

    private void updateHeaderHeight(float delta) {
        setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
        if (mEnablePullRefresh && !mPullRefreshing) {
            setHeaderState(getHeaderVisibleHeight() > headerHeight() ? STATE_READY : STATE_NORMAL);
        }
        setSelection(0);
    }

    private void resetHeaderHeight() {
        int height = getHeaderVisibleHeight();
        if (height == 0) return;
        // while refreshing and not pulled far enough, keep what is shown
        if (mPullRefreshing && height <= headerHeight()) return;
        int finalHeight = 0;
        if (mPullRefreshing && height > headerHeight()) {
            finalHeight = headerHeight();
        }
        mScrollBack = SCROLL_BACK_HEADER;
        mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    private void updateFooterHeight(float delta) {
        int height = getFooterBottomMargin() + (int) delta;
        if (mEnablePullLoad && !mPullLoading) {
            setFooterState(height > PULL_LOAD_MORE_DELTA ? STATE_READY : STATE_NORMAL);
        }
        setFooterBottomMargin(height);
    }

    private void resetFooterHeight() {
        int bottomMargin = getFooterBottomMargin();
        if (bottomMargin > 0) {
            mScrollBack = SCROLL_BACK_FOOTER;
            mScroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
            invalidate();
        }
    }

    private void startRefresh() {
        mPullRefreshing = true;
        setHeaderState(STATE_WORKING);
        if (mListViewListener != null) {
            mListViewListener.onRefresh();
        }
    }

    private void startLoadMore() {
        if (!mEnablePullLoad || mPullLoading) return;
        mPullLoading = true;
        setFooterState(STATE_WORKING);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (getFirstVisiblePosition() == 0 && (getHeaderVisibleHeight() > 0 || deltaY > 0)
                        && mEnablePullRefresh) {
                    // pulling the header down
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                } else if (getLastVisiblePosition() == mTotalItemCount - 1
                        && (getFooterBottomMargin() > 0 || deltaY < 0) && mEnablePullLoad) {
                    // pushing the footer up
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            default:
                mLastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    if (mEnablePullRefresh && !mPullRefreshing && getHeaderVisibleHeight() > headerHeight()) {
                        startRefresh();
                    }
                    resetHeaderHeight();
                }
                if (getLastVisiblePosition() == mTotalItemCount - 1) {
                    if (mEnablePullLoad && getFooterBottomMargin() > PULL_LOAD_MORE_DELTA) {
                        startLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            if (mScrollBack == SCROLL_BACK_HEADER) {
                setHeaderVisibleHeight(mScroller.getCurrY());
            } else {
                setFooterBottomMargin(mScroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        mTotalItemCount = totalItemCount;
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
