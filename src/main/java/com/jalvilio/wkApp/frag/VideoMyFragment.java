/*
 * Shows the current user's video area: a header with name and phone, and two tabs that switch
 * between two child VideoListFragment instances placed in R.id.center_my_frame. onActivityCreated
 * sets things up in a fixed order: header padding, then view lookup, user data and child
 * fragments, then click listeners, because the listeners are attached to views that initView looks
 * up. A tab click sets nowFragment, moves the selected state and the divider to that tab, then
 * selectFragment hides both children and shows nowFragment. The home icon is handed to the host
 * activity only when the host implements VideoMyListener.
 */
package com.jalvilio.wkApp.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.ui.video.VideoMyListActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @Description 视频我的列表
 */
public class VideoMyFragment extends BaseOldFragment implements View.OnClickListener {

    private static int selected = -1;

    private View view, video_center_buy_divide_view,
            video_center_collect_divide_view;
    private LinearLayout video_center_buy_view,
            video_center_collect_view;
    private ImageView home_iv;
    private CircleImageView center_head_iv;
    private TextView center_name_tv,center_tel_tv,video_center_my_tv;
    private BaseOldFragment nowFragment, videoBuyFragment, videoCollectFragment;
    private VideoMyListener listener;

    /**
     * Attaches an empty arguments Bundle, so getArguments() returns a Bundle rather than null.
     */
    public static VideoMyFragment newInstance() {
        VideoMyFragment fragment = new VideoMyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_video_my, container, false);
        // The host is checked rather than cast, so for any other host listener stays null and
        // onClick skips backHome.
        if (getActivity() instanceof VideoMyListener) {
            this.listener = (VideoMyListener) getActivity();
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initHead();
        initView(savedInstanceState);
        addListener();
    }

    private void addListener() {
        video_center_my_tv.setOnClickListener(this);
        video_center_collect_view.setOnClickListener(this);
        video_center_buy_view.setOnClickListener(this);
        home_iv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.video_center_buy_view:
                nowFragment = videoBuyFragment;
                selectVideoView(video_center_buy_view);
                selectVideoDivideView(video_center_buy_divide_view);
                selectFragment();
                break;
            case R.id.video_center_collect_view:
                nowFragment = videoCollectFragment;
                selectVideoView(video_center_collect_view);
                selectVideoDivideView(video_center_collect_divide_view);
                selectFragment();
                break;
            case R.id.home_iv:
                if (this.listener != null) {
                    this.listener.backHome();
                }
                break;
            case R.id.video_center_my_tv://视频管理
                Intent intent = new Intent(getActivity(), VideoMyListActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Clears both tabs before selecting the given one, so exactly one tab carries the selected
     * state.
     */
    private void selectVideoView(LinearLayout view) {
        video_center_collect_view.setSelected(false);
        video_center_buy_view.setSelected(false);
        view.setSelected(true);
    }

    /**
     * Both dividers go INVISIBLE, which keeps their layout space, and only the divider of the
     * chosen tab is shown.
     */
    private void selectVideoDivideView(View view) {
        video_center_buy_divide_view.setVisibility(View.INVISIBLE);
        video_center_collect_divide_view.setVisibility(View.INVISIBLE);
        view.setVisibility(View.VISIBLE);
    }

    private void initView(Bundle saveInstanceState) {
        home_iv = view.findViewById(R.id.home_iv);

        center_head_iv = (CircleImageView) view.findViewById(R.id.video_center_head_iv);
        center_name_tv = view.findViewById(R.id.video_center_name_tv);
        center_tel_tv = view.findViewById(R.id.video_center_tel_tv);
        video_center_my_tv = view.findViewById(R.id.video_center_my_tv);
        //户头赋值
        initUserData();
        //中间列表赋值
        video_center_buy_view = view.findViewById(R.id.video_center_buy_view);
        video_center_collect_view = view.findViewById(R.id.video_center_collect_view);
        video_center_buy_divide_view = view.findViewById(R.id.video_center_buy_divide_view);
        video_center_collect_divide_view = view.findViewById(R.id.video_center_collect_divide_view);
        //中间默认Fragment赋值
        initFragment(saveInstanceState);
        // The buy tab is the default on every creation, including after a restore, so the
        // highlighted tab matches the child that initFragment shows.
        nowFragment = videoBuyFragment;
        selectVideoView(video_center_buy_view);
        selectVideoDivideView(video_center_buy_divide_view);
    }

    /**
     * Reuses the children that the child FragmentManager restored under their tags. New ones are
     * created and added only on a fresh start or when the buy child is not found, which keeps
     * duplicate children from stacking in the frame after recreation. newInstance(3) backs the buy
     * tab and newInstance(2) backs the collect tab.
     */
    private void initFragment(Bundle savedInstanceState) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        videoBuyFragment = (VideoListFragment) manager.findFragmentByTag("videoBuyFragment");
        videoCollectFragment = (VideoListFragment) manager.findFragmentByTag("videoCollectFragment");
        if (savedInstanceState == null ||
                videoBuyFragment == null) {
            videoBuyFragment = VideoListFragment.newInstance(3);
            videoCollectFragment = VideoListFragment.newInstance(2);
            transaction.add(R.id.center_my_frame, videoBuyFragment, "videoBuyFragment");
            transaction.add(R.id.center_my_frame, videoCollectFragment, "videoCollectFragment");
        }
        transaction.show(videoBuyFragment);
        transaction.hide(videoCollectFragment);
        transaction.commit();
        // Applies the commit at once, so both children are added and the show/hide state is in
        // place before initView continues.
        manager.executePendingTransactions();
        nowFragment = videoBuyFragment;
    }

    /**
     * Hides both children and then shows nowFragment, so it works the same whichever tab was
     * active. commit is asynchronous, so nowFragment.update() is called before the show is
     * applied.
     */
    private void selectFragment() {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.hide(videoBuyFragment);
        transaction.hide(videoCollectFragment);
        transaction.show(nowFragment);
        transaction.commit();
        nowFragment.update();
    }

    /**
     * Fills the header from the user held by UserLocal. It runs only from initView, so the header
     * changes only when the view is created again.
     */
    private void initUserData() {
        AppUser user = UserLocal.getInstance().getUser();
        center_name_tv.setText(user.getName());
        center_tel_tv.setText(user.getMobile());
    }

    /**
     * Passes the title bar to StatusBarUtil.setViewsPadding. It needs only view from onCreateView,
     * so it can run before initView.
     */
    private void initHead() {
        StatusBarUtil.setViewsPadding(view.findViewById(R.id.title_ll));
    }

    @Override
    public void update() {
        super.update();
    }

    /**
     * Implemented by the host activity to handle the home icon.
     */
    public interface VideoMyListener {
        void backHome();
    }

}
