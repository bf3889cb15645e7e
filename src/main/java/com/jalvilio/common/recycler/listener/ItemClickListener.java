package com.jalvilio.common.recycler.listener;

import android.view.View;

/**
 * 条目点击
 */
public interface ItemClickListener<T> {

    void onItemClick(View v, T item, int position);
}
