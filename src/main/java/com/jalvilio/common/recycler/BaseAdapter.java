/*
 * Binds a list of items to inflated row views and can add one load-more footer row after the last
 * item. The footer is shown only while both a LoadMoreView and a LoadMoreListener are set, the
 * list is not empty and the status is not over. Binding the footer in default status switches it
 * to loading and posts onLoadMore to the RecyclerView. Item, long-press and child click listeners
 * are attached once per created holder and look up the item from the holder's current position.
 * Subclasses supply convert and may override the layout, view-type and view-setup hooks.
 */
package com.jalvilio.common.recycler;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.common.recycler.listener.ItemChildClickListener;
import com.jalvilio.common.recycler.listener.ItemClickListener;
import com.jalvilio.common.recycler.listener.ItemLongClickListener;
import com.jalvilio.common.recycler.listener.LoadMoreListener;
import com.jalvilio.common.recycler.view.DefaultLoadMoreView;
import com.jalvilio.common.recycler.view.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions 0 to size-1 map one to one onto mData; position size is the footer whenever it is
 * shown.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public static final String TAG = "BaseAdapter";
    /**
     * Reserved footer view type; getDefaultItemViewType must not return 1000, or those rows would
     * be created and bound as the footer.
     */
    public static final int LOAD_MORE_VIEW = 1000;  //加载更多布局
    /**
     * Never null after construction and changed in place by the add and update methods.
     */
    protected List<T> mData;  //适配器数据集
    /**
     * Stays 0 with the list-only constructor, so such subclasses supply layouts by overriding
     * createDefaultViewHolder, as BaseMulitiItemAdapter does.
     */
    private int mItemViewId;  //布局文件id
    private RecyclerView mRecyclerView; //绑定recycleView
    /**
     * Keyed by child view id; setListener matches only the item root's direct children.
     */
    private SparseArray<ItemChildClickListener<T>> mChildClickListeners; //viewId：点击事件
    private ItemClickListener<T> mItemClickListener;  //条目点击事件
    private ItemLongClickListener<T> mItemLongClickListener;  //条目长按时间
    private LoadMoreView mLoadMoreView; //加载更多布局
    private LoadMoreListener mLoadMoreListener; //加载更多监听器


    public BaseAdapter(int layoutId) {
        this(null, layoutId);
    }


    public BaseAdapter(List<T> datas) {
        this(datas, 0);
    }

    public BaseAdapter(List<T> datas, int layoutId) {
        // A null list is replaced by a new ArrayList; a non-null list is kept by reference, so the
        // caller's list and the adapter share contents.
        this.mData = datas == null ? new ArrayList<T>() : datas;
        this.mItemViewId = layoutId;
        this.mChildClickListeners = new SparseArray<>();
    }

    /**
     * 头项插入数据
     *
     * @param data
     */
    public void addDataHeader(T data) {
        if (data == null) {
            return;
        }
        this.mData.add(0, data);
        // notifyDataSetChanged redraws every row, including the footer, instead of a ranged
        // notification.
        notifyDataSetChanged();
    }

    /**
     * 集合头项插入数据
     *
     * @param datas
     */
    public void addDatasHeader(List<T> datas) {
        if (datas == null) {
            return;
        }
        // Inserting at 0 keeps the given order, e.g. [a,b] added to [c] gives [a,b,c].
        this.mData.addAll(0, datas);
        notifyDataSetChanged();
    }

    /**
     * 条目插入
     *
     * @param data
     */
    public void addData(T data) {
        if (data == null) {
            return;
        }
        this.mData.add(data);
        notifyDataSetChanged();
    }

    /**
     * 集合插入
     *
     * @param datas
     */
    public void addDatas(List<T> datas) {
        if (datas == null) {
            return;
        }
        this.mData.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 更新集合
     *
     * @param datas
     */
    public void updateDatas(List<T> datas) {
        if (datas == null) {
            return;
        }
        // Refills the same list object instead of swapping the reference, so a list shared with
        // the caller changes too.
        this.mData.clear();
        this.mData.addAll(datas);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // The footer holder gets only the retry click, not item or child listeners. mLoadMoreView
        // is set here because getItemViewType returns LOAD_MORE_VIEW only when getLoadMoreCount is
        // 1.
        if (viewType == LOAD_MORE_VIEW) {
            holder = BaseViewHolder.createViewHolder(parent, mLoadMoreView.getLayoutId());
            setLoadMoreClickListener(holder);
            return holder;
        }
        holder = createDefaultViewHolder(parent, viewType);
        // initView runs once per created holder, before its listeners are attached, and receives
        // the whole list rather than a bound item.
        initView(holder, mData, viewType);
        setListener(holder);
        return holder;
    }


    /**
     * 创建BaseViewHolider
     *
     * @param parent
     * @param viewType
     * @return
     */
    protected BaseViewHolder createDefaultViewHolder(ViewGroup parent, int viewType) {
        // The same layout is used for every view type.
        return BaseViewHolder.createViewHolder(parent, mItemViewId);
    }

    /**
     * 子类初始化控件
     *
     * @param baseViewHolder
     * @param data
     * @param viewType
     */
    protected void initView(BaseViewHolder baseViewHolder, List<T> data, int viewType) {
    }

    /**
     * 绘制数据
     *
     * @param baseViewHolder
     * @param data
     */
    public abstract void convert(BaseViewHolder baseViewHolder, T data);

    /**
     * 加载更多点击事件
     *
     * @param holder
     */
    private void setLoadMoreClickListener(final BaseViewHolder holder) {
        // A tap while loading does nothing; otherwise the status goes back to default and the
        // footer at position mData.size() is rebound, which lets autoLoadMore fire again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加载中
                if (BaseAdapter.this.mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_LOADING) {
                    return;
                }
                //恢复默认状态
                BaseAdapter.this.mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
                BaseAdapter.this.notifyItemChanged(mData.size());
            }
        });
    }

    /**
     * 设置条目点击事件和孩子点击事件
     *
     * @param itemViewHolder
     */
    protected void setListener(final BaseViewHolder itemViewHolder) {
        if (itemViewHolder == null) {
            return;
        }

        View itemView = itemViewHolder.itemView;
        //条目点击事件
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time so that inserts and removals after binding
                // still map to the right item; NO_POSITION means the holder no longer has a place
                // in the adapter.
                int position = itemViewHolder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The click handler is installed even without a listener, so a listener set later
                // still works for existing holders.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, mData.get(position), position);
                }
            }
        });

        //条目长按时间
        if (mItemLongClickListener != null) {
            // Long-press is wired only if a listener existed when this holder was created;
            // returning true consumes the press.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = itemViewHolder.getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION
                            || mItemLongClickListener == null) {
                        return false;
                    }
                    mItemLongClickListener.onItemLongClick(v, mData.get(position), position);
                    return true;
                }
            });
        }

        //孩子点击事件
        if (mChildClickListeners.size() <= 0) {
            return;
        }
        // Only direct children are scanned, so a deeper view never gets a child listener, and
        // holders created before addItemChildClickListener miss it.
        if (!(itemView instanceof ViewGroup)) {
            return;
        }

        ViewGroup parent = (ViewGroup) itemView;
        int childCount = parent.getChildCount();
        if (childCount <= 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            int childViewID = childView.getId();
            final ItemChildClickListener<T> childClickListener = mChildClickListeners.get(childViewID);
            //包含id
            if (childClickListener != null) {
                childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = itemViewHolder.getBindingAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Passes the holder and the item rather than the position.
                        childClickListener.onItemCihldClick(v, itemViewHolder, mData.get(position));
                    }
                });
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (getItemViewType(position) == LOAD_MORE_VIEW) {
            // Runs before the footer's convert so the footer draws the loading status that was
            // just set.
            autoLoadMore(position);
            mLoadMoreView.convert(holder);
            return;
        }
        convert(holder, mData.get(position));
    }

    /**
     * 自动加载更多
     *
     * @param position
     */
    private void autoLoadMore(int position) {
        // Together these guards fire onLoadMore only at the footer position, in default status and
        // with a RecyclerView to post on, so there is one call per change from default to loading.
        if (getLoadMoreCount() == 0) {
            return;
        }
        if (position < mData.size()) {
            return;
        }
        //仅默认状态触发
        if (mLoadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT) {
            return;
        }
        if (mRecyclerView == null) {
            return;
        }
        //置为加载中
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        // Posting delays the callback until after the current bind pass, so a listener that adds
        // data and notifies the adapter does not do it in the middle of binding.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (mLoadMoreListener == null) {
                    return;
                }
                mLoadMoreListener.onLoadMore();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 items and the footer shown, position 3 is LOAD_MORE_VIEW and positions 0
        // to 2 go to getDefaultItemViewType.
        if (mData.isEmpty() == false && mData.size() == position && getLoadMoreCount() == 1) {
            return LOAD_MORE_VIEW;
        }
        return getDefaultItemViewType(position);
    }

    /**
     * 获取条目类型
     *
     * @return
     */
    protected int getDefaultItemViewType(int position) {
        // RecyclerView's default, 0 for every row.
        return super.getItemViewType(position);
    }


    @Override
    public int getItemCount() {
        // The count is the items plus 1 while the footer is shown, e.g. 3 items give 4.
        return mData == null ? 0 : mData.size() + getLoadMoreCount();
    }

    /**
     * Gives 1 only when the footer row is shown. The view, the listener, the status and the list
     * size all feed in, so changing any of them changes getItemCount.
     */
    private int getLoadMoreCount() {
        if (mLoadMoreView == null || mLoadMoreListener == null) {
            return 0;
        }
        //没有更多
        if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_OVER) {
            return 0;
        }
        if (mData == null || mData.size() == 0) {
            return 0;
        }
        return 1;
    }


    public void setRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    public void setLoadMoreView(LoadMoreView mLoadMoreView) {
        this.mLoadMoreView = mLoadMoreView;
    }

    /**
     * 设置加载更多监听器
     *
     * @param loadMoreListener
     */
    public void setLoadMoreListener(RecyclerView recyclerView, LoadMoreListener loadMoreListener) {
        // Falls back to DefaultLoadMoreView if no footer was set, and keeps an earlier
        // RecyclerView instead of replacing it.
        this.mLoadMoreListener = loadMoreListener;
        if (this.mLoadMoreView == null) {
            setLoadMoreView(new DefaultLoadMoreView());
        }
        if (mRecyclerView == null) {
            setRecyclerView(recyclerView);
        }
    }


    /**
     * 设置是否加载更多
     *
     * @param hasLoadMore false 没有加载更多 true 加载更多
     */
    public void setLoadMore(boolean hasLoadMore) {
        // false maps to STATUS_OVER, which hides the footer.
        setLoadMoreStatus(hasLoadMore ? LoadMoreView.STATUS_DEFAULT : LoadMoreView.STATUS_OVER);
    }

    /**
     * 设置加载更多状态
     *
     * @param loadMoreStatus
     */
    public void setLoadMoreStatus(int loadMoreStatus) {
        // Returns early while the footer is hidden. After STATUS_OVER, or with an empty list,
        // getLoadMoreCount is 0 and calls here leave the status unchanged.
        if (getLoadMoreCount() == 0) {
            return;
        }
        mLoadMoreView.setLoadMoreStatus(loadMoreStatus);
        //如果加载更多移除，通知adapter刷新（先移除loadView 在通知）
        if (loadMoreStatus == LoadMoreView.STATUS_OVER) {
            // The status is set first, so getItemCount already excludes the footer when its
            // removal at position mData.size() is reported.
            notifyItemRemoved(mData.size());
        } else {
            //在刷新loadView
            notifyItemChanged(mData.size());
        }
    }


    /**
     * 加载状态
     */
    public int getLoadMoreStatus() {
        if (mLoadMoreView == null) {
            // No footer view reads as over.
            return LoadMoreView.STATUS_OVER;
        }
        return mLoadMoreView.getLoadMoreStatus();
    }

    /**
     * 设置条目点击监听器
     */
    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.mItemClickListener = itemClickListener;

    }

    /**
     * 设置长按点击监听器
     */
    public void setItemLongClickListener(ItemLongClickListener<T> itemLongClickListener) {
        this.mItemLongClickListener = itemLongClickListener;
    }

    /**
     * 添加条目中孩子的子条目点击事件
     *
     * @param viewId
     * @param listener
     */
    public void addItemChildClickListener(int viewId, ItemChildClickListener<T> listener) {
        // The first listener for an id wins, and later ones for that id are ignored; only holders
        // created after this call receive it.
        ItemChildClickListener<T> old = mChildClickListeners.get(viewId);
        if (old == null) {
            this.mChildClickListeners.put(viewId, listener);
        }
    }
}
