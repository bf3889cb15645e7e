/*
 * Reuses the task-return screen as a 过程反馈 (hang) screen. childInitView retitles it and hides the
 * picture and remark fields. getReasons loads the company's hang-reason names on a worker thread
 * into backTaskReason and builds reasons, with a manual-input entry first. startCause opens a list
 * dialog or the free-text input, and setSelected maps a dialog position to a reason. submit sends
 * the chosen cause text to hangOnTask on another thread, then sets RESULT_OK and finishes on
 * success or shows a failure toast otherwise.
 */
package com.jalvilio.wkApp.ui.task;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.jalvilio.wkApp.data.bean.HangReson;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.DataListDao;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.databinding.ActivityTaskBackBinding;
import com.jalvilio.wkApp.dialog.ListDialog;
import com.jalvilio.wkApp.iview.IUpdateListData;
import com.jalvilio.wkApp.model.ModelShare;
import com.jalvilio.wkApp.ui.input.InputActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TaskHangActivity extends TaskBackActivity implements IUpdateListData {

    @Override
    protected void submit() {
        hangOn();
    }

    @Override
    protected void getReasons(){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AppUser user = UserLocal.getInstance().getUser();
                    DataListDao dataListDao = DataListDao.getInstance(TaskHangActivity.this);
                    List<HangReson> hangList = dataListDao.getHangList(user.getCompanyId());
                    if(hangList!=null&&hangList.size()>0){
                        int size = hangList.size();
                        String[] names = new String[size];
                        for(int i=0;i<size;i++){
                            names[i]=hangList.get(i).getName();
                        }
                        // backTaskReason is replaced only when the server returns at least one
                        // reason; an empty or null list keeps the previous value.
                        backTaskReason = names;
                    }

                } catch (IOException e) {
                    // A network failure shows a toast on the UI thread but still falls through, so
                    // reasons is built from whatever backTaskReason already holds.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TaskHangActivity.this, "网络通讯异常!", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                // Key "0" is manual input and loaded reasons follow from 1 in order. For example,
                // reasons A and B give ("0", 手动输入), ("1", A), ("2", B), which matches setSelected,
                // where position p picks backTaskReason[p-1].
                reasons = new ArrayList<>();
                reasons.add(new KeyValuePair("0", "手动输入"));
                if (backTaskReason != null && backTaskReason.length > 0) {
                    int value = 1;
                    for (String figure : backTaskReason) {
                        reasons.add(new KeyValuePair(String.valueOf(value), figure));
                        value++;
                    }
                }
            }
        });
        thread.start();
    }

    private void hangOn(){


        // When no reasons were loaded, this fills in a single default entry. The submitted content
        // still comes from the cause field, not from this array.
        if (backTaskReason == null) {
            backTaskReason = new String[]{"暂缓 "};
        }
        new Thread(new Runnable(){
            private boolean result;
            private String content;
            @Override
            public void run() {
                TaskDao dao = TaskDao.getInstance(TaskHangActivity.this);
                AppUser user = UserLocal.getInstance().getUser();
                int comId = user.getCompanyId();
                int mastId = user.getId();
                content=mBinding.backCause.getDesText();
                // The placeholder text means no cause was chosen, so it is sent as an empty
                // string.
                if(content.equals("请选择")){
                    content="";
                }
                try {
                    result = dao.hangOnTask(comId,mastId,task.getId(),content);
                } catch (IOException e) {
                    result = false;
                    e.printStackTrace();
                }
                // Copied into a final local so the UI-thread runnable can read it.
                final boolean finalResult = result;
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if(finalResult){
                            setResult(Activity.RESULT_OK);
                            finish();
                        }else{
                            Toast.makeText(TaskHangActivity.this, "过程反馈失败！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Stores the value under the "hangTask" share, flagged true only when a cause has actually
     * been chosen (the field no longer shows the 请选择 placeholder).
     */
    protected void setHangInShare(String value){
        ModelShare share=new ModelShare(this,"hangTask");
        if("请选择".equals(mBinding.backCause.getDesText())){
            share.setObj(value,false);
        }else{
            share.setObj(value,true);
        }
    }

    @Override
    protected void startCause(){
        // With no loaded reasons there is nothing to pick, so the screen goes straight to
        // free-text input.
        if (backTaskReason == null || backTaskReason.length == 0) {
            startRemark();
        } else {
            // The list dialog is created on first use and reused after that.
            if (listDialog == null) {
                listDialog = new ListDialog();
                listDialog.create(this);
            }
            listDialog.show();
        }
    }

    @Override
    protected void childInitView() {
        mBinding.backTitleTv.setText("过程反馈");
        mBinding.backCause.setTitle("反馈理由");
        mBinding.taskBackFinishBt.setText("确定反馈");
        mBinding.taskBackPic.setVisibility(View.GONE);
        mBinding.backRemark.setVisibility(View.GONE);
    }

    @Override
    public void setSelected(int position) {
        if(position ==0){
            startRemark();
        }else{
            int index=position-1;
            // Positions beyond the loaded reasons are ignored and leave the field unchanged.
            if(index<backTaskReason.length){
                String figure=backTaskReason[index];
                mBinding.backCause.setDesText(figure);
            }
        }
    }

    @Override
    protected void startRemark() {
        // Opens the input screen prefilled with the current cause, titled 反馈理由, with a limit of
        // 300 and the given inputRegex. It is requested with START_REMARK2.
        Intent intent = new Intent(this, InputActivity.class);
        intent.putExtra("inputBefore", mBinding.backCause.getDesText());
        intent.putExtra("inputContent", "反馈理由");
        intent.putExtra("inputMax", 300);
        intent.putExtra("inputRegex", "['\"]+");
        startActivityForResult(intent, START_REMARK2);
    }


}
