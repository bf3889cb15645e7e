/*
 * Callback contract that lets a row provider hand its click, with the holder, view, node and
 * position, to outside code.
 */
package com.jalvilio.wkApp.adapter.warranty.listener;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public interface ItemNodeClickListener {
    void onClick(BaseViewHolder helper, View view, BaseNode data, int position);
}
