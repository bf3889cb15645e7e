/*
 * Loads the feedback list for the logged-in user's company and marks single entries as read.
 * loadData fetches on a new thread and hands the list to the view on the UI thread. getFeed and
 * refreshFeedRead index into the same feeds list, so positions must come from the list that was
 * last shown.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;

import com.jalvilio.wkApp.adapter.FeedAllAdapter;
import com.jalvilio.wkApp.data.bean.FeedbackContent;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IFeedbackView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeedbackPresenter {
	private IFeedbackView view;
	private WeakReference<Activity> wact;
	private List<FeedbackContent> feeds = new ArrayList<FeedbackContent>();

	public FeedbackPresenter(IFeedbackView view, Activity act) {
		this.view = view;
		this.wact = new WeakReference<Activity>(act);
		view.initHead();
		view.initView();
		view.addListener();
	}

	public void loadData() {
		if (wact.get() == null) {
			return;
		}
		AppUser user = UserLocal.getInstance().getUser();
		final int comId = user.getCompanyId();
		final int userId = user.getId();

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					feeds = TaskDao.getInstance(wact.get()).getFeedbackList(
							comId, userId);
				} catch (IOException e) {
					e.printStackTrace();
				}
				// On an IOException feeds keeps its earlier contents, so the view is given the
				// previous list again.
				final List<FeedbackContent> tempFeed = feeds;
				Activity activity = wact.get();
				// the activity may have been closed while loading
				if (activity == null) {
					return;
				}
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						view.setAdapterData(tempFeed);
					}
				});
			}
		}).start();
	}

	public FeedbackContent getFeed(int position) {
		return feeds.get(position);
	}

	public void refreshFeedRead(int position, FeedAllAdapter adapter) {
		if (wact.get() == null) {
			return;
		}
		final FeedbackContent feed = feeds.get(position);
		// The read time is set locally to today's date in yyyy-MM-dd, and the adapter redraws
		// before the server is told. A failed update is only printed, so the item still shows as
		// read.
		String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date(
				System.currentTimeMillis()));
		feed.setReadTime(time);
		adapter.notifyDataSetChanged();
		final TaskDao taskDao = TaskDao.getInstance(wact.get());
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					taskDao.updateRead(feed.getID(), UserLocal.getInstance()
							.getUser().getId(), feed.getTaskID());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

}
