/*
 * Lists the upload history of one task, read from UploadImageLocalDao by the "TaskId" extra, with
 * the "Title" extra as the heading. onCreate binds the views and the adapter before initData,
 * because the adapter wraps the same items list that initData fills and then notifies. While the
 * activity lives, a receiver for the "com.upload.result" broadcast reloads the list, and onDestroy
 * unregisters it.
 */
package com.jalvilio.wkApp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.ImageUploadAdapter;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.dao.UploadImageLocalDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：上传图片的历史记录页面
 */

public class ImageUploadActivity extends BaseActivity {

    private ImageView imageupload_home_iv;
    private ListView imageupload_lv;
    private TextView upload_title;
    private ImageUploadAdapter madapter;

    /**
     * Backing list shared with madapter; it is refilled in place rather than replaced so the
     * adapter keeps showing the same list.
     */
    private List<UploadImageItem> items = new ArrayList<>();
    private UploadImageLocalDao dao;
    private String taskId, title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imageupload_activity);
        initHead();
        dao = UploadImageLocalDao.getInstance(this);
        taskId = getIntent().getStringExtra("TaskId");
        title = getIntent().getStringExtra("Title");
        initViews();
        addListener();
        initData();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.upload.result");
        // This registration is paired with the unregisterReceiver call in onDestroy.
        registerReceiver(receiver, filter);
        ActivityList.addActivity(this);
    }

    private void initData() {
        // Clearing before refilling makes each reload replace the rows instead of appending
        // duplicates of records already shown.
        if (items != null && items.size() > 0) {
            items.clear();
        }
        items.addAll(dao.getByTaskId(taskId));
        madapter.notifyDataSetChanged();
    }

    private void addListener() {
        imageupload_home_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViews() {
        imageupload_home_iv = (ImageView) findViewById(R.id.imageupload_home_iv);
        upload_title = (TextView) findViewById(R.id.upload_title);
        // Only a non-empty title replaces the layout's own heading text.
        if (!"".equals(title))
            upload_title.setText(title);
        imageupload_lv = (ListView) findViewById(R.id.imageupload_lv);
        madapter = new ImageUploadAdapter(this, items);
        imageupload_lv.setAdapter(madapter);
    }

    private void initHead() {
        StatusBarUtil.setViewsPadding(findViewById(R.id.imageupload_ll));
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads from the DAO only for the upload-result action it was registered for.
            if (intent.getAction().equals("com.upload.result"))
                initData();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registerReceiver call in onCreate, so no reload reaches
        // the list after the activity is destroyed.
        unregisterReceiver(receiver);
        ActivityList.removeActivity(this);
    }

}
