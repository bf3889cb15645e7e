/*
 * Binds a list of row maps through SimpleAdapter and adds scan and delete actions to each row.
 * getView decides visibility from the task state, print mode and audit mode, so the setters take
 * effect on the next bind. The setters are setTaskState, setIsPrint, setAudit and setIsEngine.
 * Both click handlers read the row's numeric id from its id TextView. Scan hands the id and
 * position to OnItemClickListener. Delete runs the DAO on a worker thread and then calls
 * IDialogListener.refreshPriorityUI. A shared ClickUtil drops rapid repeat taps.
 */
package com.jalvilio.wkApp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.dao.AddProductDetailDao;
import com.jalvilio.wkApp.dialog.IDialogListener;
import com.jalvilio.wkApp.utils.ClickUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class ProductAdapter extends SimpleAdapter {
    private Context context;
    /**
     * Receives scan taps through setListener; the scan handler calls it without a null check, so
     * it must be set before any scan tap.
     */
    private OnItemClickListener listeners;
    /**
     * Told to refresh after each delete attempt, whether it succeeds or fails.
     */
    private IDialogListener listener;
    /**
     * Task state: any value above 11 hides the delete control; for example 12 hides it while 11
     * shows it.
     */
    private int state=0;
    private boolean isPrintSellOrder;
    public void setListener(OnItemClickListener listener) {
        listeners = listener;
    }
    public interface OnItemClickListener {
        void onScanClick(int position,int detailId);
    }

    /**
     * Selects the DAO call in delete: delengineerware when true, delete when false.
     */
    private boolean isEngine=false;

    /**
     * isDouble returns true for a tap that follows another too quickly, and both handlers then
     * return without acting.
     */
    protected ClickUtil cu = ClickUtil.getInstance();

    public ProductAdapter(Context context,
                          List<? extends Map<String, ?>> data, int resource,
                          String[] from, int[] to,IDialogListener listener) {
        super(context, data, resource, from, to);
        this.context=context;
        this.listener=listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The base class fills the mapped TextViews, including the id TextView that both click
        // handlers read later.
        final View itemView = super.getView(position, convertView, parent);
        TextView  del_tv=(TextView) itemView.findViewById(R.id.product_list_del);
        TextView  scan_tv=(TextView) itemView.findViewById(R.id.product_item_item_scan);
        // INVISIBLE keeps the control's space, so the row layout does not shift between states.
        if(state>11||isPrintSellOrder){//状态大于11或打印销售单时不可删除
            del_tv.setVisibility(View.INVISIBLE);
        }else{
            del_tv.setVisibility(View.VISIBLE);
        }

        // Runs after the state check, so audit mode overrides it and collapses both controls with
        // GONE.
        if(audit){//审核：不可删除,不可扫码
            del_tv.setVisibility(View.GONE);
            scan_tv.setVisibility(View.GONE);
        }

        scan_tv.setOnClickListener(new View.OnClickListener() {//扫码
            @Override
            public void onClick(View view) {
                if(cu.isDouble()) {
                    return;
                }
                TextView tv=(TextView) itemView.findViewById(R.id.product_list_item_IdTv);
                // The id comes from the row's text at tap time; Integer.valueOf throws
                // NumberFormatException if that text is not a whole number.
                Integer id=Integer.valueOf(tv.getText().toString());
                listeners.onScanClick(position,id);
            }
        });

        del_tv.setOnClickListener(new View.OnClickListener() {//删除
            @Override
            public void onClick(View view) {
                if(cu.isDouble()) {
                    return;
                }
                // The id is read from the row's text in the same way as scan, so the same parsing
                // rule applies.
                TextView tv=(TextView) itemView.findViewById(R.id.product_list_item_IdTv);
                Integer id=Integer.valueOf(tv.getText().toString());
                delete(id);
            }
        });
        return itemView;
    }

    public void setTaskState(int state) {
        this.state=state;
    }

    /**
     * Audit mode; when true, getView removes both the delete and the scan controls.
     */
    private boolean audit=false;
    public void setAudit(boolean audit){
        this.audit=audit;
    }

    /**
     * The DAO call runs on a new thread, and refreshPriorityUI is called on that same thread once
     * it returns. On IOException the stack trace is printed and the UI is still refreshed.
     */
    private void delete(final int id) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    AddProductDetailDao dao = AddProductDetailDao.getInstance(context);
                    if (isEngine) {
                        dao.delengineerware(id);
                    } else {
                        dao.delete(id);
                    }
                    listener.refreshPriorityUI();
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.refreshPriorityUI();
                }
            }
        }).start();
    }

    /**
     * Print mode; like a state above 11, it hides the delete control.
     */
    public void setIsPrint(boolean isPrint){
        this.isPrintSellOrder=isPrint;
    }

    public void setIsEngine(boolean isEngine) {
        this.isEngine = isEngine;
    }
}
