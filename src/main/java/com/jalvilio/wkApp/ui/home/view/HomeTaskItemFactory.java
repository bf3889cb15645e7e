/*
 * Builds the home task cells, one per ITEM_ constant, each with a fixed icon and title. The list
 * overload adds them in constant order, so a cell's list index equals its constant. Every cell
 * also carries that constant as its tag, which the click handler reads back.
 */
package com.jalvilio.wkApp.ui.home.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.IntDef;

import com.jalvilio.wkApp.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class HomeTaskItemFactory {

    public static final int ITEM_TASK_DWC = 0;

    public static final int ITEM_TASK_WWC = 1;

    public static final int ITEM_GRAB_TASK = 2;

    public static final int ITEM_TASK_ADD = 3;

    @IntDef(value = {ITEM_TASK_DWC, ITEM_TASK_WWC, ITEM_GRAB_TASK, ITEM_TASK_ADD})
    @Retention(RetentionPolicy.SOURCE)
    private @interface TopItem {
    }

    /**
     * Returns a new list on each call. The add order 0 to 3 must stay in step with the constant
     * values.
     */
    public static List<HomeGridItemView> create(Context context, View.OnClickListener listener) {
        List<HomeGridItemView> items = new ArrayList<>();
        items.add(create(context, ITEM_TASK_DWC, listener));
        items.add(create(context, ITEM_TASK_WWC, listener));
        items.add(create(context, ITEM_GRAB_TASK, listener));
        items.add(create(context, ITEM_TASK_ADD, listener));
        return items;
    }

    /**
     * A null listener leaves the cell without a click listener. An item value outside the four
     * constants still yields a cell with its tag set, but with no icon or title.
     */
    public static HomeGridItemView create(Context context, @TopItem int item, View.OnClickListener listener) {
        HomeGridItemView view = new HomeGridItemView(context);
        view.setTag(item);
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        if (item == ITEM_TASK_DWC) {
            view.setIcon(R.drawable.main_top_task1);
            view.setTitle("待完成");
        } else if (item == ITEM_TASK_WWC) {
            view.setIcon(R.drawable.main_top_task2);
            view.setTitle("未完成");
        } else if (item == ITEM_GRAB_TASK) {
            view.setIcon(R.drawable.main_top_task3);
            view.setTitle("抢单");
        } else if (item == ITEM_TASK_ADD) {
            view.setIcon(R.drawable.main_top_task4);
            view.setTitle("新增工单");
        }
        return view;
    }

}
