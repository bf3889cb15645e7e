/*
 * Shows a collect-type VideoListFragment inside R.id.video_play_frame under a title bar whose back
 * icon finishes the activity. onCreate sets status-bar padding and creates the wait dialog. It
 * then binds the back icon, attaches the fragment and adds the activity to ActivityList. onDestroy
 * dismisses the dialog and removes the activity from that list. The fragment shows and hides the
 * wait dialog through the VideoListFragListener callbacks.
 */
package com.jalvilio.wkApp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.dialog.IDialog;
import com.jalvilio.wkApp.dialog.WaitDialog;
import com.jalvilio.wkApp.frag.VideoListFragment;

public class VideoCollectListActivity extends BaseActivity implements View.OnClickListener, VideoListFragment.VideoListFragListener {
    private ImageView home_iv;
    private IDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_collect_list);

        initHead();

        waitDialog = new WaitDialog().create(this);

        initView();

        addListener();

        initFragment(savedInstanceState);

        ActivityList.addActivity(this);
    }

    /**
     * Uses the tag "videoListCollectFragment". A fresh launch, where savedInstanceState is null,
     * always adds a new fragment. A recreated activity reuses the restored fragment and adds one
     * only when no fragment with that tag exists.
     */
    private void initFragment(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        VideoListFragment listFragment = (VideoListFragment)fm.findFragmentByTag("videoListCollectFragment");
        if (listFragment == null || savedInstanceState == null) {
            listFragment = VideoListFragment.newInstance(VideoListFragment.TYPE_COLLECT);
            ft.add(R.id.video_play_frame, listFragment, "videoListCollectFragment");
        }

        ft.show(listFragment);

        ft.commit();

        // Executing the transaction right away attaches the fragment before the rest of onCreate
        // runs.
        fm.executePendingTransactions();

    }

    public void initView() {
        home_iv = (ImageView)findViewById(R.id.home_iv);
    }

    public void addListener() {
        home_iv.setOnClickListener(this);
    }

    public void initHead() {
        StatusBarUtil.setViewsPadding(findViewById(R.id.title_ll));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_iv:
                finish();
                break;
        }
    }

    @Override
    public void showWait() {
        // Re-creates the dialog if it was released in onDestroy, so a late call still has a dialog
        // to show.
        if (waitDialog == null) {
            waitDialog = new WaitDialog().create(this);
        }
        waitDialog.show();
    }

    @Override
    public void hideWait() {
        if (waitDialog != null) waitDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }

        // Removes the entry added in onCreate, so ActivityList holds the activity only while it is
        // alive.
        ActivityList.removeActivity(this);
    }
}
