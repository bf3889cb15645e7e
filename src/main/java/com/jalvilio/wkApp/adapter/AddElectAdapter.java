/*
 * Fills a ListView with product records from a MangerItem list, using the classic convertView and
 * ViewHolder pattern. Each row shows breed and classify in brackets, buy time, type, barcode,
 * remark and warranty time. The code button reports its row position through
 * OnItemInnerClickListener, and the view's tag carries that position from bind time to click time.
 */
package com.jalvilio.wkApp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.MangerItem;
import com.jalvilio.wkApp.utils.CommonUtils;

import java.util.List;

/**
 * productlist的适配器
 */
public class AddElectAdapter extends BaseAdapter {
    /**
     * Held by reference, so changes the caller makes show up after notifyDataSetChanged.
     */
    private List<MangerItem> list;
    private Activity act;

    private ListChangeListener listener;
    private OnItemInnerClickListener onItemInnerClickListener;

    public void setDeleteAfterListener(ListChangeListener listener) {
        this.listener = listener;
    }

    public AddElectAdapter(List<MangerItem> list, Activity act) {
        super();
        this.list = list;
        this.act = act;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MangerItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no view is available to reuse. A new row is inflated and its
        // holder is stored in the tag, and reused rows get the holder back from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(act).inflate(R.layout.item_manager, null);
            viewHolder = new ViewHolder();
            viewHolder.item_manger_property_type = (TextView) convertView.findViewById(R.id.item_manger_property_type);
            viewHolder.item_manger_time = (TextView) convertView.findViewById(R.id.item_manger_time);
            viewHolder.item_manger_special = (TextView) convertView.findViewById(R.id.item_manger_special);
            viewHolder.item_manger_code = (TextView) convertView.findViewById(R.id.item_manger_code);
            viewHolder.item_manger_codeBtn = (Button) convertView.findViewById(R.id.item_manger_codeBtn);
            viewHolder.item_manger_other = (TextView) convertView.findViewById(R.id.item_manger_other);
            viewHolder.item_guarantee_time = (TextView) convertView.findViewById(R.id.item_guarantee_time);
            viewHolder.textView2 = (TextView) convertView.findViewById(R.id.textView2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MangerItem mangerItem = getItem(position);
        // For example, breed "A" and classify "B" give "[AB]". A null part is printed as "null".
        viewHolder.item_manger_property_type.setText("[" + mangerItem.getProductBreed() + mangerItem.getProductClassify() + "]");
        viewHolder.item_manger_time.setText(mangerItem.getBuyTime());
        viewHolder.item_manger_special.setText(mangerItem.getProductType());
        viewHolder.item_manger_code.setText(mangerItem.getBarCode());
        viewHolder.item_manger_other.setText(mangerItem.getRemark());
        // A missing warranty time shows as empty text.
        viewHolder.item_guarantee_time.setText(mangerItem.getWarrantyTime() == null ? "" : mangerItem.getWarrantyTime());
        // Runs the label's current text through CommonUtils.getCustomName. On a reused row that
        // text is whatever the previous bind left in it.
        viewHolder.textView2.setText(CommonUtils.getCustomName(convertView.getContext(),
                viewHolder.textView2.getText().toString()));

        // The position is stored as the button's tag on each bind, so the click handler reads the
        // row it is bound to now and not the one it had when the listener was made.
        viewHolder.item_manger_codeBtn.setTag(position);

        viewHolder.item_manger_codeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while no inner-click listener is set.
                if (onItemInnerClickListener != null) {
                    onItemInnerClickListener.itemInnerClick(v, (Integer) v.getTag());
                }
            }
        });
        return convertView;
    }

    public void setOnItemInnerClickListener(OnItemInnerClickListener onItemInnerClickListener) {
        this.onItemInnerClickListener = onItemInnerClickListener;
    }


    public interface OnItemInnerClickListener {
        void itemInnerClick(View itemView, int position);
    }

    class ViewHolder {
        TextView item_manger_property_type;
        TextView item_manger_time;
        TextView item_manger_special;
        TextView item_manger_code;
        Button item_manger_codeBtn;
        TextView item_manger_other;
        TextView item_guarantee_time;
        TextView textView2;
    }

    public interface ListChangeListener {
        void afterDel();
    }
}
