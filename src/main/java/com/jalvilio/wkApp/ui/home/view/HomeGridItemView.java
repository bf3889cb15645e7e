/*
 * A reusable grid cell that inflates an icon, a title and a numeric badge into itself and offers a
 * setter for each. The badge is shown only for a positive count. setItemStyle switches the title
 * color and the icon size between a top-row look and a list look. HomeTaskItemFactory builds these
 * cells and HomeTaskHandleView lays them out in a row.
 */
package com.jalvilio.wkApp.ui.home.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvilio.wkApp.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HomeGridItemView extends ConstraintLayout {

    private ImageView mIconView;

    private TextView mTitleView;

    private TextView mBadgeView;

    /**
     * Values accepted by setItemStyle, checked at compile time through HomeItemType.
     */
    public static final int TYPE_TOP = 0;

    public static final int TYPE_LIST = 1;

    @IntDef(value = {TYPE_TOP, TYPE_LIST})
    @Retention(RetentionPolicy.SOURCE)
    private @interface HomeItemType {
    }

    public HomeGridItemView(Context context) {
        this(context, null);
    }

    public HomeGridItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Turning off child clipping lets children such as the badge draw outside this layout's
        // bounds.
        setClipChildren(false);
        // Inflating with this view as the root attaches the layout's children here, so the lookups
        // below find them.
        inflate(context, R.layout.home_task_handle_item, this);
        mIconView = (ImageView) findViewById(R.id.icon);
        mTitleView = (TextView) findViewById(R.id.title);
        mBadgeView = (TextView) findViewById(R.id.badge);
    }

    public void setIcon(@DrawableRes int resId) {
        mIconView.setImageResource(resId);
    }

    public void setTitle(@StringRes int resId) {
        setTitle(getResources().getString(resId));
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setTitleColor(@ColorInt int color) {
        mTitleView.setTextColor(color);
    }

    public void setBadgeNum(int num) {
        setBadgeNum(Integer.toString(num));
    }

    /**
     * Any text that does not parse as a positive integer hides the badge. For example, "3" shows
     * "3", while "0", "-2", "abc" and null leave num at zero or below and set the badge to GONE.
     * The badge displays the original string, not the parsed number.
     */
    public void setBadgeNum(String numStr) {
        int num = 0;
        try {
            num = Integer.parseInt(numStr);
        } catch (NumberFormatException e) {
            // parse default
        }

        if (num > 0) {
            mBadgeView.setText(numStr);
            mBadgeView.setVisibility(View.VISIBLE);
        } else {
            mBadgeView.setVisibility(View.GONE);
        }
    }

    /**
     * Any other type value leaves the view unchanged. The icon's existing LayoutParams object is
     * edited in place, using pixel sizes from dimension resources.
     */
    public void setItemStyle(@HomeItemType int type) {
        Resources res = getContext().getResources();
        ViewGroup.LayoutParams lp = mIconView.getLayoutParams();
        if (type == TYPE_TOP) {
            mTitleView.setTextColor(res.getColor(R.color.white));
            lp.width = res.getDimensionPixelSize(R.dimen.home_top_item_icon_width);
            lp.height = res.getDimensionPixelSize(R.dimen.home_top_item_icon_height);
        } else if (type == TYPE_LIST) {
            mTitleView.setTextColor(res.getColor(R.color.skin_hint));
            lp.width = res.getDimensionPixelSize(R.dimen.home_list_item_icon_width);
            lp.height = res.getDimensionPixelSize(R.dimen.home_list_item_icon_height);
        }
    }

}
