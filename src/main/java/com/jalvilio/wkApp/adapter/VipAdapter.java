/*
 * Binds Vip records to item_vipsearch rows in a RecyclerView, showing card number, name, phone,
 * balance and remaining count. A tap on a row's expenses-record view is forwarded to a VipListener
 * with that member's id. The adapter owns its list: newList replaces the contents and updateList
 * appends, and each is followed by a full refresh.
 */
package com.jalvilio.wkApp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.Vip;

import java.util.ArrayList;
import java.util.List;

public class VipAdapter extends RecyclerView.Adapter<VipAdapter.VipViewHolder> {

    /**
     * The click handler calls this directly, so setListener has to run before any expenses-record
     * view can be tapped.
     */
    private VipListener listener;
    private List<Vip> vips;
    public void setListener(VipListener listener){
        this.listener = listener;
    }
    public VipAdapter(){
        vips = new ArrayList<>();
    }
    @NonNull
    @Override
    public VipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vipsearch, parent,false);
        return new VipViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VipAdapter.VipViewHolder holder, int position) {
        Vip vip = vips.get(position);
        holder.tv_cardnumber_vipitem.setText(vip.getCardNumber());
        holder.tv_name_vipitem.setText(vip.getName());
        holder.tv_phone_vipitem.setText(vip.getPhone());
        // Both numbers go through String.valueOf because TextView.setText(int) would treat a
        // number as a string resource id.
        holder.tv_accountmoney_vipitem.setText(String.valueOf(vip.getMoney()));
        holder.tv_accounttime_vipitem.setText(String.valueOf(vip.getSurplusCount()));
        // The handler captures this bind's Vip, so a rebound row reports the id of the member it
        // now shows.
        holder.tv_expensesrecord_vipitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onExpensesRecordClick(vip.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return vips.size();
    }

    class VipViewHolder extends RecyclerView.ViewHolder{
        TextView tv_cardnumber_vipitem;
        TextView tv_name_vipitem;
        TextView tv_phone_vipitem;
        TextView tv_accountmoney_vipitem;
        TextView tv_accounttime_vipitem;
        TextView tv_expensesrecord_vipitem;
        VipViewHolder(View view){
            super(view);
            tv_cardnumber_vipitem = view.findViewById(R.id.tv_cardnumber_vipitem);
            tv_name_vipitem= view.findViewById(R.id.tv_name_vipitem);
            tv_phone_vipitem= view.findViewById(R.id.tv_phone_vipitem);
            tv_accountmoney_vipitem= view.findViewById(R.id.tv_accountmoney_vipitem);
            tv_accounttime_vipitem= view.findViewById(R.id.tv_accounttime_vipitem);
            tv_expensesrecord_vipitem= view.findViewById(R.id.tv_expensesrecord_vipitem);
        }
    }
    public interface VipListener {
        void onExpensesRecordClick(int cardid);

    }
    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not show until the next call.
     */
    public void newList(List<Vip> list){
        vips.clear();
        vips.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Appends for paging without filtering duplicates, and notifyDataSetChanged redraws every row
     * rather than only the new ones.
     */
    public void updateList(List<Vip> list){
        vips.addAll(list);
        notifyDataSetChanged();
    }

}
