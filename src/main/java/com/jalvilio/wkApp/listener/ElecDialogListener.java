package com.jalvilio.wkApp.listener;

import com.jalvilio.wkApp.data.bean.MangerItem;

/**
 * 电器对话框把选好的产品交给宿主。
 */
public interface ElecDialogListener {
    void setElecProduct(MangerItem item);
}
