/*
 * Lists payment records in a ListView as one line each: date, time, amount and payment type. It
 * holds its own list and inflater instead of using MyBaseAdapter, and reuses rows through a holder
 * in the view tag.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.PayRecord;

import java.lang.ref.WeakReference;
import java.util.List;

public class PayRecordAdapter extends BaseAdapter {

    private List<PayRecord> records;

    private WeakReference<Activity> wact;

    private LayoutInflater inflater;

    public PayRecordAdapter(Activity act, List<PayRecord> list) {
        wact = new WeakReference<Activity>(act);
        this.records = list;
        this.inflater = LayoutInflater.from(act);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        if (null == records) {
            return 0;
        } else {
            return records.size();
        }
    }

    @Override
    public PayRecord getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHolder holder = null;
        // Inflation and the view lookup happen only for new rows; recycled rows keep their holder
        // in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_payrecord, null);
            holder = new viewHolder();
            holder.item_pay_timeandmoney = (TextView) convertView.findViewById(R.id.item_pay_timeandmoney);
            convertView.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }

        PayRecord item = getItem(position);
        // The pay time is read as "date T time". The date is everything before the last "T", and
        // the time is the five characters after the first "T". For a value shaped
        // "yyyy-MM-ddTHH:mm:ss" this gives "yyyy-MM-dd" and "HH:mm".
        String strTime = item.getPayTime();
        String date = strTime.substring(0, strTime.lastIndexOf("T"));
        String time = strTime.substring(strTime.indexOf("T") + 1, strTime.indexOf("T") + 6);
        String payType = item.getPaymentStr();
        // The line comes out as date, time, the amount followed by 元, then the payment type text.
        holder.item_pay_timeandmoney
                .setText(date + " " + time + "   金额：" + item.getMoney() + "元" + "  " + payType);

        return convertView;
    }

    class viewHolder {
        TextView item_pay_timeandmoney;

    }
}
