/*
 * Builds a RecyclerView row whose root is the inflated shimmer layout, holding one inflated copy
 * of the given item layout as its only child.
 */
package com.jalvilio.common.ui.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.common.R;

public class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public ShimmerViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int layoutResId) {
        super(inflater.inflate(R.layout.layout_shimmer, parent, false));
        ViewGroup shimmerLayout = (ViewGroup) itemView;
        // Inflating against shimmerLayout without attaching gives the item its XML layout params;
        // this local shadows the itemView field.
        View itemView = inflater.inflate(layoutResId, shimmerLayout, false);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Copying those params lets the shimmer root take the item's own size in the list.
        if (params != null) {
            shimmerLayout.setLayoutParams(params);
        }
        shimmerLayout.addView(itemView);
    }
}
