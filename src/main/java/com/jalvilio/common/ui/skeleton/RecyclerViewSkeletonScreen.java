package com.jalvilio.common.ui.skeleton;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表骨架屏：show 时用占位条目（item 布局套在 layout_shimmer 里）替换列表的适配器，hide 时换回真实适配器。
 */
public class RecyclerViewSkeletonScreen {

    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter<?> mActualAdapter;
    private final SkeletonAdapter mSkeletonAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        mSkeletonAdapter = new SkeletonAdapter(builder.mItemLayoutId, builder.mItemCount);
    }

    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
    }

    public void hide() {
        mRecyclerView.setAdapter(mActualAdapter);
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter<?> mActualAdapter;
        @LayoutRes
        private int mItemLayoutId;
        private int mItemCount = 10;

        public Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        /**
         * The adapter put back by hide().
         */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            mActualAdapter = adapter;
            return this;
        }

        public Builder load(@LayoutRes int itemLayoutId) {
            mItemLayoutId = itemLayoutId;
            return this;
        }

        public Builder count(int itemCount) {
            mItemCount = itemCount;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static final class SkeletonAdapter extends RecyclerView.Adapter<ShimmerViewHolder> {
        private final int mLayoutId;
        private final int mCount;

        SkeletonAdapter(int layoutId, int count) {
            mLayoutId = layoutId;
            mCount = count;
        }

        @NonNull
        @Override
        public ShimmerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ShimmerViewHolder(LayoutInflater.from(parent.getContext()), parent, mLayoutId);
        }

        @Override
        public void onBindViewHolder(@NonNull ShimmerViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return mLayoutId == 0 ? 0 : mCount;
        }
    }
}
