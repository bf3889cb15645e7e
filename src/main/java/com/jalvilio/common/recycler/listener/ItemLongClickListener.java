package com.jalvilio.common.recycler.listener;

import android.view.View;

/**
 * 条目长按
 */
public interface ItemLongClickListener<T> {

    void onItemLongClick(View v, T item, int position);
}
