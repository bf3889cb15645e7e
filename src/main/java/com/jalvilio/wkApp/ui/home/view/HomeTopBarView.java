/*
 * A LinearLayout subclass that adds no behavior; each constructor passes its arguments straight to
 * the matching LinearLayout constructor, so it can be declared in XML.
 */
package com.jalvilio.wkApp.ui.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class HomeTopBarView extends LinearLayout {

    public HomeTopBarView(Context context) {
        super(context);
    }

    public HomeTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
