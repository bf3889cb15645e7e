/*
 * Loads three lookup lists on background threads and hands each result to the view on the UI
 * thread. Breed, classify and product-type lists come from DataListDao, are turned into id/text
 * pairs and cached under soft references. The breed and type selections decide when the cached
 * lists below them are dropped. A fixed two-entry description list and parsing of a part from JSON
 * round out the helpers.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;

import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.FindPart;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.parts.ApplyData;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.iview.IApplyPage1View;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyPage1Presenter {
    private IApplyPage1View view;
    private WeakReference<Activity> wact;
    /**
     * Last type passed to clearProductType; it decides whether the product-type cache (key 1) is
     * kept.
     */
    private Object selectedType;
    // cache keys: 5 = breed list, 6 = classify list, 1 = product type list
    private Map<Integer, SoftReference<List<KeyValuePair>>> cacheMap = Collections.synchronizedMap(new HashMap<Integer, SoftReference<List<KeyValuePair>>>());
    /**
     * Last breed set through setSelectBreed or clearType; changing it drops the classify cache
     * (key 6).
     */
    private KeyValuePair selectedBreed = null;

    /**
     * Reposts to the UI thread so worker threads can call it; if the activity has been collected,
     * the list is dropped and the view is not touched.
     */
    public void updateList(final List<KeyValuePair> list) {
        if (wact.get() == null) {
            return;
        }
        wact.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.updateList(list);
            }
        });
    }

    /**
     * Serves the breed list from cache key 5 when the soft reference still holds it, otherwise
     * fetches it on a new thread.
     */
    public void getBreedList(final int companyID) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<KeyValuePair> list = getCache(5);
                if (list != null) {
                    updateList(list);
                    return;
                }
                List<DataList> l = null;
                try {
                    l = DataListDao.getInstance(wact.get()).getProductBreed(companyID);
                } catch (NumberFormatException | IOException e) {
                    e.printStackTrace();
                }
                List<KeyValuePair> dl = getNewList(5, l, "--");
                updateList(dl);
            }
        }).start();
    }

    /**
     * Compares by reference, so an equal but distinct pair still clears the classify cache.
     */
    public void setSelectBreed(KeyValuePair selectedBreed) {
        if (selectedBreed != this.selectedBreed) {
            cacheMap.put(6, null);
        }
        this.selectedBreed = selectedBreed;
    }

    /**
     * A null breed is ignored; a different breed clears the classify cache and, through
     * clearProductType(null), the product-type cache as well.
     */
    public void clearType(KeyValuePair selectedBreed) {
        if (selectedBreed != null) {
            if (!selectedBreed.equals(this.selectedBreed)) {
                cacheMap.put(6, null);
                this.selectedBreed = selectedBreed;
                clearProductType(null);
            }
        }
    }

    /**
     * Passing null always clears the product-type cache and resets the stored type.
     */
    public void clearProductType(KeyValuePair selectedType) {
        if (selectedType == null || !selectedType.equals(this.selectedType)) {
            cacheMap.put(1, null);
            this.selectedType = selectedType;
        }
    }

    public void getTypeList(final int companyID, final String breedID) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<KeyValuePair> list = getCache(6);
                if (list != null) {
                    updateList(list);
                    return;
                }
                List<DataList> l = null;
                try {
                    // A non-numeric breedID throws NumberFormatException here and ends in the same
                    // null result as an IO failure.
                    l = DataListDao.getInstance(wact.get()).getProductClassify(companyID, Integer.parseInt(breedID));
                } catch (NumberFormatException | IOException e) {
                    e.printStackTrace();
                }
                List<KeyValuePair> dl = getNewList(6, l, "--");
                updateList(dl);
            }
        }).start();
    }

    public void getProductTypeList(final int companyID, final String breedId, final String typeId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<KeyValuePair> list = getCache(1);
                if (list != null) {
                    updateList(list);
                    return;
                }
                List<DataList> l = null;
                try {
                    l = DataListDao.getInstance(wact.get()).getProductType(companyID, Integer.parseInt(breedId), Integer.parseInt(typeId));
                } catch (NumberFormatException | IOException e) {
                    e.printStackTrace();
                }
                // Unlike the other two lists, this one starts with a manual-entry option instead
                // of "--".
                List<KeyValuePair> dl = getNewList(1, l, "手动输入");
                updateList(dl);
            }
        }).start();
    }

    /**
     * Returns null both when nothing was stored (or null was put to invalidate) and when the GC
     * has cleared the soft reference.
     */
    private List<KeyValuePair> getCache(int what) {
        SoftReference<List<KeyValuePair>> sr = cacheMap.get(what);
        if (sr != null) {
            List<KeyValuePair> cached = sr.get();
            if (cached != null)
                return cached;
        }
        return null;
    }

    /**
     * Null input yields null and no caching; otherwise id "0" carries firstItem and null items are
     * skipped, e.g. [A, null, B] with "--" gives ["0"/"--", A, B], stored under key what.
     */
    private List<KeyValuePair> getNewList(int what, List<DataList> l, String firstItem) {
        if (l != null) {
            List<KeyValuePair> kvl = new ArrayList<>();
            kvl.add(new KeyValuePair("0", firstItem));
            for (DataList dl : l) {
                if (dl == null)
                    continue;
                KeyValuePair kvp = new KeyValuePair(dl.getID(), dl.getName());
                kvl.add(kvp);
            }
            if (kvl.size() > 0)
                saveCache(what, kvl);
            return kvl;
        }
        return null;
    }

    private void saveCache(int what, List<KeyValuePair> kvl) {
        SoftReference<List<KeyValuePair>> sr = new SoftReference<>(kvl);
        cacheMap.put(what, sr);
    }

    /**
     * Synchronous: builds two fixed choices with ids "0" and "1" and posts them to the view.
     */
    public void getPartDescription() {
        KeyValuePair kvp1 = new KeyValuePair("0", "配件查询");
        KeyValuePair kvp2 = new KeyValuePair("1", "人工输入");
        List<KeyValuePair> list = new ArrayList<>();
        list.add(kvp1);
        list.add(kvp2);
        updateList(list);
    }

    public void submitApply(final ApplyData data) {
    }

    /**
     * Reads the integer "ID" and the string "Name"; an empty string or JSON that lacks either
     * field gives null.
     */
    public FindPart getFindPart(String modelData) {
        if (!"".equals(modelData)) {
            try {
                FindPart fp = new FindPart();
                JSONObject jo = new JSONObject(modelData);
                fp.setID(jo.getInt("ID"));
                fp.setName(jo.getString("Name"));
                return fp;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Holds the activity weakly so a pending thread does not keep it alive.
     */
    public ApplyPage1Presenter(IApplyPage1View view, Activity act) {
        this.view = view;
        wact = new WeakReference<>(act);
    }
}
