/*
 * Pages a fixed list of fragments in a ViewPager, with optional titles given by position.
 * instantiateItem shows each fragment when its page is created. destroyItem only hides the
 * fragment, so every fragment stays attached with its state as pages leave view. setTask stores a
 * task and asks the pager to refresh.
 */
package com.jalvilio.wkApp.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.frag.BaseOldFragment;

import java.util.ArrayList;
import java.util.List;

public class VKFragmentPagerAdapter extends FragmentPagerAdapter{
	private List<BaseOldFragment> list;
	private String[] titles;
	private Task task;
	private FragmentManager fManager;
	private List<String> tagList = new ArrayList<String>();

	public VKFragmentPagerAdapter(FragmentManager fm, List<BaseOldFragment> list) {
		super(fm);
		this.list = list;
		this.fManager = fm;
	}

	public VKFragmentPagerAdapter(FragmentManager fm, List<BaseOldFragment> list, Task task) {
		super(fm);
		this.list = list;
		this.fManager = fm;
		this.task = task;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Fragment getItem(int position) {
		return list.get(position);
	}
	/**
	 * Stores the task and calls notifyDataSetChanged so the pager refreshes.
	 */
	public void setTask(Task task) {
		this.task = task;
		this.notifyDataSetChanged();
	}

	/**
	 * 设置ViewPager的标题
	 * 
	 * @param titles
	 */
	public void setTitles(String[] titles) {
		this.titles = titles;
	}

	/**
	 * 显示已有的fragment
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The base class adds or reattaches the fragment, and the show transaction undoes any hide
		// from an earlier destroyItem.
		BaseOldFragment frag = (BaseOldFragment) super.instantiateItem(container, position);
		// commitAllowingStateLoss lets the show go through even if it runs after the host's state
		// has been saved.
		fManager.beginTransaction().show(frag).commitAllowingStateLoss();
		return frag;
	}

	/**
	 * 只隐藏fragment，不销毁
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The fragment is looked up by position in the list, not taken from the object argument,
		// so the list order must match the page order.
		Fragment frag = list.get(position);
		fManager.beginTransaction().hide(frag).commit();
	}

	public CharSequence getPageTitle(int position) {
		// Positions beyond the titles array, or a missing array, fall back to the base title.
		if (titles != null && position < titles.length)
			return titles[position];
		return super.getPageTitle(position);
	}
}
