/*
 * Runs a two-step form: step one collects user information and step two collects product
 * information, each in its own fragment stacked in one frame and switched by hiding and showing.
 * The next button asks the visible fragment to validate and return its PageDatas, and on step two
 * it submits both pages through the presenter while a wait dialog is open. Child screens and
 * dialogs hand their results back through shared fields (elecObj, key, updateList), then call
 * update() on a fragment, which reads those fields through getChange, getPos and getData.
 */
package com.jalvilio.wkApp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.MangerItem;
import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.dialog.DateDialog;
import com.jalvilio.wkApp.dialog.ElecDialog;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.ListDialog;
import com.jalvilio.wkApp.dialog.WaitDialog;
import com.jalvilio.wkApp.frag.BaseOldFragment;
import com.jalvilio.wkApp.frag.ElecPage1Fragment;
import com.jalvilio.wkApp.frag.ElecPage2Fragment;
import com.jalvilio.wkApp.iview.IUpdateListData;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.listener.ElecDialogListener;
import com.jalvilio.wkApp.listener.ElecListener;
import com.jalvilio.wkApp.listener.SaveDataListener;
import com.jalvilio.wkApp.presenter.ElecManagerPresenter;
import com.jalvilio.wkApp.ui.input.InputActivity;
import com.jalvilio.wkApp.ui.mipca.MipcaActivity;
import com.jalvilio.wkApp.iview.IElecManagerView;

import java.util.List;

/**
 * 电子档案首页
 */
public class ElecManagerActivity extends BaseActivity implements
        IElecManagerView, View.OnClickListener, ChangeContentListener,
        IUpdateListData, ElecDialogListener, DateDialog.TimeListener {

    /**
     * Both fragments are tagged "elecPage1" and "elecPage2" so that after recreation the restored
     * instances are found by tag and reused rather than added twice.
     */
    private BaseOldFragment page1, page2;
    private PageDatas page1Data, page2Data;

    private ImageView elec_home_iv;
    private TextView elec_hint_tv;
    private Button elec_before_btn, elec_next_btn;
    /**
     * Only set when the matching fragment implements SaveDataListener; on step one a null
     * page1Listener makes the next button return before any page switch.
     */
    private SaveDataListener page1Listener, page2Listener;
    /**
     * The list last passed to startList, read back by the list dialog through getData.
     */
    private List<KeyValuePair> updateList;
    private DateDialog dateDialog;
    private ElecDialog elecDialog;
    /**
     * Points at elecDialog once it has been shown; scan results and picked times are forwarded
     * here and are dropped while it is still null.
     */
    private ElecListener listener;
    private ListDialog listDialog;

    /**
     * Current step: 0 for user information, 1 for product information; onClick undoes its own
     * increments so it stays in that range.
     */
    private int page;
    /**
     * Position last chosen in the list dialog, returned by getPos.
     */
    private int key;
    /**
     * Single hand-off slot whose type depends on the last writer: a Task, an input string, a
     * MangerItem or a list of MangerItem; each new result overwrites the previous one before the
     * fragment reads it.
     */
    private Object elecObj;

    public static final int SEND_HANDLER_SUCCESS = 1;

    private IDialog waitDialog;
    private FragmentManager manager;
    private ElecManagerPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elec_manager);
        // The activity is passed both as the context and as the view the presenter reports back
        // to.
        presenter = new ElecManagerPresenter(this, this, savedInstanceState);
    }

    @Override
    public void initHead() {
        View view = findViewById(R.id.elec_ll);
        StatusBarUtil.setViewsPadding(view);
    }

    @Override
    public void initView(Bundle savedState) {
        elec_home_iv = (ImageView) findViewById(R.id.elec_home_iv);
        elec_hint_tv = (TextView) findViewById(R.id.elec_hint_tv);
        elec_before_btn = (Button) findViewById(R.id.elec_before_btn);
        elec_next_btn = (Button) findViewById(R.id.elec_next_btn);
        // Hidden because the form always starts on step 0, where there is no previous page.
        elec_before_btn.setVisibility(View.GONE);
        initFragment(savedState);
    }

    private void initFragment(Bundle savedState) {
        manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        page1 = (ElecPage1Fragment) manager.findFragmentByTag("elecPage1");
        page2 = (ElecPage2Fragment) manager.findFragmentByTag("elecPage2");
        // Fresh fragments are created when there is no saved state or the tagged page1 was not
        // restored; otherwise the restored ones are kept and only re-shown.
        if (savedState == null || page1 == null) {
            page1 = new ElecPage1Fragment();
            page2 = new ElecPage2Fragment();
            ft.add(R.id.elec_frame, page1, "elecPage1");
            ft.add(R.id.elec_frame, page2, "elecPage2");
        }

        if (page1 instanceof SaveDataListener)
            page1Listener = (SaveDataListener) page1;
        if (page2 instanceof SaveDataListener)
            page2Listener = (SaveDataListener) page2;

        // Whether new or restored, the transaction leaves page1 visible and page2 hidden, matching
        // page starting at 0.
        ft.show(page1);
        ft.hide(page2);
        ft.commit();
    }

    private void changePage(Fragment page) {
        // Hiding both before showing the target leaves exactly one page visible whatever was
        // showing before.
        FragmentTransaction ft = manager.beginTransaction();
        ft.hide(page1);
        ft.hide(page2);
        ft.show(page);
        ft.commit();
    }

    @Override
    public void addListener() {
        elec_home_iv.setOnClickListener(this);
        elec_before_btn.setOnClickListener(this);
        elec_next_btn.setOnClickListener(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.elec_home_iv:
                finish();
                break;
            case R.id.elec_before_btn:
                // The previous button is visible only on step 1, so this always returns page to 0.
                page--;
                elec_next_btn.setVisibility(View.VISIBLE);
                elec_before_btn.setVisibility(View.GONE);
                elec_next_btn.setText("下一步");
                elec_hint_tv.setText("1.用户信息");
                changePage(page1);
                break;
            case R.id.elec_next_btn:
                // The step is advanced first and rolled back if validation fails: from 0 it
                // becomes 1, and if page1Listener.save() returns null it is set back to 0 and page
                // one stays on screen.
                page++;
                if (page == 1) {//下一步或提交
                    if (page1Listener == null)
                        return;

                    page1Data = page1Listener.save();    //保存数据，如果未通过，则不进行切换下一页
                    if (page1Data == null) {
                        page--;
                        elec_before_btn.setVisibility(View.GONE);
                        return;
                    }
                    elec_before_btn.setVisibility(View.VISIBLE);
                    elec_next_btn.setText("提交");
                    elec_hint_tv.setText("2.产品信息");
                    changePage(page2);
                } else {//提交
                    // Here the increment made page 2, so it is reset to 1 before saving; page
                    // stays 1 whether the save fails or the submit proceeds.
                    page = page - 1;
                    page2Data = page2Listener.save();
                    if (page2Data == null) {
                        Toast.makeText(this, "请添加产品信息", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Created once on the first submit and reused; dismissWait relies on this
                    // instance.
                    if (waitDialog == null) {
                        waitDialog = new WaitDialog().create(this);
                    }
                    waitDialog.show();
                    // page1Data is the copy saved when leaving step one; returning to step one and
                    // pressing next again replaces it.
                    presenter.submit(page1Data, page2Data);

                }
                break;
        }
    }

    /**
     * 修改bean字段名
     *
     * @param json
     */
    private String replaceJson(String json) {
        // Renames keys by exact quoted text, e.g. {"id":3} becomes {"Id":3}; any string value that
        // exactly equals one of these quoted names is renamed as well.
        return json.replace("\"productBreedID\"", "\"ProductBreedID\"").
                replace("\"productBreed\"", "\"ProductBreed\"").
                replace("\"productClassifyID\"", "\"ProductClassifyID\"").
                replace("\"productClassify\"", "\"ProductClassify\"").
                replace("\"productType\"", "\"ProductType\"").
                replace("\"barCode\"", "\"BarCode\"").
                replace("\"buyTime\"", "\"BuyTime\"").
                replace("\"remark\"", "\"Remark\"").
                replace("\"id\"", "\"Id\"");
    }

    private void saveData() {

    }

    @Override
    public void startInputForResult(int what, Intent intent) {
        // The request code is both the switch key and the startActivityForResult code, so
        // onActivityResult can route each result back by the same value; codes not listed start
        // nothing.
        switch (what) {
            case ElecPage1Fragment.R_NAME1:
                intent.setClass(this, TaskActivity.class);
                startActivityForResult(intent, what);
                break;
            case ElecPage1Fragment.R_MOBILE:
            case ElecPage1Fragment.R_ADDR:
            case ElecPage1Fragment.R_NAME2:
                intent.setClass(this, InputActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses an InputActivity already in the task instead of
                // stacking another on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, what);
                break;
            case ElecDialog.UPC_CODE:
                intent.setClass(this, MipcaActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, what);
                break;
        }
    }

    @Override
    public Object getChange() {
        return elecObj;
    }

    @Override
    public void startList(List<KeyValuePair> list, boolean hasSearch) {
        this.updateList = list;
        // A null or empty list is still stored but opens no dialog; a non-empty list opens a new
        // ListDialog on each call.
        if (updateList != null && updateList.size() > 0) {
            listDialog = new ListDialog();
            listDialog.create(this);
            listDialog.setSearchVisibility(hasSearch);
            listDialog.show();
        }
    }

    @Override
    public int getPos() {
        return key;
    }

    @Override
    public void startDialog(int dialog) {
        switch (dialog) {
            case ElecPage2Fragment.ELEC_DIALOG:
                // The product dialog is created once and reused, and becomes the listener that
                // receives scan codes and times.
                if (elecDialog == null) {
                    elecDialog = new ElecDialog();
                    elecDialog.create(this);
                }
                listener = elecDialog;
                elecDialog.show();
                break;
            // Both date codes share one DateDialog, so setTime cannot tell which date was
            // requested and simply forwards the time to the listener.
            case ElecDialog.DATE_DIALOG:
            case ElecDialog.GUARANTEE_DATE_DIALOG:
                if (dateDialog == null) {
                    dateDialog = new DateDialog();
                    dateDialog.create(this);
                }
                dateDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens return early, so elecObj keeps its previous value.
        if (resultCode != Activity.RESULT_OK) //取消返回
            return;
        switch (requestCode) {
            case ElecDialog.UPC_CODE:
                Bundle bundle = data.getExtras();
                // A missing "result" extra yields an empty string rather than null.
                String scanResult = bundle.getString("result", "");
                if (listener != null) {
                    listener.setCode(requestCode, scanResult);
                }
                break;
            case ElecPage1Fragment.R_NAME1:
                elecObj = (Task) data.getSerializableExtra("task");
                // page1 is refreshed only while step 0 is showing; on step 1 the value waits in
                // elecObj.
                if (page == 0)
                    page1.update();
                break;
            case ElecPage1Fragment.R_MOBILE:
            case ElecPage1Fragment.R_ADDR:
            case ElecPage1Fragment.R_NAME2:
                elecObj = data.getExtras().getString("inputBack", "");
                if (page == 0)
                    page1.update();
                break;

        }
    }

    @Override
    public List<KeyValuePair> getData() {
        return updateList;
    }

    @Override
    public void setSelected(int pos) {
        // The position is always stored, but page1 is refreshed only on step 0.
        this.key = pos;
        if (page == 0)
            page1.update();
    }

    @Override
    public void setElecProduct(MangerItem item) {
        elecObj = item;
        // Unlike page1, page2 is refreshed whatever step is current.
        page2.update();
    }

    @Override
    public void setTime(String time) {
        if (listener != null)
            listener.setElecTime(time);
    }

    @Override
    public String getProductClassify() {
        return null;
    }

    @Override
    public void toast(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void endView() {
        finish();
    }

    @Override
    public void updatePage(int item, List<MangerItem> list) {
        // Only item 2 is handled; any other value is ignored, leaving elecObj and the pages
        // unchanged.
        if (item == 2) {
            elecObj = list;
            page2.update();
        }
    }

    @Override
    public void dismissWait() {
        // Assumes a submit already created waitDialog; it is null until the first submit.
        waitDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Closes every dialog that was created; only waitDialog is also cleared to null.
        super.onDestroy();

        if (dateDialog != null) dateDialog.dismiss();

        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }
        if (elecDialog != null) {
            elecDialog.dismiss();
        }
        if (listDialog != null) {
            listDialog.dismiss();
        }
    }

}
