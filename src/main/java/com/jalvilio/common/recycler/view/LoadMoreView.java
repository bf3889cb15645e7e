/*
 * Keeps the current load-more status of a list footer and shows the matching child view in a
 * holder. Subclasses supply the footer layout id and the ids of three child views: loading, load
 * failed and load end. A caller stores a status with setLoadMoreStatus and then calls convert on
 * the footer's holder. convert makes one child visible and hides the other two, hides all three
 * for the default status, and leaves them as they are for the over status.
 */
package com.jalvilio.common.recycler.view;

import android.view.View;

import androidx.annotation.IntDef;

import com.jalvilio.common.recycler.BaseViewHolder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 0;//默认
    public static final int STATUS_LOADING = 1;//正在加载
    public static final int STATUS_FAIL = 2;//加载失败
    /**
     * STATUS_END keeps the footer showing its end view; STATUS_OVER makes convert leave every
     * child view as it was last set.
     */
    public static final int STATUS_END = 3;//加载完毕但不隐藏
    public static final int STATUS_OVER = 4;//加载完毕且隐藏

    /**
     * @return 布局id
     */
    public abstract int getLayoutId();

    /**
     * @return 展示正在加载的view的id
     */
    public abstract int getLoadingViewId();

    /**
     * @return 展示加载失败的view的id
     */
    public abstract int getLoadFailedViewId();

    /**
     * @return 展示加载完成的view的id
     */
    public abstract int getLoadEndViewId();

    @IntDef({STATUS_DEFAULT, STATUS_LOADING, STATUS_FAIL, STATUS_END})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoadStatus {
    }

    /**
     * Starts at STATUS_DEFAULT, so a convert call before any status is set hides all three child
     * views.
     */
    private int mLoadMoreStatus = STATUS_DEFAULT;

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    /**
     * No range check is done; a value outside the five constants reaches the default branch of
     * convert and changes no visibility.
     */
    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    /**
     * Sets each of the three ids explicitly on every call, so a reused holder never keeps a view
     * from an earlier status; e.g. STATUS_FAIL makes only the failed view VISIBLE and the other
     * two GONE.
     */
    public void convert(BaseViewHolder holder) {
        switch (mLoadMoreStatus) {
            case STATUS_LOADING:
                holder.setVisibility(getLoadingViewId(), View.VISIBLE);
                holder.setVisibility(getLoadFailedViewId(), View.GONE);
                holder.setVisibility(getLoadEndViewId(), View.GONE);
                break;
            case STATUS_FAIL:
                holder.setVisibility(getLoadingViewId(), View.GONE);
                holder.setVisibility(getLoadFailedViewId(), View.VISIBLE);
                holder.setVisibility(getLoadEndViewId(), View.GONE);
                break;
            case STATUS_END:
                holder.setVisibility(getLoadingViewId(), View.GONE);
                holder.setVisibility(getLoadFailedViewId(), View.GONE);
                holder.setVisibility(getLoadEndViewId(), View.VISIBLE);
                break;
            case STATUS_DEFAULT:
                holder.setVisibility(getLoadingViewId(), View.GONE);
                holder.setVisibility(getLoadFailedViewId(), View.GONE);
                holder.setVisibility(getLoadEndViewId(), View.GONE);
                break;
            // Both the over status and any unknown value skip all setVisibility calls.
            case STATUS_OVER:
                break;
            default:
                break;
        }
    }
}
