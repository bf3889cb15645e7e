/*
 * Hosts two video tabs, home and "my", as fragments stacked in one container and switched by
 * hiding and showing. Two bottom text views act as tab buttons. Their clicks set nowFragment, run
 * selectFragment to show it and call its update(), and mark that button selected. The activity
 * also serves as the fragments' listener for the shared wait dialog and for backHome. It registers
 * itself in ActivityList for its lifetime.
 */
package com.jalvilio.wkApp.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.WaitDialog;
import com.jalvilio.wkApp.frag.BaseOldFragment;
import com.jalvilio.wkApp.frag.VideoHomeFragment;
import com.jalvilio.wkApp.frag.VideoMyFragment;
import com.jalvilio.wkApp.utils.ActivityUtil;

/**
 * 视频中心activity
 */
public class VideoCenterActivity extends BaseActivity implements View.OnClickListener,
        VideoHomeFragment.VideoHomeFragListener, VideoMyFragment.VideoMyListener {

    private TextView video_home_tv;
    private TextView video_my_tv;
    private FragmentManager manager;
    private BaseOldFragment videoHomeFragment;
    private BaseOldFragment videoMyFragment;
    /**
     * The fragment currently shown; selectFragment shows it and calls update() on it.
     */
    private BaseOldFragment nowFragment;
    /**
     * Created in onCreate, recreated by showWait if cleared, and released in onDestroy.
     */
    private IDialog waitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_center);
        // The dialog exists before the fragments are added, so their showWait calls find it ready.
        waitDialog = new WaitDialog().create(this);
        initView(savedInstanceState);
        // Listeners are attached after initView, because the text views are only looked up there.
        addListener();
        ActivityList.addActivity(this);
    }

    private void addListener() {
        video_home_tv.setOnClickListener(this);
        video_my_tv.setOnClickListener(this);
    }

    private void initView(Bundle saveInstance) {
        // Fragments must exist before selectFragment runs, since it hides and shows both of them.
        initFragments(saveInstance);
        video_home_tv = (TextView) findViewById(R.id.video_home_tv);
        video_my_tv = (TextView) findViewById(R.id.video_my_tv);
        nowFragment = videoHomeFragment;
        selectFragment();
        selectBottom(video_home_tv);
    }

    /**
     * 点击的textview的样式选中
     *
     * @param textView 需要选中的view
     */
    private void selectBottom(TextView textView) {
        video_home_tv.setSelected(false);
        video_my_tv.setSelected(false);
        textView.setSelected(true);
    }

    /**
     * Fragment选中，隐藏其余fragment
     */
    private void selectFragment() {
        // Any open soft keyboard is hidden before the tab changes.
        ActivityUtil.hideKeyBoard(VideoCenterActivity.this);
        FragmentTransaction transaction = manager.beginTransaction();
        // Falls back to the home tab if no fragment is set.
        if (nowFragment == null) {
            nowFragment = videoHomeFragment;
        }
        // Both fragments are hidden and the chosen one is shown, so only one tab is visible at a
        // time.
        transaction.hide(videoHomeFragment);
        transaction.hide(videoMyFragment);
        transaction.show(nowFragment);
        transaction.commit();
        // commit() is asynchronous, so update() is called on the fragment object before the
        // transaction has necessarily run.
        nowFragment.update();
    }

    /**
     * 初始化所有fragment
     *
     * @param saveInstance bundle
     */
    private void initFragments(Bundle saveInstance) {
        manager = getSupportFragmentManager();
        // 开启事务
        FragmentTransaction transaction = manager.beginTransaction();
        // Looking fragments up by tag reuses the instances the FragmentManager restored after the
        // activity was recreated, instead of stacking duplicates.
        videoHomeFragment = (VideoHomeFragment) manager.findFragmentByTag("videoHomeFragment");
        // 根据标记获取到相应的fragment
        videoMyFragment = (VideoMyFragment) manager.findFragmentByTag("videoMyFragment");
        // With no saved state, or when the home fragment was not restored, both fragments are
        // created and added under the tags used for lookup.
        if (saveInstance == null || videoHomeFragment == null) {
            videoHomeFragment = VideoHomeFragment.newInstance();
            videoMyFragment = VideoMyFragment.newInstance();
            transaction.add(R.id.video_frame, videoHomeFragment, "videoHomeFragment");
            transaction.add(R.id.video_frame, videoMyFragment, "videoMyFragment");
        }
        transaction.show(videoHomeFragment);
        transaction.hide(videoMyFragment);
        transaction.commit();
        // Runs the commit immediately, so both fragments are attached before selectFragment starts
        // another transaction.
        manager.executePendingTransactions();
        nowFragment = videoHomeFragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each tab sets nowFragment first, because selectFragment shows whatever nowFragment
            // holds.
            case R.id.video_home_tv:
                nowFragment = videoHomeFragment;
                selectFragment();
                selectBottom(video_home_tv);
                break;
            case R.id.video_my_tv:
                nowFragment = videoMyFragment;
                selectFragment();
                selectBottom(video_my_tv);
                break;
            default:
                break;
        }
    }

    @Override
    public void showWait() {
        // Recreated here if onDestroy already cleared it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog().create(this);
        }
        waitDialog.show();
    }

    @Override
    public void hideWait() {
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK stop here and never reach the superclass, so they are not
        // forwarded to the fragments.
        if (resultCode != RESULT_OK) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (waitDialog != null) {
            // The dialog is dismissed before the reference is cleared.
            waitDialog.dismiss();
            // Clearing the reference makes showWait build a new dialog if it is called again.
            waitDialog = null;
        }
        ActivityList.removeActivity(this);
    }

    @Override
    public void backHome() {
        // Called by a fragment to leave the video center.
        finish();
    }

}
