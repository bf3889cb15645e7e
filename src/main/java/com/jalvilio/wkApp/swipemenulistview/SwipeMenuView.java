package com.jalvilio.wkApp.swipemenulistview;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The row of menu buttons behind a list row.
 */
class SwipeMenuView extends LinearLayout implements View.OnClickListener {

    interface OnSwipeItemClickListener {
        void onItemClick(SwipeMenuView view, SwipeMenu menu, int index);
    }

    private final SwipeMenu mMenu;
    private SwipeMenuLayout mLayout;
    private OnSwipeItemClickListener mOnItemClickListener;
    private int position;

    SwipeMenuView(SwipeMenu menu) {
        super(menu.getContext());
        mMenu = menu;
        setOrientation(HORIZONTAL);
        int id = 0;
        for (SwipeMenuItem item : menu.getMenuItems()) {
            addItem(item, id++);
        }
    }

    private void addItem(SwipeMenuItem item, int id) {
        LayoutParams params = new LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT);
        LinearLayout parent = new LinearLayout(getContext());
        parent.setId(id);
        parent.setGravity(Gravity.CENTER);
        parent.setOrientation(VERTICAL);
        parent.setLayoutParams(params);
        parent.setBackground(item.getBackground());
        parent.setOnClickListener(this);
        addView(parent);
        if (!TextUtils.isEmpty(item.getTitle())) {
            TextView tv = new TextView(getContext());
            tv.setText(item.getTitle());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
            tv.setTextColor(item.getTitleColor());
            parent.addView(tv);
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null && mLayout != null && mLayout.isOpen()) {
            mOnItemClickListener.onItemClick(this, mMenu, v.getId());
        }
    }

    void setLayout(SwipeMenuLayout layout) {
        mLayout = layout;
    }

    void setOnSwipeItemClickListener(OnSwipeItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }
}
