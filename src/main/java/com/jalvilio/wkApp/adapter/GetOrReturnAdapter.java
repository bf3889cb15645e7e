/*
 * Binds part-transfer records (PartStatus) to rows of the item_getorreturn layout. The type set
 * through setType decides which label and warehouse name each row shows, and whether the sign-for
 * button appears. Unsigned rows make the adapter their button's click listener, and onClick hands
 * the clicked view to the InnerItemClickListener set by the screen. Each button is tagged with its
 * row position so the listener can tell which record was tapped.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.PartStatus;

import java.util.List;

public class GetOrReturnAdapter extends MyBaseAdapter<PartStatus> implements View.OnClickListener {

    /**
     * "get" selects the outgoing-warehouse view with a visible sign button. Any other value, null
     * included, selects the incoming-warehouse view.
     */
    private String type;
    /**
     * Must be set before any sign button can be tapped, because onClick calls it without a null
     * check.
     */
    private InnerItemClickListener listener;

    public GetOrReturnAdapter(Activity context, List<PartStatus> list) {
        super(context, list);
    }

    public void setType(String type){
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.item_getorreturn, null);
            viewHolder = new ViewHolder();
            viewHolder.item_getorreturn_partcode = (TextView) convertView.findViewById(R.id.item_getorreturn_partcode);
            viewHolder.item_getorreturn_partname = (TextView) convertView.findViewById(R.id.item_getorreturn_partname);
            viewHolder.item_getorreturn_partcount = (TextView) convertView.findViewById(R.id.item_getorreturn_partcount);
            viewHolder.item_getorreturn_remark = (TextView) convertView.findViewById(R.id.item_getorreturn_remark);
            viewHolder.item_gettoreturn_audit = (TextView) convertView.findViewById(R.id.item_audit_tv);
            viewHolder.item_getorreturn_date_tv = (TextView) convertView.findViewById(R.id.item_getorreturn_date_tv);
            viewHolder.item_getorreturn_warehouseType = (TextView) convertView.findViewById(R.id.item_getorreturn_warehouseType);
            viewHolder.item_getorreturn_warehouseName = (TextView) convertView.findViewById(R.id.item_getorreturn_warehouseName);
            viewHolder.item_read_state_tv = (TextView) convertView.findViewById(R.id.item_read_state_tv);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PartStatus bean = getItem(position);
        // The position tag is what the click listener reads to find the record behind the tapped
        // button.
        viewHolder.item_read_state_tv.setTag(position);
        // A read state of 1 means already signed: the button shows "已签收" in yellow and its click
        // listener is removed. Any other value shows "签收确认" in red and routes clicks to this
        // adapter. Both branches set the listener, so a recycled row never keeps the wrong one.
        if (bean.getReadState() == 1){
            viewHolder.item_read_state_tv.setText("已签收");
            viewHolder.item_read_state_tv.setTextColor(wact.get().getResources().getColor(R.color.yellow));
            viewHolder.item_read_state_tv.setOnClickListener(null);
        }else{
            viewHolder.item_read_state_tv.setText("签收确认");
            viewHolder.item_read_state_tv.setTextColor(wact.get().getResources().getColor(R.color.item_txt_red));
            viewHolder.item_read_state_tv.setOnClickListener(this);
        }
        viewHolder.item_getorreturn_partcode.setText(bean.getProduct().getCode());
        viewHolder.item_getorreturn_partname.setText(bean.getProduct().getName());
        viewHolder.item_getorreturn_partcount.setText(bean.getCount());
        String postscript = bean.getPostscript();
        // A null postscript becomes an empty string, so the remark field is always set.
        if (postscript == null){
            postscript = "";
        }
        viewHolder.item_getorreturn_remark.setText(postscript);
        String addTime = bean.getAddTime();
        // Only the part before the last 'T' is kept. A value with no 'T' is shown whole.
        if (addTime.contains("T")) {
            addTime = addTime.substring(0, addTime.lastIndexOf("T"));
        }
        viewHolder.item_getorreturn_date_tv.setText(addTime);

        // For "get", the row shows the "调出：" label with fromName and a visible button. Otherwise
        // it shows "调入：" with toName. INVISIBLE hides the button but keeps its space in the row.
        if ("get".equals(type)){
            String fromName = bean.getFromName();
            if (fromName == null){
                fromName = "";
            }
            viewHolder.item_getorreturn_warehouseType.setText("调出：");
            viewHolder.item_getorreturn_warehouseName.setText(fromName);
            viewHolder.item_read_state_tv.setVisibility(View.VISIBLE);
        }else{
            String toName = bean.getToName();
            if (toName == null){
                toName = "";
            }
            viewHolder.item_getorreturn_warehouseType.setText("调入：");
            viewHolder.item_getorreturn_warehouseName.setText(toName);
            viewHolder.item_read_state_tv.setVisibility(View.INVISIBLE);
        }
        viewHolder.item_gettoreturn_audit.setText(bean.getAuditStr());

        return convertView;
    }

    class ViewHolder{
        TextView item_getorreturn_partcode;
        TextView item_getorreturn_partname;
        TextView item_getorreturn_partcount;
        //状态
        TextView item_read_state_tv;
        //备注
        TextView item_getorreturn_remark;
        //审核状态
        TextView item_gettoreturn_audit;

        TextView item_getorreturn_date_tv;

        TextView item_getorreturn_warehouseType;

        TextView item_getorreturn_warehouseName;
    }
    /**
     * Registers the receiver of sign-button taps. It replaces any earlier one.
     */
    public void setOnInnerItemClickListener(InnerItemClickListener listener){
        this.listener=listener;
    }
    @Override
    public void onClick(View v) {
        listener.itemClick(v);
    }

    public interface InnerItemClickListener {
        public void itemClick(View v);
    }
}
