/*
 * Lets each item choose its own layout: getItemType supplies the view type, and a map that
 * subclasses fill with addItemType supplies the layout for each type. The map must be filled
 * before holders are created. The footer still takes view type 1000 ahead of item types.
 */
package com.jalvilio.common.recycler;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.List;

//泛型的上限
public abstract class BaseMulitiItemAdapter<T extends MultiViewItem> extends BaseAdapter<T> {

    /**
     * Null until the first addItemType call.
     */
    private SparseIntArray mItemIds; //view 对应 布局idw

    public BaseMulitiItemAdapter(List<T> datas) {
        super(datas);
    }


    @Override
    protected BaseViewHolder createDefaultViewHolder(ViewGroup parent, int viewType) {
        int itemID = getLayoutId(viewType);
        return BaseViewHolder.createViewHolder(parent, itemID);
    }

    private int getLayoutId(int viewType) {
        // A viewType that was never registered reads as 0 from the SparseIntArray.
        int layoutId = mItemIds.get(viewType);
        Log.d(TAG, "viewType: " + viewType + "获取结果：" + layoutId);
        return layoutId;
    }

    /**
     * 范型数组 设置ITEM类型和对应的布局id
     *
     * @param viewType 范型数据 viewType
     * @param layoutId 范型数据 layoutId
     */
    protected void addItemType(int viewType, int layoutId) {
        if (mItemIds == null) {
            mItemIds = new SparseIntArray();
        }
        this.mItemIds.put(viewType, layoutId);
    }

    @Override
    protected int getDefaultItemViewType(int position) {
        T item = mData.get(position);
        return item.getItemType();
    }
}
