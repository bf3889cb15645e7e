/*
 * Shows warranty limit cards as a single-choice list, each titled with its age limit and sale
 * price. The selected index lives in mSelectedPosition, set by convert when it binds a selected
 * card and by the click handler, which moves the selected flag between items and notifies the
 * CardSelectedListener.
 */
package com.jalvilio.wkApp.adapter.warranty;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilio.common.ui.view.TCheckBox;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.warranty.WarrantyLimitCard;

import java.util.List;

public class ServiceCardAdapter extends BaseQuickAdapter<WarrantyLimitCard, BaseViewHolder> {

    //选中的位置
    private int mSelectedPosition = -1;

    private CardSelectedListener mSelectedListener;

    public ServiceCardAdapter() {
        super(R.layout.item_service_limit_card);
        setListener();
    }

    private void setListener() {
        setOnItemClickListener((adapter, view, position) -> {
            List<WarrantyLimitCard> data = getData();

            // With no index known yet, the first item already flagged as selected in the data is
            // taken as current.
            if (mSelectedPosition == -1) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelected()) {
                        mSelectedPosition = i;
                        break;
                    }
                }
            }

            // Clicking the current card does nothing. Both old and new rows are refreshed.
            if (mSelectedPosition == position) {
                return;
            }

            // Example: with card 2 selected and card 4 clicked, card 2 is cleared, card 4 flagged,
            // both rows redrawn, the index becomes 4 and the listener receives 4.
            if (mSelectedPosition != -1) {
                data.get(mSelectedPosition).setSelected(false);
            }
            data.get(position).setSelected(true);

            if (mSelectedPosition != -1) {
                notifyItemChanged(mSelectedPosition);
            }
            notifyItemChanged(position);

            mSelectedPosition = position;
            if (mSelectedListener != null) {
                mSelectedListener.onSelected(mSelectedPosition);
            }
        });
    }

    public interface CardSelectedListener {
        void onSelected(int position);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarrantyLimitCard item) {

        // Binding a selected card records its position, so the index follows selections set in the
        // data before any click; unselected cards leave it unchanged.
        if (item.isSelected()) {
            mSelectedPosition = helper.getAdapterPosition();
        }
        Context ctx = helper.itemView.getContext();

        helper.itemView.setSelected(item.isSelected());
        TCheckBox checkBox = helper.getView(R.id.check_box);
        checkBox.setCheck(item.isSelected());

        TextView title = helper.getView(R.id.title);
        int ageLimit = item.getAgeLimit();
        double money = item.getSalePrice();
        // The age limit is passed as a string and the price as a double, so the resource's
        // placeholders must take those types.
        title.setText(ctx.getString(R.string.service_card_limit_price, String.valueOf(ageLimit), money));
    }

    /**
     * Returns -1 until a selected card has been bound or clicked.
     */
    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedListener(CardSelectedListener selectedListener) {
        mSelectedListener = selectedListener;
    }
}
