/*
 * Feeds a paged video list and the video category list to a fragment view. Refresh and load-more
 * each fetch one page of 20 for the current category from VideoDao on a background thread. Each
 * page is then merged on the UI thread into the list the adapter shares, replacing it after
 * resetPage or appending to it after isLoadMore. A page shorter than 20, or an empty refresh page,
 * sets isEnd, and further fetches stop until resetPage clears it. Categories are shown first from
 * a soft-reference cache and then from a fresh fetch.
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
import com.jalvilio.wkApp.iview.IVideoHomeFragView;
import com.jalvilio.wkApp.view.XListView;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoHomeFragPresenter {
    private VideoDao dao;
    /**
     * The most recently started refresh and load threads. A new request interrupts the old one,
     * and refresh results from any thread but the latest are dropped.
     */
    private Thread threadRefresh, threadLoad;
    private IVideoHomeFragView view;
    private WeakReference<Activity> wact;
    private VideoIntroAdapter adapter;
    /**
     * Shared by reference with the adapter created in setListview, so changing it and calling
     * notifyDataSetChanged updates the list view; it is changed only on the UI thread.
     */
    private List<VideoIntro> videoLists;
    /**
     * Keyed by a resource id. Soft references let the cached lists be reclaimed under memory
     * pressure, after which getCache returns null.
     */
    private Map<Integer, SoftReference<List<VideoClassify>>> cacheMap;
    /**
     * The category sent with every page request; setting it does not trigger a refetch.
     */
    private int classifyId;
    private int page;
    /**
     * When true, the next page that arrives replaces the list instead of being appended to it.
     */
    private boolean resetPage;
    /**
     * Set on the UI thread when a page comes back short or empty; the worker threads read it to
     * skip fetching.
     */
    private boolean isEnd;
    private final int PAGE_SIZE = 20;

    public VideoHomeFragPresenter(IVideoHomeFragView view, Activity activity) {
        videoLists = new ArrayList<VideoIntro>();
        cacheMap = new HashMap<>();
        classifyId = 0;
        page = 1;//用于数据加载的页码
        resetPage = false;
        isEnd = false;//数据是否已加载到尽头
        this.view = view;
        wact = new WeakReference<>(activity);
        dao = VideoDao.getInstance(wact.get());
        view.initHead();
        view.initView();
        view.addListener();
    }


    /**
     * Must run before any data arrives, since refreshUIData and showNullUIData call the adapter.
     */
    public void setListview(XListView lv) {
        adapter = new VideoIntroAdapter(wact.get(), videoLists);
        lv.setAdapter(adapter);
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void isLoadMore() {
        resetPage = false;
    }

    /**
     * Prepares a full reload: page 1, end flag cleared, and replacement mode on, so the next page
     * that arrives replaces the current rows.
     */
    public void resetPage() {
        isEnd = false;
        page = 1;
        resetPage = true;
    }

    public void updateData() {
        updateDataList(page);
    }

    public void updateDataList(final int finalPage) {
        if (wact.get() == null) {
            return;
        }
        view.showWait();
        // interrupt only sets a flag on the old thread. loadData does not stop for it, so the
        // identity check below is what discards that thread's result.
        if (threadRefresh != null && threadRefresh.isAlive()) {
            threadRefresh.interrupt();
        }
        threadRefresh = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isEnd) {
                        return;//尾页不继续执行
                    }
                    List<VideoIntro> videoDatas = loadData(finalPage);
                    // A newer refresh has started while this one waited, so this result is dropped
                    // in favour of the newer one.
                    if (threadRefresh != Thread.currentThread()) {
                        return;
                    }

                    // Three outcomes: items go to refreshUIData; an empty list shows the empty
                    // view and marks the end; null from an I/O failure only clears the indicators,
                    // passing 0 so the page number stays as it is.
                    if (videoDatas != null && videoDatas.size() > 0) {
                        isEnd=false;
                        refreshUIData(videoDatas);
                    } else if (videoDatas != null) {
                        showNullUIData();
                    } else {
                        finishLoadWithoutData(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        threadRefresh.start();
    }

    public void loadDataList() {
        loadDataList(page);
    }

    private void loadDataList(int pages) {
        if (wact.get() == null) {
            return;
        }
        view.showWait();
        if (threadLoad != null && threadLoad.isAlive()) {
            threadLoad.interrupt();
        }
        // Advances before requesting, so the first load-more after a reset asks for page 2. A
        // page that fails or returns nothing gives the advanced value back.
        final int finalPage = ++page;
        threadLoad = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isEnd) {
                        // At the end, the advanced page is handed back at once without any request
                        // being made; for example, page 3 becomes 2 again.
                        finishLoadWithoutData(finalPage);
                        return;//尾页不继续执行
                    }
                    List<VideoIntro> videoDatas = loadData(finalPage);
                    // Unlike updateDataList, an empty result here only clears the wait and load indicators.
                    if (videoDatas != null && videoDatas.size() > 0) {
                        isEnd=false;
                        refreshUIData(videoDatas);
                    } else {
                        finishLoadWithoutData(finalPage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        threadLoad.start();
    }

    /**
     * Runs on the UI thread. A positive failedPage undoes the load-more increment, but only if no
     * later request has moved page since; 0 leaves page unchanged.
     */
    private void finishLoadWithoutData(final int failedPage) {
        final Activity act = wact.get();
        if (act == null) {
            return;
        }
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (failedPage > 0 && page == failedPage) {
                    page--;
                }
                view.hideWait();
                view.finishRefresh();
                view.finishLoad();
            }
        });
    }

    /**
     *
     * @param pageIndex
     * @return
     */
    private List<VideoIntro> loadData(int pageIndex) {
        // Returns null when the request throws an I/O error, and callers treat that differently
        // from an empty list. The category id is sent as a decimal string.
        List<VideoIntro> videos = null;
        AppUser user;
        try {
            user = UserLocal.getInstance().getUser();
            videos = dao.getVideoIntroHomeList(user, classifyId + "", "", pageIndex, PAGE_SIZE);
        } catch (IOException e) {
            e.printStackTrace();
            videos = null;
        }
        return videos;
    }

    private void showNullUIData() {
        if (wact.get() == null) {
            return;
        }
        wact.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears the list only in replacement mode, so an empty page in append mode keeps
                // the rows already shown.
                if (resetPage) {
                    videoLists.clear();
                }
                adapter.notifyDataSetChanged();
                view.hideWait();
                view.showNull();
                view.finishRefresh();
                // Marks the end, so later fetches are skipped until resetPage runs.
                isEnd = true;
                view.endLoad();
                view.finishLoad();

            }
        });
    }

    /**
     * @param lists
     */
    public void refreshUIData(final List<VideoIntro> lists) {
        if (wact.get() == null) {
            return;
        }
        wact.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Replacement mode drops the old rows before adding the new page.
                if (resetPage) {
                    videoLists.clear();
                }
                if (lists != null && lists.size() > 0) {
                    videoLists.addAll(lists);
                }
                adapter.notifyDataSetChanged();
                view.hideWait();
                if (videoLists.size() == 0) {
                    view.showNull();
                } else {
                    view.hideNull();
                }
                view.finishRefresh();
                view.resetLoadEnd();

                // A full page of 20 leaves more to load. A shorter page, for example 13 items,
                // marks the end and stops the load-more control.
                if (lists == null || lists.size() < PAGE_SIZE) {
                    view.finishLoad();
                    isEnd = true;
                    view.endLoad();
                }

            }
        });
    }


    /**
     * Returns null for positions at or past the end of the list.
     */
    public VideoIntro getVideoIntro(int position) {
        return (videoLists != null && position < videoLists.size()) ? videoLists.get(position) : null;
    }

    public void getVideoClassify() {
        new Thread(new Runnable() {
            List<VideoClassify> vcs = null;

            @Override
            public void run() {
                // Cached categories are shown at once, then replaced by a fresh fetch if it
                // returns any. A failed or empty fetch leaves the cached ones on screen and the
                // cache untouched.
                vcs = getCache(R.id.video_classify_cache);
                if (vcs != null && vcs.size() > 0) {
                    updateVideoClassify(vcs);
                }
                try {
                    vcs = dao.getVideoClassify();
                } catch (IOException e) {
                    e.printStackTrace();
                    vcs = null;
                }
                if (vcs != null && vcs.size() > 0) {
                    saveCache(R.id.video_classify_cache, vcs);
                    updateVideoClassify(vcs);
                }
            }
        }).start();
    }

    private void updateVideoClassify(final List<VideoClassify> lists) {
        final Activity act = wact.get();
        if (act == null) {
            return;
        }
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.setVideoClassify(lists);
            }
        });
    }

    /**
     * 获取缓存
     *
     * @param key
     * @return
     */
    private List<VideoClassify> getCache(int key) {
        // Returns null when no entry exists for the key or its list has been reclaimed.
        if (cacheMap.get(key) != null) {
            SoftReference<List<VideoClassify>> softref = cacheMap
                    .get(key);
            if (softref.get() != null) {
                return softref.get();// 有缓存信息
            }

        }
        return null;
    }

    /**
     * 保存缓存
     *
     * @param key
     * @param list
     */
    private void saveCache(int key, List<VideoClassify> list) {
        // Replaces any earlier entry under the same key.
        SoftReference<List<VideoClassify>> softref = new SoftReference<>(list);
        cacheMap.put(key, softref);
    }
}
