/*
 * Displays a list of process audit entries in a dialog with no title and posts the position of any
 * tapped entry as an Integer on the default EventBus. newInstance puts the list into the fragment
 * arguments, onCreateView reads it back, and initView binds it to a vertical RecyclerView.
 */
package com.jalvilio.wkApp.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.ProcessAuditAdapter;
import com.jalvilio.wkApp.data.bean.ProcessAudit;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class Process_ProcessAudit_Dialog extends DialogFragment {

    private ArrayList<ProcessAudit> list;

    /**
     * The list travels through the arguments so it is still there when the framework recreates the
     * fragment; onCreateView reads it from them, so building the fragment with the plain
     * constructor leaves it nothing to read.
     */
    public static Process_ProcessAudit_Dialog newInstance(ArrayList<ProcessAudit> list) {
        Process_ProcessAudit_Dialog fragment = new Process_ProcessAudit_Dialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.dialog_process_audit, container, false);

        list = getArguments().getParcelableArrayList("list");


        initView(root);

        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the view and the dialog are built, which setStyle needs in order to
        // take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    private void initView(View root) {
        RecyclerView recyclerView = root.findViewById(R.id.process_audit_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        ProcessAuditAdapter processAuditAdapter = new ProcessAuditAdapter(list);
        processAuditAdapter.setOnItemClickListener(new ProcessAuditAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the row index is posted, and any subscriber for Integer events on the
                // default bus receives it.
                EventBus.getDefault().post(new Integer(position));
            }
        });
        recyclerView.setAdapter(processAuditAdapter);
    }
}
