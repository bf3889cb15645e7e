/*
 * Binds the leaf price rows under a category as view type 1. It styles each row's background by
 * the row's place in its group. Clicks go to a listener supplied at construction, and the row is
 * not expanded.
 */
package com.jalvilio.wkApp.adapter.warranty.node;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.warranty.listener.ItemNodeClickListener;
import com.jalvilio.wkApp.data.bean.warranty.ProductPrice;

public class ProductPriceProvider extends ProductClassifyProvider {
    private ItemNodeClickListener mNodeClickListener;

    public ProductPriceProvider(ItemNodeClickListener listener) {
        mNodeClickListener = listener;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_product_price;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ProductPrice entity = (ProductPrice) baseNode;
        setItemStyle(baseViewHolder, entity);
        baseViewHolder.setText(R.id.card_title, entity.getName());
    }

    private void setItemStyle(BaseViewHolder helper, ProductPrice entity) {
        int style = entity.getItemStyle();
        // Style 1 gives a top-rounded background, 2 a bottom-rounded one, 3 a fully rounded one,
        // and any other value, including 0, a square one.
        switch (style) {
            case 1:
                helper.itemView.setBackgroundResource(R.drawable.item_bg_selector_round_top);
                break;
            case 2:
                helper.itemView.setBackgroundResource(R.drawable.item_bg_selector_round_bottom);
                break;
            case 3:
                helper.itemView.setBackgroundResource(R.drawable.item_bg_selector_round);
                break;
            default:
                helper.itemView.setBackgroundResource(R.drawable.item_bg_selector);
                break;
        }
        // Only styles 0 and 1 keep the divider. For example, a style 2 row ends a group and loses
        // its divider, as do style 3 and any unknown value.
        if (style == 1 || style == 0) {
            helper.setVisible(R.id.divider, true);
        } else {
            helper.setGone(R.id.divider, true);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // With no listener, a click does nothing.
        if (mNodeClickListener != null) {
            mNodeClickListener.onClick(helper, view, data, position);
        }
    }


}
