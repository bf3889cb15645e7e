/*
 * An icon with a count badge. It inflates a layout into itself once and then keeps the icon and
 * badge child views for later updates. The badge is shown only for counts above zero and is
 * removed from layout otherwise.
 */
package com.jalvilio.wkApp.view.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvilio.wkApp.R;

public class MediaIconView extends ConstraintLayout {

    private ImageView mIconView;

    private TextView mBadgeView;

    public MediaIconView(Context context) {
        this(context, null);
    }

    public MediaIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the layout's views as children, so the
        // findViewById calls below can find them by id.
        inflate(context, R.layout.home_task_handle_item, this);
        mIconView = findViewById(R.id.icon);
        mBadgeView = findViewById(R.id.badge);
    }

    public void setIcon(int iconRes) {
        mIconView.setImageResource(iconRes);
    }

    public void setBadgeNum(int num) {
        setBadgeNum(Integer.toString(num));
    }

    /**
     * Text that does not parse as an int counts as 0: "5" shows the badge, while "0", "-3", "abc"
     * or null hide it. The original string is displayed, so "007" shows as "007".
     */
    public void setBadgeNum(String num) {
        int intNum;
        try {
            intNum = Integer.parseInt(num);
        } catch (NumberFormatException e) {
            intNum = 0;
        }
        if (intNum > 0) {
            mBadgeView.setText(num);
            mBadgeView.setVisibility(VISIBLE);
        } else {
            mBadgeView.setVisibility(GONE);
        }
    }

}
