/*
 * Lets the user tick any of four printable documents for a task and sends the resulting bytes to a
 * Bluetooth printer. On confirm, the ticks are checked against the task state and the printer link
 * is checked. A progress dialog is shown and the activity-scoped TaskDetailVM is asked to build
 * the print data. The view model's print live data then calls printTask, which closes the progress
 * dialog, reports ticked documents that had nothing to print, and hands the bytes to WorkService's
 * work thread. Both handlers read the four list entries by fixed index, so the order in
 * createSelectList is a contract. A checkbox also stores a language choice in the CommonSet
 * preferences.
 */
package com.jalvilio.wkApp.dialog.task;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lvrenyang.myprinter.WorkService;
import com.jalvilio.common.ui.dialog.AppMessageDialog;
import com.jalvilio.common.ui.dialog.AppProgressDialog;
import com.jalvilio.common.ui.dialog.base.BaseDialogFragment;
import com.jalvilio.common.utils.toast.ToastUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.base.SelectedAdapter;
import com.jalvilio.wkApp.data.bean.base.SelectBean;
import com.jalvilio.wkApp.data.bean.set.CompanySet;
import com.jalvilio.wkApp.data.bean.task.PrintInfo;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.ui.BlueToothChangeActivity;
import com.jalvilio.wkApp.utils.BluetoothUtil;
import com.jalvilio.wkApp.viewmodel.task.TaskDetailVM;

import java.util.ArrayList;
import java.util.List;

public class PrintTaskDialog extends BaseDialogFragment {

    private TaskDetailVM mViewModel;

    private Task mTask;
    private CompanySet mCompanySet;

    private static final String TAG = "PrintTaskDialog";
    private static final String KEY_TASK = "task";
    private static final String KEY_COMPANY_SET = "company_set";

    private SelectedAdapter<SelectBean> mAdapter;

    private CheckBox chkLangTw;
    /**
     * Task and company settings travel as Serializable arguments so initArgs can restore them when
     * the fragment is recreated.
     */
    public static PrintTaskDialog newInstance(Task currentTask, CompanySet companySet) {
        PrintTaskDialog dialog = new PrintTaskDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_TASK, currentTask);
        args.putSerializable(KEY_COMPANY_SET, companySet);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getCustomLayoutId() {
        return R.layout.dialog_common_list_layout;
    }

    @Override
    protected void initViews(View view) {
        // The view model comes from the activity's store rather than this fragment's, so it
        // outlives the dialog and is shared with anything else fetching TaskDetailVM from that
        // activity; the cast fails if the activity is not a ViewModelStoreOwner.
        mViewModel = new ViewModelProvider((ViewModelStoreOwner) mActivity,
                new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(TaskDetailVM.class);
        RecyclerView mRecyclerView = view.findViewById(R.id.recycler_view);
        // Each call builds a new list, so ticks from an earlier instance of the dialog are not
        // carried over.
        mAdapter = new SelectedAdapter<>(createSelectList());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        chkLangTw = view.findViewById(R.id.chkLangTw);
        chkLangTw.setOnClickListener(PrintTaskDialog.this);
        // Only the stored value "tw" ticks the box; a missing key falls back to "zh", matching
        // onClick, which either writes "tw" or removes the key.
        SharedPreferences sp= mActivity.getApplicationContext().getSharedPreferences("CommonSet", Context.MODE_PRIVATE);
        String lang = sp.getString("lang","zh");
        if(lang.equals("tw"))
        {
            chkLangTw.setChecked(true);
        }

        getTitleView().setText(R.string.task_detail_print);
        getTitleView().setVisibility(View.VISIBLE);
        setTitle(R.string.task_detail_print);
        setConfirmText(R.string.task_detail_print);
        setCancelText(R.string.cancel);
    }

    @Override
    protected void initData() {
        // Print data arrives asynchronously through this lifecycle-bound observer; printSelectItem
        // only starts the request.
        mViewModel.getPrintTaskLive().observe(this, this::printTask);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            printSelectItem();
        } else if (id == R.id.btn_cancel) {
            autoDismiss();
        }
        else if (id == R.id.chkLangTw) {

            // Unticking removes the key rather than writing a value, so the next read in initViews
            // sees the "zh" default.
            if(chkLangTw.isChecked())
            {
                SharedPreferences.Editor sp= mActivity.getApplicationContext().getSharedPreferences("CommonSet", Context.MODE_PRIVATE).edit();
                sp.putString("lang","tw");
                sp.apply();
            }
            else
            {
                SharedPreferences.Editor sp= mActivity.getApplicationContext().getSharedPreferences("CommonSet", Context.MODE_PRIVATE).edit();
                sp.remove("lang");
                sp.apply();
            }

        }
    }

    @Override
    protected void initArgs(Bundle bundle) {
        // Callers must build the dialog through newInstance so these arguments exist, since
        // printSelectItem reads mTask's state directly.
        mTask = (Task) bundle.getSerializable(KEY_TASK);
        mCompanySet = (CompanySet) bundle.getSerializable(KEY_COMPANY_SET);
    }

    // 打印选中信息
    private void printSelectItem() {
        List<SelectBean> selectList = mAdapter.getData();
        // Indices 0 to 3 follow createSelectList's order; reordering entries there changes which
        // document each check refers to.
        SelectBean taskCheck = selectList.get(0);
        SelectBean taskConfirmCheck = selectList.get(1);
        SelectBean partSaleCheck = selectList.get(2);
        SelectBean partSaleConfirmCheck = selectList.get(3);
        if (!taskCheck.isSelected()
                && !taskConfirmCheck.isSelected()
                && !partSaleCheck.isSelected()
                && !partSaleConfirmCheck.isSelected()) {
            ToastUtil.show(mActivity, R.string.print_task_no_selected_tips);
        } else if ((taskConfirmCheck.isSelected()
                || partSaleCheck.isSelected()
                || partSaleConfirmCheck.isSelected())
                && mTask.getState() < 11) {
            // Any ticked document other than entry 0 is refused while the task state is below 11,
            // even when entry 0 is ticked too, so for such a task only entry 0 alone can be
            // printed.
            ToastUtil.show(mActivity, R.string.print_task_no_finish_tips);
        } else {
            if (checkConnectPrinter()) {
                // The progress dialog is created lazily and kept until printTask clears it, so the
                // next confirm after data arrives builds a new one.
                if (mProgressDialog == null) {
                    mProgressDialog = AppProgressDialog.newInstance("正在获取需要打印的工单数据");
                }
                mProgressDialog.show(getChildFragmentManager());

                // 获取需要打印的数据, 再打印
                mViewModel.getPrintTaskInfo(selectList, mTask, mCompanySet);
            }
        }
    }

    /**
     * Set by printSelectItem and nulled by printTask after dismissing, so null means no request is
     * waiting on data.
     */
    private AppProgressDialog mProgressDialog;

    // 多选控件
    private List<SelectBean> createSelectList() {
        // Entry order is fixed: the indices 0 to 3 used in printSelectItem and printTask depend on
        // it.
        List<SelectBean> selectList = new ArrayList<>();
        selectList.add(new SelectBean("派工单"));
        selectList.add(new SelectBean("完工单"));
        selectList.add(new SelectBean("配件销售单"));
        selectList.add(new SelectBean("配件核销单"));
        return selectList;
    }


    // 处理打印数据
    private void printTask(PrintInfo info) {
        // Dismissed with state loss allowed, then nulled so a later confirm creates a fresh
        // progress dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismissAllowingStateLoss();
            mProgressDialog = null;
        }
        // The printer is checked again because the link may have dropped while the data was being
        // fetched; if it has, the data is not sent and the connect prompt appears instead.
        if (checkConnectPrinter()) {
            StringBuilder emptyData = new StringBuilder();  // 收集没有可打印数据的单据名称
            List<SelectBean> selectList = mAdapter.getData();
            // Each flag names a ticked document with nothing to print; for example, with only the
            // finish and sales flags set, the text becomes entry 1's name, "、", then entry 2's
            // name.
            if (info.getNoSendTask()) {
                emptyData.append(selectList.get(0).getName());
            }
            if (info.getNoFinishTask()) {
                splitPrefix(emptyData);
                emptyData.append(selectList.get(1).getName());
            }
            if (info.getNoSellOrder()) {
                splitPrefix(emptyData);
                emptyData.append(selectList.get(2).getName());
            }
            if (info.getNoPartOrder()) {
                splitPrefix(emptyData);
                emptyData.append(selectList.get(3).getName());
            }
            Log.e(TAG, "Task Data: "+emptyData);    // 输出提示
            // The empty-document notice does not stop printing; bytes built for the other
            // documents are still sent.
            if (!TextUtils.isEmpty(emptyData.toString())) {
                ToastUtil.show(mActivity, getString(R.string.print_info_empty_tips, emptyData.toString()));
            }
            byte[] byteData = info.getPrintByte();
            // Null bytes mean nothing could be printed, so the method ends after the notice.
            if(byteData==null)return;

            Bundle data = new Bundle();     // 打印数据
            data.putByteArray("bytespara1", byteData);
            data.putInt("intpara1", 0);
            data.putInt("intpara2", byteData.length);
            WorkService.workThread.handleCmd(100100, data);    // 打印
        }
    }

    private void splitPrefix(StringBuilder builder) {
        // Adds the "、" separator only when a name is already written, so the first name has no
        // leading separator.
        if (builder.length() > 0) {
            builder.append("、");
        }
    }

    private boolean checkConnectPrinter() {
        // Needs both Bluetooth switched on and the work thread reporting a connection; otherwise a
        // prompt is shown whose confirm opens BlueToothChangeActivity, and false is returned at
        // once without waiting for the user.
        if (BluetoothUtil.isBluetoothEnabled() && WorkService.workThread.isConnected()) {
            return true;
        } else {
            AppMessageDialog dialog = new AppMessageDialog();
            dialog.setTitle("提示");
            dialog.setMessageText("当前未连接至蓝牙打印机，请连接后再试")
                    .setConfirmInfo("去连接", (fragment, v) -> {
                        Intent intent = new Intent(mActivity, BlueToothChangeActivity.class);
                        mActivity.startActivity(intent);
                    })
                    .show(getChildFragmentManager(), "dialog_message");
        }
        return false;
    }
}
