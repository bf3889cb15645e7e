/*
 * Feeds recharge records to a RecyclerView. onCreateViewHolder inflates one row layout and keeps
 * its four TextViews in a ViewHolder, and onBindViewHolder fills them from the record at that
 * position. The list passed to the constructor is used directly, so its changes show up after the
 * caller notifies the adapter.
 */
package com.jalvilio.wkApp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.RechargeRecord;

import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.ViewHolder>
{
    /**
     * Taken from the first parent in onCreateViewHolder and kept for inflating every later row.
     */
    private Context mContext;
    private List<RechargeRecord> mRechargeList;

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView recharge_date;
        TextView recharge_action;
        TextView recharge_money;
        TextView recharge_result;
        public ViewHolder(View view)
        {
            super(view);
            recharge_date=(TextView)view.findViewById(R.id.recharge_date);
            recharge_action=(TextView) view.findViewById(R.id.recharge_action);
            recharge_money=(TextView) view.findViewById(R.id.recharge_money);
            recharge_result=(TextView) view.findViewById(R.id.recharge_result);
        }
    }
    public RechargeAdapter(List<RechargeRecord> rechargeList)
    {
        mRechargeList = rechargeList;
    }

    @Override
    public RechargeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the view, which RecyclerView does itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recharge_record_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        RechargeRecord rc=mRechargeList.get(position);
        holder.recharge_date.setText(rc.getDate());
        holder.recharge_action.setText(rc.getAction());
        holder.recharge_money.setText(rc.getMoney());
        // The result is wrapped in a fixed label and a currency suffix; a result of "50" shows as
        // "变动结果：50¥".
        holder.recharge_result.setText("变动结果："+rc.getResult()+"¥");
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read without a check.
        return mRechargeList.size();
    }
}
