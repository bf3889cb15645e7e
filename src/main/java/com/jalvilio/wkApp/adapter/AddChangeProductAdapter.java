/*
 * Shows the product lines of a change order in a RecyclerView, with each row backed by a
 * string-keyed map. The hosting screen replaces the whole data set through updateList and receives
 * delete and scan taps through OnItemClickListener. The id that goes back to the listener is read
 * from the row map under the "IDTv" key when the tap happens.
 */
package com.jalvilio.wkApp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddChangeProductAdapter extends RecyclerView.Adapter<AddChangeProductAdapter.AddChangeProductViewHolder> {
    /**
     * Owned by the adapter: updateList copies entries into it, so later changes to the caller's
     * list do not show up here.
     */
    private List<Map<String, Object>> changeOrder_list = new ArrayList<>();
    /**
     * Called without a null check, so it must be set before any delete or scan view can be tapped.
     */
    private OnItemClickListener listener;

    public static interface OnItemClickListener {
        void onDel(String mId);
        void onScanClick(String mId);

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class AddChangeProductViewHolder extends RecyclerView.ViewHolder {
        TextView change_list_item_NameTv;
        TextView change_list_item_CodeTv;
        TextView change_list_item_DelTv;
        TextView change_list_item_count;
        TextView change_list_item_scan;
        TextView change_list_item_barcode;

        AddChangeProductViewHolder(View itemView) {
            super(itemView);
            change_list_item_NameTv = (TextView) itemView.findViewById(R.id.change_list_item_NameTv);
            change_list_item_CodeTv = (TextView) itemView.findViewById(R.id.change_list_item_CodeTv);
            change_list_item_DelTv = (TextView) itemView.findViewById(R.id.change_list_item_DelTv);
            change_list_item_count = (TextView) itemView.findViewById(R.id.change_list_item_count);
            change_list_item_scan=(TextView) itemView.findViewById(R.id.change_list_item_scan);
            change_list_item_barcode=(TextView) itemView.findViewById(R.id.change_list_item_barcode);
        }
    }

    @Override
    public AddChangeProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.change_list_item, parent, false);
        return new AddChangeProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddChangeProductViewHolder holder, int position) {
        // Each map must hold String values under "NameTv", "CodeTv", "BarcodeTv" and "IDTv",
        // because they are cast to String. "CountTv" may be any type, since it is only joined into
        // text.
        final Map<String, Object> map = changeOrder_list.get(position);
        holder.change_list_item_NameTv.setText((String) map.get("NameTv"));
        holder.change_list_item_CodeTv.setText((String) map.get("CodeTv"));
        // For example, a CountTv of 3 is shown as "×3".
        holder.change_list_item_count.setText("×"+map.get("CountTv"));
        // A new listener is set on every bind, which replaces the one from the row this holder
        // showed before, so a tap always reports the map it is bound to now.
        holder.change_list_item_DelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mId = (String) map.get("IDTv");
                listener.onDel(mId);
            }
        });
        holder.change_list_item_barcode.setText((String) map.get("BarcodeTv"));
        holder.change_list_item_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mId = (String) map.get("IDTv");
                listener.onScanClick(mId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return changeOrder_list.size();
    }

    /**
     * Clears the list and then adds all new entries, so passing the adapter's own list would leave
     * it empty. A null newData throws at the size call.
     */
    public void updateList(List<Map<String, Object>> newData) {
        LogUtil.e("task123","Adapter"+newData.size());
        changeOrder_list.clear();
        changeOrder_list.addAll(newData);
        notifyDataSetChanged();
    }
}
