/*
 * Binds each WalletRecord to one item_wallet_record row of a BaseQuickAdapter list that supports
 * load-more paging. convert fills fixed text views with the record's time, amount, state and
 * postscript. It shows the feedback, remark and swift-number rows only when their text is
 * non-empty.
 */
package com.jalvilio.wkApp.adapter.mine.wallet;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilio.common.utils.date.DateUtils;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.mine.WalletRecord;

import java.util.Date;
import java.util.List;

public class WalletRecordAdapter extends BaseQuickAdapter<WalletRecord, BaseViewHolder> implements LoadMoreModule {

    /**
     * Chains to the layout constructor with item_wallet_record, which passes a null list so the
     * adapter starts with no data.
     */
    public WalletRecordAdapter() {
        this(R.layout.item_wallet_record);
    }

    public WalletRecordAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public WalletRecordAdapter(int layoutResId, List<WalletRecord> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, WalletRecord record) {
        Context context = holder.itemView.getContext();

        Date addTime = record.getAddTime();
        double money = record.getMoney();
        String ps = record.getPs();
        String swiftNumber = record.getSwiftNumber();
        String feedback = record.getFeedback();
        // The add time is cut to minute precision and then wrapped in the item_time string
        // resource.
        String timeStr = DateUtils.formatDate(addTime, "yyyy-MM-dd HH:mm");
        holder.setText(R.id.fetch_postscript, record.getPostscript());
        holder.setText(R.id.fetch_time, context.getString(R.string.item_time, timeStr));
        holder.setText(R.id.fetch_state, record.getStateStr());
        // String.valueOf on a double always keeps a decimal part, so an amount of 10 shows as
        // "10.0".
        holder.setText(R.id.bill_amount, String.valueOf(money));
        // Visibility is set on every bind, both to hide and to show, because a recycled holder may
        // still carry the state of an earlier record.
        holder.setGone(R.id.feedback, TextUtils.isEmpty(feedback));
        if (!TextUtils.isEmpty(feedback)) {
            holder.setText(R.id.feedback, context.getString(R.string.item_feedback, feedback));
        }
        holder.setGone(R.id.remark, TextUtils.isEmpty(ps));
        if (!TextUtils.isEmpty(ps)) {
            holder.setText(R.id.remark, context.getString(R.string.item_remark, ps));
        }
        holder.setGone(R.id.swift_num, TextUtils.isEmpty(swiftNumber));
        if (!TextUtils.isEmpty(swiftNumber)) {
            holder.setText(R.id.swift_num, context.getString(R.string.item_swift_num, swiftNumber));
        }

    }
}
