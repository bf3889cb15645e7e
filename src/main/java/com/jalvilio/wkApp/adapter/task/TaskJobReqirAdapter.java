/*
 * Shows requirement strings in a recycler list, each prefixed with a one-based number and parsed
 * as HTML.
 */
package com.jalvilio.wkApp.adapter.task;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.jalvilio.common.recycler.BaseAdapter;
import com.jalvilio.common.recycler.BaseViewHolder;
import com.jalvilio.wkApp.R;

public class TaskJobReqirAdapter extends BaseAdapter<String> {

    public TaskJobReqirAdapter() {
        super(R.layout.item_task_job_reqir);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The adapter position is zero-based, so the first row is numbered 1.
        int position = helper.getAdapterPosition();
        Context ctx = helper.itemView.getContext();
        String reqir = ctx.getString(R.string.task_job_reqir_text, position + 1, item);
        Spanned reqirSp = Html.fromHtml(reqir);
        helper.setText(R.id.reqir_tv, reqirSp);
    }
}
