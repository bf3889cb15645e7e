/*
 * Shows allocation records in a RecyclerView, with one plain String per row. The bind writes only
 * the bill-number field, and the date, out, in, money, detail and checkbox views keep whatever the
 * layout gives them. The list is held by reference, so the caller must notify the adapter after
 * changing it.
 */
package com.jalvilio.wkApp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.wkApp.R;

import java.util.List;

public class AllocateRecordAdapter extends RecyclerView.Adapter<AllocateRecordAdapter.ViewHolder> {
    private Context context;

    /**
     * Each String is one row's bill number, and the list size gives the row count.
     */
    private List<String> dataList;

    static class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox allocate_record_check;
        TextView allocate_record_date;
        TextView allocate_record_billNo;
        TextView allocate_record_out;
        TextView allocate_record_in;
        TextView allocate_record_money;
        TextView allocate_record_detail;

        ViewHolder(View itemView) {
            super(itemView);
            allocate_record_check = (CheckBox) itemView.findViewById(R.id.allocate_record_check);
            allocate_record_date = (TextView) itemView.findViewById(R.id.allocate_record_date);
            allocate_record_billNo = (TextView) itemView.findViewById(R.id.allocate_record_billNo);
            allocate_record_out = (TextView) itemView.findViewById(R.id.allocate_record_out);
            allocate_record_in = (TextView) itemView.findViewById(R.id.allocate_record_in);
            allocate_record_money = (TextView) itemView.findViewById(R.id.allocate_record_money);
            allocate_record_detail = (TextView) itemView.findViewById(R.id.allocate_record_detail);
        }
    }

    public AllocateRecordAdapter(Context contex, List<String> dataList) {
        this.context = contex;
        this.dataList = dataList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context from the constructor, not the parent's, so that context must
        // carry the app theme.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_allocate_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        String record = dataList.get(position);
        // Only the bill number changes per row. The other fields look the same on every row.
        holder.allocate_record_billNo.setText(record);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
