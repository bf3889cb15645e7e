/*
 * Drives a paged list of tasks and the city, district, street, service-type and product-classify
 * pick lists used to filter it. Each fetch runs on a new background thread through TaskDao or
 * DataListDao. Results come back to the UI thread through the held activity's runOnUiThread, where
 * the shared tasks list is changed and the adapter is notified. The fields page, resetPage and
 * isEnd carry paging state between calls, so resetPage() must come before a refresh through
 * updateStorage(), and isLoadMore() before loadStorageList(). Pick lists are kept in
 * soft-referenced caches, and clearArea()/clearStreet() drop the lists that depend on a changed
 * city or district.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;

import com.jalvilio.wkApp.adapter.GetOrReturnAdapter;
import com.jalvilio.wkApp.adapter.task.TaskAdapter;
import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IRobOrderView;
import com.jalvilio.wkApp.ui.RobOrderActivity;
import com.jalvilio.wkApp.view.XListView;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 抢单列表Presenter
 */
public class RobOrderPresenter {

    /**
     * Serves both as the page size sent to the DAO and as the last-page test: a page shorter than
     * 20 marks the list as ended.
     */
    private final int PAGE_SIZE = 20;
    private final int MAX_PAGE = 100;
    private AppUser user;
    private String state = "";
    private String query = "";
    private String filterContent = "";
    /**
     * One-based page index: 1 after resetPage(), advanced by each load-more and rolled back when
     * that page fails.
     */
    private int page = 1;
    /**
     * While true, the next result posted to the UI replaces the list instead of appending to it;
     * it stays set until isLoadMore() clears it.
     */
    private boolean resetPage = false;
    private boolean canRefreshUi = true;
    private boolean isLoading = false;
    /**
     * Set once a short or empty page arrives; while it is set, both background fetches skip the
     * request until resetPage() clears it.
     */
    private boolean isEnd = false;

    /**
     * Held weakly so pending threads do not keep a finished activity alive; every entry point and
     * UI post returns early once it has been collected.
     */
    private WeakReference<Activity> wact;
    private TaskAdapter adapter;
    /**
     * The adapter is given this same list instance, so additions and removals here show in the
     * list view after notifyDataSetChanged().
     */
    private List<Task> tasks = new ArrayList<>();

    /**
     * Latest refresh and load-more threads. A newer call interrupts the older one, and the refresh
     * thread discards its result if it is no longer the latest.
     */
    private Thread threadRefresh;
    private Thread threadLoad;
    private IRobOrderView view;
    private TaskDao dao;
    private GetOrReturnAdapter.InnerItemClickListener innerListener;

    // cache keys: 20000 city, 20001 area, 20002 street, 20003 service type, 20004 product classify
    private Map<Integer, SoftReference<List<KeyValuePair>>> cacheMap =
        new HashMap<>();

    /**
     * Last selections, which clearArea() and clearStreet() compare against to decide whether the
     * dependent pick-list caches are stale.
     */
    private KeyValuePair selectedCity;
    private KeyValuePair selectedDistrict;

    /**
     * Runs the view's setup during construction in the order initHead, initView, addListener.
     * setListview() must be called before any result is posted, because the UI callbacks use the
     * adapter it creates.
     */
    public RobOrderPresenter(IRobOrderView v, Activity activity) {
        view = v;
        wact = new WeakReference<>(activity);
        dao = TaskDao.getInstance(wact.get());
        this.view.initHead();
        this.view.initView();
        this.view.addListener();
    }

    public void setListview(XListView listview) {
        adapter = new TaskAdapter(wact.get(), tasks);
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

    public void updateStorage() {
        updateStorageList(page, query);
    }

    /**
     * Fetches finalPage on a new thread and posts the outcome to the UI. When isEnd is already
     * set, the thread skips the request.
     */
    public void updateStorageList(final int finalPage, final String query) {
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
                        List<Task> taskList =
                            loadData(query, finalPage);
                        // A later call has replaced threadRefresh, so this result is stale;
                        // dropping it keeps an old page from overwriting the newer one.
                        if (threadRefresh != Thread.currentThread()) {
                            return;
                        }
                        // An empty result shows the empty view and sets isEnd. A null result (from
                        // an IOException) only stops the wait and refresh indicators.
                        if (taskList != null && taskList.size() > 0) {
                            isEnd = false;
                            refreshUIData(taskList);
                        } else if (taskList != null) {
                            showNullUIData();
                        } else {
                            showLoadFailed(0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        threadRefresh.start();
    }

    public void loadStorageList() {
        loadStorageList(page, query);
    }

    private void loadStorageList(final int pageIndex, final String query) {
        if (wact.get() == null) {
            return;
        }
        view.showWait();
        if (threadLoad != null && threadLoad.isAlive()) {
            threadLoad.interrupt();
        }
        // page is advanced before the thread starts, so successive calls ask for 2, 3, 4 and so
        // on. A failed page gives the advanced value back, so the next call asks for it again.
        final int finalPage = ++page;
        threadLoad = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isEnd) {
                        List<Task> taskList =
                            loadData(query, finalPage);
                        // Any non-null page, even an empty one, goes through refreshUIData(),
                        // which ends loading when the page has fewer than PAGE_SIZE items. Only a
                        // null (failed) page rolls page back.
                        if (taskList != null) {
                            isEnd = false;
                            refreshUIData(taskList);
                        } else {
                            showLoadFailed(finalPage);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        threadLoad.start();
    }

    /**
     * Ends the wait, refresh and load-more indicators after a failed fetch. failedPage is 0 for a
     * refresh, so only load-more failures touch page.
     */
    private void showLoadFailed(final int failedPage) {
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

    /**
     * Handles an empty page. With resetPage set, the old items are cleared; otherwise the loaded
     * items stay. isEnd is set, so further fetches stop until resetPage().
     */
    private void showNullUIData() {
        if (wact.get() == null) {
            return;
        }
        wact.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (resetPage) {
                    tasks.clear();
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

    /**
     * Merges a page into tasks on the UI thread, then updates the empty view and the load-more
     * state.
     */
    public void refreshUIData(final List<Task> lists) {
        if (wact.get() == null) {
            return;
        }
        wact.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing happens on the UI thread just before the add, so the old items stay
                // visible until the new page is ready.
                if (resetPage) {
                    tasks.clear();
                }

                if (lists != null && lists.size() > 0) {
                    tasks.addAll(lists);
                }
                // 更新ＵＩ
                adapter.notifyDataSetChanged();
                // 隐藏加载中
                view.hideWait();
                // 显示或影藏空页面
                if (tasks.size() == 0) {
                    view.showNull();
                } else {
                    view.hideNull();
                }
                // 停止刷新
                view.finishRefresh();
                // The load-end state is reset first and set again below only for a short page: 20
                // items keep load-more open, while 13 end it and set isEnd.
                view.resetLoadEnd();
                // lists is non-null here, since both callers pass only non-null lists.
                if (lists.size() < PAGE_SIZE) {
                    view.finishLoad();
                    isEnd = true;
                    view.endLoad();
                }
            }
        });
    }

    /**
     * Builds the request from the stored user, filterContent and PAGE_SIZE; dao and user are
     * fetched on first need and then reused. Returns null only on IOException; other exceptions
     * reach the calling thread's catch.
     */
    private List<Task> loadData(String query, int newPage) {
        if (dao == null) {
            dao = TaskDao.getInstance(wact.get());
        }
        if (user == null) {
            user = UserLocal.getInstance().getUser();
        }
        List<Task> tasks = null;
        boolean hideCompletedInfo = false;
        // The hide flag is read from the activity only when it is a RobOrderActivity; otherwise
        // false is sent.
        if (wact.get() instanceof RobOrderActivity) {
            hideCompletedInfo =
                ((RobOrderActivity) wact.get()).isHideSingleInfo();
        }
        try {
            tasks =
                dao.getSignleTask(user.getCompanyId(), user.getId(), filterContent,
                    newPage, PAGE_SIZE, hideCompletedInfo);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tasks;
    }

    /**
     * Must be called before loadStorageList() so that the next page is appended rather than
     * replacing the list.
     */
    public void isLoadMore() {
        resetPage = false;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException from List.get.
     */
    public Task getTask(int postion) {
        if (tasks != null) {
            return tasks.get(postion);
        }
        return null;
    }

    /**
     * Removes the first element equal to task and refreshes the adapter; an empty list is left
     * untouched.
     */
    public void deleteTask(Task task) {
        if (tasks != null && tasks.size() > 0) {
            tasks.remove(task);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Hands a pick list to the view on the UI thread. The list is null when the fetch failed and
     * nothing was cached.
     */
    protected void updateList(final List<KeyValuePair> list) {
        if (wact.get() == null) return;
        wact.get().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                view.updateList(list);
            }
        });
    }

    /**
     * When city is not equal to the stored selection, drops the area and street caches, since both
     * depend on the city, and returns true; a repeated selection keeps them and returns false. A
     * null entry in the map counts as a miss in getCache(), and a null city throws.
     */
    public boolean clearArea(KeyValuePair city) {
        if (!city.equals(selectedCity)) {
            cacheMap.put(20001, null);
            cacheMap.put(20002, null);
            selectedCity = city;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Works like clearArea() one level down: a changed district drops only the street cache.
     */
    public boolean clearStreet(KeyValuePair district) {
        if (!district.equals(selectedDistrict)) {
            cacheMap.put(20002, null);
            selectedDistrict = district;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Serves the city list from cache when present. Otherwise it fetches the list on this thread,
     * caches a non-null result and posts it. A failed fetch posts null and leaves the cache empty,
     * so the next call tries again.
     */
    public void getCity(final int companyID) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<KeyValuePair> list =
                    getCache(20000);
                if (list != null) {
                    updateList(list);
                } else {
                    List<DataList> lists = null;
                    try {
                        lists = DataListDao.getInstance(wact.get())
                            .getCity(companyID);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    list = getNewList(20000, lists, "--");
                    updateList(list);
                }
            }
        }).start();
    }

    /**
     * cityID is parsed here. A non-numeric value is caught the same way as a network failure, so
     * null is posted.
     */
    public void getArea(final int companyID, final String cityID) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<KeyValuePair> list =
                    getCache(20001);
                if (list != null) {
                    updateList(list);
                } else {
                    List<DataList> lists = null;
                    try {
                        lists = DataListDao.getInstance(wact.get())
                            .getArea(companyID, Integer.parseInt(cityID));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    list = getNewList(20001, lists, "--");
                    updateList(list);
                }
            }
        }).start();
    }

    /**
     * Follows the same flow as getArea() with the area id, and fills the street cache.
     */
    public void getStreet(final int companyID, final String areaID) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<KeyValuePair> list =
                    getCache(20002);
                if (list != null) {
                    updateList(list);
                } else {
                    List<DataList> lists = null;
                    try {
                        lists = DataListDao.getInstance(wact.get())
                            .getTown(companyID, Integer.parseInt(areaID));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    list = getNewList(20002, lists, "--");
                    updateList(list);
                }
            }
        }).start();
    }

    /**
     * A missing key, a key mapped to null by clearArea()/clearStreet(), and a soft reference
     * cleared by the garbage collector all return null, so each counts as a miss.
     */
    private List<KeyValuePair> getCache(int key) {
        List<KeyValuePair> list = null;
        if (cacheMap.get(key) != null) {
            SoftReference<List<KeyValuePair>> listSoft = cacheMap.get(key);
            if (listSoft.get() != null) {
                list = listSoft.get();
            } else {
                list = null;
            }
        } else {
            list = null;
        }
        return list;
    }

    /**
     * Copies each item's ID and name into a KeyValuePair, in order, and caches the copy. An empty
     * source gives an empty list that is cached; a null source gives null and caches nothing.
     */
    private List<KeyValuePair> getNewList(int key, List<DataList> lists,
        String defualtStr) {
        List<KeyValuePair> list = null;
        if (lists != null) {
            list = new ArrayList<KeyValuePair>();
            for (DataList data : lists) {
                list.add(new KeyValuePair(data.getID(), data
                    .getName()));
            }
            saveCache(key, list);
        }
        return list;
    }

    /**
     * The SoftReference lets the garbage collector reclaim a list under memory pressure, after
     * which the list is fetched again.
     */
    private void saveCache(int key, List<KeyValuePair> list) {
        SoftReference<List<KeyValuePair>> listSoft =
            new SoftReference<List<KeyValuePair>>(list);
        cacheMap.put(key, listSoft);
    }

    /**
     * Follows the same cache-then-fetch flow under key 20004; only IOException is caught here.
     */
    public void getProductClassify(final int companyID) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<KeyValuePair> list =
                    getCache(20004);
                if (list != null) {
                    updateList(list);
                } else {
                    List<DataList> lists =
                        null;
                    try {
                        lists = DataListDao.getInstance(wact.get())
                            .getProductClassify(companyID, -1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    list = getNewList(20004,
                        lists, "--");
                    updateList(list);
                }
            }
        }).start();
    }

    /**
     * Follows the same cache-then-fetch flow under key 20003.
     */
    public void getService(final int companyID) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<KeyValuePair> list =
                    getCache(20003);
                if (list != null) {
                    updateList(list);
                } else {
                    List<DataList> lists = null;
                    try {
                        lists = DataListDao.getInstance(wact.get())
                            .getServiceType(companyID, -1);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    list = getNewList(20003,
                        lists, "--");
                    updateList(list);
                }
            }
        }).start();
    }

    /**
     * Waits about 300 ms on a background thread, then calls the view's loadByLeftMenu() on the UI
     * thread if the activity is still alive. An interrupt only shortens the wait.
     */
    public void delayLoad() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (wact.get() == null) return;
                wact.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.loadByLeftMenu();
                    }
                });
            }
        }).start();
    }

    /**
     * Sets the filter string that loadData() sends with each task request.
     */
    public void setFilterContent(String contentStr) {
        this.filterContent = contentStr;
    }

}
