package com.jalvilio.wkApp.swipemenulistview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * Task rows: index 0 flags the task, index 1 pins it to the top.
 */
public class TaskSwipeMenuCreator implements SwipeMenuCreator {
    private final Context context;

    public TaskSwipeMenuCreator(Context context) {
        this.context = context;
    }

    @Override
    public void create(SwipeMenu menu) {
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
                context.getResources().getDisplayMetrics());

        SwipeMenuItem flagItem = new SwipeMenuItem();
        flagItem.setBackgroundColor(Color.rgb(0xF9, 0x3F, 0x25));
        flagItem.setWidth(width);
        flagItem.setTitle("标记");
        flagItem.setTitleSize(16);
        flagItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(flagItem);

        SwipeMenuItem topItem = new SwipeMenuItem();
        topItem.setBackgroundColor(Color.rgb(0xC9, 0xC9, 0xCE));
        topItem.setWidth(width);
        topItem.setTitle("置顶");
        topItem.setTitleSize(16);
        topItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(topItem);
    }
}
