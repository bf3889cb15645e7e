/*
 * Lists work projects with name, place and requirement labels and a check box mirroring the item's
 * state, where 1 means checked. The check box listener is the only place that writes state; a row
 * click just flips the box, and that listener then updates the item.
 */
package com.jalvilio.wkApp.adapter.task;

import android.content.Context;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.task.WorkProject;

import java.util.List;

public class WorkProjectAdapter extends BaseQuickAdapter<WorkProject, BaseViewHolder> {

    public WorkProjectAdapter() {
        super(R.layout.task_work_project);
        // Checks the box when state is 0 and unchecks it otherwise; the change fires the listener
        // below, so state 0 becomes 1 and 1 becomes 0.
        setOnItemClickListener((adapter, view, position) -> {
            List<WorkProject> data = getData();
            WorkProject workProject = data.get(position);
            CheckBox checkBox = view.findViewById(R.id.check_box);
            checkBox.setChecked(workProject.getState() == 0);
        });
    }

    @Override
    protected void bindViewClickListener(BaseViewHolder viewHolder, int viewType) {
        super.bindViewClickListener(viewHolder, viewType);
        CheckBox checkBox = viewHolder.getView(R.id.check_box);
        // Attached once per holder, so it reads the live adapter position instead of one captured
        // at creation.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //位置
            int adapterPosition = viewHolder.getAdapterPosition();
            // NO_POSITION means the holder is no longer bound to a row, so there is no item to update.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            List<WorkProject> data = getData();
            WorkProject workProject = data.get(adapterPosition);
            workProject.setState(isChecked ? 1 : 0);
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkProject item) {

        Context ctx = getContext();

        String name = item.getName();
        String place = item.getPosition();
        String requirement = item.getRequire();
        int state = item.getState();

        helper.setText(R.id.name, ctx.getString(R.string.task_operation_name, name));
        helper.setText(R.id.place, ctx.getString(R.string.task_operation_place, place));
        helper.setText(R.id.requirement, ctx.getString(R.string.task_operation_requirement, requirement));
        CheckBox checkBox = helper.getView(R.id.check_box);
        // If this changes the box, the listener above runs and writes 1 or 0 back into the item.
        checkBox.setChecked(state == 1);
    }

}
