/*
 * Shows unread work-order feedback and opens the related task. The presenter loads the entries and
 * hands them back through setAdapterData. Tapping an entry marks it read via the presenter and
 * opens TaskDetailActivity for that task, and a RESULT_OK from that screen is passed on as this
 * activity's own result.
 */
package com.jalvilio.wkApp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.adapter.FeedAllAdapter;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.FeedbackContent;
import com.jalvilio.wkApp.presenter.FeedbackPresenter;
import com.jalvilio.wkApp.ui.task.TaskDetailActivity;
import com.jalvilio.wkApp.iview.IFeedbackView;

import java.util.List;

/**
 * @description <工单反馈未读消息>
 */
public class FeedbackActivity extends BaseActivity implements IFeedbackView, View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Request code for TaskDetailActivity, matched in onActivityResult.
     */
    private static final int START_DETAIL = 1;
    private ImageView feed_home_iv;
    private ListView feed_lv;
    private FeedbackPresenter presenter;
    private FeedAllAdapter adapter;
    private FeedbackContent feedContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        presenter = new FeedbackPresenter(this, this);
        presenter.loadData();
    }

    @Override
    public void initHead() {
        StatusBarUtil.setViewsPadding(findViewById(R.id.feed_ll));
    }

    @Override
    public void initView() {
        feed_home_iv = (ImageView) findViewById(R.id.feed_home_iv);
        feed_lv = (ListView) findViewById(R.id.feed_lv);
    }

    @Override
    public void addListener() {
        feed_home_iv.setOnClickListener(this);
        feed_lv.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feed_home_iv:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //界面跳转，清空相应的反馈信息

        feedContent = presenter.getFeed(position);
        // The entry is fetched just above, before the presenter marks this position read, and its
        // task ID is what the detail screen receives.
        presenter.refreshFeedRead(position, adapter);

        Intent intent = new Intent(this, TaskDetailActivity.class);
        intent.putExtra("taskId", feedContent.getTaskID());
        // FLAG_ACTIVITY_CLEAR_TOP reuses a TaskDetailActivity already in the back stack and closes
        // the activities above it, instead of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, START_DETAIL);
    }

    @Override
    public void setAdapterData(List<FeedbackContent> feedList) {
        // Each call replaces the adapter, so refreshFeedRead always receives the latest one.
        adapter = new FeedAllAdapter(this, feedList);
        feed_lv.setAdapter(adapter);
    }

    /**
     * Only RESULT_OK for START_DETAIL matters; it sets RESULT_OK here so the caller also receives
     * it. Any other result leaves this activity's result untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case START_DETAIL:
                        setResult(Activity.RESULT_OK);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
