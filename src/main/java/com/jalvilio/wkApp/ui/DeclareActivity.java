/*
 * Runs a three-step declaration form. Three page fragments share one container, and the back and
 * next buttons move a page counter from 0 to 2 to choose which page is visible. Each next step
 * asks the current page's SaveDataListener to save; a null result keeps the user on that page.
 * Saving the third page hands all three page data objects to DeclarePresenter for submission.
 * Pages request input screens, scans, lists, dates and customer pickers through this activity;
 * results land in the shared applyPage1Obj or key field, and the visible page is then told to
 * update so it can read them through getChange or getPos.
 */
package com.jalvilio.wkApp.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvilio.common.utils.NumUtil;
import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.CommenCustomer;
import com.jalvilio.wkApp.data.bean.DeclarePage2Data;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.set.CompanySet;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.dialog.CommenCustomerDialgFrag;
import com.jalvilio.wkApp.dialog.DateDialog;
import com.jalvilio.wkApp.dialog.HintDialog;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.ListDialog;
import com.jalvilio.wkApp.frag.BaseOldFragment;
import com.jalvilio.wkApp.frag.DeclarePage1Fragment;
import com.jalvilio.wkApp.frag.DeclarePage2Fragment;
import com.jalvilio.wkApp.frag.DeclarePage3Fragment;
import com.jalvilio.wkApp.iview.IDeclareView;
import com.jalvilio.wkApp.iview.IUpdateListData;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.listener.SaveDataListener;
import com.jalvilio.wkApp.presenter.DeclarePresenter;
import com.jalvilio.wkApp.ui.finish.FinishActivity;
import com.jalvilio.wkApp.ui.input.InputActivity;
import com.jalvilio.wkApp.ui.mipca.MipcaActivity;
import com.jalvilio.wkApp.ui.pic.AddPicActivity;

import java.util.List;

public class DeclareActivity extends BaseActivity implements IDeclareView,
         View.OnClickListener, IUpdateListData, ChangeContentListener,
        DateDialog.TimeListener, HintDialog.HintListener,
        CommenCustomerDialgFrag.SelectCustomerListener {
    /**
     * Permission request codes, kept apart from the scan request codes; onPermissionsGranted maps
     * the first to scan code 25 and the second to scan code 23.
     */
    private static final int CAMERA_S_OCODE1_PERMISSION = 5637;
    private static final int CAMERA_S_PCODE1_PERMISSION = 5636;

    private ImageView declare_home_iv;
    private TextView declare_hint_tv;
    private Button declare_before_btn, declare_next_btn;
    /**
     * Zero-based index of the visible page. onClick keeps it between 0 and 2 by stepping it back
     * after a failed save and while the third page is being submitted.
     */
    private int page = 0;
    private BaseOldFragment page1, page2, page3, nowPage;
    private PageDatas page1Data, page2Data, page3Data;
    private SaveDataListener page1Listener, page2Listener, page3Listener;
    private FragmentManager manager;
    /**
     * Latest value returned by an input screen, scanner, date dialog or customer picker. All pages
     * share it, so a page must read it through getChange during its update call, before the next
     * result overwrites it.
     */
    private Object applyPage1Obj;
    private DeclarePresenter presenter;
    private DateDialog dateDialog;
    private ListDialog listDialog;
    private List<KeyValuePair> updateList;
    /**
     * Row chosen in the list dialog, handed back to pages through getPos.
     */
    private int key;
    private CompanySet companySet = null;
    /**
     * Id text from a successful submit; hintSure parses it with Integer.valueOf, so it must hold a
     * numeric string by then.
     */
    private String addTaskId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_declare);
        // hintSure dereferences companySet, so it relies on the presenter having delivered the
        // settings through setCompanySet before the user confirms the hint dialog.
        presenter = new DeclarePresenter(this, this, savedInstanceState);
        presenter.getCompanySet();
        // Registered in ActivityList here and removed again in onDestroy.
        ActivityList.addActivity(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initHead() {
        StatusBarUtil.setViewsPadding(findViewById(R.id.declare_ll));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        declare_home_iv = (ImageView) findViewById(R.id.declare_home_iv);
        declare_hint_tv = (TextView) findViewById(R.id.declare_hint_tv);
        declare_before_btn = (Button) findViewById(R.id.declare_before_btn);
        declare_next_btn = (Button) findViewById(R.id.declare_next_btn);
        declare_before_btn.setVisibility(View.GONE);
        initFragment(savedInstanceState);
    }

    /**
     * After recreation, the FragmentManager still holds the fragments under their tags. New ones
     * are created and added only when there is no saved state or page1 is missing, so
     * declare_frame does not collect duplicates. Either way, the first page is shown and nowPage
     * is reset to it.
     */
    private void initFragment(Bundle savedInstanceState) {
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        page1 = (DeclarePage1Fragment) manager.findFragmentByTag("declarePage1");
        page2 = (DeclarePage2Fragment) manager.findFragmentByTag("declarePage2");
        page3 = (DeclarePage3Fragment) manager.findFragmentByTag("declarePage3");
        if (savedInstanceState == null || page1 == null) {
            page1 = new DeclarePage1Fragment();
            page2 = new DeclarePage2Fragment();
            page3 = new DeclarePage3Fragment();
            transaction.add(R.id.declare_frame, page1, "declarePage1");
            transaction.add(R.id.declare_frame, page2, "declarePage2");
            transaction.add(R.id.declare_frame, page3, "declarePage3");
        }
        // A page that does not implement SaveDataListener leaves its listener null. onClick then
        // moves past it without saving, and initFragData skips restoring it.
        if (page1 instanceof SaveDataListener) {
            page1Listener = (SaveDataListener) page1;
        }
        if (page2 instanceof SaveDataListener) {
            page2Listener = (SaveDataListener) page2;
        }
        if (page3 instanceof SaveDataListener) {
            page3Listener = (SaveDataListener) page3;
        }
        transaction.show(page1);
        transaction.hide(page2);
        transaction.hide(page3);
        transaction.commit();
        nowPage = page1;
    }

    /**
     * Hides all three pages and shows nowPage in one transaction, so callers must assign nowPage
     * before calling.
     */
    public void selectPage() {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.hide(page1);
        transaction.hide(page2);
        transaction.hide(page3);
        transaction.show(nowPage);
        transaction.commit();
    }

    @Override
    public void addListener() {
        declare_home_iv.setOnClickListener(this);
        declare_before_btn.setOnClickListener(this);
        declare_next_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.declare_home_iv:
                this.finish();
                break;
            case R.id.declare_before_btn:
                // The back button is only visible on pages 1 and 2, so the counter becomes 0 or 1
                // here.
                page--;
                declare_next_btn.setText("下一步");
                if (page == 0) {
                    declare_hint_tv.setText("1.用户信息");
                    declare_before_btn.setVisibility(View.GONE);
                    nowPage = page1;
                    selectPage();
                } else if (page == 1) {
                    declare_hint_tv.setText("2.产品信息");
                    nowPage = page2;
                    selectPage();
                }
                break;
            case R.id.declare_next_btn:
                // The counter is advanced first and rolled back if a save fails. For example, on
                // page 0 it becomes 1; if page1Listener.save() returns null, it returns to 0 and
                // the back button is hidden again.
                page++;
                declare_before_btn.setVisibility(View.VISIBLE);
                if (page == 1) {
                    if (page1Listener != null) {
                        page1Data = page1Listener.save();
                        if (page1Data == null) {
                            page--;
                            declare_before_btn.setVisibility(View.GONE);
                            break;
                        }
                    }
                    declare_hint_tv.setText("2.产品信息");
                    nowPage = page2;
                    selectPage();
                }

                // This is a separate if, not an else-if, but after the page-1 branch the counter
                // is 1, so this branch never runs in the same click.
                if (page == 2) {
                    if (page2Listener != null) {
                        page2Data = page2Listener.save();
                        if (page2Data == null) {
                            page--;
                            break;
                        }
                    }
                    nowPage = page3;
                    selectPage();
                    declare_hint_tv.setText("3.业务信息");
                    declare_next_btn.setText("保存");
                } else if (page == 3) {
                    // The selected state of the next button marks a submission in flight. Another
                    // tap while it is set turns 3 back into 2 and does nothing else.
                    if (declare_next_btn.isSelected()) {
                        page--;
                        break;
                    }
                    declare_next_btn.setSelected(true);
                    if (page3Listener != null) {
                        page3Data = page3Listener.save();
                        // The counter goes back to 2 before the null check, so it stays on the
                        // third page whether the save fails or the submit is sent. submitResult
                        // clears the selected flag afterwards.
                        page--;
                        if (page3Data == null) {
                            declare_next_btn.setSelected(false);
                            break;
                        }
                        presenter.submitTask(page1Data, page2Data, page3Data);
                    }
                }
                break;
        }
    }

    @Override
    public void startInputForResult(int requestCode, Intent data) {
        Intent in;
        switch (requestCode) {
            case DeclarePage1Fragment.R_NAME3:
                CommenCustomerDialgFrag dialog = CommenCustomerDialgFrag.getInstance();
                dialog.setLimit(true);
                dialog.show(getSupportFragmentManager(), "Customer_Dialog");
                break;
            case 23://产品资料编码扫描
                // Without permission, the scan starts later in onPermissionsGranted under the
                // matching permission code.
                if (!checkPermission(Manifest.permission.CAMERA)) {
                    requestPermission(CAMERA_S_PCODE1_PERMISSION, Manifest.permission.CAMERA);
                } else {
                    in = new Intent(this, MipcaActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(in, requestCode);
                }
                break;
            case 25://产品条码扫描
                if (!checkPermission(Manifest.permission.CAMERA)) {
                    requestPermission(CAMERA_S_OCODE1_PERMISSION, Manifest.permission.CAMERA);
                } else {
                    in = new Intent(this, MipcaActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(in, requestCode);
                }
                break;
            case DeclarePage1Fragment.R_NAME1:
                data.setClass(this, TaskActivity.class);
                startActivityForResult(data, requestCode);
                break;
            default:
                in = new Intent(this, InputActivity.class);
                // Copies the input settings from the page's intent, using "" or -1 when a key is
                // absent. data and its extras must be non-null on this path.
                String before = data.getExtras().getString("inputBefore", "");
                String content = data.getExtras().getString("inputContent", "");
                int type = data.getIntExtra("inputType", -1);
                int max = data.getIntExtra("inputMax", -1);
                String regex = data.getExtras().getString("inputRegex", "");
                String hint = data.getExtras().getString("inputRegex2", "");
                in.putExtra("inputBefore", before);
                in.putExtra("inputContent", content);
                in.putExtra("inputType", type);
                in.putExtra("inputMax", max);
                in.putExtra("inputRegex", regex);
                in.putExtra("inputRegex2", hint);
                startActivityForResult(in, requestCode);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            //获取照片权限
            case CAMERA_S_OCODE1_PERMISSION:
                if (checkPermission(Manifest.permission.CAMERA)) {
                    Intent in = new Intent(this, MipcaActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(in, 25);
                }
                break;
            //获取照片权限
            case CAMERA_S_PCODE1_PERMISSION:
                if (checkPermission(Manifest.permission.CAMERA)) {
                    Intent in1 = new Intent(this, MipcaActivity.class);
                    in1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(in1, 23);
                }
                break;

            default:
        }
    }

    @Override
    public Object getChange() {
        return applyPage1Obj;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 2://输入
            case 3://选择
            case 4://选择
            case DeclarePage1Fragment.R_NAME2:
                applyPage1Obj = data.getExtras().getString("inputBack", "");
                if (page == 0) {
                    page1.update();
                }
                break;
            case 17:
            case 13:
            case 14:
            case 29:
            case 24://选择
            case 26://产品分类选择
            case 27://产品信息选择
                applyPage1Obj = data.getExtras().getString("inputBack", "");
                if (page == 1) {
                    page2.update();
                }
                break;
            case 23://产品资料编码输入
            case 25://产品条码输入
                // The scanner answers under the "result" key instead of "inputBack".
                applyPage1Obj = data.getExtras().getString("result", "");
                if (page == 1) {
                    page2.update();
                }
                break;
            case 21:
                applyPage1Obj = data.getExtras().getString("inputBack", "");
                if (page == 2) {
                    page3.update();
                }
                break;
            case DeclarePage1Fragment.R_NAME1:
                // The task chosen in TaskActivity goes to the presenter to prefill the form.
                Task task = (Task) data.getSerializableExtra("task");
                presenter.initData(task);
                break;
            default:
        }
    }

    @Override
    public void startList(List<KeyValuePair> list, boolean searchVisible) {
        updateList = list;
        if (updateList != null && updateList.size() > 0) {
            listDialog = new ListDialog();
            listDialog.create(this);
            if (!isFinishing()) {
                listDialog.setSearchVisibility(searchVisible);
                listDialog.show();
            }
        }
    }

    @Override
    public List<KeyValuePair> getData() {
        return updateList;
    }

    @Override
    public void setSelected(int key) {
        this.key = key;
        if (page == 0) {
            page1.update();
        } else if (page == 1) {
            page2.update();
        } else if (page == 2) {
            page3.update();
        }
    }

    @Override
    public int getPos() {
        return key;
    }

    @Override
    public String getProductClassify() {
        if (page2Data == null) {
            return null;
        } else {
            return ((DeclarePage2Data) page2Data).getClassify().getValue();
        }
    }

    @Override
    public void startDialog(int type) {
        if (dateDialog == null) {
            dateDialog = new DateDialog();
            dateDialog.create(this);
        }
        dateDialog.show();
    }

    @Override
    public void setTime(String time) {
        applyPage1Obj = time;
        if (page == 1) {
            page2.update();
        } else if (page == 2) {
            page3.update();
        }
    }

    @Override
    public void submitResult(VerificationModel model) {
        if (model == null) {
            Toast.makeText(this, "提交失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        } else if ("0".equals(model.getRet())) {
            Toast.makeText(this, "提交成功！", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.putExtra("taskId", NumUtil.parseInt(model.getMsg()));
            this.setResult(RESULT_OK, intent);
            addTaskId = model.getMsg();
            showHintDialog();
        } else if (model.getRet().equals("1")) {
            Toast.makeText(this, "" + model.getMsg(), Toast.LENGTH_SHORT).show();
        }
        declare_next_btn.setSelected(false);
    }

    private void showHintDialog() {
        IDialog dialog = new HintDialog();
        dialog.create(this);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dateDialog != null) {
            dateDialog.dismiss();
        }
        if (listDialog != null) {
            listDialog.dismiss();
        }
        ActivityList.removeActivity(this);
    }

    @Override
    public void initFragData(PageDatas data1, PageDatas data2, PageDatas data3) {
        page1Data = data1;
        page2Data = data2;
        page3Data = data3;
        if (page1Listener != null) {
            page1Listener.restore(data1);
        }
        if (page2Listener != null) {
            page2Listener.restore(data2);
        }
        if (page3Listener != null) {
            page3Listener.restore(data3);
        }
    }

    @Override
    public void setCompanySet(CompanySet companySet) {
        this.companySet = companySet;
    }

    @Override
    public void hintSure() {
        Class<?> toActivity = companySet.getFinishImageSet() ? AddPicActivity.class : FinishActivity.class;
        Intent intent = new Intent();
        intent.setClass(this, toActivity);
        intent.putExtra("isFromAdd", true);
        intent.putExtra("addTaskId", Integer.valueOf(addTaskId));
        startActivity(intent);
        this.finish();
    }

    @Override
    public void hintCancel() {
        this.finish();
    }

    @Override
    public void setSelectCus(CommenCustomer cus) {
        if (cus != null) {
            applyPage1Obj = cus;
        }
        if (page == 0) {
            page1.update();
        }
    }
}
