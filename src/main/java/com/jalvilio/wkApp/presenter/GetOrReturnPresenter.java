/*
 * Drives a paged list of stock in/out records. updateStorageList fetches the current page on
 * threadRefresh. loadStorageList advances page and fetches the next one on threadLoad. Both go
 * through loadData with the filters set by the setters. Results are posted to the UI thread, which
 * alone changes partstatuss and notifies the adapter. resetPage() and isLoadMore() decide whether
 * the next result replaces or extends the rows. isEnd, set once a short or empty page arrives,
 * makes later fetches skip the request. setListview has to run before any result arrives, because
 * the UI callbacks use adapter. updateReadState marks one row as read.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;

import com.jalvilio.wkApp.adapter.GetOrReturnAdapter;
import com.jalvilio.wkApp.data.bean.PartStatus;
import com.jalvilio.wkApp.data.dao.GetOrReturnDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IGetOrReturnView;
import com.jalvilio.wkApp.view.XListView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 出入库列表presenter
 * 
 */
public class GetOrReturnPresenter {

	/**
	 * Each new request interrupts the previous thread of the same kind that is still running.
	 */
	private Thread threadRefresh;
	private Thread threadLoad;

	private IGetOrReturnView view;
	private GetOrReturnAdapter adapter;
	private GetOrReturnDao dao;
	private WeakReference<Activity> wact;

	/**
	 * The adapter holds this same list instance, so rows added here appear after
	 * notifyDataSetChanged.
	 */
	private ArrayList<PartStatus> partstatuss = new ArrayList<PartStatus>();
	
	private GetOrReturnAdapter.InnerItemClickListener innerListener;
	
	// 请求参数
	private String type = "";
	private String date = "";
	private String endDate = "";
	private String ID = "";
	private String ProductKey = "";
	private final int PAGE_SIZE = 20; // 每页显示个数

	private int page = 1; // 第几页
	private final int MAX_PAGE = 100; // 最大页数

	/**
	 * When true, the next UI callback clears the rows before adding. resetPage() sets it and
	 * isLoadMore() clears it.
	 */
	private boolean resetPage = false;
	private boolean canRefreshUi = true;
	private boolean isLoading = false;
	/**
	 * Set on the UI thread when a page comes back short or empty, and read on the worker threads;
	 * while it is true, fetches skip the request.
	 */
	private boolean isEnd = false;

	public GetOrReturnPresenter(IGetOrReturnView view, Activity act,GetOrReturnAdapter.InnerItemClickListener listener) {
		this.view = view;
		innerListener = listener;
		this.wact = new WeakReference<Activity>(act);
		this.dao = GetOrReturnDao.getInstance(wact.get());
		this.view.initHead();
		this.view.initView();
		this.view.addListener();
	}

	public void setListview(XListView lv) {
		adapter = new GetOrReturnAdapter(wact.get(), partstatuss);
		lv.setAdapter(adapter);
		adapter.setOnInnerItemClickListener(innerListener);
	}

	/**
	 * Returns to page 1 and clears isEnd, so the next fetch runs and its result replaces the
	 * existing rows.
	 */
	public void resetPage() {
		isEnd = false;
		page = 1;
		resetPage = true;
	}

	/** 初始化数据 */
	public void updateStorage() {
		updateStorageList(page);
	}

	/** 刷新出库列表 */
	public void updateStorageList(final int finalPage) {
		if (wact.get() == null)
			return;

		view.showWait();

		// interrupt() only sets the thread's flag. The thread checks it after loadData and then
		// posts nothing.
		if (threadRefresh != null && threadRefresh.isAlive())
			threadRefresh.interrupt();
		threadRefresh = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if (!isEnd) {
						List<PartStatus> list = loadData(finalPage);
						if (Thread.currentThread().isInterrupted())
							return;
						if (list != null && list.size() > 0) {
							isEnd = false;
							refreshUIData(list);
						} else {
							// 显示空
							showNullUIData();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		threadRefresh.start();
	}

	/** 加载出库列表 */
	public void loadStorageList() {
		loadStorageList(page);
	}

	private void loadStorageList(final int pageNumber) {
		if (wact.get() == null)
			return;

		view.showWait();

		if (threadLoad != null && threadLoad.isAlive())
			threadLoad.interrupt();
		// page is advanced before the request and is rolled back if the result is empty or
		// fails. After page 1, the first load asks for page 2.
		page++;
		final int finalPage = page;
		threadLoad = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if (!isEnd) {
						List<PartStatus> list = loadData(finalPage);
						if (list != null && list.size() > 0) {
							isEnd = false;
							refreshUIData(list);
						} else {
							// A null or empty result ends the load without touching the rows and
							// rolls page back.
							finishLoadWithoutRows(finalPage);
						}
					} else {
						finishLoadWithoutRows(finalPage);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		threadLoad.start();
	}

	/**
	 * page is decremented only if it still equals failedPage. For example, if page 3 returns
	 * nothing and page is still 3, it becomes 2; if a later load has already moved page on, the
	 * rollback is skipped.
	 */
	private void finishLoadWithoutRows(final int failedPage) {
		if (wact.get() != null)
			wact.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (page == failedPage)
						page--;
					view.hideWait();
					view.finishLoad();
				}
			});
	}

	/** 显示空 */
	private void showNullUIData() {
		if (wact.get() != null)
			wact.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Rows are cleared only on a reset. isEnd becomes true, so further fetches
					// skip the request until resetPage() is called.
					if (resetPage)
						partstatuss.clear();
					adapter.setType(type);
					adapter.notifyDataSetChanged();

					view.hideWait();
					// 显示没有数据
					view.showNull();
					view.finishRefresh();
					isEnd = true;
					view.endLoad();
					view.finishLoad();
				}
			});
	}

	private void refreshUIData(final List<PartStatus> list) {
		if (wact.get() != null)
			wact.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (resetPage)
						partstatuss.clear();
					if (list != null && list.size() > 0)
						partstatuss.addAll(list);
					adapter.setType(type);
					adapter.notifyDataSetChanged();

					view.hideWait();
					// 显示没有数据
					if (partstatuss.size() == 0)
						view.showNull();
					else
						view.hideNull();
					view.finishRefresh();
					view.resetLoadEnd();
					// The end of the list is detected when the rows returned plus dao.nullCount
					// fall below PAGE_SIZE. For example, 15 rows with nullCount 3 give 18 < 20,
					// which ends the list, while 18 rows with nullCount 2 give 20, so more pages
					// stay available.
					if (list.size() + dao.nullCount < PAGE_SIZE) {
						view.finishLoad();
						isEnd = true;
						view.endLoad();
					}
				}
			});
	}

	/** 加载出库列表数据 */
	private List<PartStatus> loadData(int pageNumber) {
		List<PartStatus> list = null;
		try {
			// nullCount is zeroed before each request so that the end check in refreshUIData sees
			// only this request's value.
			dao.nullCount = 0;
			// The page number and page size are sent as strings, together with the id of the
			// current user from UserLocal.
			list = dao.getOrReturn(UserLocal.getInstance().getUser().getId(), type, ID, ProductKey, date, endDate,
					pageNumber + "", PAGE_SIZE + "");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return list;
	}

	public void isLoadMore() {
		resetPage = false;
	}

	public void setId(String id) {
		ID = id;
	}

	public void setProductKey(String productKey) {
		ProductKey = productKey;
	}

	/** 设置状态 */
	public void setType(String type) {
		this.type = type;
	}

	/** 设置日期 */
	public void setDate(String date,String endDate) {
		this.date = date;
		this.endDate = endDate;
	}

	/** 获取数据 */
	public PartStatus getPartStatus(int i) {
		if (partstatuss != null) {
			// Throws IndexOutOfBoundsException when i is outside the current rows.
			return partstatuss.get(i);
		} else {
			return null;
		}
	}

	/** 更新读取状态 */
	public void updateReadState(final int position, final String id) {

		new Thread(new Runnable() {
			// Only "1" counts as success; any other reply, or an IOException, is reported as
			// failure.
			String result = "0";

			@Override
			public void run() {
				try {
					result = dao.updateReadState(id);
				} catch (IOException e) {

					e.printStackTrace();
					result = "0";
				}
				final Activity act = wact.get();
				if (act == null)
					return;
				act.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if ("1".equals(result)) {
							// position indexes the rows as they stand when this runs on the UI
							// thread; the row is marked read, written back and redrawn.
							PartStatus ps = partstatuss.get(position);
							ps.setReadState(1);
							partstatuss.set(position, ps);
							adapter.notifyDataSetChanged();
							view.setUpdateReadStateResult(true);
						} else {
							view.setUpdateReadStateResult(false);
						}
					}
				});
			}
		}).start();
	}

}
