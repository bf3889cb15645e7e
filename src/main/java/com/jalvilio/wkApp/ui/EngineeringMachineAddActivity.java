/*
 * Adds or edits an engineering machine through three swipeable form pages that are submitted
 * together. onCreate reads a task and an edit flag from the intent, and in edit mode asks the
 * presenter to load the task; the presenter answers through initFragData, which restores each
 * page. Pages ask this activity for input screens, lists, dates or a customer, and each answer is
 * parked in applyPageObj or key (returned by getChange and getPos) before the currently shown page
 * is told to update. The save button collects every page's data and hands it to the presenter, and
 * submitResult ends the flow.
 */
package com.jalvilio.wkApp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.FragmentPageAdapter;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.CommenCustomer;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.MachineTask;
import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.dialog.CommenCustomerDialgFrag;
import com.jalvilio.wkApp.dialog.DateDialog;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.ListDialog;
import com.jalvilio.wkApp.dialog.WaitDialog;
import com.jalvilio.wkApp.frag.BaseOldFragment;
import com.jalvilio.wkApp.frag.MachinePage1Fragment;
import com.jalvilio.wkApp.frag.MachinePage2Fragment;
import com.jalvilio.wkApp.frag.MachinePage3Fragment;
import com.jalvilio.wkApp.iview.IEngineeringMachineAddView;
import com.jalvilio.wkApp.iview.IUpdateListData;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.listener.SaveDataListener;
import com.jalvilio.wkApp.listener.SaveProductClassfyListener;
import com.jalvilio.wkApp.presenter.EngineeringMachingAddPresenter;
import com.jalvilio.wkApp.ui.input.InputActivity;
import com.jalvilio.wkApp.ui.machine.InnerMachineCodeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description <新增/修改工程机>
 */
public class EngineeringMachineAddActivity extends BaseActivity implements IEngineeringMachineAddView,
        View.OnClickListener, IUpdateListData, ChangeContentListener, DateDialog.TimeListener, ViewPager.OnPageChangeListener,
        CommenCustomerDialgFrag.SelectCustomerListener {
    private ImageView machine_task_home_iv;
    private Button machine_task_save_btn;
    private Button machine_user_btn, machine_product_btn, machine_business_btn;
    /**
     * Tab button currently highlighted; it is null until the first selectChange, which is how
     * addpages tells a first build from a rebuild.
     */
    private Button selectedPage;
    private ViewPager viewPager;
    private List<BaseOldFragment> pages;
    private BaseOldFragment page1, page2, page3;
    /**
     * Index 0 to 2 of the shown page. Result callbacks only update the page whose index matches
     * it, so an answer meant for another page is stored but never pushed to that page.
     */
    private int pagecurrent = 0;
    private FragmentPageAdapter adapter;
    private EngineeringMachingAddPresenter presenter;
    private SaveDataListener page1Listener;
    private SaveDataListener page2Listener;
    private SaveProductClassfyListener saveProductClassfyListener;
    private SaveDataListener page3Listener;
    private PageDatas page1Data;
    private PageDatas page2Data;
    private PageDatas page3Data;
    private List<KeyValuePair> updateList;
    private ListDialog listDialog;
    /**
     * Last position picked in the list dialog, returned by getPos.
     */
    private int key;
    /**
     * Latest answer from an input screen, the date dialog or the customer dialog, a String or a
     * CommenCustomer. getChange returns it, and each new answer overwrites the previous one.
     */
    private Object applyPageObj;
    private DateDialog dateDialog;
    private TextView machine_user_tv, machine_product_tv, machine_business_tv, machine_title_tv;
    private IDialog waitDialog;
    private MachineTask task;
    private boolean isEditMachine = false;//false:新增,true:修改

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_engineering_machine);
        waitDialog = new WaitDialog().create(EngineeringMachineAddActivity.this);
        // Task being edited; it is only used in edit mode, for initData and for its ID when
        // submitting.
        task = (MachineTask) getIntent().getSerializableExtra("machineTask");
        isEditMachine = getIntent().getBooleanExtra("EditMachine", false);
        presenter = new EngineeringMachingAddPresenter(this, this, savedInstanceState);
        // machine_title_tv and machine_task_save_btn must already be bound by initView at this
        // point. The save button label set below is what onClick and submitResult later test to
        // tell adding from editing.
        if (isEditMachine) {
            presenter.initData(task);
            machine_title_tv.setText("修改工程机");
            machine_task_save_btn.setText("修改");
        } else {
            machine_title_tv.setText("新增工程机");
            machine_task_save_btn.setText("保存");
        }
        // Registered here and removed again in onDestroy.
        ActivityList.addActivity(this);
    }

    @Override
    public void initHead() {
        StatusBarUtil.setViewsPadding(findViewById(R.id.machine_task_ll));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        machine_title_tv = findViewById(R.id.machine_title_tv);
        machine_task_home_iv = findViewById(R.id.machine_task_home_iv);
        machine_task_save_btn = findViewById(R.id.machine_task_save_btn);
        machine_user_btn = findViewById(R.id.machine_user_btn);
        machine_product_btn = findViewById(R.id.machine_product_btn);
        machine_business_btn = findViewById(R.id.machine_business_btn);
        machine_user_tv = findViewById(R.id.machine_user_tv);
        machine_product_tv = findViewById(R.id.machine_product_tv);
        machine_business_tv = findViewById(R.id.machine_business_tv);
        viewPager = findViewById(R.id.machine_vp);
        // With three pages and a limit of two, every page stays attached whichever one is visible.
        viewPager.setOffscreenPageLimit(2);

        addpages();
    }

    /**
     * Builds the three pages in the fixed order 0, 1, 2, wires the pager and restores the
     * highlighted tab. It also keeps typed references to the pages that implement the save or
     * product-classify listeners.
     */
    private void addpages() {
        page1 = new MachinePage1Fragment();
        page2 = new MachinePage2Fragment();
        page3 = new MachinePage3Fragment();
        pages = new ArrayList<>();
        pages.add(page1);
        pages.add(page2);
        pages.add(page3);
        adapter = new FragmentPageAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);
        // A null selectedPage means a first build, so page 0 is chosen. Otherwise the previously
        // highlighted tab picks its index again.
        if (selectedPage == null) {
            viewPager.setCurrentItem(0);
            selectedPage = machine_user_btn;
            selectPage(0);
        } else {
            if (selectedPage == machine_user_btn) {
                selectPage(0);
            } else if (selectedPage == machine_product_btn) {
                selectPage(1);
            } else if (selectedPage == machine_business_btn) {
                selectPage(2);
            }
        }
        // A page that does not implement a listener leaves that field null; initFragData skips
        // null listeners when restoring.
        if (page1 instanceof SaveDataListener) {
            page1Listener = (SaveDataListener) page1;
        }
        if (page2 instanceof SaveDataListener) {
            page2Listener = (SaveDataListener) page2;
        }
        if (page2 instanceof SaveProductClassfyListener) {
            saveProductClassfyListener = (SaveProductClassfyListener) page2;
        }
        if (page3 instanceof SaveDataListener) {
            page3Listener = (SaveDataListener) page3;
        }
    }

    @Override
    public void addListener() {
        machine_task_home_iv.setOnClickListener(this);
        machine_user_btn.setOnClickListener(this);
        machine_product_btn.setOnClickListener(this);
        machine_business_btn.setOnClickListener(this);
        machine_task_save_btn.setOnClickListener(this);
    }

    /**
     * Tab buttons repeat what selectPage does and also move the pager. When the index actually
     * changes, the pager fires onPageSelected, which runs selectPage again for the same index.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.machine_user_btn:
                pagecurrent = 0;
                showUnderline(machine_user_tv);
                selectChange(machine_user_btn);
                viewPager.setCurrentItem(0);
                break;
            case R.id.machine_product_btn:
                pagecurrent = 1;
                showUnderline(machine_product_tv);
                selectChange(machine_product_btn);
                viewPager.setCurrentItem(1);
                break;
            case R.id.machine_business_btn:
                pagecurrent = 2;
                showUnderline(machine_business_tv);
                selectChange(machine_business_btn);
                viewPager.setCurrentItem(2);
                break;
            case R.id.machine_task_home_iv:
                finish();
                break;
            case R.id.machine_task_save_btn:
                //保存工程机
                page1Data = page1Listener.save();
                page2Data = page2Listener.save();
                page3Data = page3Listener.save();
                // Nothing is submitted unless all three pages return non-null data. The wait
                // dialog then stays up until submitResult hides it.
                if (page1Data != null && page2Data != null && page3Data != null) {
                    showDialog();
                    // Adding versus editing is decided by the button label set in onCreate, not by
                    // isEditMachine. Adding passes true and an empty id; editing passes false and
                    // the task's ID.
                    if (machine_task_save_btn.getText().equals("保存")) {
                        //保存
                        presenter.submitTask(page1Data, page2Data, page3Data, true, "");
                    } else {
                        //修改
                        presenter.submitTask(page1Data, page2Data, page3Data, false, task.getID());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies six input settings from the page's intent into a fresh InputActivity intent, using an
     * empty string or -1 where one is absent. The answer comes back in onActivityResult under the
     * same requestCode.
     */
    @Override
    public void startInputForResult(int requestCode, Intent intent) {
        Intent newintent = new Intent(this, InputActivity.class);
        String before = intent.getExtras().getString("inputBefore", "");
        String content = intent.getExtras().getString("inputContent", "");
        int type = intent.getIntExtra("inputType", -1);
        int max = intent.getIntExtra("inputMax", -1);
        String regex = intent.getExtras().getString("inputRegex", "");
        String regex2 = intent.getExtras().getString("inputRegex2", "");
        newintent.putExtra("inputBefore", before);
        newintent.putExtra("inputContent", content);
        newintent.putExtra("inputType", type);
        newintent.putExtra("inputMax", max);
        newintent.putExtra("inputRegex", regex);
        newintent.putExtra("inputRegex2", regex2);
        startActivityForResult(newintent, requestCode);
    }

    @Override
    public Object getChange() {
        return applyPageObj;
    }

    /**
     * Only RESULT_OK is handled. The returned inputBack text becomes applyPageObj, and the request
     * code picks its page: codes 2, 4 and 9 go to page 0, codes 13, 14 and 16 to page 1, and code
     * 21 to page 2. For example, code 14 while page 1 is shown calls page2.update(). Other codes
     * are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 2:
                    case 4:
                    case 9:
                        this.applyPageObj = data.getExtras().getString("inputBack", "");
                        if (pagecurrent == 0) {
                            page1.update();
                        }
                        break;
                    case 13:
                    case 14:
                    case 16:
                        this.applyPageObj = data.getExtras().getString("inputBack", "");
                        if (pagecurrent == 1) {
                            page2.update();
                        }
                        break;
                    case 21:
                        this.applyPageObj = data.getExtras().getString("inputBack", "");
                        if (pagecurrent == 2) {
                            page3.update();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * A list dialog appears only for a non-empty list. Null or empty input still replaces
     * updateList but shows nothing, and getData returns this same list.
     */
    @Override
    public void startList(List<KeyValuePair> viewKeyList, boolean isShowSearch) {
        updateList = viewKeyList;
        if (updateList != null && updateList.size() > 0) {
            listDialog = new ListDialog();
            listDialog.create(EngineeringMachineAddActivity.this);
            if (!isFinishing()) {
                listDialog.setSearchVisibility(isShowSearch); //设置搜索框是否显示
            }
            listDialog.show();
        }
    }

    @Override
    public List<KeyValuePair> getData() {
        return updateList;
    }

    /**
     * Stores the picked position for getPos and tells whichever page is current to update.
     */
    @Override
    public void setSelected(int key) {
        this.key = key;
        if (pagecurrent == 0) {
            page1.update();
        } else if (pagecurrent == 1) {
            page2.update();
        } else if (pagecurrent == 2) {
            page3.update();
        }
    }

    @Override
    public int getPos() {
        return key;
    }

    /**
     * Returns null when page 2 does not implement SaveProductClassfyListener.
     */
    @Override
    public String getProductClassify() {
        if (saveProductClassfyListener != null) {
            return saveProductClassfyListener.saveProductClassfy();
        }
        return null;
    }

    /**
     * MachinePage1Fragment.R_NAME2 opens the customer picker. Any other id opens the date dialog,
     * which is created once and then reused.
     */
    @Override
    public void startDialog(int id) {
        if (id == MachinePage1Fragment.R_NAME2) {
            //选择客户
            CommenCustomerDialgFrag.getInstance().show(getSupportFragmentManager(), "Customer_Dialog");
        } else {
            if (dateDialog == null) {
                dateDialog = new DateDialog();
                dateDialog.create(EngineeringMachineAddActivity.this);
            }
            dateDialog.show();
        }
    }

    /**
     * A chosen date only reaches the pages at indices 1 and 2. While page 0 is shown, the date is
     * stored but no page updates.
     */
    @Override
    public void setTime(String result) {
        this.applyPageObj = result;
        if (pagecurrent == 1) {
            page2.update();
        } else if (pagecurrent == 2) {
            page3.update();
        }
    }

    /**
     * 页面初始化数据回调
     */
    @Override
    public void initFragData(PageDatas page1Data, PageDatas page2Data, PageDatas page3Data) {
        this.page1Data = page1Data;
        this.page2Data = page2Data;
        this.page3Data = page3Data;

        // Each page that has a listener receives its own PageDatas to display.
        if (page1Listener != null) {
            page1Listener.restore(page1Data);
        }
        //同步页面第二三个fragment初次展示数据
        if (page2Listener != null) {
            page2Listener.restore(page2Data);
        }
        if (page3Listener != null) {
            page3Listener.restore(page3Data);
        }
    }

    /**
     * 接收选择的客户通知发生改变
     */
    @Override
    public void setSelectCus(CommenCustomer obj) {
        // A null customer keeps the previous applyPageObj, yet page 0 is still told to update when
        // it is shown.
        if (obj != null) {
            this.applyPageObj = obj;
        }
        if (pagecurrent == 0) { //定位在页面1
            page1.update();
        }
    }

    /**
     * 进度条转圈弹窗
     */
    private void showDialog() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog().create(EngineeringMachineAddActivity.this);
        }
        waitDialog.show();
    }

    /**
     * 取消加载小动画转圈弹窗
     */
    private void hideDialog() {
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }

    /**
     * A null result is reported as a failure. A ret of "1" is success: when editing, the message
     * is shown. When adding, the message is taken as the new machine's id, and after a 1000 ms
     * delay the InnerMachineCodeActivity screen opens with it as MachineId, RESULT_OK is set and
     * this activity finishes. A ret of "0" shows the returned message, and any other ret shows
     * nothing.
     */
    @Override
    public void submitResult(VerificationModel result) {
        hideDialog();
        if (result == null) {
            Toast.makeText(EngineeringMachineAddActivity.this, "提交失败，请稍后再试！", Toast.LENGTH_SHORT).show();
        } else {
            if (result.getRet().equals("1")) {
                if (machine_task_save_btn.getText().toString().equals("修改")) {
                    Toast.makeText(EngineeringMachineAddActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    final String id = result.getMsg();
                    Toast.makeText(EngineeringMachineAddActivity.this, "保存成功，请录入条码", Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(EngineeringMachineAddActivity.this, InnerMachineCodeActivity.class);
                            intent.putExtra("MachineId", id);
                            startActivity(intent);
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }, 1000);
                }
            } else if (result.getRet().equals("0")) {
                Toast.makeText(EngineeringMachineAddActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void initView() {
    }

    /**
     * Dismisses any dialogs still open and unregisters from ActivityList. waitDialog is also
     * cleared, so showDialog would build a new one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dateDialog != null) {
            dateDialog.dismiss();
        }
        if (listDialog != null) {
            listDialog.dismiss();
        }
        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        ActivityList.removeActivity(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the tab highlight and pagecurrent in step when the user swipes.
     */
    @Override
    public void onPageSelected(int position) {
        selectPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Maps 0, 1 and 2 to the user, product and business tabs; any other position changes nothing.
     */
    public void selectPage(int position) {
        if (position == 0) {
            pagecurrent = 0;
            showUnderline(machine_user_tv);
            selectChange(machine_user_btn);
        } else if (position == 1) {
            pagecurrent = 1;
            showUnderline(machine_product_tv);
            selectChange(machine_product_btn);
        } else if (position == 2) {
            pagecurrent = 2;
            showUnderline(machine_business_tv);
            selectChange(machine_business_btn);
        }
    }

    /**
     * Leaves only the given underline visible.
     */
    private void showUnderline(TextView tv) {
        machine_user_tv.setVisibility(View.INVISIBLE);
        machine_product_tv.setVisibility(View.INVISIBLE);
        machine_business_tv.setVisibility(View.INVISIBLE);
        tv.setVisibility(View.VISIBLE);
    }

    /**
     * Deselects the previous tab before selecting the new one, then records it in selectedPage.
     */
    public void selectChange(Button select) {
        if (selectedPage != null) {
            selectedPage.setSelected(false);
        }
        select.setSelected(true);
        selectedPage = select;
    }
}
