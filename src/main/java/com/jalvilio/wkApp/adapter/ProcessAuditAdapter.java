/*
 * Shows approval steps in a RecyclerView, each with its name and its auditor text. A tap on a
 * row's container is forwarded with its position to the OnItemClickListener, which has to be set
 * through setOnItemClickListener before rows can be tapped.
 */
package com.jalvilio.wkApp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.ProcessAudit;

import java.util.List;

/**
 * 流程审批列表适配器
 */
public class ProcessAuditAdapter extends RecyclerView.Adapter<ProcessAuditAdapter.ProcessAuditHolder> {

    private List<ProcessAudit> list;

    /**
     * The list is kept by reference and must not be null, because getItemCount reads its size.
     */
    public ProcessAuditAdapter(List<ProcessAudit> list) {
        this.list = list;
    }

    @Override
    public ProcessAuditHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows inflate from the parent's context, so the adapter needs no Context of its own.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_process_audit, parent, false);

        return new ProcessAuditHolder(v);
    }


    /**
     * Looks up the name, the auditor and the clickable container once per inflated row.
     */
    class ProcessAuditHolder extends RecyclerView.ViewHolder {

        private TextView auditName_tv;
        private TextView auditor_tv;
        private LinearLayout audit_ll;

        ProcessAuditHolder(View itemView) {
            super(itemView);
            auditName_tv = itemView.findViewById(R.id.auditName_tv);
            auditor_tv = itemView.findViewById(R.id.auditor_tv);
            audit_ll = itemView.findViewById(R.id.audit_ll);
        }
    }

    @Override
    public void onBindViewHolder(ProcessAuditHolder holder, int position) {

        holder.auditName_tv.setText(list.get(position).getName());
        holder.auditor_tv.setText(list.get(position).getAuditorStr());

        // The handler captures the position passed to this bind, so the listener gets the row
        // index at the time the row was bound.
        holder.audit_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Set by the caller; onBindViewHolder's click handler calls it without a null check.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
