/*
 * Collects logistics details for a task (company, tracking number, remark and optional photos) and
 * submits them through TaskLogisticsVM. initData reads the TaskMoreAction and task id from the
 * intent and finishes if either is missing. initView wires the photo grid, company picker, scanner
 * and submit button. It also observes the company list, which opens the picker, and the save
 * result, which shows its message and finishes on success. When photos are selected, they are
 * uploaded through OssHelper first, and the save runs only after every upload succeeds, with the
 * comma-joined object keys.
 */
package com.jalvilio.wkApp.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.jalvilio.common.recycler.decoration.GridItemDecoration;
import com.jalvilio.common.ui.dialog.AppListDialog;
import com.jalvilio.common.utils.SoftKeyboardUtil;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.image.ImageAdapter;
import com.jalvilio.wkApp.core.base.BaseBVActivity;
import com.jalvilio.wkApp.data.bean.logistics.LogisticsCompany;
import com.jalvilio.wkApp.data.bean.task.TaskMoreAction;
import com.jalvilio.wkApp.databinding.ActivityTaskLogisticsBinding;
import com.jalvilio.wkApp.helper.oss.OssHelper;
import com.jalvilio.wkApp.helper.oss.UploadResult;
import com.jalvilio.wkApp.model.GlideEngine;
import com.jalvilio.wkApp.ui.mipca.MipcaActivity;
import com.jalvilio.wkApp.viewmodel.task.TaskLogisticsVM;

import java.util.ArrayList;
import java.util.List;

public class TaskLogisticsActivity extends BaseBVActivity<ActivityTaskLogisticsBinding, TaskLogisticsVM> {

    private static final String TAG = "TaskLogisticsActivity";
    ImageAdapter mAdapter;
    /**
     * Counts successful uploads for the current submit; it is reset to 0 on each submit.
     */
    int uploadCount;
    /**
     * Built once, then reused with a fresh list each time it is shown.
     */
    private AppListDialog.Builder<LogisticsCompany> mLogisticsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setViewsPadding(mBinding.toolbar);
        SoftKeyboardUtil.with(this);
        initView();
        initData();
    }

    private void initData(){
        Intent intent = getIntent();
        TaskMoreAction taskMoreAction = (TaskMoreAction) intent.getSerializableExtra("more_action");
        // -1 marks a missing task id and leads to the failure path below.
        int task_id = intent.getIntExtra("task_id", -1);
        if(taskMoreAction==null||task_id==-1){
            showToast("数据加载失败");
            finish();
            return;
        }
        mViewModel.setTaskMoreAction(taskMoreAction);
        mViewModel.setTaskId(task_id);
        mBinding.toolbar.setTitle(taskMoreAction.getName());
    }

    private void initView(){
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        // The adapter, the gallery callback and the submit handler all share this one list
        // instance owned by the view model.
        ArrayList<LocalMedia> localMedia = mViewModel.getLocalMedia();
        mAdapter = new ImageAdapter(localMedia);
        // Tapping any grid item reopens the gallery with the current images preselected, so the
        // result replaces the whole selection.
        mAdapter.setItemClickListener((position, media) -> PictureSelector.create(TaskLogisticsActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.PictureSelectorStyle)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(true)
                .isZoomAnim(true)
                .selectionData(localMedia)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The list is cleared and refilled in place rather than replaced, so the
                        // adapter and view model keep the same reference.
                        if (localMedia.size() > 0) {
                            localMedia.clear();
                        }
                        localMedia.addAll(result);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new GridItemDecoration());
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        //物流公司
        mBinding.logisticsCompany.setOnClickListener(v -> {
            List<LogisticsCompany> value = mViewModel.getTaskLogisticsLive().getValue();
            // The companies are fetched only when none are cached; the LiveData observer then
            // closes the wait dialog and opens the picker. Later taps reuse the cached list.
            if(value==null||value.size()<=0){
                showWaitDialog();
                mViewModel.getLogisticsCompany();
            }else{
                showLCDialog(value);
            }
        });
        //物流单号
        mBinding.logisticsNum.setArrowClickListener(v -> {
            Intent i = new Intent(TaskLogisticsActivity.this, MipcaActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Scanner results come back under request code 111 and are read in onActivityResult.
            startActivityForResult(i, 111);
        });
        //提交
        mBinding.btnSubmit.setOnClickListener(v -> {
            //提交数据
            String lc = mBinding.logisticsCompany.getDesText();
            String num = mBinding.logisticsNum.getDesText();
            String remark = mBinding.remark.getDesText();
            if(!localMedia.isEmpty()){
                //上传图片
                showWaitDialog("正在上传图片...");
                uploadCount=0;
                // Keys are appended in callback order with a comma after each one except the last.
                // For example, three images give "k1,k2,k3".
                StringBuilder builder= new StringBuilder();
                OssHelper.getsInstance(TaskLogisticsActivity.this).uploadImagesTaskExpress(localMedia, new OssHelper.UploadListener() {
                    @Override
                    public void onUploadSuccess(int id, UploadResult value) {
                        uploadCount++;
                        builder.append(value.getKey());
                        Log.e(TAG, "uploadCount: "+uploadCount+"localMediaSize: "+ localMedia.size());
                        // A failed upload never increments the count, so the save is sent only
                        // when every selected image has uploaded.
                        if(uploadCount>=localMedia.size()){
                            showWaitDialog("提交中...");
                            mViewModel.saveLogisticsTask(lc,num,remark,builder.toString());
                        }else{

                            builder.append(",");
                        }
                    }

                    @Override
                    public void onUploadFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        dismissWaitDialog();
                        showToast("网络错误，上传图片失败");
                    }
                });
            }else{
                // Without photos, the overload without image keys is used and nothing is uploaded.
                mViewModel.saveLogisticsTask(lc,num,remark);
            }
        });
        //LiveData
        mViewModel.getTaskLogisticsLive().observe(this, list -> {
            dismissWaitDialog();
            showLCDialog(list);
        });
        mViewModel.getTaskSendRepairLive().observe(this, result -> {
            //处理结果
            dismissWaitDialog();
            String message = result.getMessage();
            if(!TextUtils.isEmpty(message)){
                showToast(message);
            }
            // Only a successful save closes the screen; on failure the form stays filled so it can
            // be resubmitted.
            if(result.isSuccess()){
                finish();
            }
        });
    }

    private void showLCDialog(List<LogisticsCompany> list) {
        if(mLogisticsDialog==null){
            mLogisticsDialog = new AppListDialog.Builder<LogisticsCompany>(this);
            // The picked company's name is written into the field, and submit later reads the
            // company back from that text.
            mLogisticsDialog.setListener((dialog1, position, data) -> mBinding.logisticsCompany.setDesText(data.getName()));
        }
        mLogisticsDialog.setList(list).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The tracking number is updated only for RESULT_OK on request 111 with a non-empty
        // "result" extra.
        if (resultCode == RESULT_OK) {
            if (requestCode == 111) {
                if (data != null) {
                    String result = data.getStringExtra("result");
                    if(!TextUtils.isEmpty(result)){
                        mBinding.logisticsNum.setDesText(result);
                    }
                }
            }
        }
    }

    @Override
    protected Class<TaskLogisticsVM> getViewModelClass() {
        return TaskLogisticsVM.class;
    }
}
