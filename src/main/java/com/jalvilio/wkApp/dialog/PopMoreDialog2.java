/*
 * Shows either a built-in menu of task actions or a caller-given list of labels in a popup near
 * the bottom-right of the screen, and reports the tapped position back to the hosting activity.
 * The activity must implement PopListener. Calling create reads the listener's depart and arrive
 * states to relabel two menu rows and anchors the popup to its getPopView. Each click is forwarded
 * to setMoreSelect and then the popup closes. The int constants name positions in the built-in
 * array; DEPART_STATE and ARRIVE are used as indexes here.
 */
package com.jalvilio.wkApp.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.task.TaskMoreAction;

import java.util.List;

public class PopMoreDialog2 implements IDialog {
    public static final int FEE_APPLY = 0;
    public static final int DEPOSITS = 1;
    public static final int DEPART_STATE = 3;
    public static final int ARRIVE = 4;
    public static final int SET_APART = 5;
    public static final int APPLY_PART =6;
    public static final int PRODUCE_FEEDBACK =7;
    public static final int WORK_PROJECT =9;//作业项目
    public static final int REPAIR_FEEDBACK =8;
    public static final int POST_SEND =9;
    public static final int POST_GET =10;
    public static final int REPAIR_SEND =11;
    public static final int REPAIR_GET =12;


    private List<TaskMoreAction> mMoreActions;

    /**
     * These are the built-in labels. Each call to create overwrites the entries at DEPART_STATE
     * and ARRIVE, so the array follows the activity's latest states.
     */
    private final String[] datas = new String[]{"费用申请", "收订金", "我要收款","出发","到达","选派","申请配件","过程反馈","寄修反馈","作业项目"};

    public PopMoreDialog2() {
    }

    public interface PopListener {
        String getDepartState();
        String getArriveState();
        void setMoreSelect(int moreSelect);
        View getPopView();
    }
    public interface BeanValue{
        String getValue();
    }

    /**
     * When b is true, create shows others instead of the built-in labels, and click positions then
     * index into others.
     */
    public PopMoreDialog2(boolean b, String[] others) {
        useOtherdata =b;
        this.others=others;
    }

    @Override
    public IDialog create(Activity activity) {
        PopListener popListener=null;
        if (activity instanceof PopListener){
            popListener=(PopListener) activity;
        }
        // If the activity does not implement PopListener, nothing is shown and null is returned
        // instead of this.
        if (popListener==null) return null;

        View popView = activity.getLayoutInflater().inflate(R.layout.pop_more, null);
        ListView listView = popView.findViewById(R.id.lsvMore);

            // Only the exact string "1" counts as departed; null or any other value restores the
            // default label. The arrive check below follows the same rule.
            if ("1".equals(popListener.getDepartState())){
                datas[DEPART_STATE] = "已出发";
            }else {
                datas[DEPART_STATE] = "出发";
            }
            if ("1".equals(popListener.getArriveState())){
                datas[ARRIVE] = "已到达";
            }else {
                datas[ARRIVE] = "到达";
            }

        if (useOtherdata){
            listView.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_list_item_1, others));
        }else {
            listView.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_list_item_1, datas));
        }
        final PopupWindow window = new PopupWindow(popView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画效果
        window.setAnimationStyle(R.style.popup_window_anim);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#F8F8F8"));
        window.setBackgroundDrawable(dw);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        // The anchor comes from the activity rather than a setter; the popup sits at the
        // bottom-right of that window, 150 pixels up.
        window.showAtLocation(popListener.getPopView(), Gravity.RIGHT | Gravity.BOTTOM, 0, 150);

        // The listener is copied into a final local so the anonymous click handler can capture it.
        PopListener finalPopListener = popListener;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the row position is passed on; with the built-in menu, position 3 is the
                // depart row, matching DEPART_STATE.
                finalPopListener.setMoreSelect(position);
                window.dismiss();
            }
        });
        return this;
    }

    @Override
    public IDialog delayDismiss(int delayMillis) {
        return this;
    }
    @Override
    public IDialog canCancel(boolean flag) {
        return this;
    }
    @Override
    public void show() {

    }
    @Override
    public void dismiss() {

    }


    private boolean useOtherdata;
    private String[] others;
}
