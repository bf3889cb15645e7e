/*
 * Shows a draggable list of Task work orders in a ListView. getView binds appointment, state, id,
 * product, buyer and address text, a deadline countdown coloured by urgency, and a tag. It then
 * starts a background thread that reads locally stored unuploaded tasks and, back on the UI
 * thread, sets the row background and a completion flag. Completion state 5 drives view type,
 * countdown, background and flag. Per-task flags live in the "taskLocal" ModelShare, display
 * settings come from "common_set", and change reorders the backing list for drag support.
 */
package com.jalvilio.wkApp.adapter.task;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.DragAdapter;
import com.jalvilio.wkApp.data.bean.ColorBean;
import com.jalvilio.wkApp.data.bean.task.FinishTask;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.dao.TaskLocalDao;
import com.jalvilio.wkApp.model.ModelConnect;
import com.jalvilio.wkApp.model.ModelShare;
import com.jalvilio.wkApp.utils.Tools;

import java.lang.ref.WeakReference;
import java.util.List;

public class TaskAdapter extends BaseAdapter implements DragAdapter {
    /**
     * The Activity is held weakly so rows and worker threads do not keep it alive, which means
     * every get() may return null.
     */
    private WeakReference<Activity> wact;
    /**
     * The caller's list is stored by reference, so change reorders that same list.
     */
    private List<Task> tasks;
    private ModelShare share;
    private ModelShare shareComment;
    private boolean onLine = true;
    public TaskAdapter(Activity act, List<Task> tasks) {
        this.wact = new WeakReference<>(act);
        this.tasks = tasks;
        this.onLine = new ModelConnect().getConnectted(act);//获取网络连接状态
        // "taskLocal" maps a task id, as text, to the flag string shown in item_task_flag_tv.
        share = new ModelShare(act, "taskLocal");
        shareComment = new ModelShare(act, "common_set");//本地存储配置项
    }


    @Override
    public int getCount() {
        // A null list counts as empty.
        return tasks == null ? 0 : tasks.size();
    }

    @Override
    public Task getItem(int position) {
        return this.tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes when change moves an item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with parent and attachToRoot false keeps item_task2's layout params
            // without adding the view yet.
            convertView = LayoutInflater.from(wact.get()).inflate(R.layout.item_task2, parent, false);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The child views are looked up on every call, whether the row was just inflated or
        // recycled.
        this.initHolderView(viewHolder, convertView);
        this.addTaskData(viewHolder, this.getItem(position));
        return convertView;
    }

    private void refreshFlag(ViewHolder viewHolder, Task task) {//刷新工单完工标记
        String tid = String.valueOf(task.getId());
        // For any task not in state 5, the stored flag is overwritten with an empty string, so a
        // flag only survives while its task stays in state 5.
        if (!TextUtils.equals(String.valueOf(task.getState()), "5")) {
            this.share.setObj(tid, "");
        }
        // The stored value is cast to String, and a missing entry shows as blank.
        if (this.share.getObj(tid) != null) {
            viewHolder.item_task_flag_tv.setText((String) this.share.getObj(tid));
        } else {
            viewHolder.item_task_flag_tv.setText("");
        }
    }

    private void addTaskData(final ViewHolder viewHolder, final Task task) {
        String expectantDateToStr = task.getExpectantDateToStr();
        String expectantTime1 = task.getExpectantTime1();
        String expectantTime2 = task.getExpectantTime2();
        String applyState = task.getApplyState();
        String apointText = expectantDateToStr;
        // The time window is appended only when both bounds are non-empty. For example, "09:00"
        // and "12:00" turn the date text into "<date> 09:00-12:00". Both values must be non-null.
        if (expectantTime1.length() > 0 && expectantTime2.length() > 0) {
            apointText += (" " + expectantTime1 + "-" + expectantTime2);
        }
        viewHolder.item_task_apoint_tv.setText(apointText);
        int state = task.getState();
        String stateStr = task.getStateStr();
        String serviceFeedBack = task.getServiceFeedBack();
        // The state text has three layouts. In state 5 with service feedback, the feedback is
        // appended in brackets. With no apply state, a wait-parts remark is appended when present.
        // Otherwise the state is shown orange-red and the apply state blue through HTML.
        if (state == 5 && !TextUtils.isEmpty(serviceFeedBack)) {
            stateStr += ("(" + serviceFeedBack + ")");
            viewHolder.item_task_state_tv.setText(stateStr);
        } else if (TextUtils.isEmpty(applyState)) {
            String waitPartsRemark = task.getWaitPartsRemark();
            if (!TextUtils.isEmpty(waitPartsRemark)) {
                stateStr += ("(" + waitPartsRemark + ")");
            }
            viewHolder.item_task_state_tv.setText(stateStr);
        } else {
            stateStr = "<font color=\"#f85922\">" + stateStr + "</font><font color=\"#0d9bed\">(" + applyState + ")</font>";
            viewHolder.item_task_state_tv.setText(Html.fromHtml(stateStr));
        }

        String swiftNumber = task.getSwiftNumber();
        // The swift number is preferred as the bracketed id, and an empty one falls back to the
        // numeric task id.
        if (swiftNumber.length() == 0) {
            String id = task.getId() + "";
            viewHolder.item_task_id_tv.setText("[" + id + "]");
        } else {
            viewHolder.item_task_id_tv.setText("[" + swiftNumber + "]");
        }
        viewHolder.item_task_classify_tv.setText("[" + task.getServiceClassify() + "]");
        viewHolder.item_task_breed_tv.setText(task.getProductBrand() + task.getProductClassify());
        viewHolder.item_task_from_tv.setText(task.getInfoFrom());
        viewHolder.item_task_name_tv.setText(task.getBuyerName());
        // "task_detail_hide" holds a text list of hidden fields. When it contains "信息来源", the
        // source view is made INVISIBLE, so it keeps its space in the layout.
        String hiddenFields = (String) shareComment.getObj("task_detail_hide");
        if (hiddenFields != null && hiddenFields.contains("信息来源")) {
            viewHolder.item_task_from_tv.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.item_task_from_tv.setVisibility(View.VISIBLE);
        }
        viewHolder.item_task_phone_tv.setText(task.getBuyerPhone());
        String district = "";//直接将区县及距离作合并，并解析html文本
        double buyerDistance = task.getBuyerDistance();
        // Distance is shown only when positive; 3.5 gives "<district>[3.5km]".
        if (buyerDistance > 0) {
            district = task.getBuyerDistrict() + "[" + buyerDistance + "km]";
        } else {
            district = task.getBuyerDistrict();
        }
        String address = task.getBuyerTown() + " " + task.getBuyerAddress();
        // The district is rendered blue and the town plus address grey, both in one HTML line.
        String temp = "<font color='#0d9bed'>" + district + "</font>"
                + "  <font color='#505050'>" + address + "</font>";
        viewHolder.item_task_address_tv.setText(Html.fromHtml(temp));

        viewHolder.item_task_closetime_tv.setText(task.getCloseTimeStr() == null ? "" : task.getCloseTimeStr());
        // Tools.getUrgeTime yields a colour code and a text from the close time: 1 is green, 2
        // orange and 3 red. Any other code keeps the text colour the recycled view already had.
        ColorBean urgeTime = Tools.getUrgeTime(task.getCloseTime());//通过完工时间获取完工距离截止日期时间
        int color = urgeTime.getColor();
        switch (color) {
            case 1:
                viewHolder.item_task_aftertime_tv.setTextColor(Color.rgb(115, 160, 20));
                break;
            case 2:
                viewHolder.item_task_aftertime_tv.setTextColor(Color.rgb(255, 128, 0));
                break;
            case 3:
                viewHolder.item_task_aftertime_tv.setTextColor(Color.RED);
                break;
        }
        viewHolder.item_task_aftertime_tv.setText(urgeTime.getColorString());
        // Outside state 5, the countdown text is cleared and its colour reset to green, overriding
        // what getUrgeTime returned.
        if (!TextUtils.equals(String.valueOf(task.getState()), "5")) {
            viewHolder.item_task_aftertime_tv.setTextColor(Color.rgb(115, 160, 20));
            viewHolder.item_task_aftertime_tv.setText("");
        }

        String tagName = task.getTagName();
        // The tag is hidden for states 11 and above or when its name is empty; tagName must not be
        // null.
        if (task.getState() >= 11 || tagName.equals("")) {
            viewHolder.item_task_tag_tv.setVisibility(View.GONE);
        } else {
            viewHolder.item_task_tag_tv.setText(tagName);
            viewHolder.item_task_tag_tv.setVisibility(View.VISIBLE);
        }
        //后台读取未上传任务，再回到主线程刷新背景与标记
        viewHolder.item_task_detailed_bg.setTag(task);
        // Each bind starts a new thread to read the unuploaded tasks, and only the view update is
        // posted back to the activity.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Activity act = wact.get();
                // If the activity has been collected, the row is left as it is.
                if (act == null) return;
                List<FinishTask> unfinishTasks = TaskLocalDao.getInstance(act).getFinishTaskList();//未上传任务列表
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The tag set before the thread started shows whether this recycled row
                        // still displays the same task. If another bind has replaced it, this
                        // stale result is dropped.
                        if (viewHolder.item_task_detailed_bg.getTag() != task) return;
                        boolean isDraw = false;
                        if (TextUtils.equals(String.valueOf(task.getState()), "5")) {
                            boolean isUrge = Tools.getIsUrge(task.getExpectantTime(), task.getCloseTime());
                            Resources resources = act.getResources();
                            for (FinishTask finishTask : unfinishTasks) {
                                if (finishTask.getId() == task.getId()) {
                                    // A matching local task with taskIsCache 0 gets the not_upload
                                    // background.
                                    if (finishTask.getTaskIsCache() == 0) {
                                        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.not_upload, null);
                                        isDraw = true;
                                        viewHolder.item_task_detailed_bg.setBackgroundDrawable(drawable);
                                    }
                                }
                            }
                            // The urge background is set after not_upload, so it wins when both
                            // apply. With neither, the background is cleared.
                            if (isUrge) {
                                isDraw = true;
                                Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.urge_hint, null);
                                viewHolder.item_task_detailed_bg.setBackgroundDrawable(drawable);
                            }
                            if (!isDraw)
                                viewHolder.item_task_detailed_bg.setBackgroundDrawable(null);
                        } else
                            viewHolder.item_task_detailed_bg.setBackgroundDrawable(null);
                        // The flag is refreshed here on the UI thread, after the background has
                        // been set.
                        TaskAdapter.this.refreshFlag(viewHolder, task);
                    }
                });
            }
        }).start();
    }

    private void initHolderView(ViewHolder viewHolder, View convertView) {
        viewHolder.item_task_apoint_tv = (TextView) convertView.findViewById(R.id.item_task_apoint_tv);
        viewHolder.item_task_state_tv = (TextView) convertView.findViewById(R.id.item_task_state_tv);
        viewHolder.item_task_id_tv = (TextView) convertView.findViewById(R.id.item_task_id_tv);
        viewHolder.item_task_classify_tv = (TextView) convertView.findViewById(R.id.item_task_classify_tv);
        viewHolder.item_task_breed_tv = (TextView) convertView.findViewById(R.id.item_task_breed_tv);
        viewHolder.item_task_from_tv = (TextView) convertView.findViewById(R.id.item_task_from_tv);
        viewHolder.item_task_name_tv = (TextView) convertView.findViewById(R.id.item_task_name_tv);
        viewHolder.item_task_phone_tv = (TextView) convertView.findViewById(R.id.item_task_phone_tv);
        viewHolder.item_task_district_tv = (TextView) convertView.findViewById(R.id.item_task_district_tv);
        viewHolder.item_task_address_tv = (TextView) convertView.findViewById(R.id.item_task_address_tv);
        viewHolder.item_task_closetime_tv = (TextView) convertView.findViewById(R.id.item_task_closetime_tv);
        viewHolder.item_task_aftertime_tv = (TextView) convertView.findViewById(R.id.item_task_aftertime_tv);
        viewHolder.item_task_detailed_bg = (TextView) convertView.findViewById(R.id.item_task_detailed_bg);
        viewHolder.item_task_flag_tv = (TextView) convertView.findViewById(R.id.item_task_flag_tv);
        viewHolder.item_task_tag_tv = (TextView) convertView.findViewById(R.id.item_task_tag_tv);
    }

    @Override
    public int getViewTypeCount() {
        // Two view types keep state-5 rows and all other rows in separate recycling pools.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        Task task = getItem(position);
        if (TextUtils.equals(String.valueOf(task.getState()), "5")) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void change(int startPosition, int endPosition) {
        // Moves the item at startPosition to endPosition. Example: change(0, 2) on [A, B, C]
        // removes A, giving [B, C], then inserts it at index 2, giving [B, C, A]. remove(Object)
        // takes out the first equal element, and the list is redrawn afterwards.
        Task dragItem = this.tasks.get(startPosition);
        this.tasks.remove(dragItem);
        this.tasks.add(endPosition, dragItem);
        this.notifyDataSetChanged();
    }

    /**
     * Holds the fifteen text views of one item_task2 row and is stored as that row's tag.
     */
    private static class ViewHolder {
        TextView item_task_apoint_tv;
        TextView item_task_state_tv;
        TextView item_task_id_tv;
        TextView item_task_classify_tv;
        TextView item_task_breed_tv;
        TextView item_task_from_tv;
        TextView item_task_name_tv;
        TextView item_task_phone_tv;
        TextView item_task_district_tv;
        TextView item_task_address_tv;
        TextView item_task_closetime_tv;
        TextView item_task_aftertime_tv;
        TextView item_task_detailed_bg;
        TextView item_task_flag_tv;
        TextView item_task_tag_tv;
    }

}
