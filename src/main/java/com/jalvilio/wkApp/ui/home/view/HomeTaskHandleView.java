/*
 * A horizontal row of four task cells that shows pending-count badges and turns taps into
 * navigation. HomeTaskItemFactory builds the cells with this view as their click listener. A tap
 * reads the cell's tag as its index and offers it to an optional OnItemClickListener, which can
 * consume it. Otherwise the tap either configures and starts a task list through the
 * StartTaskListener or launches a screen through the StartActListener. Both of those listeners
 * must be set before any tap has an effect.
 */
package com.jalvilio.wkApp.ui.home.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvilio.wkApp.data.bean.task.HomeCount;
import com.jalvilio.wkApp.frag.main.HomeFragment;
import com.jalvilio.wkApp.listener.StartActListener;

import java.util.List;

public class HomeTaskHandleView
        extends LinearLayout
        implements View.OnClickListener {

    private StartActListener actListener;

    private HomeFragment.StartTaskListener mStartTaskListener;

    private List<HomeGridItemView> mItems;

    /**
     * Return true to consume the tap and skip the built-in handling for that index.
     */
    public interface OnItemClickListener {
        boolean onClick(View view, int index);
    }

    private OnItemClickListener mItemClickListener;

    public HomeTaskHandleView(Context context) {
        this(context, null);
    }

    public HomeTaskHandleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTaskHandleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        // Every cell gets weight 1 with the same width spec, so the cells share the row width
        // evenly. The same params object is passed to all four addView calls.
        LinearLayout.LayoutParams lp
                = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        // List positions match the factory's ITEM_ constants, which is what lets setCount and
        // getItem index the list by those constants.
        mItems = HomeTaskItemFactory.create(context, this);
        for (HomeGridItemView item : mItems) {
            addView(item, lp);
        }
    }

    /**
     * A null count is ignored and leaves the current badges as they are, and the add cell never
     * gets a badge. Each count goes through setBadgeNum, so a zero or negative count hides that
     * badge.
     */
    public void setCount(HomeCount count) {
        if (count == null) {
            return;
        }
        int taskTreat = count.getTaskTreat();
        int taskUnFinish = count.getTaskUnFinish();
        int taskGrab = count.getTaskGrab();
        mItems.get(HomeTaskItemFactory.ITEM_TASK_DWC).setBadgeNum(taskTreat);
        mItems.get(HomeTaskItemFactory.ITEM_TASK_WWC).setBadgeNum(taskUnFinish);
        mItems.get(HomeTaskItemFactory.ITEM_GRAB_TASK).setBadgeNum(taskGrab);
    }

    public HomeGridItemView getItem(int index) {
        return mItems.get(index);
    }

    @Override
    public void onClick(View v) {
        // Both listeners are checked before the interceptor, so when either is missing even the
        // OnItemClickListener is not called.
        if (mStartTaskListener == null || actListener == null) {
            return;
        }
        // The tag is the Integer set by HomeTaskItemFactory, unboxed here.
        int index = (int) (v.getTag());
        if (mItemClickListener != null) {
            boolean intercept = mItemClickListener.onClick(v, index);
            if (intercept) {
                return;
            }
        }

        // The two task-list branches differ only in the state string passed to setState. The
        // search calls that follow it and the final startTask are the same in both.
        if (index == HomeTaskItemFactory.ITEM_TASK_DWC) {
            // 待完成工单
            mStartTaskListener.setState("5");
            mStartTaskListener.setSearch(false, null);
            mStartTaskListener.setQrSearch(false, "");
            mStartTaskListener.startTask();
        } else if (index == HomeTaskItemFactory.ITEM_TASK_WWC) {
            // 未完成工单
            mStartTaskListener.setState("8|9");
            mStartTaskListener.setSearch(false, null);
            mStartTaskListener.setQrSearch(false, "");
            mStartTaskListener.startTask();
        } else if (index == HomeTaskItemFactory.ITEM_GRAB_TASK) {
            // The grab and add cells both launch through startInputForResult with an empty Intent.
            // Only the request code constant from HomeFragment tells them apart.
            actListener.startInputForResult(HomeFragment.START_ROBORDER, new Intent());
        } else if (index == HomeTaskItemFactory.ITEM_TASK_ADD) {
            actListener.startInputForResult(HomeFragment.START_ADD, new Intent());
        }
    }

    public void setActListener(StartActListener listener) {
        this.actListener = listener;
    }

    public void setStartTaskListener(HomeFragment.StartTaskListener listener) {
        this.mStartTaskListener = listener;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

}
