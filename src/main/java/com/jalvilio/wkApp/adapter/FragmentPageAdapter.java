/*
 * Serves a fixed list of BaseOldFragment pages to a ViewPager, with optional tab titles. Pages
 * leaving the pager are hidden rather than removed, and pages coming in are shown again. The
 * fragments therefore stay in the FragmentManager for the adapter's whole life.
 */
package com.jalvilio.wkApp.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvilio.wkApp.frag.BaseOldFragment;

import java.util.List;

public class FragmentPageAdapter extends FragmentPagerAdapter {

    private List<BaseOldFragment> list;
    private FragmentManager fManager;
    private String[] titles;

    /**
     * Defaults to BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches the
     * resumed state.
     */
    public FragmentPageAdapter(FragmentManager fm, List<BaseOldFragment> list) {
        this(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,list);
    }

    public FragmentPageAdapter(FragmentManager fm, int behavior, List<BaseOldFragment> list) {
        super(fm, behavior);
        this.list = list;
        this.fManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super finds the fragment already in the manager or adds it. The explicit show undoes any
        // hide left by destroyItem, so a page that scrolls back into range is visible again.
        BaseOldFragment fragment = (BaseOldFragment) super.instantiateItem(container, position);
        fManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = list.get(position);
        fManager.beginTransaction().hide(fragment).commit();
    }

    public void setTitles(String[] titles)
    {
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // With no titles, or a position past the end of the array, it falls back to the superclass
        // title.
        if (titles == null || position >= titles.length)
        {
            return super.getPageTitle(position);
        }
        return titles[position];
    }

}
