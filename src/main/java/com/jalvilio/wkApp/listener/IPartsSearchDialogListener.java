package com.jalvilio.wkApp.listener;

import com.jalvilio.wkApp.data.bean.StorageProduct;

/**
 * 配件搜索对话框选好配件和数量后刷新调拨页面。
 */
public interface IPartsSearchDialogListener {
    void refreshWarehouseUI(StorageProduct product, Double count);
}
