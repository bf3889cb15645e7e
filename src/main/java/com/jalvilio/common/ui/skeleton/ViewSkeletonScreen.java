package com.jalvilio.common.ui.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.jalvilio.common.R;

/**
 * 单个 View 的骨架屏：show 时在父布局中用占位布局（套在 layout_shimmer 里）替换目标 View，hide 时换回。
 */
public class ViewSkeletonScreen {

    private final View mTargetView;
    private final View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mTargetView = builder.mView;
        ViewGroup shimmer = (ViewGroup) LayoutInflater.from(mTargetView.getContext())
                .inflate(R.layout.layout_shimmer, null, false);
        if (builder.mSkeletonLayoutId != 0) {
            LayoutInflater.from(mTargetView.getContext()).inflate(builder.mSkeletonLayoutId, shimmer, true);
        }
        mSkeletonView = shimmer;
    }

    public void show() {
        replace(mTargetView, mSkeletonView);
    }

    public void hide() {
        replace(mSkeletonView, mTargetView);
    }

    /**
     * Puts to in from's place in the parent, with from's layout params.
     */
    private static void replace(View from, View to) {
        if (!(from.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) from.getParent();
        int index = parent.indexOfChild(from);
        ViewGroup.LayoutParams params = from.getLayoutParams();
        parent.removeView(from);
        if (to.getParent() instanceof ViewGroup) {
            ((ViewGroup) to.getParent()).removeView(to);
        }
        parent.addView(to, index, params);
    }

    public static class Builder {
        private final View mView;
        @LayoutRes
        private int mSkeletonLayoutId;

        public Builder(View view) {
            mView = view;
        }

        public Builder load(@LayoutRes int skeletonLayoutId) {
            mSkeletonLayoutId = skeletonLayoutId;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
