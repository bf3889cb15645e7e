/*
 * Wires a RecyclerView to a BaseQuickAdapter and, optionally, a SmartRefreshLayout, and keeps a
 * page counter for paged loading. The nested Builder collects the options, and build() runs init,
 * which sets the animator, layout manager, adapter, dividers, pull-to-refresh and the adapter's
 * load-more footer. Pull-to-refresh resets the page to startPage and calls RefreshListener;
 * load-more calls LoadMoreListener with the current page. Callers then pass each fetched batch to
 * setData, addData or addHeaderData, which replace or append the list, advance the page, set the
 * footer state and end the refresh animation.
 */
package com.jalvilio.common.recycler.helper;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.jalvilio.common.recycler.decoration.SpacesItemDecoration;
import com.jalvilio.common.recycler.view.LottieLoadMoreView;

import java.util.List;

/**
 * 1、RecyclerView列表页面封装
 * 2、BaseQuickAdapter框架封装
 * 3、LottieFooterView简单封装
 */

public class RecyclerViewHelper<T> {

    private final Context mContext;
    private final RecyclerView mRecyclerView;
    private final BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    private final RefreshListener mRefreshListener;
    private final LoadMoreListener mLoadMoreListener;
    /**
     * Created only when the builder had a refresh layout, so it stays null otherwise and
     * finishRefresh then does nothing.
     */
    private RefrshHelper mRefrshHelper;

    /**
     * First page number. The page returns to it on refresh, setData and resetPage, and updateData
     * uses page == startPage to choose between replacing and appending.
     */
    private int startPage = 1;
    /**
     * Next page to request. It is passed to LoadMoreListener and goes up by one after each
     * non-empty batch, so with startPage 1 it reads 2 once the first page is shown.
     */
    private int page;
    private int pageSize;
    private boolean isEnableLoadMore;
    private boolean isSupportPaging;

    private RecyclerViewHelper(Builder<T> builder) {
        this.mContext = builder.context;
        this.mAdapter = builder.adapter;
        this.mRecyclerView = builder.recyclerView;

        this.isSupportPaging = builder.isSupportPaging;//分页
        this.mRefreshListener = builder.refreshListener;//刷新监听
        this.mLoadMoreListener = builder.loadMoreListener;//加载更多监听

        this.page = startPage;
        this.pageSize = builder.pageSize;
        this.isEnableLoadMore = builder.isEnableLoadMore;

        init(builder);
    }

    private void init(Builder<T> builder) {
        // Never null here, because build() falls back to a DefaultItemAnimator.
        mRecyclerView.setItemAnimator(builder.itemAnimator);//设置默认线性动画
        // The orientation option only takes effect on this default path; a custom layout manager
        // ignores it.
        if (builder.layoutManager == null) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext, builder.orientation, false);
            mRecyclerView.setLayoutManager(manager);//设置默认LayoutManager
        } else {
            mRecyclerView.setLayoutManager(builder.layoutManager);//设置定制的LayoutManager
        }
        mRecyclerView.setAdapter(mAdapter);//设置适配器。
        if (builder.isShowItemDecoration) {//是否显示默认分割线
            RecyclerView.ItemDecoration decoration = builder.itemDecoration;
            if (decoration == null) {
                decoration = new SpacesItemDecoration(mContext);
            }
            // Only a SpacesItemDecoration gets the footer adjustment; a custom decoration of
            // another type is added as given.
            if (isEnableLoadMore && decoration instanceof SpacesItemDecoration) {//添加加载更多，去除最后一条分割线
                ((SpacesItemDecoration) decoration).setFooterNoShowDivider(2);
            }
            mRecyclerView.addItemDecoration(decoration);
        }
        if (builder.refreshLayout != null) {//下拉刷新
            // RefrshHelper forwards the layout's refresh event to the listener set here.
            mRefrshHelper = RefrshHelper.create(builder.refreshLayout);
            mRefrshHelper.setRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    if (mRefreshListener != null) {
                        // The page is reset before the callback so that the reply passed to
                        // updateData replaces the list instead of appending to it; with no
                        // RefreshListener the page is not reset.
                        page = startPage;
                        mRefreshListener.onRefresh(page, pageSize);
                    }
                }
            });
        }
        // Adapters that don't implement LoadMoreModule get no footer or load-more callback, and
        // updateData skips the footer status calls for them.
        if (mAdapter instanceof LoadMoreModule) {
            BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
            loadMoreModule.setEnableLoadMore(isEnableLoadMore);//是否开启加载更多
            if (isEnableLoadMore) {
                loadMoreModule.setLoadMoreView(LottieLoadMoreView.create());//自定义LottieFooterView
                loadMoreModule.setAutoLoadMore(builder.isAutoLoadMore);//设置自动加载更多
                loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        if (mLoadMoreListener != null) {
                            // The page already points past the last loaded batch, so the listener
                            // receives the next page to fetch.
                            mLoadMoreListener.onLoadMore(page, pageSize);
                        }
                    }
                });
            }
        }
    }

    /**
     * 构建RecyclerView 适配器
     */
    public static class Builder<T> {

        private Context context;
        private RecyclerView recyclerView;
        private BaseQuickAdapter<T, BaseViewHolder> adapter;
        private SmartRefreshLayout refreshLayout;
        private RecyclerView.LayoutManager layoutManager;
        /**
         * Applies only when no layout manager is supplied.
         */
        private int orientation = LinearLayoutManager.VERTICAL;
        private boolean isEnableLoadMore = false;
        public boolean isSupportPaging = false;
        /**
         * Default batch size; updateData compares each batch against it to detect the last page.
         */
        private int pageSize = 20;
        private boolean isAutoLoadMore = false;
        private boolean isShowItemDecoration = true;
        private RecyclerView.ItemDecoration itemDecoration;
        private RecyclerView.ItemAnimator itemAnimator;
        private LoadMoreListener loadMoreListener;
        private RefreshListener refreshListener;

        /**
         * refreshLayout may be null, and then no pull-to-refresh is set up.
         */
        public Builder(Context context, RecyclerView recyclerView, BaseQuickAdapter<T, BaseViewHolder> adapter, SmartRefreshLayout refreshLayout) {
            this.context = context;
            this.recyclerView = recyclerView;
            this.adapter = adapter;
            this.refreshLayout = refreshLayout;
        }

        public Builder(Context context, RecyclerView recyclerView, BaseQuickAdapter<T, BaseViewHolder> adapter) {
            this(context, recyclerView, adapter, null);
        }

        public Builder<T> setRefreshLayout(SmartRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
            return this;
        }

        public Builder<T> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        /**
         * 设置布局方向,默认垂直方向
         */
        public Builder<T> setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * 开启或关闭加载更多功能
         */
        public Builder<T> setEnableLoadMore(boolean isEnableLoadMore) {
            this.isEnableLoadMore = isEnableLoadMore;
            return this;
        }

        /**
         * 是否自动加载更多
         */
        public Builder<T> setAutoLoadMore(boolean isAutoLoadMore) {
            this.isAutoLoadMore = isAutoLoadMore;
            return this;
        }

        public Builder<T> setItemAnimator(RecyclerView.ItemAnimator itemAnimator) {
            this.itemAnimator = itemAnimator;
            return this;
        }

        /**
         * 加载更多监听
         */
        public Builder<T> setLoadMoreListener(LoadMoreListener loadMoreListener) {
            this.loadMoreListener = loadMoreListener;
            return this;
        }

        /**
         * 刷新监听
         */
        public Builder<T> setRefreshListener(RefreshListener refreshListener) {
            this.refreshListener = refreshListener;
            return this;
        }

        /**
         * 页数大小
         */
        public Builder<T> setPageSize(int pageSize) {
            // Zero or negative values are ignored and the previous size, 20 by default, is kept.
            if (pageSize > 0) {
                this.pageSize = pageSize;
            }
            return this;
        }

        /**
         * 配置分割线
         */
        public Builder<T> setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
            this.itemDecoration = itemDecoration;
            return this;
        }

        /**
         * 是否显示默认分割线
         */
        public Builder<T> showItemDecoration(boolean isShowItemDecoration) {
            this.isShowItemDecoration = isShowItemDecoration;
            return this;
        }

        /**
         * 构建适配器
         *
         * @return RecyclerViewHelper
         */
        public RecyclerViewHelper<T> build() {
            // Fills in the default animator so init always has one to set.
            if (itemAnimator == null) {//线性动画
                itemAnimator = new DefaultItemAnimator();
            }
            return new RecyclerViewHelper<T>(this);
        }
    }

    /**
     * 下拉刷新回调
     */
    public interface RefreshListener {
        /**
         * The page has already been reset to the start page when this is called.
         */
        void onRefresh(int page, int pageSize);
    }

    /**
     * 加载更多回调
     */
    public interface LoadMoreListener {
        /**
         * The page is the next one to fetch, e.g. 2 right after the first page was loaded.
         */
        void onLoadMore(int page, int pageSize);
    }

    /**
     * 设置首次请求数据，有新增的话插在头部
     *
     * @param datas
     */
    public void addHeaderData(List<T> datas) {
        // On the first page the list is replaced and position 0 is ignored; on later pages the
        // batch is inserted at the top.
        updateData(datas, 0);
        // Scrolls to the top so the inserted items are visible.
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * 设置首次请求数据，有新增的话
     *
     * @param datas
     */
    public void setData(List<T> datas) {
        // Resetting first makes updateData replace the whole list rather than append to it.
        page = startPage;
        updateData(datas, -1);
    }

    /**
     * 添加数据，有新增的话
     *
     * @param datas
     */
    public void addData(List<T> datas) {
        updateData(datas, -1);
    }

    /**
     * 设置首次请求数据，有新增的话
     *
     * @param datas
     */
    public void updateData(List<T> datas, int position) {
        // Null and empty batches leave the page counter unchanged and mark load-more as ended.
        if (datas != null && datas.size() > 0) {
            final int size = datas.size();
            // A page equal to startPage means the first batch or a reset, so setList replaces the
            // adapter's list.
            if (page == startPage) {
                mAdapter.setList(datas);
            } else {
                // Negative or out-of-range positions append at the end. For example, with 30 items
                // shown, position 0 inserts at the top, while -1 or 31 append.
                if (position < 0 || position > getData().size()) {
                    mAdapter.addData(datas);
                } else {
                    mAdapter.addData(position,datas);
                }
            }
            // The page advances only after data arrived, so an empty fetch can be repeated with
            // the same page.
            page++;
            if (mAdapter instanceof LoadMoreModule) {
                BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
                // A short batch marks the last page. With pageSize 20, a batch of 20 items gives
                // loadMoreComplete and the footer waits for the next load, while a batch of 7
                // gives loadMoreEnd.
                if (size < pageSize) {
                    loadMoreModule.loadMoreEnd(); //小于指定数将显示“ end”视图
                } else {
                    loadMoreModule.loadMoreComplete();
                }
            }
            // Ends the pull-to-refresh animation whichever page was loaded.
            finishRefresh();
        } else {
            if (mAdapter instanceof LoadMoreModule) {
                mAdapter.getLoadMoreModule().loadMoreEnd(); //如果引发此方法，则当加载子项为null时，默认视图为“ end”
            }
            finishRefresh();
        }
    }

    /**
     * 结束加载数据
     */
    public void finishRefresh() {
        // Does nothing when the helper was built without a refresh layout.
        if (mRefrshHelper != null) {
            mRefrshHelper.getRefreshLayout().finishRefresh();
        }
    }

    /**
     * 重置分页
     */
    public void resetPage() {
        // Only rewinds the counter; the list stays until the next updateData replaces it.
        page = startPage;
    }

    /**
     * 判断是否为第一次加载数据
     *
     * @return boolean
     */
    public boolean isFirstLoad() {
        // True until the first non-empty batch is loaded, and again after any reset.
        return page == startPage;
    }

    /**
     * 获取当前页数大小
     *
     * @return 页数大小
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * 获取当前页数
     *
     * @return 页数
     */
    public int getPage() {
        return page;
    }

    /**
     * 获取当前开始页数
     *
     * @return 页码
     */
    public int getStartPage() {
        return startPage;
    }

    /**
     * 获取列表数据
     */
    public List<T> getData() {
        // updateData uses this list's size to check whether an insert position is in range.
        return mAdapter.getData();
    }

    /**
     * [
     * 加载更多 状态加载提供更加 LOADING LOADING_END LOADING_FAIL COMPLETE
     * ]
     *
     * @param loadStatus
     */
    public void setLoadMoreStatus(int loadStatus) {
        setLoadMoreStatus(loadStatus, false);
    }

    /**
     * [
     * 加载更多 状态加载提供更加 LOADING LOADING_END LOADING_FAIL COMPLETE
     * ]
     */
    public void setLoadMoreStatus(int loadStatus, boolean isEndGone) {
        // Returns quietly when the adapter has no load-more module.
        BaseLoadMoreModule loadMoreModule = mAdapter.getLoadMoreModule();
        if (loadMoreModule == null) {
            return;
        }
        // The codes are 1 loading, 2 failed, 3 ended (isEndGone is passed to loadMoreEnd) and 4
        // complete; any other value is ignored.
        switch (loadStatus) {
            case 1://加载中
                loadMoreModule.loadMoreToLoading();
                break;
            case 2://加载失败
                loadMoreModule.loadMoreFail();
                break;
            case 3://加载完成或没有多的数据
                loadMoreModule.loadMoreEnd(isEndGone);
                break;
            case 4://加载完成
                loadMoreModule.loadMoreComplete();
                break;
        }
    }
}
