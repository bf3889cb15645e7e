package com.jalvilio.wkApp.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * An ArrayAdapter for AutoCompleteTextView whose suggestions are the items containing the typed
 * text anywhere (ignoring case), not only those starting with it.
 */
public class FilterAdapter<T> extends ArrayAdapter<T> implements Filterable {
    private final List<T> mAllItems;
    private Filter mFilter;

    public FilterAdapter(@NonNull Context context, int resource, @NonNull List<T> objects) {
        super(context, resource, new ArrayList<>(objects));
        mAllItems = new ArrayList<>(objects);
    }

    @Override
    public void add(T object) {
        synchronized (mAllItems) {
            mAllItems.add(object);
        }
        super.add(object);
    }

    @Override
    public void clear() {
        synchronized (mAllItems) {
            mAllItems.clear();
        }
        super.clear();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<T> source;
                    synchronized (mAllItems) {
                        source = new ArrayList<>(mAllItems);
                    }
                    List<T> matched;
                    if (constraint == null || constraint.length() == 0) {
                        matched = source;
                    } else {
                        String key = constraint.toString().toLowerCase(Locale.ROOT);
                        matched = new ArrayList<>();
                        for (T item : source) {
                            if (item != null && item.toString().toLowerCase(Locale.ROOT).contains(key)) {
                                matched.add(item);
                            }
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = matched;
                    results.count = matched.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    setNotifyOnChange(false);
                    FilterAdapter.super.clear();
                    if (results.values != null) {
                        FilterAdapter.super.addAll((List<T>) results.values);
                    }
                    if (results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }

                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    return resultValue == null ? "" : resultValue.toString();
                }
            };
        }
        return mFilter;
    }
}
