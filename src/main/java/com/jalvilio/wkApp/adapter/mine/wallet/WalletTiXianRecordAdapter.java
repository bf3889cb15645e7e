/*
 * Lists Withdraw records in a classic ListView adapter built on MyBaseAdapter, which supplies
 * inflater and getItem. getView inflates item_withdraw for a new row and caches its four text
 * views in a ViewHolder stored as the view's tag. On every call it fills them with the postscript,
 * trimmed add time, state and amount, and uses empty text where a value is null.
 */
package com.jalvilio.wkApp.adapter.mine.wallet;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.MyBaseAdapter;
import com.jalvilio.wkApp.data.bean.Withdraw;

import java.util.List;

public class WalletTiXianRecordAdapter extends MyBaseAdapter<Withdraw> {

    public WalletTiXianRecordAdapter(Activity act, List<Withdraw> tixianList) {
        super(act, tixianList);
    }

    @Override
    public View getView(int position, final View convertView, final ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view;
        // A null convertView means there is no recycled row. Otherwise the holder saved in its tag
        // is reused, so findViewById runs only once per row view.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_withdraw, null);
            viewHolder = new ViewHolder();
            viewHolder.item_wd_postcription_tv = (TextView) view
                    .findViewById(R.id.item_wd_postcription_tv);
            viewHolder.item_wd_addTime_tv = (TextView) view
                    .findViewById(R.id.item_wd_addTime_tv);
            viewHolder.item_wd_stateStr_tv = (TextView) view
                    .findViewById(R.id.item_wd_stateStr_tv);
            viewHolder.item_wd_money_tv = (TextView) view
                    .findViewById(R.id.item_wd_money_tv);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        Withdraw withdraw = getItem(position);
        viewHolder.item_wd_postcription_tv
                .setText(withdraw.getPostscript() == null ? "" : withdraw.getPostscript());

        String addTime = "";
        addTime = withdraw.getAddTime();
        // The timestamp is expected as a date, then "T", then a time. "yyyy-MM-ddTHH:mm:ss"
        // becomes "yyyy-MM-dd HH:mm" by keeping the text before the last T and the five characters
        // after the first T, so at least five characters must follow the T. A null or T-less value
        // shows as blank.
        if (addTime != null && addTime.contains("T")) {
            addTime = addTime.substring(0, addTime.lastIndexOf("T")) + " "
                    + addTime.substring(addTime.indexOf("T") + 1,
                    addTime.indexOf("T") + 6);
        } else {
            addTime = "";
        }
        viewHolder.item_wd_addTime_tv.setText(addTime);
        viewHolder.item_wd_stateStr_tv.setText(withdraw.getStateStr() == null ? ""
                : withdraw.getStateStr());
        // Concatenating with "" turns the numeric amount into its default string form.
        viewHolder.item_wd_money_tv.setText(withdraw.getMoney() + "");

        return view;
    }

    class ViewHolder {
        TextView item_wd_postcription_tv;
        TextView item_wd_addTime_tv;
        TextView item_wd_stateStr_tv;
        TextView item_wd_money_tv;
    }

}
