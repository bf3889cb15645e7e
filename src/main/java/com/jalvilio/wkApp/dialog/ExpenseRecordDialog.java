package com.jalvilio.wkApp.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvilio.wkApp.adapter.ExpensesRecordAdapter;
import com.jalvilio.wkApp.data.bean.ExpensesRecord;
import com.jalvilio.wkApp.databinding.DialogExpenserecordBinding;

import java.util.ArrayList;

/**
 * A member's consumption records, shown in a list dialog.
 */
public class ExpenseRecordDialog extends DialogFragment {
    private static final String KEY_RECORDS = "expenses_records";

    public static ExpenseRecordDialog newInstance(ArrayList<ExpensesRecord> records) {
        ExpenseRecordDialog dialog = new ExpenseRecordDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_RECORDS, records);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
        }
        DialogExpenserecordBinding binding = DialogExpenserecordBinding.inflate(inflater, container, false);
        ExpensesRecordAdapter adapter = new ExpensesRecordAdapter();
        binding.rvExpenserecordDialog.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvExpenserecordDialog.setAdapter(adapter);
        ArrayList<ExpensesRecord> records = getArguments() == null ? null
                : getArguments().getParcelableArrayList(KEY_RECORDS);
        adapter.newList(records == null ? new ArrayList<>() : records);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
