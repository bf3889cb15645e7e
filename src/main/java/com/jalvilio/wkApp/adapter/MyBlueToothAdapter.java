/*
 * Lists Bluetooth entries in a ListView, one row per entry with its name and address. Rows and
 * their holders are reused through the view tag, and the items come from MyBaseAdapter.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.Bluetooth;

import java.util.List;

/**
 * 蓝牙列表适配器
 */
public class MyBlueToothAdapter extends MyBaseAdapter<Bluetooth> {

    public MyBlueToothAdapter(Activity act, List<Bluetooth> lists) {
        super(act, lists);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its two text views looked up only for a fresh view; a recycled one
        // gives back its holder from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_bluetooth, null);
            holder = new ViewHolder();
            holder.BT_name_tv = (TextView) convertView.findViewById(R.id.BT_name_tv);
            holder.BT_address_tv = (TextView) convertView.findViewById(R.id.BT_address_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Bluetooth data = getItem(position);

        // Name and address are set on every bind, so a recycled row never shows the previous
        // entry.
        holder.BT_name_tv.setText(data.getName());
        holder.BT_address_tv.setText(data.getAddress());
        return convertView;
    }

    class ViewHolder {
        TextView BT_name_tv;
        TextView BT_address_tv;

    }
}
