/*
 * Loads the option lists for the add-task pages (information source, city, district, town, product
 * breed, classify and model, customer type, store, service type and repair type) and hands each to
 * the view. Each loader runs on a new thread and first checks its slot in cacheMap, a
 * soft-reference cache keyed by a small integer. On a miss it fetches through DataListDao, turns
 * the rows into KeyValuePair items behind a leading placeholder, saves them in the slot and posts
 * them to the UI thread through updateList. The clear* methods empty the slots of dependent lists
 * when a parent selection changes, and three volatile ids record which parent a cached child list
 * belongs to. getBuyerData finds an earlier task by mobile and resolves its city, district and
 * town names from the same cached lists.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;

import com.jalvilio.wkApp.data.bean.BuyerData;
import com.jalvilio.wkApp.data.bean.DataList;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IAddTaskPageView;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加任务页面Presenter
 */
public class AddTaskPagesPresenter {

    /**
     * Receives every list through updateList; which list it receives depends only on which loader
     * was called last.
     */
    private IAddTaskPageView view;
    /**
     * The activity is held weakly so the presenter does not keep it alive; updateList and several
     * loaders return early once it has been collected.
     */
    private WeakReference<Activity> wact;
    // 记录缓存的适配器list
    private Map<Integer, SoftReference<List<KeyValuePair>>> cacheMap = Collections.synchronizedMap(new HashMap<Integer, SoftReference<List<KeyValuePair>>>());
    /**
     * Last pairs passed to clearCounty, clearStreet, clearType and clearProductType; comparing a
     * new pair with these decides whether a dependent slot must be emptied.
     */
    private KeyValuePair selectedCity;
    private KeyValuePair selectedCounty;
    private KeyValuePair selectedBreed;
    private KeyValuePair selectedType;
    // City, district and product classify whose lists slots 7, 8 and 18 hold.
    private volatile int countyCityId, streetCountyId;
    /**
     * Volatile because loaders on different worker threads write and read these ids; each one is
     * updated only after a fetch that returned a non-null list.
     */
    private volatile String serviceClassifyId;

    /**
     * Sets the view up at once: initView runs before addListener, so listeners are attached to
     * views that already exist.
     */
    public AddTaskPagesPresenter(IAddTaskPageView view, Activity act) {
        this.view = view;
        wact = new WeakReference<Activity>(act);
        view.initView();
        view.addListener();
    }

    /**
     * 获取信息来源列表
     *
     * @param cid
     */
    public void getInformSource(final int cid){
        // Works off the calling thread because the DAO call does I/O; only the final view update
        // goes back to the UI thread.
        new Thread(new Runnable() {
            @Override public void run() {
                if(wact.get() == null){
                    return;
                }

                List<KeyValuePair> adapterList=null;
                // Slot 5 is keyed only by list kind, not by cid, so once filled it answers every
                // cid until the soft reference is cleared.
                int cacheKey = 5;
                adapterList = getCache(cacheKey);
                if(adapterList!=null){
                    updateList(adapterList);
                    return;
                }

                List<DataList> list = null;
                try {
                    // On NumberFormatException or IOException the list stays null, so getNewList
                    // returns null, nothing is cached and the view receives null.
                    list = DataListDao.getInstance(wact.get()).getInformSource(cid);
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                adapterList = getNewList(cacheKey, list,"--");
                updateList(adapterList);
            }
        }).start();
    }

    /**
     * runOnUiThread lets the worker threads hand results to the view, which Android requires to be
     * touched on the main thread; nothing is posted once the activity is gone.
     */
    protected void updateList(final List<KeyValuePair> adapterList) {
        if(wact.get() == null){
            return;
        }
        wact.get().runOnUiThread(new Runnable() {
            @Override public void run() {
                view.updateList(adapterList);
            }
        });
    }

    /**
     * 根据城市获取地区列表
     *
     * @param cid    企业ID
     * @param cityId 城市Id
     */
    public void getCounty(final int cid, final int cityId){
        // The cache check and fetch are in getCounty2 so getDatas can reuse them synchronously on
        // its own worker thread.
        new Thread(new Runnable() {
            @Override public void run() {
                List<KeyValuePair> adapterList = getCounty2(cid, cityId);
                updateList(adapterList);
            }
        }).start();
    }


    /**
     * 根据城市获取地区列表
     *
     * @param cid   企业ID
     * @param cityId  城市id
     */
    private List<KeyValuePair> getCounty2(int cid, int cityId) {
        List<KeyValuePair> ret;
        // Slot 7 holds the list of countyCityId only; another cityId fetches again, and
        // clearCounty also empties the slot.
        int cacheKey = 7;
        ret = getCache(cacheKey);
        // Worked case: with countyCityId 3, a call for cityId 3 returns slot 7 as is, while cityId
        // 4 fetches, overwrites slot 7 and sets countyCityId to 4. An empty cached list also
        // forces a refetch.
        if(ret!=null && ret.size()>0 && cityId == countyCityId){
            return ret;
        }

        List<DataList> list = null;
        try {
            list = DataListDao.getInstance(wact.get()).getArea(cid, cityId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ret = getNewList(cacheKey, list, "--");
        // The id moves only on success; after a failed fetch slot 7 still holds the previous
        // city's list and countyCityId still names that city, so the two stay consistent.
        if(ret!=null) countyCityId = cityId;
        return ret;
    }


    /**
     * 根据地区获取乡镇列表
     *
     * @param cid        企业ID
     * @param countyID 地区ID
     */
    public void getStreet(final int cid, final String countyID){
        new Thread(new Runnable() {
            @Override public void run() {
                // countyID must be a decimal integer string. It is parsed outside any try block,
                // so a bad value ends the thread with no update posted.
                List<KeyValuePair> adapterList = getStreet2(cid, Integer.parseInt(countyID));
                updateList(adapterList);
            }
        }).start();
    }

    /**
     * 获取乡镇
     *
     * @param cid      企业ID
     * @param countyId 地区ID
     */
    private List<KeyValuePair> getStreet2(int cid, int countyId) {
        List<KeyValuePair> ret;
        // Like slot 7, slot 8 holds the list of streetCountyId only and is also emptied through
        // clearStreet.
        int cacheKey = 8;
        ret = getCache(cacheKey);
        // Same rule as slot 7: countyId 12 with streetCountyId 12 and a non-empty list is a hit,
        // any other countyId refetches and overwrites slot 8.
        if(ret!=null && ret.size()>0 && countyId == streetCountyId){
            return ret;
        }

        List<DataList> list = null;
        try {
            list = DataListDao.getInstance(wact.get()).getTown(cid, countyId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ret = getNewList(cacheKey, list, "--");
        // Only a non-null result moves streetCountyId, keeping it in step with what slot 8 holds.
        if(ret!=null) streetCountyId = countyId;
        return ret;
    }

    /**
     * 清空下级地区列表缓存
     * @param city
     */
    public void clearCounty(KeyValuePair city){
        // city must not be null. A new value empties slot 7 and is remembered, so repeating the
        // same selection keeps the cached list.
        if (!city.equals(selectedCity)) {
            // Putting null, rather than removing the key, marks the slot empty; getCache treats a
            // null entry as a miss.
            cacheMap.put(7, null);
            selectedCity = city;
            if (selectedCounty != null) {
                clearStreet(selectedCounty);
            }
        }
    }

    /**
     * 清空下级地区列表缓存
     * @param pair
     */
    public void clearStreet(KeyValuePair pair){
        // pair must be non-null since equals is called on it. The first call, while selectedCounty
        // is still null, always empties slot 8; afterwards only a pair not equal to the last one
        // does.
        if (!pair.equals(selectedCounty) || selectedCounty == null) {
            cacheMap.put(8, null);
            selectedCounty = pair;
        }
    }

    /**
     * 获取城市列表
     *
     * @param cid 企业id
     */
    public void getCity(final int cid){
        // Runs getCity2 off the UI thread and posts its result, null included.
        new Thread(new Runnable() {
            @Override public void run() {
                List<KeyValuePair> adapterList = getCity2(cid);
                updateList(adapterList);
            }
        }).start();
    }

    /**
     * Slot 6 is not keyed by cid and has no size check, so any cached list, even one holding only
     * the placeholder, is reused; getDatas shares this slot.
     */
    private List<KeyValuePair> getCity2(int cid) {
        List<KeyValuePair> ret = null;
        int cacheKey = 6;

        ret = getCache(cacheKey);
        if(ret!=null){
            return ret;
        }

        List<DataList> list = null;
        try {
            list = DataListDao.getInstance(wact.get()).getCity(cid);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ret = getNewList(cacheKey, list,"--");
        return ret;
    }

    /**
     * 从缓存中获得结果，cacheKey位置
     *
     * @param cacheKey 标志此次请求的缓存标志
     * @return
     */
    private List<KeyValuePair> getCache(int cacheKey) {
        // Returns null when the slot was never filled, was set to null by a clear* method, or its
        // soft reference was cleared by the garbage collector; callers treat all three as a miss
        // and fetch again.
        List<KeyValuePair> ret = null;
        if (cacheMap.get(cacheKey) != null) {
            SoftReference<List<KeyValuePair>> sf = cacheMap.get(cacheKey);
            if (sf.get() != null) {
                ret = sf.get();
            }
        }
        return ret;
    }

    /**
     * 将请求的结果转为adapterList
     *
     * @param cacheKey         标志此次请求的缓存标志
     * @param list         请求结果
     * @param defaultValue 列表第一项的显示文字
     */
    private List<KeyValuePair> getNewList(int cacheKey, List<DataList> list,
                                     String defaultValue) {
        // A null list returns null and leaves the cache untouched. An empty list yields a cached
        // one-item list holding only the placeholder. Example: rows [{ID "12", Name "A"}] with
        // "--" give [("0","--"), ("12","A")].
        List<KeyValuePair> adapterList=null;
        if (list != null) {
            adapterList = new ArrayList<KeyValuePair>();
            // 第一项为defaultValue
            adapterList.add(new KeyValuePair("0", defaultValue));
            for (DataList dataList : list) {
                adapterList.add(new KeyValuePair(dataList.getID(), dataList
                        .getName()));
            }
            // 将新查询到的内容存入cacheList
            saveCache(cacheKey, adapterList);
        }
        return adapterList;
    }

    /**
     * 将针对cacheKey的请求设置缓存
     *
     * @param cacheKey        标志此次请求的缓存标志
     * @param adapterList 此次请求的结果list
     */
    private void saveCache(int cacheKey, List<KeyValuePair> adapterList) {
        // A soft reference lets the garbage collector drop the list under memory pressure; the new
        // entry replaces whatever the slot held.
        SoftReference<List<KeyValuePair>> softReference = new SoftReference<List<KeyValuePair>>(adapterList);
        cacheMap.put(cacheKey, softReference);
    }

    /**
     * 获取物业性质列表
     * @param cid
     */
    public void getPropertyList(final int cid){
        // Slot 11 is filled from getProductBreed and, like the other unparameterised slots, is
        // shared across cid values.
        new Thread(new Runnable() {
            @Override public void run() {

                List<KeyValuePair> adapterList=null;

                int cacheKey = 11;
                // 先看看本地是否有数据（之前访问接口获取过，保存在缓存中）
                adapterList = getCache(cacheKey);
                if(adapterList!=null){
                    updateList(adapterList);
                    return;
                }

                List<DataList> list = null;
                try {
                    list = DataListDao.getInstance(wact.get()).getProductBreed(cid);
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                adapterList = getNewList(cacheKey, list,"--");
                updateList(adapterList);
            }
        }).start();
    }


    /**
     * 清空下级单品列表缓存
     * @param pair
     */
    public void clearType(KeyValuePair pair) {
        // pair must be non-null. A new breed empties slot 12 (classify list) and, through
        // clearProductType(null), slot 13 (model list), so both refetch for the new breed.
        if (!pair.equals(selectedBreed)) {
            cacheMap.put(12, null);
            selectedBreed = pair;
            clearProductType(null);
        }
    }

    /**
     * 清空下级单品型号列表缓存
     * @param pair
     */
    public void clearProductType(KeyValuePair pair){
        // A null pair always empties slot 13 and resets selectedType to null; a non-null pair
        // empties it only when it differs from the last one.
        if(pair==null ||!pair.equals(selectedType)){
            cacheMap.put(13, null);
            selectedType=pair;
        }
    }

    /**
     * 获取对应单品种类列表
     *
     * @param cid     企业id
     * @param breedId 物业品牌ID
     */
    public void getTypeList(final int cid,final  String breedId){
        // Slot 12 is not keyed by breedId, so a stale list is avoided only if clearType ran when
        // the breed changed.
        new Thread(new Runnable() {
            @Override public void run() {

                List<KeyValuePair> adapterList=null;

                int cacheKey = 12;
                adapterList = getCache(cacheKey);
                if(adapterList!=null){
                    updateList(adapterList);
                    return;
                }
                List<DataList> list = null;
                try {
                    // The parse is inside the try, so a non-numeric breedId is caught, the list
                    // stays null and the view receives null.
                    list = DataListDao.getInstance(wact.get()).getProductClassify(cid, Integer.parseInt(breedId));
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                adapterList = getNewList(cacheKey, list,"--");
                updateList(adapterList);
            }
        }).start();
    }

    /**
     * 获取对应单品型号列表
     *
     * @param cid     企业id
     * @param breedId 物业品牌ID
     * @param typeId  物业种类ID
     */
    public void getProductTypeList(final int cid, final String breedId, final String typeId){
        // Slot 13 is keyed by neither breedId nor typeId and relies on clearType and
        // clearProductType to be emptied; its first item uses a different text from the usual
        // "--".
        new Thread(new Runnable() {
            @Override public void run() {

                List<KeyValuePair> adapterList=null;

                int cacheKey = 13;
                adapterList = getCache(cacheKey);
                if(adapterList!=null){
                    updateList(adapterList);
                    return;
                }
                List<DataList> list = null;
                try {
                    list = DataListDao.getInstance(wact.get()).getProductType(cid, Integer.parseInt(breedId),Integer.parseInt(typeId));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                adapterList = getNewList(cacheKey, list,"手动输入");
                updateList(adapterList);
            }
        }).start();
    }

    /**
     * 获取客户群体
     *
     * @param cid
     */
    public void getCustomerType(final int cid){
        // Slot 31, filled from getCustomType, follows the same cache-then-fetch path as the other
        // fixed lists.
        new Thread(new Runnable() {
            @Override public void run() {
                int cacheKey = 31;
                List<KeyValuePair> adapterList = getCache(cacheKey);
                if(adapterList!=null){
                    updateList(adapterList);
                    return;
                }

                List<DataList> list = null;
                try {
                    list = DataListDao.getInstance(wact.get()).getCustomType(cid);
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                adapterList = getNewList(cacheKey, list, "--");
                updateList(adapterList);
            }
        }).start();
    }

    /**
     * 获取购买场所列表
     *
     * @param cid
     */
    public void getStore(final int cid){
        // Slot 17 uses the same first-item text as the model list instead of "--".
        new Thread(new Runnable() {
            @Override public void run() {

                List<KeyValuePair> adapterList = null;

                int cacheKey = 17;
                adapterList = getCache(cacheKey);
                if(adapterList!=null){
                    updateList(adapterList);
                    return;
                }

                List<DataList> list = null;
                try {
                    list = DataListDao.getInstance(wact.get()).getStore(cid);
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                adapterList = getNewList(cacheKey, list, "手动输入");
                updateList(adapterList);
            }
        }).start();
    }

    /**
     * 获取服务类型列表
     *
     * @param cid
     * @param classifyId
     */
    public void getSericeList(final int cid, final String classifyId){
        new Thread(new Runnable() {
            @Override public void run() {
                List<KeyValuePair> adapterList = null;
                List<DataList> list = null;
                // A null or empty classifyId posts null to the view and leaves slot 18 untouched.
                // Slot 18 holds the list of serviceClassifyId only.
                if (classifyId == null || classifyId.length() == 0) {
                    updateList(adapterList);
                    return;
                }

                int cacheKey = 18;
                adapterList = getCache(cacheKey);
                // Worked case: with serviceClassifyId "4", classifyId "4" reuses slot 18 while "5"
                // refetches. Unlike slots 7 and 8, an empty cached list still counts as a hit.
                if(adapterList!=null && classifyId.equals(serviceClassifyId)){
                    updateList(adapterList);
                    return;
                }

                try {
                    list = DataListDao.getInstance(wact.get()).getServiceType(cid, Integer.parseInt(classifyId));
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                adapterList = getNewList(cacheKey, list, "--");
                // The id moves only after a successful fetch, so slot 18 and serviceClassifyId
                // stay in step.
                if(adapterList!=null) serviceClassifyId = classifyId;
                updateList(adapterList);
            }
        }).start();
    }

    /**
     * 获取保修类型
     *
     * @param cid
     */
    public void getProtectList(final int cid){
        // Slot 19 is filled from getRepairType and shared across cid values.
        new Thread(new Runnable() {
            @Override public void run() {
                List<KeyValuePair> adapterList = null;
                int cacheKey = 19;

                adapterList = getCache(cacheKey);
                if(adapterList!=null){
                    updateList(adapterList);
                    return;
                }
                List<DataList> list = null;
                try {
                    list = DataListDao.getInstance(wact.get()).getRepairType(cid);
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                adapterList = getNewList(cacheKey, list, "--");
                updateList(adapterList);
            }
        }).start();
    }

    /**
     * 获取时间
     *
     * @return
     */
    public String getTime(){
        // Formats the current time in the device's default time zone as year-month-day with
        // dashes; a new formatter is built on every call.
        Date d = new Date();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        return sdf1.format(d);
    }

    /**
     * Builds the two fixed entries with values "0" and "1" directly, with no thread and no cache,
     * and still posts them through runOnUiThread.
     */
    public void getCodeList(){
        KeyValuePair scan = new KeyValuePair("0","扫码");
        KeyValuePair hand = new KeyValuePair("1","手动输入");
        List<KeyValuePair> list = new ArrayList<>();
        list.add(scan);
        list.add(hand);
        updateList(list);
    }

    /**
     * 获取已有买家数据
     */
    public void getBuyerData(final String mobile) {
        // The DAO and the user are obtained on the calling thread before the worker starts; a
        // collected activity ends the call with nothing posted.
        if(wact.get() == null){
            return;
        }
        final TaskDao dao = TaskDao.getInstance(wact.get());
        final AppUser user = UserLocal.getInstance().getUser();

        new Thread(new Runnable() {
            @Override public void run() {
                Task task = null;
                try {
                    // Looks up by company id, user id and mobile; an IOException or no match
                    // leaves task null and nothing is posted.
                    task = dao.getTaskByMobile(user.getCompanyId(), user.getId(), mobile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (task == null) {
                    return;
                }
                final int cid = user.getCompanyId();
                // getDatas runs on the worker thread because each level it resolves may fetch a
                // list.
                final Task task2 = getDatas(cid, task);
                Activity act = wact.get();
                if (act == null) {
                    return;
                }
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setBuyerDataByTask(task2);
                    }
                });
            }
        }).start();
    }

    /**
     * Resolves names top-down, each level only after the one above matched: city from slot 6, then
     * districts of that city, then towns of that district. The getCounty2 and getStreet2 calls
     * overwrite slots 7 and 8 and their ids, so the form's cached district and town lists follow
     * the buyer's location afterwards.
     */
    protected Task getDatas(int cid,Task task){
        int cityId = 0;
        List<KeyValuePair> list = getCity2(cid);
        if(list!=null){
            for(KeyValuePair pair:list){
                // Ids are compared as strings with pair values. An id of 0 matches the placeholder
                // ("0","--"), so the name becomes "--" and cityId stays 0, which ends the lookup
                // below.
                if(pair.getValue().equals(String.valueOf(task.getBuyerCityId()))){
                    task.setBuyerCity(pair.getText());
                    cityId = task.getBuyerCityId();
                    break;
                }
            }
        }

        int countyId = 0;
        // With no city matched there is no district list to query, so the task returns with only
        // what was already set.
        if(cityId == 0){
            return task;
        }

        list = getCounty2(cid,cityId);

        if(list!=null){
            for(KeyValuePair pair:list){
                if(pair.getValue().equals(String.valueOf(task.getBuyerDistrictId()))){
                    task.setBuyerDistrict(pair.getText());
                    countyId = task.getBuyerDistrictId();
                    break;
                }

            }
        }

        // A district that is unmatched or whose id is 0 stops the lookup before any town list is
        // fetched.
        if(countyId == 0){
            return task;
        }

        list = getStreet2(cid,countyId);

        if(list!=null){
            for(KeyValuePair pair:list){
                if(pair.getValue().equals(String.valueOf(task.getBuyerTownId()))){
                    task.setBuyerTown(pair.getText());
                    break;
                }

            }
        }
        return task;
    }

    /**
     * Each location pair joins the numeric id, as a string, with the name getDatas resolved; a
     * level it could not resolve keeps whatever name the task already had.
     */
    protected void setBuyerDataByTask(Task task) {
        BuyerData data = new BuyerData();

        data.setName(task.getBuyerName());
        data.setInform(task.getInfoFrom());
        data.setCityPair(new KeyValuePair(String.valueOf(task.getBuyerCityId()),task.getBuyerCity()));
        data.setCountyPair(new KeyValuePair(String.valueOf(task.getBuyerDistrictId()),task.getBuyerDistrict()));
        data.setStreetPair(new KeyValuePair(String.valueOf(task.getBuyerTownId()),task.getBuyerTown()));
        data.setAddress(task.getBuyerAddress());

    }
}
