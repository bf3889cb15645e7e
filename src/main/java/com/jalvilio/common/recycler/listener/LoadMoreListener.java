package com.jalvilio.common.recycler.listener;

/**
 * 加载更多
 */
public interface LoadMoreListener {

    void onLoadMore();
}
