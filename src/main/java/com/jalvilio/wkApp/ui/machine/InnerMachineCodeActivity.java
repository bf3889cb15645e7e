/*
 * Shows a paged list of barcodes for one machine, whose ID comes from the MachineId extra, and
 * lets the user add new ones. getInnerCodeList runs the MachineDao request on a new thread and
 * hands the outcome back to the UI thread, where rows are appended to innerCodeList and the
 * adapter is notified. The page field, hasMore and loadGeneration are shared by the scroll
 * listener, the loader and the add-result handler. Page 1 clears the list and starts a new
 * generation, and results from an older generation are dropped. After a code is added, the list
 * reloads and this screen reports RESULT_OK to its caller.
 */
package com.jalvilio.wkApp.ui.machine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.InnerCodeAdapter;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.InnerCode;
import com.jalvilio.wkApp.data.dao.MachineDao;
import com.jalvilio.wkApp.data.local.UserLocal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class InnerMachineCodeActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView innerCodeRecycler;
    private LinearLayoutManager layoutManager;
    private List<InnerCode> innerCodeList;
    private InnerCodeAdapter innerCodeAdapter;
    private boolean hasMore;
    private int page;
    /**
     * Bumped on each reload from page 1. A worker's result is applied only if the value still
     * matches the one captured at request time, so an earlier slow request cannot append into a
     * fresh list.
     */
    private int loadGeneration;
    private ImageView innerCodeHome;
    private TextView innerCodeAdd;
    private final int ADD_CODE=501;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inner_machine_code);

        initView();
        initData();
        addListener();
    }

    private void initView() {
        View viewById = findViewById(R.id.innerCodeTool);
        StatusBarUtil.setViewsPadding(viewById);

        innerCodeHome = (ImageView) findViewById(R.id.innerCodeHome);
        innerCodeAdd = (TextView) findViewById(R.id.innerCodeAdd);
        innerCodeRecycler = (RecyclerView) findViewById(R.id.innerCodeRecycler);
    }

    private String machineId;
    private void initData() {
        machineId = getIntent().getStringExtra("MachineId");
        innerCodeList=new ArrayList<>();
        innerCodeAdapter=new InnerCodeAdapter(this,innerCodeList);

        layoutManager=new LinearLayoutManager(this);
        innerCodeRecycler.setLayoutManager(layoutManager);
        innerCodeRecycler.setAdapter(innerCodeAdapter);

        // Pages are 1-based; getInnerCodeList advances the field after each request, so the first
        // scroll load asks for page 2.
        page=1;
        getInnerCodeList(page);
    }

    private void addListener() {
        innerCodeHome.setOnClickListener(this);
        innerCodeAdd.setOnClickListener(this);
        innerCodeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //已经滑到底
                if (hasMore&&layoutManager.findLastVisibleItemPosition()+1 == innerCodeAdapter.getItemCount()) {
                    //加载更多数据
                    getInnerCodeList(page);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.innerCodeHome:
                finish();
                break;
            case R.id.innerCodeAdd:
                addCode();
                break;
            default:
                break;
        }
    }

    private void addCode() {
        Intent intent=new Intent(this, InnerNewCodeActivity.class);
        intent.putExtra("MachineId", machineId);
        startActivityForResult(intent, ADD_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case ADD_CODE:
                    // The reload runs 1000 ms later on the main thread and restarts from page 1,
                    // discarding rows shown so far.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page = 1;
                            getInnerCodeList(page);
                        }
                    },1000);
                    // Marks this screen's result as OK, so the machine list refreshes when it
                    // closes.
                    setResult(RESULT_OK);
                    break;
                default:
                    break;
            }
        }
    }

    private void getInnerCodeList(int page) {
        // Page 1 or lower starts a new generation and empties the list before fetching.
        if(page<=1){
            loadGeneration++;
            innerCodeList.clear();
            innerCodeAdapter.notifyDataSetChanged();
        }
        final int gen=loadGeneration;
        // Stays false until a full page arrives, so after a failed or short request scrolling no
        // longer loads further pages.
        hasMore=false;
        new Thread(new Runnable() {
            // Outcome code read on the UI thread: 1 means data, 0 a null list from the DAO, -1 an
            // IOException.
            int res=0;
            List<InnerCode> fetched;
            @Override
            public void run() {
                int id = UserLocal.getInstance().getUser().getId();
                try {
                    // Uses the page parameter, not the field, so incrementing the field after
                    // start does not change this request.
                    List<InnerCode> list=MachineDao.getInstance(InnerMachineCodeActivity.this).getEngineerBarcodeList(machineId, id, page);
                    if(list!=null){
                        // The list is appended on the UI thread, where the adapter is notified.
                        fetched=list;
                        res=1;
                    }else {
                        res=0;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    res=-1;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A response from before the latest reload is discarded.
                        if(gen!=loadGeneration){
                            return;
                        }
                        if(res==-1){
                            showToast("网络出错");
                        }else if(res==0){
                            showToast("数据获取失败");
                        }else {
                            // A page of 20 or more rows means another page may follow: 20 rows
                            // sets hasMore to true, while 7 rows ends paging.
                            hasMore= fetched.size() >=20;
                            innerCodeList.addAll(fetched);
                            innerCodeAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }).start();
        // The field advances as soon as the request starts, so the next call fetches the following
        // page even before this one returns.
        this.page++;
    }
}
