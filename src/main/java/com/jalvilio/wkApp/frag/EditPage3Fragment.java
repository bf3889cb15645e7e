/*
 * Shows and edits the service type, repair type, fault phenomenon, fault reason, appointment date
 * and remark of the Task held in TaskEditVM. initViews relabels rows through
 * CommonUtils.getCustomName and hides rows named in shared preferences, and initData copies the
 * task into the rows and creates the presenter. A click stores the active row in selected and
 * either asks the host for a date dialog or asks the presenter for a list. The presenter replies
 * through updateList, which passes the list to the host. After the user picks, the host calls
 * update to apply the choice, and save checks the two required rows and writes the rest into the
 * given task.
 */
package com.jalvilio.wkApp.frag;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.jalvilio.common.utils.date.DateUtils;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseBVFragment;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.databinding.PagerEdit3Binding;
import com.jalvilio.wkApp.iview.IEditPageView;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.presenter.EditPagesPresenter;
import com.jalvilio.wkApp.ui.task.EditTaskActivity;
import com.jalvilio.wkApp.utils.CheckInputUtil;
import com.jalvilio.wkApp.utils.CommonUtils;
import com.jalvilio.wkApp.viewmodel.task.TaskEditVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增、编辑服务单页面3
 *
 */
public class EditPage3Fragment extends BaseBVFragment<PagerEdit3Binding, TaskEditVM> implements
        IEditPageView, View.OnClickListener, EditTaskActivity.SaveDataListener {

    /**
     * Last non-empty list from the presenter; update indexes it with the host's picked position,
     * so it has to be the list the host is showing.
     */
    private List<KeyValuePair> tempList;
    private EditPagesPresenter presenter;
    /**
     * Set only when the host implements ChangeContentListener; while it is null, list rows send no
     * request and update does nothing.
     */
    private ChangeContentListener listener;

    /**
     * Row that started the current pick, read by update to route the result; it is static, so all
     * instances share one value, and -1 matches no case.
     */
    public static int selected = -1;
    public static final int L_SERVICE = 18;//服务类型
    public static final int L_PROTECT = 19;//保修性质
    public static final int D_TIME = 20;
    public static final int D_APPOINT_TIME = 24;//预约日期

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChangeContentListener) {
            listener = (ChangeContentListener) context;
        }
    }

    @Override
    protected void initViews(View view) {


        // Default description text is passed through getCustomName so configured wording can
        // replace it.
        mBinding.itemBrokenPhenomenon.setDesText(CommonUtils.getCustomName(mActivity,mBinding.itemBrokenPhenomenon.getDesText()));
        mBinding.itemBrokenReason.setDesText(CommonUtils.getCustomName(mActivity,mBinding.itemBrokenReason.getDesText()));
        mBinding.itemRemark.setDesText(CommonUtils.getCustomName(mActivity,mBinding.itemRemark.getDesText()));


        //隐藏相应控件
        SharedPreferences sp = mActivity.getSharedPreferences("common_set", Context.MODE_PRIVATE);
        // Names of the rows to hide; a missing key gives the default value.
        String item = sp.getString("task_hide_item", "");
        hideView(item);

        mBinding.itemAppointTime.setOnClickListener(this);
        mBinding.itemServiceType.setOnClickListener(this);
        mBinding.itemRepairType.setOnClickListener(this);

        //修改故障现象和故障原因名
        mBinding.itemBrokenPhenomenon.setTitle(CommonUtils.getCustomName(mActivity,mBinding.itemBrokenPhenomenon.getTitle()));
        mBinding.itemBrokenReason.setTitle(CommonUtils.getCustomName(mActivity,mBinding.itemBrokenReason.getTitle()));
    }

    @Override
    protected void initData() {
        presenter = new EditPagesPresenter(this, mActivity);

        Task task = mViewModel.getTask();
        mBinding.itemServiceType.setDesText(task.getServiceClassify());
        mBinding.itemRepairType.setDesText(task.getRepairType());
        mBinding.itemBrokenPhenomenon.setDesText(task.getBrokenPhenomenon());
        mBinding.itemBrokenReason.setDesText(task.getBrokenReason());
        mBinding.itemAppointTime.setDesText(task.getExpectantDateToStr());
        mBinding.itemRemark.setDesText(task.getTaskPostscript());
    }

    @Override
    protected Class<TaskEditVM> getViewModelClass() {
        return TaskEditVM.class;
    }

    /**
     * 隐藏控件
     */
    private void hideView(String s) {
            // Each label is a substring test, so one stored string can hide several rows, e.g. a
            // value containing both 预约日期 and 备注 hides the appointment and remark rows.
            if (s.contains("预约日期")) {
                mBinding.itemAppointTime.setVisibility(View.GONE);
            }
            if (s.contains("服务类型")) {
                mBinding.itemServiceType.setVisibility(View.GONE);
            }
            if (s.contains("保修性质")) {
                mBinding.itemRepairType.setVisibility(View.GONE);
            }
            if (s.contains("现象故障")) {
                mBinding.itemBrokenPhenomenon.setVisibility(View.GONE);
            }
            if (s.contains("故障原因")) {
                mBinding.itemBrokenReason.setVisibility(View.GONE);
            }
            if (s.contains("备注")) {
                mBinding.itemRemark.setVisibility(View.GONE);
            }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_appoint_time:
                selected = D_APPOINT_TIME;
                if (listener != null) {
                    listener.startDialog(0);
                }
                break;
            case R.id.item_service_type:
                selected = L_SERVICE;
                if (listener != null) {
                    // The service list depends on the company and on the task's product class; the
                    // reply comes back through updateList.
                    presenter.getSericeList(UserLocal.getInstance().getUser().getCompanyId(),mViewModel.task.getProductClassifyId());
                }
                break;
            case R.id.item_repair_type:
                selected = L_PROTECT;
                if (listener != null) {
                    presenter.getProtectList(UserLocal.getInstance().getUser().getCompanyId());
                }
                break;
        }
    }

    @Override
    public void update() {

        if (listener == null) {
            return;
        }

        // Generic result from the host; only the date case reads it, cast to String.
        Object change = listener.getChange();

        switch (selected) {
            case L_SERVICE:
                if (tempList != null) {
                    KeyValuePair pair = tempList.get(listener.getPos());
                    String name = pair.getText();
                    // The pair's value has to be a numeric string: a value of "3" stores id 3,
                    // while a non-numeric value makes parseInt throw NumberFormatException.
                    int id = Integer.parseInt(pair.getValue());
                    mBinding.itemServiceType.setDesText(name);
                    // Service type goes into the view-model task here, not in save, which only
                    // checks its displayed text.
                    mViewModel.task.setServiceClassify(name);
                    mViewModel.task.setServiceClassifyId(id);
                }
                break;
            case L_PROTECT:
                if (tempList != null) {
                    int position = listener.getPos();
                    String s = tempList.get(position).getText();
                    mBinding.itemRepairType.setDesText(s);
                    mViewModel.task.setRepairType(s);
                }
                break;
            case D_APPOINT_TIME:
                // Only the row text changes; save later parses this text back into the task's
                // expected time.
                mBinding.itemAppointTime.setDesText((String) change);
                break;
        }
    }

    @Override
    public boolean save(Task task) {


        String date = mBinding.itemAppointTime.getDesText();
        String service = mBinding.itemServiceType.getDesText();
        String type = mBinding.itemRepairType.getDesText();
        String remark1 = mBinding.itemBrokenPhenomenon.getDesText();
        String remark2 = mBinding.itemBrokenReason.getDesText();
        String remark3 = mBinding.itemRemark.getDesText();


        List<KeyValuePair> list = new ArrayList<>();
        // Each pair holds a displayed value and the prompt CheckInputUtil uses when that value is
        // empty; these two rows are the only required ones.
        list.add(new KeyValuePair(service, "请选择服务类型"));
        list.add(new KeyValuePair(type, "请选择保修性质"));
        if (new CheckInputUtil().isEmpty(list, mActivity)) {
            return false;
        }

        // Reached only when both required rows are filled; the date text is converted with
        // DateUtils.parseDate.
        task.setExpectantTime(DateUtils.parseDate(date));
        task.setRepairType(type);
        task.setBrokenPhenomenon(remark1);
        task.setBrokenReason(remark2);
        task.setTaskPostscript(remark3);
        return true;

    }

    @Override
    public void updateList(List<KeyValuePair> tempList, boolean isHasSeach) {
        // A null list counts as a failed request and an empty list as no data; in both cases the
        // previous tempList stays.
        if (tempList == null) {
            showToast("网络不给力，请稍后再试！");
            return;
        }
        if (tempList.size() == 0) {
            showToast("暂时没有数据哦！");
            return;
        }
        this.tempList = tempList;
        // onClick only asks the presenter for lists while listener is set, and this call relies on
        // that.
        listener.startList(tempList, false);
    }

}
