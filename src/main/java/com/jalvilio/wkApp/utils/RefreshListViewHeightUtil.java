package com.jalvilio.wkApp.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Sets a ListView's or GridView's height to that of all its rows, for lists placed inside a
 * ScrollView, where they would otherwise show a single row.
 */
public class RefreshListViewHeightUtil {
    private static volatile RefreshListViewHeightUtil sInstance;

    private RefreshListViewHeightUtil() {
    }

    public static RefreshListViewHeightUtil getInstance() {
        if (sInstance == null) {
            synchronized (RefreshListViewHeightUtil.class) {
                if (sInstance == null) {
                    sInstance = new RefreshListViewHeightUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Sum of every row's height plus the dividers.
     */
    public void setListViewHeightFix(ListView listView) {
        if (listView == null) return;
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) return;
        int width = listView.getWidth() - listView.getPaddingLeft() - listView.getPaddingRight();
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int total = 0;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View item = adapter.getView(i, null, listView);
            total += measureHeight(item, widthSpec);
        }
        total += listView.getDividerHeight() * Math.max(0, count - 1);
        total += listView.getPaddingTop() + listView.getPaddingBottom();
        applyHeight(listView, total);
    }

    /**
     * For a laid-out grid: each row is as tall as its tallest cell, measured at the grid's
     * column width.
     */
    public void setGridViewHeight(GridView gridView) {
        if (gridView == null) return;
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) return;
        int columns = Math.max(1, gridView.getNumColumns());
        int columnWidth = gridView.getColumnWidth();
        int widthSpec = columnWidth > 0
                ? View.MeasureSpec.makeMeasureSpec(columnWidth, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = adapter.getCount();
        int rows = (count + columns - 1) / columns;
        int total = 0;
        for (int row = 0; row < rows; row++) {
            int rowHeight = 0;
            for (int col = 0; col < columns; col++) {
                int pos = row * columns + col;
                if (pos >= count) break;
                rowHeight = Math.max(rowHeight, measureHeight(adapter.getView(pos, null, gridView), widthSpec));
            }
            total += rowHeight;
        }
        total += gridView.getVerticalSpacing() * Math.max(0, rows - 1);
        total += gridView.getPaddingTop() + gridView.getPaddingBottom();
        applyHeight(gridView, total);
    }

    /**
     * For a grid that may not be laid out yet: every row is as tall as the first cell, and the
     * column count falls back to 1 while the grid has not resolved it.
     */
    public void setGridViewHeightFix(GridView gridView) {
        if (gridView == null) return;
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null) return;
        int count = adapter.getCount();
        if (count == 0) {
            applyHeight(gridView, gridView.getPaddingTop() + gridView.getPaddingBottom());
            return;
        }
        int columns = gridView.getNumColumns() > 0 ? gridView.getNumColumns() : 1;
        int columnWidth = gridView.getColumnWidth();
        int widthSpec = columnWidth > 0
                ? View.MeasureSpec.makeMeasureSpec(columnWidth, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int itemHeight = measureHeight(adapter.getView(0, null, gridView), widthSpec);
        int rows = (count + columns - 1) / columns;
        int total = itemHeight * rows + gridView.getVerticalSpacing() * Math.max(0, rows - 1)
                + gridView.getPaddingTop() + gridView.getPaddingBottom();
        applyHeight(gridView, total);
    }

    private static int measureHeight(View item, int widthSpec) {
        if (item == null) return 0;
        if (item.getLayoutParams() == null) {
            item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return item.getMeasuredHeight();
    }

    private static void applyHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) return;
        params.height = height;
        view.setLayoutParams(params);
    }
}
