/*
 * Shows a list of arbitrary items in a popup near the bottom-right of the screen and reports the
 * tapped item to a listener set by the caller. The caller builds it with a list, where null
 * becomes empty, then must set a parent view and may set a click listener. Calling create inflates
 * the layout, binds the list to an adapter and displays the popup at once. Tapping a row passes
 * its position and item to the listener and closes the popup.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jalvilio.wkApp.R;

import java.util.ArrayList;
import java.util.List;

public class PopMoreDialog<T> implements IDialog {
    private View mPopViewParent;
    private List<T> mDatas;
    private ItemClickListener<T> mItemClickListener;

    public PopMoreDialog<T> setItemClickListener(ItemClickListener<T> itemClickListener) {
        mItemClickListener = itemClickListener;
        return this;
    }

    public PopMoreDialog() {
        this(null);
    }

    public PopMoreDialog(List<T> datas) {
        // A null list is replaced with an empty one, so the adapter and the click handler can use
        // mDatas without null checks.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        mDatas = datas;
    }



    public PopMoreDialog<T> setPopViewParent(View parentView) {
        // Null is ignored, so an earlier parent stays in place; create throws unless some non-null
        // parent has been set.
        if (parentView != null) {
            mPopViewParent = parentView;
        }
        return this;
    }

    @Override
    public IDialog create(Activity activity) {
        if (mPopViewParent == null) {
            throw new IllegalStateException("PopViewParent cannot be empty");
        }
        View popView = activity.getLayoutInflater().inflate(R.layout.pop_more, null);
        ListView listView = popView.findViewById(R.id.lsvMore);
        // Each row shows the item's toString text in the platform's single-line list layout.
        ArrayAdapter<T> adapter = new ArrayAdapter<T>(activity, android.R.layout.simple_list_item_1, mDatas);
        listView.setAdapter(adapter);
        final PopupWindow window = new PopupWindow(popView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画效果
        window.setAnimationStyle(R.style.popup_window_anim);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#F8F8F8"));
        window.setBackgroundDrawable(dw);
        // Being focusable and outside-touchable with a background set lets a tap outside the
        // popup, or the back key, close it.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        // The parent only supplies the window to attach to; the popup sits at that window's
        // bottom-right corner, raised 150 pixels.
        window.showAtLocation(mPopViewParent, Gravity.RIGHT | Gravity.BOTTOM, 0, 150);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mItemClickListener != null) {
                    // The position indexes mDatas directly, because the adapter shows the same
                    // list in the same order.
                    mItemClickListener.onClick(position, mDatas.get(position));
                }
                window.dismiss();
            }
        });
        return this;
    }



    @Override
    public IDialog delayDismiss(int delayMillis) {
        return this;
    }
    @Override
    public IDialog canCancel(boolean flag) {
        return this;
    }
    @Override
    public void show() {

    }
    @Override
    public void dismiss() {

    }

    public interface ItemClickListener<T> {
        void onClick(int position, T data);
    }
}
