/*
 * Binds each Task to an item_task_mine row by filling five text views through formatted string
 * resources. These show the expected date, close time, service and product, buyer name and phone,
 * and buyer district, town and address.
 */
package com.jalvilio.wkApp.adapter.task;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.task.Task;

public class MineTaskAdapter extends BaseQuickAdapter<Task, BaseViewHolder> {

    public MineTaskAdapter() {
        super(R.layout.item_task_mine);
    }

    @Override
    protected void convert(BaseViewHolder holder, Task task) {
        Context context = holder.itemView.getContext();
        TextView expectant_time = holder.getView(R.id.expectant_time);
        TextView work_time = holder.getView(R.id.work_time);
        TextView task_ps_info = holder.getView(R.id.task_ps_info);
        TextView task_user = holder.getView(R.id.task_user);
        TextView task_address = holder.getView(R.id.task_address);
        String buyerPhone = task.getBuyerPhone();
        double buyerDistance = task.getBuyerDistance();

        expectant_time.setText(context.getString(R.string.task_expectant_time, task.getExpectantDateToStr()));
        work_time.setText(context.getString(R.string.task_work_time, task.getCloseTimeStr()));
        // Brand and product classify are joined with no separator and passed as the second
        // argument of task_service_info.
        task_ps_info.setText(context.getString(R.string.task_service_info, task.getServiceClassify(), task.getProductBrand() + task.getProductClassify()));
        task_user.setText(context.getString(R.string.task_user_info, task.getBuyerName(), buyerPhone));
        // The three address parts fill the placeholders of task_address_info in this order.
        task_address.setText(context.getString(R.string.task_address_info, task.getBuyerDistrict(), task.getBuyerTown(), task.getBuyerAddress()));
    }

}
