/*
 * Wraps a SmartRefreshLayout, applies a fixed set of drag, bounce and scroll options, and relays
 * its refresh event to a listener that can be set after creation. Pull-up loading on the layout is
 * switched off; paging in RecyclerViewHelper goes through the adapter's load-more footer instead.
 */
package com.jalvilio.common.recycler.helper;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 1、RecyclerView Refrsh 封装
 */
public class RefrshHelper {

    private SmartRefreshLayout refreshLayout;
    private OnRefreshListener refreshListener;

    /**
     * A package-private factory; RecyclerViewHelper calls it and then sets the listener.
     */
    static RefrshHelper create(SmartRefreshLayout refreshLayout) {
        return new RefrshHelper(refreshLayout);
    }

    private RefrshHelper(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        init();
    }

    private void init() {
        // A null layout leaves the helper without settings or a registered callback.
        if (refreshLayout == null) {
            return;
        }
        // A rate of 0.5 means the header moves half as far as the finger drags.
        refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        refreshLayout.setEnableRefresh(true);//是否开启刷新（总开关）
        refreshLayout.setEnableLoadMore(false);//是否开启加载（总开关）
        refreshLayout.setEnableAutoLoadMore(true);//是否开启自动加载更多
        refreshLayout.setEnablePureScrollMode(false);//是否开启纯滚动模式
        refreshLayout.setEnableNestedScroll(false);//是否启用嵌套滚动
        refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        refreshLayout.setEnableScrollContentWhenLoaded(true);//加载完成时内容跟随偏移
        refreshLayout.setEnableHeaderTranslationContent(true);//内容跟随Header偏移
        refreshLayout.setEnableFooterTranslationContent(true);//内容跟随Footer偏移
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);//是否在列表不满一页时候开启上拉加载功能
        refreshLayout.setEnableOverScrollDrag(false);//越界拖动
        refreshLayout.setEnableScrollContentWhenRefreshed(true);//刷新完成时内容跟随滚动
        // The callback reads refreshListener on each event, so a listener set after construction,
        // or replaced later, is still used; with none set, the event is dropped.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (refreshListener != null) {
                    refreshListener.onRefresh(refreshLayout);
                }
            }
        });

    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public OnRefreshListener getRefreshListener() {
        return refreshListener;
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

}
