/*
 * Edits a Task passed in the intent across three tab pages in a ViewPager, then saves it through
 * TaskEditVM. Pages do not return values directly. They ask the activity to open input, scan, list
 * or date pickers; the activity stores the picked value in applyPage1Obj or key and calls update()
 * on the visible page. That page then reads the value back through getChange, getPos or getData.
 * Saving asks each page to write its fields into the shared task and submits only when all three
 * succeed, and a successful response closes the screen with RESULT_OK.
 */
package com.jalvilio.wkApp.ui.task;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jalvilio.common.ui.dialog.AppDateDialog;
import com.jalvilio.common.ui.dialog.base.BaseDialog;
import com.jalvilio.common.utils.SoftKeyboardUtil;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.FragmentPageAdapter;
import com.jalvilio.wkApp.core.base.BaseBVActivity;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.databinding.ActivityEditTaskBinding;
import com.jalvilio.wkApp.dialog.ListDialog;
import com.jalvilio.wkApp.frag.BaseOldFragment;
import com.jalvilio.wkApp.frag.EditPage1Fragment;
import com.jalvilio.wkApp.frag.EditPage2Fragment;
import com.jalvilio.wkApp.frag.EditPage3Fragment;
import com.jalvilio.wkApp.iview.IUpdateListData;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.ui.input.InputActivity;
import com.jalvilio.wkApp.ui.mipca.MipcaActivity;
import com.jalvilio.wkApp.viewmodel.task.TaskEditVM;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:  编辑任务
 * @desc EditTaskActivity
 */
public class EditTaskActivity extends BaseBVActivity<ActivityEditTaskBinding, TaskEditVM>
        implements View.OnClickListener, IUpdateListData, ChangeContentListener {

    /**
     * Tab titles in page order; the adapter pairs them with pages by index.
     */
    private final String[] titles = new String[]{"用户信息", "产品信息", "业务信息"};

    /**
     * Request codes for the camera permission prompt, one per scan kind, so onPermissionsGranted
     * knows which scan to resume.
     */
    private final static int CAMERA_S_PCODE1_PERMISSION = 5638;
    private final static int CAMERA_S_OCODE1_PERMISSION = 5639;
    private BaseOldFragment page1;
    private BaseOldFragment page2;
    private BaseOldFragment page3;
    private SaveDataListener page1Listener;
    private SaveDataListener page2Listener;
    private SaveDataListener page3Listener;
    private List<BaseOldFragment> pages;
    private List<KeyValuePair> updateList;
    /**
     * Last value returned by an input, scan or date picker; it is shared by all pages and
     * overwritten by each new result.
     */
    private String applyPage1Obj;
    private BaseDialog dateDialog;
    /**
     * Index last chosen in the list dialog, read back through getPos.
     */
    private int key;
    private ListDialog listDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Task mTask = (Task) getIntent().getSerializableExtra("taskDetail");
        // Without a task nothing can be edited, so the screen closes before initView wires any
        // listeners.
        if (mTask == null) {
            showToast("加载尚未完成，请稍后再试！");
            finish();
            return;
        }
        mViewModel.setTask(mTask);
        initView();
    }

    @Override
    protected Class<TaskEditVM> getViewModelClass() {
        return TaskEditVM.class;
    }

    private void initView() {
        //设置软键盘切换
        SoftKeyboardUtil.with(this);
        //工具栏加边距
        StatusBarUtil.setViewsPadding(mBinding.toolbar);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        mBinding.editTaskSaveBtn.setOnClickListener(this);
        addpages();
        //保存信息
        mViewModel.getTaskEditSaveLive().observe(this, result -> {
            String message = result.getMessage();
            if (TextUtils.isEmpty(message)) {
                if (result.getCode() == 0) {
                    message = "保存成功";
                } else {
                    message = "保存失败";
                }
            }
            showToast(message);

            if (result.getCode() == 0) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void addpages() {
        page1 = new EditPage1Fragment();
        page2 = new EditPage2Fragment();
        page3 = new EditPage3Fragment();
        pages = new ArrayList<>();
        pages.add(page1);
        pages.add(page2);
        pages.add(page3);
        FragmentPageAdapter pageAdapter = new FragmentPageAdapter(getSupportFragmentManager(), pages);
        pageAdapter.setTitles(titles);
        mBinding.viewPager.setAdapter(pageAdapter);
        // A limit of 2 keeps all three pages alive at once, which the save button relies on
        // because it calls every page's save.
        mBinding.viewPager.setOffscreenPageLimit(2);
        // Each page acts as a save listener only if it implements SaveDataListener.
        if (page1 instanceof SaveDataListener) {
            page1Listener = (SaveDataListener) page1;
        }
        if (page2 instanceof SaveDataListener) {
            page2Listener = (SaveDataListener) page2;
        }
        if (page3 instanceof SaveDataListener) {
            page3Listener = (SaveDataListener) page3;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.edit_task_save_btn) {
            Task mTask = mViewModel.getTask();
            // All three saves run before the results are combined, so every page writes its fields
            // into the task even when an earlier page returns false; saveTaskInfo runs only if all
            // three return true.
            boolean page1Save = page1Listener.save(mTask);
            boolean page2Save = page2Listener.save(mTask);
            boolean page3Save = page3Listener.save(mTask);
            if (page1Save && page2Save && page3Save) {
                mViewModel.saveTaskInfo();
            }
        }
    }

    @Override
    public void startInputForResult(int pageType, Intent intent) {
        // pageType doubles as the request code, so onActivityResult can tell which field a result
        // belongs to. Both scan kinds here share one permission code; after a grant the scan
        // restarts with S_OCODE1, which onActivityResult handles in the same branch as R_SCREEN.
        if (pageType == EditPage2Fragment.S_OCODE1 || pageType == EditPage2Fragment.R_SCREEN) {//扫一扫
            // Without camera permission the prompt is shown and this call ends;
            // onPermissionsGranted opens the scanner once access is granted.
            if (!checkPermission(Manifest.permission.CAMERA)) {
                requestPermission(CAMERA_S_OCODE1_PERMISSION, Manifest.permission.CAMERA);
                return;
            }
            Intent sInput = new Intent(this, MipcaActivity.class);
            sInput.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(sInput, pageType);
        } else if (pageType == EditPage2Fragment.S_PCODE1) {
            if (!checkPermission(Manifest.permission.CAMERA)) {
                requestPermission(CAMERA_S_PCODE1_PERMISSION, Manifest.permission.CAMERA);
                return;
            }
            Intent sInput = new Intent(this, MipcaActivity.class);
            sInput.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(sInput, pageType);
        } else {
            // Other types open the text input screen, copying the caller's prefill, length and
            // type limits and two regex rules. A missing int arrives as -1 and a missing string as
            // empty.
            Intent mIntent = new Intent(this, InputActivity.class);
            String inputBefore = intent.getExtras().getString("inputBefore", "");
            String inputContent = intent.getExtras().getString("inputContent", "");
            int iType = intent.getIntExtra("inputType", -1);
            int iMax = intent.getIntExtra("inputMax", -1);
            String regex = intent.getExtras().getString("inputRegex", "");
            String regex2 = intent.getExtras().getString("inputRegex2", "");

            mIntent.putExtra("inputBefore", inputBefore);
            mIntent.putExtra("inputContent", inputContent);
            mIntent.putExtra("inputType", iType);
            mIntent.putExtra("inputMax", iMax);
            mIntent.putExtra("inputRegex", regex);
            mIntent.putExtra("inputRegex2", regex2);
            startActivityForResult(mIntent, pageType);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == CAMERA_S_PCODE1_PERMISSION) {
            // The permission is checked again before the scanner is opened.
            if (checkPermission(Manifest.permission.CAMERA)) {
                Intent sInput = new Intent(this, MipcaActivity.class);
                sInput.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(sInput, EditPage2Fragment.S_PCODE1);
            }
        } else if (requestCode == CAMERA_S_OCODE1_PERMISSION) {
            if (checkPermission(Manifest.permission.CAMERA)) {
                Intent sInput = new Intent(this, MipcaActivity.class);
                sInput.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(sInput, EditPage2Fragment.S_OCODE1);
            }
        }
    }

    @Override
    public Object getChange() {
        return applyPage1Obj;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without extras are ignored, leaving applyPage1Obj
        // unchanged.
        if (resultCode != RESULT_OK) return;
        if (data == null) return;
        Bundle bu = data.getExtras();
        if (bu == null) return;

        int currentItem = mBinding.viewPager.getCurrentItem();
        switch (requestCode) {
            case EditPage2Fragment.R_PRODUCT:
            case EditPage2Fragment.R_SHOP:
            case EditPage2Fragment.R_PRODUCT1:
            case EditPage2Fragment.R_SHOP1:
                // Input screen results come back under inputBack and scanner results under result;
                // either becomes the shared value.
                applyPage1Obj = bu.getString("inputBack", "");
                // Only page 2 is refreshed for these results, and only when it is the visible tab;
                // otherwise the value stays in applyPage1Obj.
                if (currentItem == 1) {
                    page2.update();
                }
                break;
            case EditPage2Fragment.S_PCODE1:
            case EditPage2Fragment.S_OCODE1:
            case EditPage2Fragment.R_SCREEN:
                // 扫码结果
                applyPage1Obj = bu.getString("result", "");
                if (currentItem == 1) {
                    page2.update();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void startList(List<KeyValuePair> list, boolean search) {
        //设置数据
        updateList = list;
        // A null or empty list opens no dialog; otherwise getData returns this list.
        if (updateList != null && updateList.size() > 0) {
            listDialog = new ListDialog();
            listDialog.create(this);
            // If the activity is finishing, the dialog is created but not shown.
            if (!isFinishing()) {//防止activity关闭显示空
                listDialog.setSearchVisibility(search);
                listDialog.show();
            }
        }
    }

    @Override
    public List<KeyValuePair> getData() {
        return updateList;
    }

    @Override
    public void setSelected(int pos) {
        // The index is stored for getPos, then only the visible page is refreshed so it can read
        // it.
        key = pos;
        //更新不同的页面
        int currentItem = mBinding.viewPager.getCurrentItem();
        if (currentItem == 0) {
            page1.update();
        } else if (currentItem == 1) {
            page2.update();
        } else if (currentItem == 2) {
            page3.update();
        }
    }

    @Override
    public int getPos() {
        return key;
    }

    @Override
    public String getProductClassify() {
        // Returns the product category id of the view model's task as text.
        return String.valueOf(mViewModel.task.getProductClassifyId());
    }

    @Override
    public void startDialog(int type) {
        // The date dialog is built once and then reused. Its listener formats the picked date
        // through a string resource and refreshes page 2 or page 3 if that page is visible; page 1
        // is never refreshed by a date.
        if (dateDialog == null) {
            dateDialog = new AppDateDialog
                    .Builder(this)
                    .setListener((dialog, year, month, day) -> {
                        int currentItem = mBinding.viewPager.getCurrentItem();
                        applyPage1Obj = getString(R.string.date_year_month_day_format, year, month, day);
                        if (currentItem == 1) {
                            page2.update();
                        } else if (currentItem == 2) {
                            page3.update();
                        }
                    })
                    .show();
        }
        dateDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still open are dismissed so they do not outlive the activity.
        if (dateDialog != null) {
            dateDialog.dismiss();
        }
        if (listDialog != null) {
            listDialog.dismiss();
        }
    }

    /**
     * Implemented by pages that write their fields into the task; a false return from any page
     * blocks the whole save.
     */
    public interface SaveDataListener {
        /**
         * save data
         * @param mTask task
         * @return boolean
         */
        boolean save(Task mTask);
    }

}
