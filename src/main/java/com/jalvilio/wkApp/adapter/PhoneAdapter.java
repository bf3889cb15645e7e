/*
 * Shows a customer's phone numbers in a RecyclerView, each row with the number and its type.
 * Tapping a row passes that number to the CallPhoneListener given at construction, and the
 * listener decides how to place the call.
 */
package com.jalvilio.wkApp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.Phone;
import com.jalvilio.wkApp.listener.CallPhoneListener;

import java.util.List;

/**
 * 客户 ：打电话-列表适配器
 */
public class PhoneAdapter extends RecyclerView.Adapter<PhoneAdapter.Myholder> {
    /**
     * The list may be null, and getItemCount then reports zero rows.
     */
    private List<Phone> phones;
    private Context context;
    private CallPhoneListener callPhoneListener;

    public PhoneAdapter(List<Phone> phones, Context context, CallPhoneListener callPhoneListener) {
        this.phones = phones;
        this.context = context;
        this.callPhoneListener = callPhoneListener;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the row's layout params,
        // while RecyclerView still adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_phone_dialog, parent, false);

        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder myholder, int position) {

        // Declared final so the click handler below keeps the Phone bound to this row.
        final Phone phone = phones.get(position);
        myholder.phoneNum.setText(phone.getPhoneNum());
        myholder.phoneType.setText(phone.getPhoneType());

        // A new click handler is set on each bind, which replaces the one left over from the row's
        // last use.
        myholder.item_phone_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPhoneListener.callPhone(phone.getPhoneNum());
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == phones ? 0 : phones.size();
    }

    /**
     * Holds the number, the type and the clickable row container, looked up once per inflated
     * view.
     */
    public class Myholder extends RecyclerView.ViewHolder {
        private TextView phoneNum;
        private TextView phoneType;
        private LinearLayout item_phone_ll;
        public Myholder(View itemView) {
            super(itemView);

            phoneNum = itemView.findViewById(R.id.item_phoneNum);
            phoneType = itemView.findViewById(R.id.item_phoneType);
            item_phone_ll = itemView.findViewById(R.id.item_phone_ll);
        }
    }
}
