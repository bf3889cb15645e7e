/*
 * Lists service-progress tasks for a code passed in the intent, fetched page by page from TaskDao.
 * getData shows a wait dialog and works out the page number. It then runs the query on a worker
 * thread, which stores the result in the shared taskInfo field and posts 1001 or 1002 to
 * MyHandler. The handler merges the tasks into dataList, which LoadMoreWrapperAdapter displays,
 * and sets the adapter's footer load state. Pulling to refresh reloads page 1, and scrolling to
 * the end asks for the next page while the last response's page count exceeds page.
 */
package com.jalvilio.wkApp.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.LoadMoreWrapperAdapter;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.ResponseInfo;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.bean.task.TaskInfo;
import com.jalvilio.wkApp.data.dao.TaskDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.dialog.WaitDialog;
import com.jalvilio.wkApp.listener.EndlessRecyclerOnScrollListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 服务进度查询
 */
public class ServiceProgressQueryActivity extends BaseActivity {
    private ImageView data_home_iv;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView msg_lv;
    //适配器
    private LoadMoreWrapperAdapter loadMoreWrapperAdapter;
    private WaitDialog waitDialog;
    private String code = "";
    private List<Task> dataList = new ArrayList<>();
    /**
     * Shared by getData, which sets or advances it, and onLoadMore, which compares it with the
     * page count.
     */
    private int page = 1; //分页查询，第一次从第一页开始
    private ResponseInfo responseInfo = new ResponseInfo();
    /**
     * True only until the first non-refresh load, so that load queries page 1 instead of page 2.
     */
    private boolean isFirst = true;
    /**
     * Written by the worker thread in getData and read by MyHandler when the 1001 message arrives.
     */
    private TaskInfo taskInfo = null;
    /**
     * Created with the no-argument Handler constructor during activity construction, so it is
     * bound to the looper of the thread that constructs the activity.
     */
    private MyHandler myHandler = new MyHandler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_progress_query);
        initHead();
        initView();
        getData(false);
        ActivityList.addActivity(this);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        waitDialog = new WaitDialog();
        data_home_iv = findViewById(R.id.data_home_iv);
        data_home_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        msg_lv = findViewById(R.id.msg_lv);
        //刷新控件
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#4DB6AC"));
        // The adapter is given the same dataList instance, so the clears and adds done in
        // MyHandler show up after notifyDataSetChanged.
        loadMoreWrapperAdapter = new LoadMoreWrapperAdapter(dataList,this);
        //显示内容控件设置
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        msg_lv.setLayoutManager(linearLayoutManager);
        //设置适配器
        msg_lv.setAdapter(loadMoreWrapperAdapter);
        loadMoreWrapperAdapter.notifyDataSetChanged();

        //刷新监听
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared when page 1 arrives again, so refreshed rows replace
                // the old ones instead of following them. The spinner is stopped after a fixed
                // 1000 ms, whether or not the fetch has finished.
                getData(true);
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //停止刷新
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                }, 1000);
            }
        });
        msg_lv.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                loadMoreWrapperAdapter.setLoadState(loadMoreWrapperAdapter.LOADING);
                // pageRowCount from the most recent successful response is compared with page as a
                // page count. With 3 pages and page 2, another page is requested; at page 3 the
                // footer switches to LOADING_END.
                if (Integer.parseInt(responseInfo.getPageRowCount()) > page) {
                    // The next page is fetched after a 1000 ms delay on a Timer thread, and the
                    // task cancels its own timer so it runs once.
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            getData(false);
                        }
                    }, 1000);
                } else {
                    loadMoreWrapperAdapter.setLoadState(loadMoreWrapperAdapter.LOADING_END);
                }
            }
        });
    }
    /**
     * 获取数据
     */
    private void getData(final boolean isRefresh) {
        //等待框
        waitDialog.create(ServiceProgressQueryActivity.this);
        waitDialog.show();
        // Worked sequence: onCreate calls getData(false), which keeps page 1 and clears isFirst; a
        // load-more then asks for page 2. A refresh resets page to 1, and the next load-more asks
        // for page 2 again because isFirst stays false.
        if(isRefresh){
            page = 1;
        }else{
            if(!isFirst){
                page++;
            }
            isFirst = false;
        }
        //获取跳转过来传递的编码
        Intent intent = getIntent();
        if(intent != null){
            code = intent.getStringExtra("code");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A successful call posts 1001 and an IOException posts 1002, each carrying
                    // isRefresh in obj.
                    taskInfo = TaskDao.getInstance(ServiceProgressQueryActivity.this).getListbybarcodre2(UserLocal.getInstance().getUser(),page,code);
                    //发消息通知
                    Message msg = new Message();
                    msg.obj = isRefresh;
                    msg.what = 1001;
                    myHandler.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.obj = isRefresh;
                    msg.what = 1002;
                    myHandler.sendMessage(msg);
                }
            }
        }).start();
    }

    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1001){
                // A null or empty task list is reported as no data and leaves dataList and
                // responseInfo unchanged.
                if(taskInfo != null && taskInfo.getTasks().size() != 0){
                    responseInfo = taskInfo.getResponseInfo();
                    List<Task> tasks = taskInfo.getTasks();
                    // obj carries isRefresh. A refresh clears the list first so that page 1
                    // replaces the earlier rows, while a non-refresh load appends.
                    if ((Boolean) msg.obj) {
                        dataList.clear();
                    }
                    dataList.addAll(tasks);
                    loadMoreWrapperAdapter.notifyDataSetChanged();
                    loadMoreWrapperAdapter.refresh(dataList);
                    // A non-refresh load may come from onLoadMore, which set the footer to
                    // LOADING, so the footer is set back to LOADING_COMPLETE. Refreshes leave the
                    // footer alone.
                    if (!(Boolean)msg.obj) {
                        //加载动画隐藏
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadMoreWrapperAdapter.setLoadState(loadMoreWrapperAdapter.LOADING_COMPLETE);
                            }
                        });
                    }
                    if(waitDialog != null){
                        waitDialog.dismiss();
                    }
                }else {
                    Toast.makeText(ServiceProgressQueryActivity.this,"暂无数据，请稍后查询",Toast.LENGTH_SHORT).show();
                    if(waitDialog != null){
                        waitDialog.dismiss();
                    }
                }
            } else if (msg.what == 1002) {
                Toast.makeText(ServiceProgressQueryActivity.this,"查询失败，请检查网络",Toast.LENGTH_SHORT).show();
                // As on success, the footer is reset only for non-refresh loads.
                if (!(Boolean) msg.obj) {
                    loadMoreWrapperAdapter.setLoadState(loadMoreWrapperAdapter.LOADING_COMPLETE);
                }
                if(waitDialog != null){
                    waitDialog.dismiss();
                }
            }
        }
    }
    /**
     * 统一处理标题栏
     */
    private void initHead() {
        StatusBarUtil.setViewsPadding(findViewById(R.id.service_progress_query_ll));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        ActivityList.removeActivity(this);
    }
}
