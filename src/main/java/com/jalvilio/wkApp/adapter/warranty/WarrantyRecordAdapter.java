/*
 * Shows warranty registration records, one row each, with card number, buyer, registration date,
 * warranty term, product, price and payment state, every label but the card number formatted from
 * a string resource.
 */
package com.jalvilio.wkApp.adapter.warranty;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyRecord;

public class WarrantyRecordAdapter extends BaseQuickAdapter<WarrantyRecord, BaseViewHolder> {

    public WarrantyRecordAdapter() {
        super(R.layout.item_warranty_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarrantyRecord item) {
        Context ctx = helper.itemView.getContext();

        String cardNum = item.getCardNumber();
        // Masks the middle four digits of each run of eleven digits, e.g. "12345678901" becomes
        // "123****8901"; text without such a run is shown unchanged.
        String buyerPhone = item.getBuyerPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        String buyerName = item.getBuyerName();
        String regDate = item.getAddTime();
        int factoryRepairDate = item.getFactoryRepairDate();
        int repairDate = item.getRepairDate();
        String pdcCls = item.getProductClassify();
        String pdcBrand = item.getProductBrand();
        String payState = item.getPayStateStr();

        String userInfo = ctx.getString(R.string.item_user_info, buyerName, buyerPhone);
        String regDateInfo = ctx.getString(R.string.item_registration_date, regDate);
        // The warranty term is the difference of the two ints, e.g. repair date 3 and factory
        // repair date 1 give 2.
        String warrantyAgeLimit = ctx.getString(R.string.item_warranty_age_limit, repairDate - factoryRepairDate);
        String productInfo = ctx.getString(R.string.item_product_info, pdcBrand, pdcCls);
        String salePrice = ctx.getString(R.string.item_sale_price, item.getSalePrice());
        String payStateInfo = ctx.getString(R.string.item_pay_state, payState);

        helper.setText(R.id.card_num, cardNum);
        helper.setText(R.id.user_info, userInfo);
        helper.setText(R.id.add_time, regDateInfo);
        helper.setText(R.id.warranty_age_limit, warrantyAgeLimit);
        helper.setText(R.id.product_info, productInfo);
        helper.setText(R.id.sale_price, salePrice);
        helper.setText(R.id.pay_state, payStateInfo);
    }
}
