/*
 * Shows transfer-worker choices in a selectable list, labelling each with its text and, unless the
 * count is -1, its count in brackets.
 */
package com.jalvilio.wkApp.adapter.task;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.base.SelectedAdapter;
import com.jalvilio.wkApp.adapter.base.SelectedViewHolder;
import com.jalvilio.wkApp.data.bean.task.TransferWorker;

public class TransferWorkerAdapter extends SelectedAdapter<TransferWorker> {

    @Override
    protected void convert(SelectedViewHolder helper, TransferWorker item, int position) {
        String text = item.getText();
        int leaveNum = item.getCount();
        if (leaveNum == -1) {//数量为-1时不显示数量
          helper.setText(R.id.name, text);
        } else {
            // Any other count, including 0, goes into the bracket format, and the result is parsed
            // as HTML so the resource's markup shows styled.
            Context ctx = helper.itemView.getContext();
            String name = ctx.getString(R.string.item_text_brackets, text, leaveNum);
            Spanned nameSp = Html.fromHtml(name);
            helper.setText(R.id.name, nameSp);
        }
    }
}
