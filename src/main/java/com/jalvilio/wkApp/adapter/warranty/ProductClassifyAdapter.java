package com.jalvilio.wkApp.adapter.warranty;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.jalvilio.wkApp.adapter.warranty.listener.ItemNodeClickListener;
import com.jalvilio.wkApp.adapter.warranty.node.ProductClassifyProvider;
import com.jalvilio.wkApp.adapter.warranty.node.ProductPriceProvider;
import com.jalvilio.wkApp.data.bean.warranty.ProductClassify;
import com.jalvilio.wkApp.data.bean.warranty.ProductPrice;

import java.util.List;

/**
 * The product tree of the warranty screen: expandable classify rows (view type 0) holding price
 * rows (view type 1). A tap on a price row goes to the listener.
 */
public class ProductClassifyAdapter extends BaseNodeAdapter {

    public ProductClassifyAdapter(ItemNodeClickListener listener) {
        super();
        addNodeProvider(new ProductClassifyProvider());
        addNodeProvider(new ProductPriceProvider(listener));
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ProductPrice) {
            return 1;
        } else if (node instanceof ProductClassify) {
            return 0;
        }
        return -1;
    }
}
