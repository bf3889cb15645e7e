package com.jalvilio.wkApp.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Pages a ready-made list of views in a ViewPager. Each view is also its own page key, and each
 * view's tag can supply the page title.
 */
public class GetPayAdapter extends PagerAdapter {

    List<View> viewLists;

    public GetPayAdapter(List<View> viewLists) {
        this.viewLists = viewLists;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return viewLists == null ? 0 : viewLists.size();
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(viewLists.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(viewLists.get(position), 0);

        return viewLists.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        View view=viewLists.get(position);
        if(view==null){
            return super.getPageTitle(position);
        }
        // The tag must be a CharSequence or the cast throws. A null or empty tag falls back to the
        // superclass title.
        CharSequence sequencetitle=(CharSequence) view.getTag();
        if(TextUtils.isEmpty(sequencetitle)){
            return super.getPageTitle(position);
        }
        return sequencetitle;
    }

}
