/*
 * Binds InnerCode records to item_machine_code rows in a RecyclerView, showing model, outer code,
 * inner code, price and mark. onCreateViewHolder inflates a row and the ViewHolder looks its five
 * TextViews up once. onBindViewHolder then writes one record's fields into them for each position.
 */
package com.jalvilio.wkApp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.InnerCode;

import java.util.List;

public class InnerCodeAdapter extends RecyclerView.Adapter<InnerCodeAdapter.ViewHolder> {

    private List<InnerCode> dataList;
    /**
     * May be null from the constructor. It is then taken from the first parent in
     * onCreateViewHolder.
     */
    private Context mContext;

    public InnerCodeAdapter(Context mContext, List<InnerCode> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext==null){
            mContext = parent.getContext();
        }
        // Passing the parent with attachToRoot false lets the row get the parent's layout params
        // while RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_machine_code,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InnerCode code = dataList.get(position);
        InnerCode.Engineering engineering = code.getEngineering();
        // The model text is shown only when engineering is present, and cleared otherwise.
        if (engineering!=null){
            holder.codeModel.setText(engineering.getModel());
        } else {
            holder.codeModel.setText("");
        }
        holder.codeOutCode.setText(code.getOutCode());
        holder.codeInCode.setText(code.getInCode());
        // The price goes through String.valueOf so setText receives text.
        holder.codePrice.setText(String.valueOf(code.getPrice()));
        holder.codeMark.setText(code.getMark());
    }

    @Override
    public int getItemCount() {
        // dataList must not be null, since its size is read directly.
        return dataList.size();
    }

    /**
     * Static, so holders keep no reference to the adapter. The views are found once per inflated
     * row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView codeModel;
        TextView codeOutCode;
        TextView codeInCode;
        TextView codePrice;
        TextView codeMark;

        private ViewHolder(View view) {
            super(view);
            codeModel = (TextView) view.findViewById(R.id.codeModel);
            codeOutCode = (TextView) view.findViewById(R.id.codeOutCode);
            codeInCode = (TextView) view.findViewById(R.id.codeInCode);
            codePrice = (TextView) view.findViewById(R.id.codePrice);
            codeMark = (TextView) view.findViewById(R.id.codeMark);
        }
    }
}
