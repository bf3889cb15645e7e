package com.jalvilio.common.ui.skeleton;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Entry point for binding skeleton screens to views.
 */
public class Skeleton {

    /**
     * Binds a skeleton screen to a RecyclerView.
     *
     * @param recyclerView the recycler view
     * @return the builder
     */
    public static RecyclerViewSkeletonScreen.Builder bind(@NonNull RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    /**
     * Overloads resolve on the static type, so a RecyclerView held as a View gets this builder.
     */
    public static ViewSkeletonScreen.Builder bind(@NonNull View target) {
        return new ViewSkeletonScreen.Builder(target);
    }
}
