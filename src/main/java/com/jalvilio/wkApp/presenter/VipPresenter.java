/*
 * Drives the member-center screen by calling VipDao on new threads and handing the results to
 * IVipView on the UI thread. Results are dropped if the Activity has been collected. getVipList
 * restarts paging at page 1, while getMoreVipList advances page by one before its request.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;

import com.jalvilio.wkApp.data.dao.VipDao;
import com.jalvilio.wkApp.iview.IVipView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心 Presenter
 */
public class VipPresenter {

	private IVipView view;
	private WeakReference<Activity> wact;
	private VipDao dao;
	private String key;
    /**
     * Worker threads read page when they run, not when they are started, so a call that changes
     * page in between alters which page is fetched.
     */
    private int page;
    private final int PAGESIZE = 20;

	public VipPresenter(IVipView view, Activity act){
		this.view = view;
		this.wact = new WeakReference<>(act);
		this.dao = VipDao.getInstance(act);
		this.view.initView();
		this.view.addListener();
		this.view.initHead();
		this.page = 1;
	}

	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * 获取会员列表
	 */
	public void getVipList()
	{
        page = 1;
        new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// The DAO result is copied into a raw ArrayList before it is handed to the
					// view on the UI thread.
					final List models = new ArrayList<>(dao.getVipList(key,page,PAGESIZE));
					final Activity act = wact.get();
					// The Activity is held weakly, so a closed screen simply gets no callback.
					if (act == null) {
						return;
					}
					act.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							view.getVipList(models);
						}
					});
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * 加载更多会员信息
	 */
	public void getMoreVipList()
	{
        // page is advanced on the caller's thread before the request. getVipList resets
        // page to 1.
        page++;
        new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// Uses the page value already advanced by the caller, so each call fetches the
					// next page after the last one requested.
					final List models = new ArrayList<>(dao.getVipList(key,page,PAGESIZE));
					final Activity act = wact.get();
					if (act == null) {
						return;
					}
					act.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							view.getMoreVipList(models);
						}
					});
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).start();
    }

    public void getExpensesRecord(final int customerID)
    {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Expense records are fetched for the given customer in a single request,
                    // without paging.
                    final ArrayList records = new ArrayList<>(dao.getExpensesRecord(customerID));
                    final Activity act = wact.get();
                    if (act == null) {
                        return;
                    }
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.getExpensesRecordList(records);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
