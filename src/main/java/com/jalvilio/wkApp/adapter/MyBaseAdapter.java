/*
 * Base class for the ListView adapters here: it keeps the item list, a weak reference to the
 * Activity and a LayoutInflater made from it at construction. Subclasses supply only getView and
 * read rows through getItem.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * BaseAdapter抽像类
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    public LayoutInflater inflater;

    protected WeakReference<Activity> wact;
    private List<T> lists;

    public MyBaseAdapter(Activity act, List<T> lists) {
        wact = new WeakReference<Activity>(act);
        this.lists = lists;
        // The inflater is made once, while the Activity is surely still reachable, and subclasses
        // use it for every row.
        this.inflater = LayoutInflater.from(wact.get());
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        if (null == lists) {
            return 0;
        } else {
            return lists.size();
        }
    }

    @Override
    public T getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions.
        return position;
    }

}
