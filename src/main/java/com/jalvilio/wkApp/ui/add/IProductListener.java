package com.jalvilio.wkApp.ui.add;

import com.jalvilio.wkApp.data.bean.StorageProduct;

/**
 * Told which warehouse product was picked in the product dialog.
 */
public interface IProductListener {
    void selectProduct(StorageProduct product);
}
