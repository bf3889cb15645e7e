/*
 * A ScrollView that forwards each scroll position change to at most one listener, set or replaced
 * through setScrollViewListener. The constructors only pass their arguments through, so the view
 * can be built in code or inflated from XML.
 */
package com.jalvilio.wkApp.data.bean;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MoveScroll extends ScrollView {
    public interface ScrollViewListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private ScrollViewListener scrollViewListener = null;

    public MoveScroll(Context context){
        super(context);
    }

    public MoveScroll(Context context,AttributeSet attrs,int defStyle){
        super(context, attrs, defStyle);
    }

    public MoveScroll(Context context,AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener)
    {
        this.scrollViewListener = scrollViewListener;

    }
    @Override
    protected void onScrollChanged(int l,int t,int oldl,int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
        // Forwarding happens after ScrollView's own handling, with the new offsets passed first
        // and the old ones last.
        if(scrollViewListener != null)
        {
            scrollViewListener.onScrollChanged(l,t,oldl,oldt);

        }
    }
}
