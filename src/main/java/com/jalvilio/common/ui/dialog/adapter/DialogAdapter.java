package com.jalvilio.common.ui.dialog.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框列表的数据适配器
 */
public abstract class DialogAdapter<T> extends BaseAdapter {

    private final List<T> mData = new ArrayList<>();

    public DialogAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the items; null clears them.
     */
    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
