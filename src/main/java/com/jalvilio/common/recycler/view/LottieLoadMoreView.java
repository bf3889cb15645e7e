/*
 * Footer for the chad BaseLoadMoreView adapter that inflates R.layout.default_load_more_view and
 * returns its four state child views by id. The base class asks for the root view first, and then
 * for each state view through the holder built on that root. create is a static shortcut for the
 * constructor.
 */
package com.jalvilio.common.recycler.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilio.common.R;

public class LottieLoadMoreView extends BaseLoadMoreView {

    public static LottieLoadMoreView create(){
        return new LottieLoadMoreView();
    }

    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the adapter
        // attaches the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.default_load_more_view, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.findView(R.id.loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        // The base class's load-complete state maps to the view with id load_complete_view.
        return holder.findView(R.id.load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.findView(R.id.load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(R.id.load_fail_view);
    }
}
