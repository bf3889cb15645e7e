/*
 * Inflates a row layout and caches child lookups by id, so adapters bind rows with chained setters
 * such as setText(...).setVisibility(...). Each setter fetches its view through getView and
 * returns this.
 */
package com.jalvilio.common.recycler;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseViewHolder extends RecyclerView.ViewHolder{
    /**
     * Lives as long as the holder, which RecyclerView reuses across positions, so each id lookup
     * is paid once per holder.
     */
    private final SparseArray<View> mViews;  //缓存数组

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
    }

    //静态工厂创建
    public static BaseViewHolder createViewHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the root's layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseViewHolder(itemView);
    }

    /**
     * Wraps a view that is already built, with no inflation.
     */
    public static BaseViewHolder createViewHolder(ViewGroup parent, View itemView) {
        return new BaseViewHolder(itemView);
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setText(int viewId, int stringId) {
        TextView view = getView(viewId);
        // stringId is a string resource id, not a number to display.
        view.setText(stringId);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder setTextColorRes(int viewId, int colorId) {
        TextView view = getView(viewId);
        // setTextColor takes a resolved color int, so the resource id is looked up through the
        // view's resources first.
        view.setTextColor(view.getResources().getColor(colorId));
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resId) {
        ImageView view  = getView(viewId);
        view.setImageResource(resId);
        return this;
    }


    /**
     * Lint-only limit to the three View visibility constants; SOURCE retention drops it at compile
     * time.
     */
    @IntDef({View.VISIBLE, View.INVISIBLE, View.GONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface Visibility{}
    public BaseViewHolder setVisibility(int viewId, @Visibility int visibility) {
        View view  = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public BaseViewHolder  setOnClickListener(int viewId, View.OnClickListener listener) {
        View view  = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder  setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view  = getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }

    public <T extends  View> T getView(int id) {
        View view = mViews.get(id);
        // An id not found in the item is cached as null, so it is looked up again on each call and
        // the calling setter gets a null view.
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        // Unchecked cast: the caller's expected type must match the real view, or a
        // ClassCastException is thrown at the assignment.
        return (T) view;
    }
}
