/*
 * Lets the user pick one or more workers for a task and submit the choice. onCreate reads the Task
 * from the intent. initDatas then loads the company's workers through SetApartDao on a worker
 * thread and shows either the grid or the no-workers panel. Tapping a grid cell toggles its
 * checkbox and records the state in SetApartAdapter's static position-to-boolean map. submit reads
 * that map back by position and joins the chosen ids and names with commas, and waiterChanger
 * sends them with the task id and acts on the returned ret code.
 */
package com.jalvilio.wkApp.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.SetApartAdapter;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.Waiter;
import com.jalvilio.wkApp.data.bean.WaiterChanger;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.dao.SetApartDao;
import com.jalvilio.wkApp.data.local.UserLocal;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 工单申请-设置-选派
 */
public class SetApartActivity extends BaseActivity {

    private ImageView setApart_home_iv;
    private LinearLayout gridview_ll, nowaiters_ll;
    private Button setApart_submit_btn;
    private GridView setApart_gv;
    private SetApartAdapter madapter;
    /**
     * Read in onCreate before initDatas, whose worker thread uses its company id.
     */
    private AppUser user;
    /**
     * Set by the initDatas worker thread and read on the UI thread; submit indexes it by the same
     * positions that key the selection map.
     */
    private List<Waiter> waiters;

    private Task task;
    /**
     * Weak reference to this activity, passed to SetApartDao.getInstance as its context.
     */
    private WeakReference<Activity> wact;

    /**
     * Rebuilt from scratch on each submit.
     */
    private List<Waiter> selectWaiter = new ArrayList<>();
    private ProgressDialog progressDialog = null;

    private ArrayList<String> waiterIds = new ArrayList<>();
    private ArrayList<String> waiterNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_apart_activity);

        initHead();
        task = (Task) getIntent().getSerializableExtra("Task");
        initViews();
        // Assigned before initDatas starts its thread, which reads wact.
        wact = new WeakReference<Activity>(this);
        user = UserLocal.getInstance().getUser();

        initDatas();
        addListener();

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("提示信息");
        progressDialog.setMessage("正在加载...");
        progressDialog.setCanceledOnTouchOutside(false);

        ActivityList.addActivity(this);
    }

    private void addListener() {
        setApart_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The holder is the view's tag from SetApartAdapter. Toggling it changes the
                // visible checkbox, and the put keeps the static map in step so submit sees the
                // choice.
                SetApartAdapter.ViewHolder holder = (SetApartAdapter.ViewHolder) view.getTag();
                holder.setApart_cb.toggle();// 将checkBox的选中状态取反
                SetApartAdapter.getIsSelected().put(position, holder.setApart_cb.isChecked());

            }
        });

        setApart_submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        setApart_home_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void submit() {
        selectWaiter.clear();
        // The grid becomes visible only after initDatas found at least one worker, so waiters is
        // non-empty here.
        if (gridview_ll.getVisibility() == View.VISIBLE) {
            SetApartAdapter.getIsSelected();
            // Position i in the map is taken to match waiters.get(i), which is the order the
            // adapter was given.
            for (int i = 0; i < SetApartAdapter.getIsSelected().size(); i++) {
                Boolean s = SetApartAdapter.getIsSelected().get(i);
                if (SetApartAdapter.getIsSelected().get(i)) {
                    selectWaiter.add(waiters.get(i));
                }
            }
            if (selectWaiter.size() == 0) {
                Toast.makeText(SetApartActivity.this, "请选择一个师傅!", Toast.LENGTH_SHORT).show();
            } else {
                StringBuffer buffername = new StringBuffer();
                StringBuffer bufferid = new StringBuffer();
                for (int i = 0; i < selectWaiter.size(); i++) {
                    String name = selectWaiter.get(i).getName();
                    String id = selectWaiter.get(i).getId();
                    buffername.append(name + ",");
                    bufferid.append(id + ",");
                }
                // Every entry was followed by a comma, so cutting at the last comma drops only the
                // trailing one: ids 7 and 9 give "7,9," and then "7,9".
                String s1 = buffername.toString();
                String wname = s1.substring(0, s1.lastIndexOf(","));
                String s2 = bufferid.toString();
                String wid = s2.substring(0, s2.lastIndexOf(","));
                waiterChanger(wid, wname);
            }
        } else {
            Toast.makeText(SetApartActivity.this, "暂时没有可以选派的师傅!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * wid carries the joined ids and wname the joined names. Any exception leaves waiterChanger null,
     * and the user is told the submit failed. A ret of 0 only shows the message. A ret of 1
     * shows it, opens MainActivity and closes this screen. Other values do nothing.
     */
    private void waiterChanger(final String wid, final String wname) {
        new Thread(new Runnable() {
            // Kept on the runnable so that the inner UI runnable can read the result the worker
            // stored.
            WaiterChanger waiterChanger = null;

            @Override
            public void run() {
                SetApartDao setApartDao = SetApartDao.getInstance(wact.get());
                try {
                    waiterChanger = setApartDao.getWaiterChanger(task.getId(), UserLocal.getInstance().getUser(), wid, wname);

                } catch (Exception e) {

                }
                // The result is handled on the UI thread, where the toasts are shown and the next
                // activity is started.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (waiterChanger != null) {
                            if(waiterChanger.getRet() == 0){
                                Toast.makeText(SetApartActivity.this,waiterChanger.getMsg(),Toast.LENGTH_SHORT).show();
                            }else if(waiterChanger.getRet() == 1){
                                Toast.makeText(SetApartActivity.this, waiterChanger.getMsg(), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(SetApartActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            Toast.makeText(SetApartActivity.this, "提交失败,请重试!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }

    private void initDatas() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    SetApartDao setApartDao = SetApartDao.getInstance(wact.get());
                    // Any exception is ignored and leaves waiters null, which the UI step below
                    // treats the same as an empty list.
                    waiters = setApartDao.getWaiters(user.getCompanyId());
                } catch (Exception e) {

                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The adapter is created only here, after a non-empty result, so the grid
                        // has no adapter until then.
                        if (waiters != null && waiters.size() > 0) {
                            nowaiters_ll.setVisibility(View.GONE);
                            gridview_ll.setVisibility(View.VISIBLE);
                            madapter = new SetApartAdapter(SetApartActivity.this, waiters);
                            setApart_gv.setAdapter(madapter);
                        } else {
                            nowaiters_ll.setVisibility(View.VISIBLE);
                            gridview_ll.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }).start();
    }

    private void initViews() {
        setApart_gv = (GridView) findViewById(R.id.setApart_gv);
        setApart_submit_btn = (Button) findViewById(R.id.setApart_submit_btn);
        setApart_home_iv = (ImageView) findViewById(R.id.setApart_home_iv);
        gridview_ll = (LinearLayout) findViewById(R.id.gridview_ll);
        nowaiters_ll = (LinearLayout) findViewById(R.id.nowaiter_ll);
    }

    /**
     * 统一处理标题栏
     */
    private void initHead() {
        StatusBarUtil.setViewsPadding(findViewById(R.id.setApart_ll));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        task = null;
        progressDialog = null;
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        // Pairs with the addActivity call in onCreate; the lines around it also clear the task and
        // dialog fields, remove every view from the window's decor view and request a garbage
        // collection.
        ActivityList.removeActivity(this);
        System.gc();
    }
}
