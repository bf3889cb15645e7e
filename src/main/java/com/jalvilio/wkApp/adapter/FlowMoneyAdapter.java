/*
 * Binds a list of money-flow records to rows of the item_flowmoney layout for a list view. Each
 * row shows the record's action, task ID, time, amount, swift number and an optional flag. getView
 * reuses a recycled row through its ViewHolder tag, or inflates one and looks its views up once.
 * It then rewrites every field from the item at that position, so no text from an earlier record
 * stays on a reused row.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.FlowMoney;

import java.util.List;

public class FlowMoneyAdapter extends MyBaseAdapter<FlowMoney> {

    public FlowMoneyAdapter(Activity context, List<FlowMoney> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows find their TextViews once and store them in the row's tag; recycled rows read
        // them back, so findViewById runs only at inflation.
        ViewHolder viewHolder = null;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.item_flowmoney, null);
            viewHolder = new ViewHolder();
            viewHolder.item_flowmoney_state = (TextView) convertView.findViewById(R.id.item_flowmoney_state);
            viewHolder.item_flowmoney_id = (TextView) convertView.findViewById(R.id.item_flowmoney_id);
            viewHolder.item_flowmoney_time = (TextView) convertView.findViewById(R.id.item_flowmoney_time);
            viewHolder.item_flowmoney_money = (TextView) convertView.findViewById(R.id.item_flowmoney_money);
            viewHolder.item_liushui_id = (TextView) convertView.findViewById(R.id.item_liushui_id);
            viewHolder.item_flag = (TextView) convertView.findViewById(R.id.item_task_flag_tv);
            // The layout's flag text is saved only at inflation, before any binding overwrites it,
            // so a reused row can restore it later.
            viewHolder.item_flag_default = viewHolder.item_flag.getText();
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FlowMoney bean = getItem(position);
        viewHolder.item_flowmoney_state.setText(bean.getAction());
        viewHolder.item_flowmoney_id.setText(bean.getTaskID());

        // getAddTime must contain a 'T' with at least five characters after it, or substring
        // throws. The date is the text before the last 'T', and the next five characters give hour
        // and minute. For example, with 'T' at index 10, characters 0–9 become the date and
        // characters 11–15 become "HH:mm".
        String addTime = bean.getAddTime().substring(0,bean.getAddTime().lastIndexOf("T"));
        String addHourMinute = bean.getAddTime().substring(bean.getAddTime().lastIndexOf("T")+1,bean.getAddTime().lastIndexOf("T")+6);
        viewHolder.item_flowmoney_time.setText(addTime+"  "+addHourMinute);
        // A "+" is put in front of the text of getMoney for every record.
        viewHolder.item_flowmoney_money.setText("+"+String.valueOf(bean.getMoney()));
        viewHolder.item_liushui_id.setText(bean.getSwiftNumber());
        // A null or empty flag shows item_flag's text from the layout.
        if (bean.getFlag() != null && !"".equals(bean.getFlag())){
            viewHolder.item_flag.setText(bean.getFlag());
        }else{
            viewHolder.item_flag.setText(viewHolder.item_flag_default);
        }

        return convertView;
    }

    class ViewHolder{
        TextView item_flowmoney_state;
        TextView item_flowmoney_id;
        TextView item_flowmoney_time;
        TextView item_flowmoney_money;
        TextView item_liushui_id;
        TextView item_flag;
        CharSequence item_flag_default;
    }
}
