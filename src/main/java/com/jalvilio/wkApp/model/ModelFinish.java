/*
 * Keeps one shared completion record for a task and submits it: saveFinishTask stores the record,
 * writes it to the local task database on a background thread, and only if that write succeeds
 * builds the request and posts it. Sign and voice voucher files found on the record are queued as
 * upload items before the post. Outcomes reach the current FinishResultListener as a KeyValuePair
 * whose key is one of the FINISH_ codes. On a server reply containing the success text, the local
 * completion record is deleted and the task flag is cleared. The record, the DAOs, the listener
 * and resultType are shared fields of the single instance.
 */
package com.jalvilio.wkApp.model;

import android.content.Context;
import android.text.TextUtils;

import com.jalvilio.network.call.BaseCallback;
import com.jalvilio.wkApp.data.bean.FinishOtherInfo;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.bean.task.FinishTask;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.dao.TaskLocalDao;
import com.jalvilio.wkApp.data.dao.UploadImageLocalDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.network.AppNetworkApi;
import com.jalvilio.wkApp.network.common.ParamsUtil;
import com.jalvilio.wkApp.network.service.TaskService;
import com.jalvilio.wkApp.utils.ImageTimeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * One process-wide instance returned by getInstance; callers that need results should set a
 * listener before calling saveFinishTask, because the save-failure report uses whatever listener
 * is set at that point.
 */
public class ModelFinish {

    /**
     * Result codes sent as the key of the KeyValuePair: 1 means the server accepted the record, 2
     * means the request failed so the record only stays in the local database, 3 means the local
     * save failed and nothing was sent, 4 means the server answered without the success text.
     */
    public static final String  FINISH_UPLOAD_SUCCESS = "1";
    public static final String FINISH_LOCAL = "2";
    public static final String FINISH_FAIL = "3";
    public static final String FINISH_UPLOAD_FAIL = "4";
    /**
     * Created eagerly when the class loads, so every getInstance call returns the same object and
     * its state.
     */
    private static ModelFinish modelFinish = new ModelFinish();
    private FinishTask finishTask;
    private FinishOtherInfo otherInfo;
    private TaskDao netDao;
    private TaskLocalDao mTaskLocalDao;
    private FinishResultListener listener = null;
    private RefreshListener refreshListener;
    /**
     * Last outcome code set by the network callbacks; holds "-1" until a callback has run.
     */
    private String resultType = "-1";

    private ModelFinish() {
    }

    public static ModelFinish getInstance() {
        return modelFinish;
    }

    /**
     * Resets the record and the extra info, so a later getInfo returns null until savePicNum or
     * saveMoney runs again.
     */
    public void clear() {
        finishTask = null;
        otherInfo = null;
    }

    public void setListener(FinishResultListener listener) {
        this.listener = listener;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void refreshTask() {
        if (refreshListener != null) {
            refreshListener.refreshTaskData();
        }
    }

    /**
     * The record is stored before the thread starts, so uploadFinishFromDB reads this task from
     * the field; the caller's thread returns at once and results arrive only through the listener.
     */
    public void saveFinishTask(FinishTask info, final Context context) {
        this.finishTask = info;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mTaskLocalDao == null){
                    mTaskLocalDao = TaskLocalDao.getInstance(context);
                }
                // A failed local write stops here with code 3, so nothing is sent to the server
                // for a record that is not stored locally.
                if (!saveFinishToDB(context)){
                    if (listener != null){
                        listener.result(new KeyValuePair(FINISH_FAIL,"提交失败！"));
                    }
                    return;
                }else {
                    try {
                        uploadFinishFromDB(context);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Creates the extra info on first use, so the photo count and the payment amount can be set in
     * either order.
     */
    public void savePicNum(int num) {
        if (otherInfo == null) {
            otherInfo = new FinishOtherInfo();
        }
        otherInfo.setPhotoNum(num);
    }

    public void saveMoney(String money) {
        if (otherInfo == null) {
            otherInfo = new FinishOtherInfo();
        }
        otherInfo.setPayMoney(money);
    }

    public FinishOtherInfo getInfo() {
        return otherInfo;
    }

    private boolean saveFinishToDB(Context context) {
        if (mTaskLocalDao == null) {
            mTaskLocalDao = TaskLocalDao.getInstance(context);
        }
        // Returns whatever updateFinish reports; a false result makes saveFinishTask report code
        // 3.
        return mTaskLocalDao.updateFinish(finishTask);
    }

    private void uploadFinishFromDB(final Context context) throws IOException {
        if (netDao == null) {
            netDao = TaskDao.getInstance(context);
        }
        if (finishTask == null) {
            throw new IOException("完工信息不能为空！");
        }
        // Captured in a final local so the callback deletes and flags the task that was actually
        // sent, even if finishTask is replaced or cleared before the reply arrives.
        final FinishTask task = finishTask;
        // A context that implements the listener replaces any listener set earlier, and it
        // receives the network results; the save-failure path has already used the earlier one.
        if (context instanceof FinishResultListener) {
            listener = (FinishResultListener) context;
        }
        AppUser user = UserLocal.getInstance().getUser();
        //设置请求字段
        final Map<String, Object> param = ParamsUtil.getCommonQueryMap(context);
        param.put("taskID", finishTask.getId());
        param.put("userID", UserLocal.getInstance().getUser().getId());
        param.put("WaiterName", user.getName());
        param.put("PriceService", finishTask.getPriceService());
        param.put("PriceMaterials", finishTask.getPriceMaterials());
        param.put("PriceAppend", finishTask.getPriceAppend());
        param.put("FinishTime", finishTask.getFinishTime());
        param.put("FactoryTime", finishTask.getProductionTime());
        //判别有效延保
        if ("".equals(finishTask.getMaintenancedId()) || "-1".equals(finishTask.getMaintenancedId()) || "--".equals(finishTask.getMaintenancedName())) {
            param.put("maintenancedId", 0);
            param.put("maintenancedName", "");
        } else {
            param.put("maintenancedId", finishTask.getMaintenancedId());
            param.put("maintenancedName", finishTask.getMaintenancedName());
        }
        param.put("ProductType", finishTask.getProductType());
        param.put("ScreenType", finishTask.getScreenType());
        param.put("BarCode", finishTask.getBarCode());
        param.put("BarCode2", finishTask.getBarCode2());
        param.put("BuyTime", finishTask.getBuyTime());
        param.put("BuyAddress", finishTask.getBuyAddress());
        param.put("PickCode", finishTask.getPickCode());
        param.put("DCode", finishTask.getDCode());
        param.put("CheckCode", finishTask.getCheckCode());
        param.put("PCode", finishTask.getPCode());
        param.put("InvoiceCode", finishTask.getInvoiceCode());
        param.put("ReceiptCode", finishTask.getReceiptCode());
        param.put("CheckCode2", finishTask.getConfirmCode());
        param.put("RepairType", finishTask.getRepairType());
        param.put("BrokenPhenomenon", finishTask.getBrokenPhenomenon());
        param.put("BrokenReason", finishTask.getBrokenReason());
        param.put("Change", finishTask.getChange());
        param.put("Measures", finishTask.getMeasures());
        param.put("WorkPostscript", finishTask.getWorkPostscript());
        param.put("ShelfCode", finishTask.getShelfCode());
        param.put("FinishAddress", finishTask.getAddress());
        param.put("Longitude", finishTask.getLng());
        param.put("Latitude", finishTask.getLat());
        //查看是否有签字图片和语音
        String signPath = finishTask.getSignPath();
        String voicePath = finishTask.getVoicePath();
        finishTask.getVoicePath();
        // hasSign is "signed" when either a sign path or a voice path is present, and empty only
        // when both are empty.
        if (TextUtils.isEmpty(signPath) && TextUtils.isEmpty(voicePath)) {
            param.put("hasSign", "");
        } else {
            param.put("hasSign", "signed");
        }
        List<UploadImageItem> uploadImageItems = new ArrayList<>();
        if (!TextUtils.isEmpty(signPath)) {
            //将签名凭证保存到UploadImageItem，上传图片
            long time = System.currentTimeMillis();
            String voucher = ImageTimeUtils.getUpLoadName(time);
            UploadImageItem item = new UploadImageItem();
            item.setID(time + ImageTimeUtils.getRandom());
            item.setTaskId(finishTask.getId());
            item.setOriginalPath(signPath);
            item.setUploadName("voucher/sign/" + voucher);
            // type=1 marks the sign voucher; the voice branch below builds the same URL with
            // type=2 and a voucher/voice/ upload name.
            String uploadUrl = "/Task.ashx?action=updateSignVoiceVoucher&type=1&taskId=" + finishTask.getId() + "&uid=" +
                    user.getId() + "&voucher=" + voucher;
            item.setUploadUrl(uploadUrl);

            uploadImageItems.add(item);

        }
        if (!TextUtils.isEmpty(voicePath)) {
            //将语音凭证保存到UploadImageItem，上传语音
            long time = System.currentTimeMillis();
            String voucher = ImageTimeUtils.getUpLoadVoiceName(time);
            UploadImageItem item = new UploadImageItem();
            item.setID(time + ImageTimeUtils.getRandom());
            item.setTaskId(finishTask.getId());
            item.setOriginalPath(voicePath);
            item.setUploadName("voucher/voice/" + voucher);
            String uploadUrl = "/Task.ashx?action=updateSignVoiceVoucher&type=2&taskId=" + finishTask.getId() + "&uid=" +
                    user.getId() + "&voucher=" + voucher;
            item.setUploadUrl(uploadUrl);
            uploadImageItems.add(item);
        }
        //保存待上传的凭证
        UploadImageLocalDao.getInstance(context).insertByNoRepeat(uploadImageItems);
        //开始网络请求
        AppNetworkApi.getInstance().getService(TaskService.class).updateFinishTask(param).enqueue(new BaseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (listener==null){
                    return;
                }
                resultType = FINISH_UPLOAD_SUCCESS;
                //上传成功
                if (result.contains("成功")){
                    listener.result(new KeyValuePair(FINISH_UPLOAD_SUCCESS,"提交成功"));
                    //删除原来的本地完工信息，标记任务状态（更新已处理状态）
                    try {
                        // Deleting the local record and clearing the task flag only happen on
                        // server success, so after a failed or unsent request the record stays in
                        // the local database.
                        delFinishFromDB(context, task);
                        mTaskLocalDao.setTaskFlag(task.getId(),"");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }else {
                    //上传失败
                    resultType = FINISH_UPLOAD_FAIL;
                    listener.result(new KeyValuePair(FINISH_UPLOAD_FAIL,result));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure is reported as "saved locally" because the record written by
                // saveFinishToDB is left in place.
                resultType = FINISH_LOCAL;
                KeyValuePair pair = new KeyValuePair(FINISH_LOCAL, "成功保存到本地！");
                if (listener != null) {
                    listener.result(pair);
                }
            }
        });

    }

    /**
     * Throws if no task is given, so an upload result never deletes a record for an unknown id.
     */
    private void delFinishFromDB(Context context, FinishTask task) throws IOException {
        if (mTaskLocalDao == null) {
            mTaskLocalDao = TaskLocalDao.getInstance(context);
        }
        if (task == null) {
            throw new IOException("完工信息不能为空！");
        }
        // Removes the stored completion record by the id of the task that was uploaded.
        mTaskLocalDao.deleteFinishByID(task.getId());
    }

    /**
     * Receives every outcome of saveFinishTask; the key is one of the FINISH_ codes and the value
     * is a message, or the server's reply text for code 4.
     */
    public interface FinishResultListener {
        void result(KeyValuePair pair);
    }

    /**
     * Called by refreshTask so screens can reload task data; refreshTask does nothing while no
     * listener is set.
     */
    public interface RefreshListener {
        void refreshTaskData();
    }
}
