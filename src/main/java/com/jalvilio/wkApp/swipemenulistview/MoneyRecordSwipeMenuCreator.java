package com.jalvilio.wkApp.swipemenulistview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * Money and sale record rows: index 0 flags the record.
 */
public class MoneyRecordSwipeMenuCreator implements SwipeMenuCreator {
    private final Context context;

    public MoneyRecordSwipeMenuCreator(Context context) {
        this.context = context;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem flagItem = new SwipeMenuItem();
        flagItem.setBackgroundColor(Color.rgb(0xF9, 0x3F, 0x25));
        flagItem.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
                context.getResources().getDisplayMetrics()));
        flagItem.setTitle("标记");
        flagItem.setTitleSize(16);
        flagItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(flagItem);
    }
}
