package com.jalvilio.common.recycler.view;

import com.jalvilio.common.R;

/**
 * The footer from default_load_more_view, the same layout LottieLoadMoreView uses.
 */
public class DefaultLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.default_load_more_view;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.loading_view;
    }

    @Override
    public int getLoadFailedViewId() {
        return R.id.load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_end_view;
    }
}
