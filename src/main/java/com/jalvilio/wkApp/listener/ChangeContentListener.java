package com.jalvilio.wkApp.listener;

import android.content.Intent;

import com.jalvilio.wkApp.data.bean.KeyValuePair;

import java.util.List;

/**
 * 分页录入页与宿主 Activity 之间的回调：页面通过它打开选择页、列表或对话框，
 * 并取回宿主收到的结果。
 */
public interface ChangeContentListener {
    /**
     * 以 requestCode 打开录入/选择页
     */
    void startInputForResult(int requestCode, Intent intent);

    /**
     * @return 宿主最近一次收到的结果
     */
    Object getChange();

    /**
     * 打开可选列表
     *
     * @param searchVisible 是否显示搜索框
     */
    void startList(List<KeyValuePair> list, boolean searchVisible);

    /**
     * @return 当前结果对应的位置
     */
    int getPos();

    /**
     * @return 已选的产品分类
     */
    String getProductClassify();

    void startDialog(int type);
}
