package com.jalvilio.wkApp.adapter;

/**
 * 说明:拖动grid网格适配器接口
 */
public interface DragAdapter
{

    /**
     * 拖动变更相互位置
     *
     * @param dragPosition
     *            开始位置
     * @param dropPosition
     *            拖动到达的位置
     */
    public void change(int dragPosition, int dropPosition);

}
