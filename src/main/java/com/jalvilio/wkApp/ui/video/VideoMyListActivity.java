/*
 * Hosts a VideoListFragment, created with argument 1 under the tag "videoListMyFragment", behind a
 * header with a back button. The fragment drives a wait dialog through the showWait and hideWait
 * listener methods. The activity registers itself in ActivityList on create and removes itself on
 * destroy.
 */
package com.jalvilio.wkApp.ui.video;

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

/**
 * @ClassName: VideoMyListActivity
 * @Description: 我的视频界面
 */
public class VideoMyListActivity extends BaseActivity implements View.OnClickListener, VideoListFragment.VideoListFragListener {

    private ImageView home_iv;//返回按钮
    private IDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_my_list);
        initHead();
        waitDialog=new WaitDialog().create(this);
        //组件初始化
        initView();
        //事件监听
        addListener();
        //fragment加载
        initFragment(savedInstanceState);
        ActivityList.addActivity(this);
    }

    /**
     * 碎片加载
     */
    private void initFragment(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        //查询碎片视频列表fragment
        VideoListFragment videoListFragment = (VideoListFragment) fm.findFragmentByTag("videoListMyFragment");
        // When restoring state and the fragment already exists, it is reused; otherwise a new one
        // is added under the tag.
        if(videoListFragment==null || savedInstanceState==null){
            videoListFragment = VideoListFragment.newInstance(1);
            ft.add(R.id.video_my_frame, videoListFragment, "videoListMyFragment");
        }
        ft.show(videoListFragment);
        ft.commit();
        // This runs the commit at once, so the fragment is attached before onCreate returns.
        fm.executePendingTransactions();
    }

    /**
     * 组件初始化
     */
    public void initView() {
    	home_iv=(ImageView) findViewById(R.id.home_iv);
    }
    /**
     * 事件监听
     */
    public void addListener() {
    	home_iv.setOnClickListener(this);
    }
    /**
     * 沉浸式状态栏头顶栏初始化
     */
    public void initHead() {
        StatusBarUtil.setViewsPadding(findViewById(R.id.title_ll));
    }
    /**
     * 点击事件
     * @param v
     */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.home_iv:
			finish();
			break;
		}
	}
	/**
	 * 展示等待框
	 */
	@Override
	public void showWait() {
		// The dialog is rebuilt lazily, because onDestroy sets it to null.
		if (waitDialog==null) {
			waitDialog=new WaitDialog().create(this);
		}
		waitDialog.show();
	}
	/**
	 * 隐藏等待框
	 */
	@Override
	public void hideWait() {
		if (waitDialog!=null) waitDialog.dismiss();
	}
	/**
	 * 销毁处理
	 */
	@Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the reference is dropped, so its window is not left
        // attached to a finished activity.
        if (waitDialog!=null) waitDialog.dismiss();
        if (waitDialog!=null) waitDialog=null;
        ActivityList.removeActivity(this);
    }
}
