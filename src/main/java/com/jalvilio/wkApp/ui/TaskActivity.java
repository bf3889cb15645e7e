/*
 * Hosts a TaskFragment in R.id.task_fl and hands the task the fragment picks back to the caller as
 * an activity result. onCreate copies the StateType, isGrabSign, isAddFee and selectTask extras
 * into the fragment's arguments and keeps largePage, which the fragment can read through
 * getLargePage. The fragment reaches the activity through the listener interfaces. resultData
 * finishes with the chosen task, showWait and hideWait drive the one wait dialog, and show opens
 * the keyboard. Most other callbacks return fixed values or do nothing in this host.
 */
package com.jalvilio.wkApp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.WaitDialog;
import com.jalvilio.wkApp.frag.task.TaskFragment;
import com.jalvilio.wkApp.listener.HideKeyBoardListener;
import com.jalvilio.wkApp.ui.pay.GetPayActivity;
import com.jalvilio.wkApp.utils.ActivityUtil;

public class TaskActivity extends BaseActivity implements TaskFragment.SelectTaskListener, TaskFragment.StateChangeListener, HideKeyBoardListener  {

    private ImageView task_home_iv;
    /**
     * Holds the same text as the "selectTask" extra key that onCreate reads.
     */
    public static final String D_TASK = "selectTask";
    private FragmentManager manager;

    /**
     * Created in onCreate and set to null in onDestroy, so every later use checks for null first.
     */
    private IDialog waitDialog;
    /**
     * Starts at 1 and is replaced in onCreate by the "largePage" extra, which also defaults to 1
     * when it is absent.
     */
    private int largePage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        StatusBarUtil.setViewsPadding(findViewById(R.id.task_ll));
        waitDialog = new WaitDialog().create(this);
        Intent intent = getIntent();
        boolean isGrabSign = intent.getBooleanExtra("isGrabSign", false);
        boolean isAddFee = intent.getBooleanExtra("isAddFee", false);
        // StateType is always passed to the fragment, as an empty string when the extra is
        // missing, unlike the boolean flags below.
        String state = intent.getExtras().getString("StateType", "");
        boolean isSelectTask = intent.getBooleanExtra("selectTask", false);
        largePage = intent.getIntExtra("largePage", 1);
        TaskFragment taskFragment = TaskFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("StateType", state);
        // The flags are written only when they are true, so a false extra leaves the key out of
        // the fragment's arguments altogether.
        if (isGrabSign) {
            bundle.putBoolean("isGrabSign", true);
        }
        if (isAddFee) {
            bundle.putBoolean("isAddFee", true);
        }
        if (isSelectTask) bundle.putBoolean("selectTask", true);
        taskFragment.setArguments(bundle);

        manager = getSupportFragmentManager();
        // replace, not add, removes any fragment already sitting in task_fl before the new one
        // goes in.
        manager.beginTransaction().replace(R.id.task_fl, taskFragment).commit();

        task_home_iv = findViewById(R.id.task_home_iv);
        task_home_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    @Override
    public String getQrSearchContent() {
        return null;
    }

    @Override
    public String getSearchContent() {
        return null;
    }

    @Override
    public boolean isSearch() {
        return false;
    }

    @Override
    public void setSearch(String string) {

    }

    @Override
    public void isSearch(boolean Search) {

    }

    @Override
    public String getState() {
        // A constant answer: this host never tracks a state of its own and ignores setState.
        return "-1";
    }

    @Override
    public void setState(String state) {

    }

    @Override
    public void hide() {

    }

    @Override
    public Object getChange() {
        return null;
    }

    @Override
    public String getTime() {
        return "";
    }

    @Override
    public void startFlag() {

    }

    @Override
    public boolean isQrSearch() {
        return false;
    }

    @Override
    public void resultData(Task task) {
        // The "from" extra chooses the path. With "getpay" the result intent targets
        // GetPayActivity, and the activity finishes even if task is null. On any other value it
        // finishes only for a non-null task, so resultData(null) leaves the screen open.
        String extra_from = getIntent().getExtras().getString("from", "");//前个界面
        if (extra_from != null && extra_from.equals("getpay")) {//从代收款界面跳转
            Intent intent = new Intent(this, GetPayActivity.class);
            intent.putExtra("task", task);
            setResult(RESULT_OK, intent);
            finish();
        } else {//默认返回一个task
            if (task != null) {
                Intent data = new Intent();
                data.putExtra("task", task);
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public void showConfirmTopDialog() {

    }

    @Override
    public boolean getIsConfirmTop() {
        return false;
    }

    @Override
    public void setIsConfirmTop(boolean isTop) {

    }

    @Override
    public int getLargePage() {
        // Hands the fragment the page value taken from the launching intent in onCreate.
        return largePage;
    }

    @Override
    public void show(View view) {
        ActivityUtil.showKeyBoard(this, view);
    }


    @Override
    public void showWait() {
        // The null check covers calls that arrive after onDestroy has released the dialog.
        if (waitDialog != null) waitDialog.show();
    }

    @Override
    public void hideWait() {
        if (waitDialog != null) waitDialog.dismiss();
    }
}
