/*
 * Shows customer expense records in a RecyclerView, one row per ExpensesRecord, with the date, the
 * action, and the change plus resulting balance for money, count and points, and the operator.
 * Data enters only through newList, which replaces the contents of the adapter's own list.
 * onBindViewHolder then reads that list by position.
 */
package com.jalvilio.wkApp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.ExpensesRecord;
import com.jalvilio.wkApp.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：客户消费流水增强版 适配器
 */
public class ExpensesRecordAdapter extends RecyclerView.Adapter<ExpensesRecordAdapter.ExpensesRecordViewHolder> {

    /**
     * Owned by the adapter and never replaced, so getItemCount is zero until newList fills it.
     */
    private List<ExpensesRecord> expensesRecords = new ArrayList<>();

    /**
     * Copies the given entries instead of keeping the caller's list, so later edits to that list
     * reach the rows only through another newList call. The argument must be non-null, because
     * addAll would throw after the old rows were already cleared. notifyDataSetChanged then
     * rebinds every visible row.
     */
    public void newList(List<ExpensesRecord> expensesRecords){
        this.expensesRecords.clear();
        this.expensesRecords.addAll(expensesRecords);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ExpensesRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent to get its layout params but with attachToRoot false, since
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expenserecord, parent, false);
        return new ExpensesRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpensesRecordViewHolder holder, int position) {
        // The money amount and the three remaining balances are printed with String.valueOf. The
        // action, count change and point change use strings that the record builds itself.
        ExpensesRecord expensesRecord = expensesRecords.get(position);
        holder.tv_expensesrecord_date.setText(TimeUtil.getDateFormat(expensesRecord.getAddTime()));
        //项目名+收起功效+支付方式
        holder.tv_expensesrecord_action.setText(expensesRecord.getItemName() + expensesRecord.getStateStr() + expensesRecord.getPayWay());

        //单次收入金额
        holder.tv_expensesrecord_moneychange.setText(String.valueOf(expensesRecord.getMoney()));
        //变更后余额
        holder.tv_expensesrecord_moneyresult.setText(String.valueOf(expensesRecord.getMoneyLeave()));

        //单次收入次数
        holder.tv_expensesrecord_countchange.setText(expensesRecord.getCountStr());
        //变更后剩余次数
        holder.tv_expensesrecord_countresult.setText(String.valueOf(expensesRecord.getCountLeave()));

        //积分变更
        holder.tv_expensesrecord_pointchange.setText(expensesRecord.getIntegralStr());
        //变更后剩余积分
        holder.tv_expensesrecord_pointresult.setText(String.valueOf(expensesRecord.getIntegralLeave()));

        //变更操作人
        holder.tv_expensesrecord_operator.setText(expensesRecord.getHandler());
    }

    @Override
    public int getItemCount() {
        return expensesRecords.size();
    }

    class ExpensesRecordViewHolder extends RecyclerView.ViewHolder{

        TextView tv_expensesrecord_date, tv_expensesrecord_action, tv_expensesrecord_moneychange, tv_expensesrecord_moneyresult, tv_expensesrecord_countchange, tv_expensesrecord_countresult, tv_expensesrecord_pointresult, tv_expensesrecord_operator, tv_expensesrecord_pointchange;

        /**
         * All nine TextViews are found once per inflated row, so each bind only sets text.
         */
        ExpensesRecordViewHolder(View widget){
            super(widget);
            tv_expensesrecord_date = widget.findViewById(R.id.tv_expensesrecord_date);
            tv_expensesrecord_action = widget.findViewById(R.id.tv_expensesrecord_action);

            tv_expensesrecord_moneychange = widget.findViewById(R.id.tv_expensesrecord_moneychange);
            tv_expensesrecord_moneyresult = widget.findViewById(R.id.tv_expensesrecord_moneyresult);

            tv_expensesrecord_countchange = widget.findViewById(R.id.tv_expensesrecord_countchange);
            tv_expensesrecord_countresult = widget.findViewById(R.id.tv_expensesrecord_countresult);

            tv_expensesrecord_pointresult = widget.findViewById(R.id.tv_expensesrecord_pointresult);
            tv_expensesrecord_operator = widget.findViewById(R.id.tv_expensesrecord_operator);
            tv_expensesrecord_pointchange = widget.findViewById(R.id.tv_expensesrecord_pointchange);
        }

    }

}
