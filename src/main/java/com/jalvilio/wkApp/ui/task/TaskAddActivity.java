/*
 * Runs a three-step task entry wizard whose steps are fragments stacked in one frame, with only
 * the current one shown. The page counter tracks the step. Next asks the current fragment's
 * SaveDataListener to save and moves on only when that returns data. The last step hands all three
 * PageDatas to AddTaskPresenter.submitTask, and the reply arrives in submitResult. Fragments ask
 * this activity for input screens, scanners, lists and dates, and each answer is parked in
 * applyPage1Obj or key for the visible fragment to read during update().
 */
package com.jalvilio.wkApp.ui.task;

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
import com.jalvilio.wkApp.data.bean.AddTaskPage2Data;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.bean.PageDatas;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.dialog.DateDialog;
import com.jalvilio.wkApp.dialog.HintDialog;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.ListDialog;
import com.jalvilio.wkApp.frag.AddTaskPage1Fragment;
import com.jalvilio.wkApp.frag.AddTaskPage2Fragment;
import com.jalvilio.wkApp.frag.AddTaskPage3Fragment;
import com.jalvilio.wkApp.frag.BaseOldFragment;
import com.jalvilio.wkApp.iview.IAddTaskView;
import com.jalvilio.wkApp.iview.IUpdateListData;
import com.jalvilio.wkApp.listener.ChangeContentListener;
import com.jalvilio.wkApp.listener.SaveDataListener;
import com.jalvilio.wkApp.presenter.AddTaskPresenter;
import com.jalvilio.wkApp.ui.finish.FinishActivity;
import com.jalvilio.wkApp.ui.input.InputActivity;
import com.jalvilio.wkApp.ui.mipca.MipcaActivity;

import java.util.List;

public class TaskAddActivity extends BaseActivity implements IAddTaskView, View.OnClickListener, IUpdateListData,
        ChangeContentListener, DateDialog.TimeListener, HintDialog.HintListener {

    private ImageView declare_home_iv;
    private TextView declare_hint_tv;
    private Button declare_before_btn, declare_next_btn;

    /**
     * nowPage is whichever fragment selectPage shows. The three page fragments are created or
     * recovered together in initFragment.
     */
    private BaseOldFragment page1, page2, page3, nowPage;
    private PageDatas page1Data, page2Data, page3Data;
    private SaveDataListener page1Listener, page2Listener, page3Listener;
    /**
     * Zero-based step index: 0 user info, 1 product info, 2 business info. It briefly reaches 3
     * during a save click, then drops back to 2.
     */
    private int page = 0;
    /**
     * Single shared slot for the latest value returned by an input screen, scanner or date dialog.
     * Fragments read it through getChange(), so each new answer replaces the previous one.
     */
    private String applyPage1Obj;

    private FragmentManager manager;
    private DateDialog dateDialog;
    private ListDialog listDialog;
    /**
     * Index chosen in the ListDialog, handed out through getPos().
     */
    private int key;
    private List<KeyValuePair> updateList;
    private AddTaskPresenter presenter;
    private Task task;
    private String addTaskId;

    /**
     * @see android.app.Activity#onCreate(Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_declare);
        presenter = new AddTaskPresenter(this, this, savedInstanceState);
        // The whole task object arrives as a Serializable extra. Without it the activity closes
        // before the presenter is initialised or the activity is registered.
        task = (Task) getIntent().getSerializableExtra("taskDetail");
        if (null == task) {
            Toast.makeText(this, "加载尚未完成，请稍后再试！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        presenter.initData(task);
        // Registered only after a task was found; onDestroy removes it again.
        ActivityList.addActivity(this);
    }

    @Override
    public void initHead() {
        //初始化头部
        StatusBarUtil.setViewsPadding(findViewById(R.id.declare_ll));
    }

    @Override
    public void initView() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        declare_home_iv = (ImageView) findViewById(R.id.declare_home_iv);
        declare_hint_tv = (TextView) findViewById(R.id.declare_hint_tv);
        declare_before_btn = (Button) findViewById(R.id.declare_before_btn);
        declare_next_btn = (Button) findViewById(R.id.declare_next_btn);
        // The wizard starts on the first step, which has no previous step to go back to.
        declare_before_btn.setVisibility(View.GONE);
        //初始化碎片
        initFragment(savedInstanceState);
    }

    /**
     * 初始化碎片
     *
     * @param savedInstanceState
     */
    private void initFragment(Bundle savedInstanceState) {
        manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        //按标签查找已有碎片
        page1 = (AddTaskPage1Fragment) manager.findFragmentByTag("AddTaskPage1");
        page2 = (AddTaskPage2Fragment) manager.findFragmentByTag("AddTaskPage2");
        page3 = (AddTaskPage3Fragment) manager.findFragmentByTag("AddTaskPage3");
        //初始化碎片
        if (savedInstanceState == null || page1 == null) {
            page1 = new AddTaskPage1Fragment();
            page2 = new AddTaskPage2Fragment();
            page3 = new AddTaskPage3Fragment();

            ft.add(R.id.declare_frame, page1, "AddTaskPage1");
            ft.add(R.id.declare_frame, page2, "AddTaskPage2");
            ft.add(R.id.declare_frame, page3, "AddTaskPage3");
        }
        //获取碎片的保存监听
        if (page1 instanceof SaveDataListener) {
            page1Listener = (SaveDataListener) page1;
        }
        if (page2 instanceof SaveDataListener) {
            page2Listener = (SaveDataListener) page2;
        }
        if (page3 instanceof SaveDataListener) {
            page3Listener = (SaveDataListener) page3;
        }
        // The page counter is not saved, so a recreated activity always shows the first step here,
        // matching page's start value of 0.
        ft.show(page1);
        ft.hide(page2);
        ft.hide(page3);
        ft.commit();
        nowPage = page1;
    }

    /**
     * 碎片切换
     */
    public void selectPage() {
        // Hiding all three and then showing nowPage avoids tracking which page was visible before.
        FragmentTransaction ft = manager.beginTransaction();
        ft.hide(page1);
        ft.hide(page2);
        ft.hide(page3);
        ft.show(nowPage);
        ft.commit();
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
                finish();
                break;
            case R.id.declare_before_btn:
                // Back only handles landing on 0 or 1. It is visible only from steps 1 and 2, and
                // it resets Next's label, which step 2 changed to the save label.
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
                // The counter is raised first and rolled back on a failed save. Example: on step
                // 0, if page1Listener.save() returns null, page returns from 1 to 0 and Back is
                // hidden again.
                page++;
                declare_before_btn.setVisibility(View.VISIBLE);
                if (page == 1) {
                    if (page1Listener != null) {
                        page1Data = page1Listener.save();
                        if (page1Data == null) {
                            page--;
                            declare_before_btn.setVisibility(View.GONE);
                            return;
                        }
                    }
                    declare_hint_tv.setText("2.产品信息");
                    nowPage = page2;
                    selectPage();
                }
                // This is a separate if, but page can only equal 2 here if it already was 2 before
                // this click, so one click never passes two steps.
                if (page == 2) {
                    if (page2Listener != null) {
                        page2Data = page2Listener.save();
                        if (page2Data == null) {
                            page--;
                            return;
                        }
                    }
                    nowPage = page3;
                    selectPage();
                    declare_hint_tv.setText("3.业务信息");
                    declare_next_btn.setText("保存");
                } else if (page == 3) {
                    // The button's selected state acts as an in-flight flag. A second tap while a
                    // submit is pending just undoes the increment.
                    if (declare_next_btn.isSelected()) {
                        page--;
                        return;
                    }
                    declare_next_btn.setSelected(true);
                    if (page3Listener != null) {
                        page3Data = page3Listener.save();
                        // page falls back to 2 whether or not the save succeeds, so the
                        // business-info step stays current while the presenter works.
                        page--;
                        if (page3Data == null) {
                            declare_next_btn.setSelected(false);
                            return;
                        }
                        // From here the button stays selected until submitResult clears it on
                        // failure.
                        presenter.submitTask(page1Data, page2Data, page3Data);
                    }
                }
                break;
        }
    }

    @Override
    public void startInputForResult(int requestCode, Intent intent) {
        // The two first-stage scan codes open the scanner, and their answer comes back under the
        // "result" key. Every other code opens InputActivity with the six input extras copied
        // over, using "" or -1 when one is absent.
        if (requestCode == AddTaskPage2Fragment.S_PCODE1 || requestCode == AddTaskPage2Fragment.S_OCODE1) {
            Intent it = new Intent(this, MipcaActivity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(it, requestCode);
        } else {
            Intent it = new Intent(this, InputActivity.class);
            String before = intent.getExtras().getString("inputBefore", "");
            String content = intent.getExtras().getString("inputContent", "");
            int type = intent.getIntExtra("inputType", -1);
            int limitNum = intent.getIntExtra("inputMax", -1);
            String reg = intent.getExtras().getString("inputRegex", "");
            String reg2 = intent.getExtras().getString("inputRegex2", "");

            it.putExtra("inputBefore", before);
            it.putExtra("inputContent", content);
            it.putExtra("inputType", type);
            it.putExtra("inputMax", limitNum);
            it.putExtra("inputRegex", reg);
            it.putExtra("inputRegex2", reg2);
            startActivityForResult(it, requestCode);
        }
    }

    @Override
    public Object getChange() {
        return this.applyPage1Obj;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and leave applyPage1Obj unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AddTaskPage1Fragment.R_NAME:
                case AddTaskPage1Fragment.R_MOBILE:
                case AddTaskPage1Fragment.R_CODE:
                case AddTaskPage1Fragment.R_ADDR:
                    // The value is stored regardless of step, but the owning fragment is refreshed
                    // only if it is the visible one.
                    this.applyPage1Obj = data.getExtras().getString("inputBack", "");
                    if (page == 0) {
                        page1.update();
                    }
                    break;
                case AddTaskPage2Fragment.R_PRODUCT:
                case AddTaskPage2Fragment.R_NUM:
                case AddTaskPage2Fragment.R_SHOP:
                case AddTaskPage2Fragment.S_PCODE2:
                case AddTaskPage2Fragment.S_OCODE2:
                case AddTaskPage2Fragment.R_SHOP1:
                case AddTaskPage2Fragment.R_PRODUCT1:
                    this.applyPage1Obj = data.getExtras().getString("inputBack", "");
                    if (page == 1) {
                        page2.update();
                    }
                    break;
                case AddTaskPage3Fragment.R_MSG:
                    this.applyPage1Obj = data.getExtras().getString("inputBack", "");
                    if (page == 2) {
                        page3.update();
                    }
                    break;
                case AddTaskPage2Fragment.S_PCODE1:
                case AddTaskPage2Fragment.S_OCODE1:
                    // Scanner results use the "result" key instead of "inputBack" but land in the
                    // same shared slot.
                    this.applyPage1Obj = data.getExtras().getString("result", "");
                    if (page == 1) {
                        page2.update();
                    }
                    break;
            }
        }
    }

    @Override
    public void startList(List<KeyValuePair> list, boolean isSearchVisibility) {
        // The list is stored before the emptiness check, so a null or empty list replaces the
        // previous one yet opens no dialog.
        this.updateList = list;
        if (updateList == null || updateList.size() <= 0) return;
        listDialog = new ListDialog();
        listDialog.create(this);
        // Showing is skipped while the activity is finishing, though the dialog object is still
        // created.
        if (!isFinishing()) {
            listDialog.setSearchVisibility(isSearchVisibility);
            listDialog.show();
        }
    }

    @Override
    public List<KeyValuePair> getData() {
        return updateList;
    }

    @Override
    public void setSelected(int key) {
        this.key = key;
        // Only the current step's fragment is told about the choice. It reads the index back
        // through getPos().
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
        // Stays null until step 1 has been saved or restored through initFragData. The cast
        // assumes page2Data is an AddTaskPage2Data.
        if (null == page2Data) return null;
        return ((AddTaskPage2Data) page2Data).getClassify().getValue();
    }

    @Override
    public void startDialog(int requestCode) {
        // One DateDialog is created lazily and reused. requestCode is not used, so callers cannot
        // be told apart here.
        if (dateDialog == null) {
            dateDialog = new DateDialog();
            dateDialog.create(this);
        }
        dateDialog.show();
    }

    @Override
    public void setTime(String time) {
        this.applyPage1Obj = time;
        // A date picked while on step 0 is stored, but no fragment is refreshed.
        if (page == 1) {
            page2.update();
        } else if (page == 2) {
            page3.update();
        }
    }

    @Override
    public void submitResult(VerificationModel verificationModel) {
        // A null reply counts as a failed submit and clears the in-flight flag so the user can try
        // again.
        if (verificationModel == null) {
            Toast.makeText(this, "提交失败，请稍后再试！", Toast.LENGTH_SHORT).show();
            declare_next_btn.setSelected(false);
            return;
        }
        // "0" means success, and msg carries the new task id both as a parsed int in the result
        // and as a string for FinishActivity. "1" shows msg. Any value other than "0" allows saving again.
        if ("0".equals(verificationModel.getRet())) {
            Toast.makeText(this, "提交成功！", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.putExtra("taskId", NumUtil.parseInt(verificationModel.getMsg()));
            // The OK result with taskId is set before the hint dialog appears, so the caller
            // receives it whichever hint button ends the activity.
            setResult(RESULT_OK, intent);
            // Kept as the raw string so hintSure can pass it to FinishActivity.
            addTaskId = verificationModel.getMsg();
            showHintDialog();
        } else if ("1".equals(verificationModel.getRet())) {
            declare_next_btn.setSelected(false);
            Toast.makeText(this, verificationModel.getMsg() + "", Toast.LENGTH_SHORT).show();
        } else {
            declare_next_btn.setSelected(false);
        }
    }

    /**
     * 显示完工窗口
     */
    private void showHintDialog() {
        IDialog hintDialog = new HintDialog();
        hintDialog.create(this);
        hintDialog.show();
    }

    /**
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed if they were ever created, whether or not they are still
        // showing.
        if (dateDialog != null) {
            dateDialog.dismiss();
        }
        if (listDialog != null) {
            listDialog.dismiss();
        }
        ActivityList.removeActivity(this);
    }

    @Override
    public void initFragData(PageDatas page1Data, PageDatas page2Data, PageDatas page3Data) {
        // Listeners are assigned only in initFragment, so these restores reach the pages only if
        // that ran first. Otherwise only the fields are kept, which getProductClassify and
        // submitTask still use.
        this.page1Data = page1Data;
        this.page2Data = page2Data;
        this.page3Data = page3Data;
        if (page1Listener != null) {
            page1Listener.restore(page1Data);
        }
        if (page2Listener != null) {
            page2Listener.restore(page2Data);
        }
        if (page3Listener != null) {
            page3Listener.restore(page3Data);
        }
    }

    @Override
    public void hintSure() {
        // Confirming the hint continues to the finish screen for the task just created, marked as
        // coming from the add flow.
        Intent intent = new Intent();
        intent.setClass(this, FinishActivity.class);
        intent.putExtra("isFromAdd", true);
        intent.putExtra("addTaskId", addTaskId);
        startActivity(intent);
        finish();
    }

    @Override
    public void hintCancel() {
        // Declining just closes the wizard. The OK result set in submitResult still reaches the
        // caller.
        finish();
    }
}
