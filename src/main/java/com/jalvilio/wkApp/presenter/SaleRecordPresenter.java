/*
 * Drives a paged list of sale records limited by a start and an end time. updateData() refreshes
 * and loadMoreData() fetches the next page, each on its own background thread through SaleDao.
 * Results are posted to the UI thread and merged into the list shared with SaleRecordAdapter.
 * Before each redraw, flags stored in ModelShare under "sale_flag" are copied onto the records by
 * ID. resetPage() must come before a refresh and isLoadMore() before a load-more, because
 * resetPage decides whether the next result replaces or extends the list.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;

import com.jalvilio.wkApp.adapter.SaleRecordAdapter;
import com.jalvilio.wkApp.data.bean.SaleRecord;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.SaleDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.ISaleRecordView;
import com.jalvilio.wkApp.model.ModelShare;
import com.jalvilio.wkApp.view.XListView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SaleRecordPresenter {

    private final int PAGE_SIZE = 20;
    private final int MAX_PAGE = 100;
    private boolean isEnd = false;

    /**
     * One-based page index: reset to 1 by resetPage() and advanced by loadMoreData().
     */
    private int page = 1;
    private boolean resetPage = false;
    private WeakReference<Activity> wact;
    private SaleRecordAdapter adapter;
    private AppUser user;
    private List<SaleRecord> saleRecords = new ArrayList<>();
    private ModelShare modelShare;
    private Thread threadRefresh;
    private Thread threadLoad;
    private ISaleRecordView view;
    private SaleDao dao;
    private String query = "";
    private String startTime = "";

    /**
     * Start and end times take effect on the next fetch and are passed to the DAO as given.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    private String endTime = "";



    public SaleRecordPresenter(ISaleRecordView v, Activity activity) {
        view = v;
        wact = new WeakReference<>(activity);
        dao = SaleDao.getInstance();
        this.view.initHead();
        this.view.initView();
        this.view.addListener();
    }

    public void setListview(XListView listview) {
        adapter = new SaleRecordAdapter(wact.get(),saleRecords);
        listview.setAdapter(adapter);
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void resetPage() {
        isEnd = false;
        page = 1;
        resetPage = true;
    }

    public void isLoadMore() {
        resetPage = false;
    }

    public void updateData() {
        updateData(page, query);
    }

    /**
     * With isEnd set, or after a failed fetch, only the wait and refresh indicators are cleared.
     * An empty page shows the empty view and sets isEnd.
     */
    private void updateData(final int pageIndex, final String query) {
        if (wact.get() == null) {
            return;
        }
        view.showWait();
        if (threadRefresh != null && threadRefresh.isAlive()) {
            threadRefresh.interrupt();
        }
        threadRefresh = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isEnd) {
                        List<SaleRecord> saleRecordList = loadData(query, pageIndex);
                        // Drops the result of a refresh that a newer call has replaced.
                        if (Thread.currentThread() != threadRefresh) {
                            return;
                        }
                        if (saleRecordList != null && saleRecordList.size() > 0) {
                            isEnd = false;
                            refreshUIData(saleRecordList);
                        } else if (saleRecordList != null) {
                            showNullUIData();
                        } else {
                            finishWaitUI(0);
                        }
                    } else {
                        finishWaitUI(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        threadRefresh.start();
    }

    public void loadMoreData() {
        loadMoreData(page, query);
    }

    private void loadMoreData(final int pageIndex, final String query) {
        if (wact.get() == null) {
            return;
        }
        view.showWait();
        if (threadLoad != null && threadLoad.isAlive()) {
            // Gives back the unfinished page so the ++ below asks for the same page again: with
            // page 2 in flight, page drops to 1 and the new thread asks for 2.
            threadLoad.interrupt();
            page--;
        }
        // page is advanced before fetching, so repeated calls ask for 2, 3 and so on. An empty or
        // failed page rolls page back and only clears the wait state.
        final int finalPage = ++page;
        threadLoad = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isEnd) {
                        List<SaleRecord> saleRecordList = loadData(query, finalPage);
                        // An interrupted older load arrives here after threadLoad has been
                        // replaced, so it posts nothing.
                        if (Thread.currentThread() != threadLoad) {
                            return;
                        }
                        if (saleRecordList != null && saleRecordList.size() > 0) {
                            isEnd = false;
                            refreshUIData(saleRecordList);
                        } else {
                            finishWaitUI(finalPage);
                        }
                    } else {
                        finishWaitUI(finalPage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        threadLoad.start();
    }

    /**
     * failedPage is 0 from a refresh and leaves page alone. A load-more page is rolled back only
     * if no newer load-more has moved page since.
     */
    private void finishWaitUI(final int failedPage) {
        if (wact.get() == null) {
            return;
        }
        wact.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A failed load-more page is asked for again on the next load-more.
                if (failedPage > 0 && page == failedPage) {
                    page = failedPage - 1;
                }
                view.hideWait();
                view.finishRefresh();
                view.finishLoad();
            }
        });
    }

    private void showNullUIData() {
        if (wact.get() == null) {
            return;
        }
        wact.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (resetPage) {
                    saleRecords.clear();
                }
                adapter.notifyDataSetChanged();
                view.hideWait();
                view.showNull();
                view.finishRefresh();
                isEnd = true;
                view.endLoad();
                view.finishLoad();
            }
        });
    }

    private void refreshUIData(final List<SaleRecord> lists) {
        if (wact.get() == null) {
            return;
        }
        wact.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (resetPage) {
                    saleRecords.clear();
                }
                if (lists != null && lists.size() > 0) {
                    saleRecords.addAll(lists);
                }

                // Runs after the merge, so flags are restored on the new page's records as well as
                // the older ones before the adapter redraws.
                updateFlags();
                //更新ＵＩ
                adapter.notifyDataSetChanged();
                //隐藏加载中
                view.hideWait();
                //显示或影藏空页面
                if (saleRecords.size() == 0) {
                    view.showNull();
                } else {
                    view.hideNull();
                }
                //停止刷新
                view.finishRefresh();
                view.resetLoadEnd();
                // A page shorter than PAGE_SIZE (20) ends loading: 7 records set isEnd and call
                // endLoad(), while 20 leave load-more open.
                if (lists.size() < PAGE_SIZE) {
                    view.finishLoad();
                    isEnd = true;
                    view.endLoad();
                }
            }
        });
    }

    /**
     * Overwrites each record's flag with the value stored under its ID; records without an entry
     * keep their own flag. The stored value is cast to String, so a value of any other type throws
     * ClassCastException.
     */
    private void updateFlags() {
        if (modelShare == null) {
            modelShare = new ModelShare(wact.get(), "sale_flag");
        }
        Map<String, Object> data = modelShare.getData();
        if (saleRecords != null) {
            for (SaleRecord saleRecord : saleRecords) {
                if (data != null) {
                    if (data.containsKey(saleRecord.getID())) {
                        saleRecord.setFlag((String) data.get(saleRecord.getID()));
                    }
                }
            }
        }
    }

    /**
     * Sends the page number as a string. An IOException yields null, which the callers treat as a
     * failed fetch.
     */
    private List<SaleRecord> loadData(String query, int newPage) {
        if (user == null) {
            user = UserLocal.getInstance().getUser();
        }
        List<SaleRecord> saleRecordList = null;
        try {
            saleRecordList = dao.getSaleRecordList(UserLocal.getInstance().getUser(), startTime, endTime, newPage + "");
        } catch (IOException e) {
            e.printStackTrace();
        }

        return saleRecordList;
    }

    public SaleRecord getSaleRecord(int positon) {
        if (saleRecords != null) {
            return saleRecords.get(positon);
        }
        return null;
    }

    /**
     * Changes only the in-memory record and redraws. An out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public void updateOneFlag(int position, String state) {
        saleRecords.get(position).setFlag(state);
        adapter.notifyDataSetChanged();
    }
}
