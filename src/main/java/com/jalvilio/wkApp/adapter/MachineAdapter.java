/*
 * Shows engineering-machine tasks in a ListView, building each row from a MachineTask held by
 * MyBaseAdapter. getView reuses recycled rows through a ViewHolder stored in the view tag. It
 * writes empty text for null fields and tags three action views with the row position. The adapter
 * itself is the click listener for those views. Its onClick reads the tag back and passes the view
 * and position to the OnInnerClickListener the caller registered.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.MachineTask;
import com.jalvilio.wkApp.utils.Tools;

import java.util.List;

/**
 * 工程机任务Adapter
 */
public class MachineAdapter extends MyBaseAdapter<MachineTask> implements View.OnClickListener {

    /**
     * Optional callback; if none is set, clicks on the action views do nothing.
     */
    private OnInnerClickListener onInnerClickListener;

    public MachineAdapter(Activity act, List<MachineTask> lists) {
        super(act, lists);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated and its views are looked up only when no recycled view is offered.
        // Otherwise the holder saved with setTag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_engineering_machine, null);
            holder = new ViewHolder();
            holder.item_machine_id_tv = convertView.findViewById(R.id.item_machine_id_tv);
            holder.item_machine_finishDate_tv = convertView.findViewById(R.id.item_machine_finishDate_tv);
            holder.item_machine_customerName_tv = convertView.findViewById(R.id.item_machine_customerName_tv);
            holder.item_machine_customerPhone_tv = convertView.findViewById(R.id.item_machine_customerPhone_tv);
            holder.item_machine_customerAddr_tv = convertView.findViewById(R.id.item_machine_customerAddr_tv);
            holder.item_machine_breed_tv = convertView.findViewById(R.id.item_machine_breed_tv);
            holder.item_machine_classfiy_tv = convertView.findViewById(R.id.item_machine_classfiy_tv);
            holder.item_machine_type_tv = convertView.findViewById(R.id.item_machine_type_tv);
            holder.item_machine_count_tv = convertView.findViewById(R.id.item_machine_count_tv);
            holder.item_machine_codeCount_tv = convertView.findViewById(R.id.item_machine_codeCount_tv);
            holder.item_machine_serviceMan_tv = convertView.findViewById(R.id.item_machine_serviceMan_tv);
            holder.item_machine_edit_tv = convertView.findViewById(R.id.item_machine_edit_tv);
            holder.item_machine_qrcode_tv = convertView.findViewById(R.id.item_machine_qrcode_tv);
            holder.item_machine_sellorder_tv = convertView.findViewById(R.id.item_machine_sellorder_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MachineTask data = getItem(position);
        //set data
        holder.item_machine_id_tv.setText(data.getID() == null ? "" : data.getID());
        holder.item_machine_finishDate_tv
                .setText(data.getBespeakTime() == null ? "" : Tools.YMDHmsToYMD(data.getBespeakTime()));
        holder.item_machine_customerName_tv.setText(data.getName() == null ? "" : data.getName());
        holder.item_machine_customerPhone_tv.setText(data.getMobile() == null ? "" : data.getMobile());
        // Address parts are joined with "-" and a null part becomes empty. City "A", area null,
        // town "T" and address null give "A--T-".
        String str = (data.getCityName() == null ? "" : data.getCityName()) + "-" + (data.getAreaName() == null ? "" : data.getAreaName()) + "-" + (data.getTownName() == null ? "" : data.getTownName()) + "-"
                + (data.getAddress() == null ? "" : data.getAddress());
        holder.item_machine_customerAddr_tv.setText(str);
        holder.item_machine_breed_tv.setText(data.getBrandName() == null ? "" : data.getBrandName());
        holder.item_machine_classfiy_tv.setText(data.getCategoryName() == null ? "" : data.getCategoryName());
        holder.item_machine_type_tv.setText(data.getProductModelName() == null ? "" : data.getProductModelName());
        // Concatenating with an empty string turns the numeric counts into text.
        holder.item_machine_count_tv.setText("" + data.getProductNumber());
        holder.item_machine_codeCount_tv.setText("" + data.getBarCodeCount());
        holder.item_machine_serviceMan_tv
                .setText(data.getWaiterNameStr() == null ? "" : data.getWaiterNameStr());

        //set inner item listener
        holder.item_machine_edit_tv.setTag(position);
        holder.item_machine_edit_tv.setOnClickListener(this);
        holder.item_machine_qrcode_tv.setTag(position);
        holder.item_machine_qrcode_tv.setOnClickListener(this);
        holder.item_machine_sellorder_tv.setTag(position);
        holder.item_machine_sellorder_tv.setOnClickListener(this);

        return convertView;
    }


    /**
     * Caches the row's views after the first lookup so later binds skip findViewById.
     */
    class ViewHolder {
        TextView item_machine_id_tv;
        TextView item_machine_finishDate_tv;
        TextView item_machine_customerName_tv;
        TextView item_machine_customerPhone_tv;
        TextView item_machine_customerAddr_tv;
        TextView item_machine_breed_tv;
        TextView item_machine_classfiy_tv;
        TextView item_machine_type_tv;
        TextView item_machine_count_tv;
        TextView item_machine_codeCount_tv;
        TextView item_machine_serviceMan_tv;
        TextView item_machine_edit_tv;
        TextView item_machine_qrcode_tv;
        TextView item_machine_sellorder_tv;
    }

    @Override
    public void onClick(View v) {
        if (onInnerClickListener != null) {
            // The tag is the Integer position stored in getView, so the listener learns which
            // row's edit, QR-code or sell-order view was tapped.
            onInnerClickListener.onInnerClick(v, (Integer) v.getTag());
        }
    }

    public interface OnInnerClickListener {
        void onInnerClick(View v, int position);
    }

    public void setOnInnerClickListener(OnInnerClickListener onInnerClickListener) {
        this.onInnerClickListener = onInnerClickListener;
    }
}
