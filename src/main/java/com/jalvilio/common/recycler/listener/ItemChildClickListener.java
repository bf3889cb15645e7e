package com.jalvilio.common.recycler.listener;

import android.view.View;

import com.jalvilio.common.recycler.BaseViewHolder;

/**
 * 条目子控件点击
 */
public interface ItemChildClickListener<T> {

    void onItemCihldClick(View view, BaseViewHolder holder, T item);
}
