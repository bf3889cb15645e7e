/*
 * Caches task lists under filter keys, keeping at most ten keys added through put. refreshNum
 * lists the keys newest first; put moves a known key to the front or adds a new one, and once ten
 * keys are held it first evicts the oldest from both the list and the map. get does not reorder
 * anything, so recency here means last written.
 */
package com.jalvilio.wkApp.data.bean;

import com.jalvilio.wkApp.data.bean.task.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 手写一个简单的LRU算法类
 */
public class LruCacheMap extends HashMap<String, List<Task>> {
    private List<String> refreshNum = new ArrayList<>();

    @Override
    public List<Task> put(String key, List<Task> value) {
        //判断是否已经有了
        if (refreshNum.contains(key)) {
            moveKeyFirst(key);
        } else {
            addKeyFirst(key);
        }
        return super.put(key, value);
    }

    /**
     *用集合把键值顺序保存起来,长度达到10条后删除最后一条
     */
    private void addKeyFirst(String key) {
        if (refreshNum.size() == 10) {
            String eldestKey = refreshNum.remove(refreshNum.size() - 1);
            remove(eldestKey);
        }
        refreshNum.add(0, key);
    }

    /**
     * 移动到第一条
     * @param key
     */
    private void moveKeyFirst(String key) {
        refreshNum.remove(key);
        refreshNum.add(0, key);
    }


    @Override
    public List<Task> get(Object key) {
        return super.get(key);
    }

    /**
     * 直接获取对应条件的列表
     */
    public List<Task> getCacheTaskList( String type, int statusId, String sortField, String sortType) {
        // Example: "all", 3, "AddTime", "desc" gives "all_3_AddTime_desc". A missing key yields a
        // fresh empty list that is not cached.
        String key = type + "_" + statusId + "_" + sortField + "_" + sortType;
        if (containsKey(key)) {
            return get(key);
        } else {
            return new ArrayList<>();
        }

    }

    /**
     * 缓存专用的保存方法
     */
    public void setCacheTaskList(List<Task> list, String type, int statusId, String sortField, String sortType) {
        String key = type + "_" + statusId + "_" + sortField + "_" + sortType;
        //存入
        put(key, list);
    }

}
