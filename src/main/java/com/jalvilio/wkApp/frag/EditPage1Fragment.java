/*
 * Shows a task's buyer name, two phone numbers, distance and address for editing, and writes them
 * back into a `Task` when the edit screen saves. On setup, the items named in the "task_hide_item"
 * value of the "common_set" preferences are hidden. `initData` fills the items from the view
 * model's task, and `save` checks the input before changing the task it is given.
 */
package com.jalvilio.wkApp.frag;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.jalvilio.wkApp.core.base.BaseBVFragment;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.databinding.PagerEdit1Binding;
import com.jalvilio.wkApp.ui.task.EditTaskActivity;
import com.jalvilio.wkApp.utils.CheckInputUtil;
import com.jalvilio.wkApp.viewmodel.task.TaskEditVM;

import java.util.ArrayList;
import java.util.List;

public class EditPage1Fragment extends BaseBVFragment<PagerEdit1Binding, TaskEditVM> implements EditTaskActivity.SaveDataListener {
    @Override
    protected void initViews(View v) {
        SharedPreferences commonSet = mActivity.getSharedPreferences("common_set",Context.MODE_PRIVATE);
        String hideItem = commonSet.getString("task_hide_item","");
        if (hideItem != null){
            hideView(hideItem);
        }
    }

    @Override
    protected Class<TaskEditVM> getViewModelClass() {
        return TaskEditVM.class;
    }

    @Override
    protected void initData() {
        // The distance is shown in its `String.valueOf` form, which `save` later parses back with
        // `Double.parseDouble`.
        Task task = mViewModel.getTask();
        mBinding.itemName.setDesText(task.getBuyerName());
        mBinding.itemPhoneNum.setDesText(task.getBuyerPhone());
        mBinding.itemOtherPhoneNum.setDesText(task.getBuyerPhone2());
        mBinding.itemDistance.setDesText(String.valueOf(task.getBuyerDistance()));
        mBinding.itemAddress.setDesText(task.getBuyerAddress());
    }

    // Hides the items named in the "task_hide_item" setting
    private void hideView(String hideItem) {
        if (hideItem.contains("姓名")){
            mBinding.itemName.setVisibility(View.GONE);
        }
        if (hideItem.contains("手机")){
            mBinding.itemPhoneNum.setVisibility(View.GONE);
        }
        if (hideItem.contains("其他电话")){
            mBinding.itemOtherPhoneNum.setVisibility(View.GONE);
        }
        if (hideItem.contains("距离")){
            mBinding.itemDistance.setVisibility(View.GONE);
        }
        if (hideItem.contains("详细地址")){
            mBinding.itemAddress.setVisibility(View.GONE);
        }

    }


    @Override
    public boolean save(Task task) {
        String name = mBinding.itemName.getDesText();
        String phone = mBinding.itemPhoneNum.getDesText();
        String phone2 = mBinding.itemOtherPhoneNum.getDesText();
        String distance = mBinding.itemDistance.getDesText();
        String address = mBinding.itemAddress.getDesText();

        List<KeyValuePair> l = new ArrayList<>();
        // Only the phone number is required; the other fields may be saved empty.
        l.add(new KeyValuePair(phone,"请填写手机号码"));

        CheckInputUtil checkInputUtil = new CheckInputUtil();
        if (checkInputUtil.isEmpty(l,mActivity))
            return false;

        // Distance is parsed before the task is changed; empty text keeps the current distance and
        // non-numeric text rejects the save.
        Double parsedDistance = null;
        if (distance != null && !distance.trim().isEmpty()) {
            try {
                // For example, "12.5" becomes 12.5, while "abc" throws and ends the save.
                parsedDistance = Double.parseDouble(distance);
            } catch (NumberFormatException e) {
                return false;
            }
        }

        // These writes happen only after every check has passed, so a rejected save never leaves
        // the task half-updated.
        task.setBuyerName(name);
        task.setBuyerPhone(phone);
        task.setBuyerPhone2(phone2);
        if (parsedDistance != null)
            task.setBuyerDistance(parsedDistance);
        task.setBuyerAddress(address);
        return true;

    }
}
