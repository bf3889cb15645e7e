/*
 * Loads pages of video intros on background threads and publishes them on the UI thread into a
 * list adapter and an IVideoListFragView; it also fetches video categories through a
 * soft-reference cache. The fields page, resetPage, isEnd and videoLists are shared by the worker
 * threads and the UI-thread callbacks. setListview must run before any result arrives, because
 * every UI callback notifies the adapter. A fresh first page is fetched with resetPage followed by
 * updateData, and loadDataList then advances page by one for each further page.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.VideoIntroAdapter;
import com.jalvilio.wkApp.data.bean.VideoClassify;
import com.jalvilio.wkApp.data.bean.VideoIntro;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.VideoDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IVideoListFragView;
import com.jalvilio.wkApp.view.XListView;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoListFragPresenter {
	private int type;
	private int classifyId;
	private int page;
	private final int PAGE_SIZE = 20;
	private boolean resetPage, isEnd;
	
	private WeakReference<Activity> wact;
	private VideoDao dao;
	private IVideoListFragView view;
	private List<VideoIntro> videoLists;
	private VideoIntroAdapter adapter;
	/**
	 * Category lists are cached by resource id. Soft references let the garbage collector drop
	 * them under memory pressure, so a lookup can return null at any time.
	 */
	private Map<Integer, SoftReference<List<VideoClassify>>> cacheMap;
	private Thread threadLoad;
	private Thread threadRefresh;

	public VideoListFragPresenter(IVideoListFragView view, Activity act){
		cacheMap = new HashMap<>();
		videoLists = new ArrayList<>();
		this.type = 0;
		this.classifyId = 0;
		this.page = 1;
		this.resetPage = false;
		this.isEnd = false;

		this.view = view;
		this.wact = new WeakReference<>(act);
		this.dao = VideoDao.getInstance(wact.get());
		this.view.initView();
		this.view.addListener();
	}

	/**
	 * The adapter wraps the same videoLists instance that the callbacks mutate, so changes become
	 * visible only after notifyDataSetChanged.
	 */
	public void setListview(XListView listView){
		adapter = new VideoIntroAdapter(wact.get(), videoLists);
		listView.setAdapter(adapter);
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setClassifyId(int classifyId) {
		this.classifyId = classifyId;
	}

	/**
	 * Clears resetPage so that later results are appended to videoLists instead of replacing it.
	 */
	public void isLoadMore(){
		this.resetPage = false;
	}
	
	/**
	 * Clears the list on the caller's thread right away. It also sets resetPage, which stays true
	 * until isLoadMore is called, so each UI callback clears the list again before adding.
	 */
	public void resetPage(){
		isEnd = false;
		page = 1;
		resetPage = true;
		videoLists.clear();
	}
	
	/**
	 * 刷新数据
	 */
	public void updateData(){
		updateDataList(page);
	}
	
	/**
	 * 刷新数据
	 * @param finalPage
	 */
	public void updateDataList(final int finalPage){
		if(wact.get() == null)
			return;
		
		view.showWait();
		
		if(threadRefresh != null && threadRefresh.isAlive())
			threadRefresh.interrupt();
			
		threadRefresh = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if(!isEnd){
						List<VideoIntro> video = loadData(finalPage);
						// Another updateDataList call may have replaced threadRefresh while this
						// request ran. In that case this result is dropped and only the newest
						// refresh updates the UI.
						if(threadRefresh != Thread.currentThread())
							return;

						if(video != null && video.size() > 0){
							isEnd = false;
							refreshUIData(video);
						} else if(video != null) {
							showNullUIData();
						} else {
							// A null result (failed request or gone Activity) only clears the
							// wait and load indicators.
							finishLoadWithoutData(0);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		threadRefresh.start();
	}
	
	/**
	 * 加载数据
	 */
	public void loadDataList(){
		loadDataList(page);
	}
	
	/**
	 * 加载数据
	 */
	private void loadDataList(int page){
		if(wact.get() == null)
			return;
		
		view.showWait();
		
		if(threadLoad != null && threadLoad.isAlive())
			threadLoad.interrupt();
		
		// page is advanced before the request starts, so page 1 requests page 2.
		// finishLoadWithoutData rolls the value back if that page yields nothing.
		final int finalPage = ++this.page;
		
		threadLoad= new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if(!isEnd){
						List<VideoIntro> video = loadData(finalPage);
						
						if(video != null && video.size() > 0){
							isEnd = false;
							refreshUIData(video);
							return;
						}
					}
					// Reached when isEnd was already set or when the page came back null or empty.
					finishLoadWithoutData(finalPage);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
		threadLoad.start();
	}
	
	private void finishLoadWithoutData(final int failedPage){
		Activity act = wact.get();
		if(act == null)
			return;
		
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Rolls back only if no later load has moved page. For example, page 3 fails while
				// page is still 3, so page becomes 2 and the next load asks for 3 again. Refreshes
				// pass 0 and never roll back.
				if(failedPage > 0 && page == failedPage)
					page--;
				view.hideWait();
				view.finishRefresh();
				view.finishLoad();
			}
		});
	}
	
	/**
	 * type picks the DAO list: 0 home, 1 my, 2 collect, 3 buy. Any other type, a gone Activity or
	 * an IOException yields null. classifyId is sent as a decimal string.
	 */
	private List<VideoIntro> loadData(int page){
		if(wact.get() == null)
			return null;

		List<VideoIntro> intros = null;
		AppUser mUser = UserLocal.getInstance().getUser();

		try {
			if(type == 0){
				intros = dao.getVideoIntroHomeList(mUser, "" + classifyId, "", page, PAGE_SIZE);
			} else if(type == 1){
				intros = dao.getVideoIntroMyList(mUser, "" + classifyId, "", page, PAGE_SIZE);
			} else if(type == 3){
				intros = dao.getVideoIntroBuyList(mUser, "" + classifyId, "", page, PAGE_SIZE);
			} else if(type == 2){
				intros = dao.getVideoIntroCollectList(mUser, "" + classifyId, "", page, PAGE_SIZE);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return intros;
	}
	
	private void showNullUIData(){
		if(wact.get() == null)
			return;
		
		wact.get().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(resetPage)
					videoLists.clear();
				
				adapter.notifyDataSetChanged();
				
				view.hideWait();
				view.showNull();
				
				view.finishRefresh();
				// Marking the end stops both refresh and load-more requests until resetPage clears
				// isEnd.
				isEnd = true;
				view.endLoad();
				view.finishLoad();
			}
		});
	}
	
	public void refreshUIData(final List<VideoIntro> lists){
		if(wact.get() == null)
			return;

		wact.get().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(resetPage)
					videoLists.clear();
				
				if(lists != null && lists.size() > 0)
					videoLists.addAll(lists);
				
				adapter.notifyDataSetChanged();
				
				view.hideWait();
				
				if(videoLists.size() == 0)
					view.showNull();
				else
					view.hideNull();
				
				view.finishRefresh();
				view.resetLoadEnd();
				
				// A short page marks the end: 13 items, fewer than 20, set isEnd. A full page of
				// 20 keeps load-more enabled, and an empty next page then ends through
				// finishLoadWithoutData.
				if(lists == null || lists.size() < PAGE_SIZE){
					view.finishLoad();
					isEnd = true;
					view.endLoad();
				}
			}
		});
	}
	
	/**
	 * Returns null for any position at or past the end of the current list.
	 */
	public VideoIntro getVideoIntro(int position){
		if(videoLists != null && position < videoLists.size())
			return videoLists.get(position);
		
		return null;
	}
	
	/**
	 * Shows cached categories first, then fetches fresh ones, caches them and shows them again, so
	 * the view may receive setVideoClassify twice. A failed or empty fetch leaves the cached
	 * display in place.
	 */
	public void getVideoClassify(){
		new Thread(new Runnable() {
			@Override
			public void run() {
				List<VideoClassify> video = getCache(R.id.video_classify_cache);
				
				if(video != null && video.size() > 0)
					updateVideoClassify(video);
				
				try {
					video = dao.getVideoClassify();
				} catch (IOException e) {
					e.printStackTrace();
					video = null;
				}
				
				if(video != null && video.size() > 0){
					saveCache(R.id.video_classify_cache, video);
					updateVideoClassify(video);
				}
			}
		}).start();
	}
	
	private void updateVideoClassify(final List<VideoClassify> lists){
		Activity act = wact.get();
		if(act == null)
			return;
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				view.setVideoClassify(lists);
			}
		});
	}

	private List<VideoClassify> getCache(int cacheKey){
		if(cacheMap.get(cacheKey) != null){
			SoftReference<List<VideoClassify>> sr = cacheMap.get(cacheKey);
			if(sr.get() != null)
				return sr.get();
		}
		
		return null;
	}
	
	private void saveCache(int cacheKey, List<VideoClassify> lists){
		SoftReference<List<VideoClassify>> sr = new SoftReference<List<VideoClassify>>(lists);
		cacheMap.put(cacheKey, sr);
	}
}
