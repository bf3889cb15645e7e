/*
 * Shows one video's details. The upper frame holds either a player for the current chapter or a
 * purchase prompt. The lower frame switches between an intro tab and a chapter-list tab.
 * VideoDetailPresenter loads the detail by id and delivers it to setVideoDetail, which stores the
 * intro and chapters and picks the player or the prompt. It then refreshes the visible tab, whose
 * data is exposed through getChange as applyObj. Choosing a chapter repeats the player-or-prompt
 * choice. A payment goes through VideoPayActivity for a result and reloads the detail on success.
 */
package com.jalvilio.wkApp.ui.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.VideoChapter;
import com.jalvilio.wkApp.data.bean.VideoDetail;
import com.jalvilio.wkApp.data.bean.VideoIntro;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.frag.BaseOldFragment;
import com.jalvilio.wkApp.frag.VideoDetailInfoFragment;
import com.jalvilio.wkApp.frag.VideoDetailIntro1Fragment;
import com.jalvilio.wkApp.frag.VideoDetailNeedPayFragment;
import com.jalvilio.wkApp.frag.VideoDetailPlayFragment;
import com.jalvilio.wkApp.iview.IVideoDetailView;
import com.jalvilio.wkApp.listener.ChangeContentListener3;
import com.jalvilio.wkApp.presenter.VideoDetailPresenter;

import java.util.List;

public class VideoDetailActivity extends BaseActivity implements IVideoDetailView,
        View.OnClickListener, ChangeContentListener3, VideoDetailInfoFragment.VideoDetailInfoListener,
        VideoDetailNeedPayFragment.VideoDetailNeedPayListener, VideoDetailIntro1Fragment.VideoDetailIntroListener {
    /**
     * Request code that lets onActivityResult tell a VideoPayActivity result apart from other
     * results.
     */
    private static final int PAY_RESULT = 1232;
    private LinearLayout video_intro_view;
    private LinearLayout video_info_view;
    private BaseOldFragment videoIntroFragment;
    private BaseOldFragment videoInfoFragment;
    private View video_intro_divide_view;
    private View video_info_divide_view;
    /**
     * Data for the visible tab: videoIntro for the intro tab, or the chapter list for the info
     * tab. It is set in selectedVideoDetailFrag and returned by getChange.
     */
    private Object applyObj;
    private VideoDetailPresenter presenter;
    private int videoId;
    private VideoDetail videoDetail;
    private List<VideoChapter> videoChapters;
    private VideoIntro videoIntro;
    /**
     * Chapter placed in the play frame: the first chapter after a load, then whichever chapter
     * selectVideoChapter receives.
     */
    private VideoChapter currentVideoChepter;

    private BaseOldFragment nowFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        // A missing "VideoId" extra gives -1, which is still sent to the presenter.
        videoId = getIntent().getIntExtra("VideoId", -1);
        presenter = new VideoDetailPresenter(this, this);
        // The tab fragments are set up before the detail request, because setVideoDetail switches
        // between them.
        initFragment(savedInstanceState);
        presenter.getVideoDetailById(videoId);
        ActivityList.addActivity(this);
    }

    @Override
    public void addListener() {
        video_intro_view.setOnClickListener(this);
        video_info_view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.video_intro_view:
                nowFragment = videoIntroFragment;
                selectedVideoView(video_intro_view);
                selectedDivide(video_intro_divide_view);
                selectedVideoDetailFrag();
                break;
            case R.id.video_info_view:
                nowFragment = videoInfoFragment;
                selectedVideoView(video_info_view);
                selectedDivide(video_info_divide_view);
                selectedVideoDetailFrag();
                break;
            default:
                break;
        }
    }

    /**
     * 选中标签view
     *
     * @param linearLayout 需要选中的view
     */
    private void selectedVideoView(LinearLayout linearLayout) {
        video_intro_view.setSelected(false);
        video_info_view.setSelected(false);
        linearLayout.setSelected(true);
    }

    /**
     * 选中frgament
     */
    private void selectedVideoDetailFrag() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Both tabs are hidden and the current one is shown, so only one tab is visible.
        transaction.hide(videoIntroFragment);
        transaction.hide(videoInfoFragment);
        transaction.show(nowFragment);
        // Allowing state loss lets the tab switch commit even after the activity saved its state,
        // for example when the detail reloads after a result. A plain commit would throw in that
        // case.
        transaction.commitAllowingStateLoss();
        // applyObj is chosen before update() is called, so getChange returns data that matches the
        // tab being shown.
        if (nowFragment == videoIntroFragment) {
            applyObj = videoIntro;
        } else if (nowFragment == videoInfoFragment) {
            applyObj = videoChapters;
        }
        nowFragment.update();
    }

    /**
     * 选中divide
     *
     * @param divideView divideView
     */
    private void selectedDivide(View divideView) {
        video_intro_divide_view.setVisibility(View.INVISIBLE);
        video_info_divide_view.setVisibility(View.INVISIBLE);
        divideView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        video_intro_view = (LinearLayout) findViewById(R.id.video_intro_view);
        video_info_view = (LinearLayout) findViewById(R.id.video_info_view);
        video_intro_divide_view = findViewById(R.id.video_intro_divide_view);
        video_info_divide_view = findViewById(R.id.video_info_divide_view);
    }

    private void initFragment(Bundle savedInstanceState) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        videoIntroFragment = (VideoDetailIntro1Fragment) manager.findFragmentByTag("VideoDetailIntroFragment");
        videoInfoFragment = (VideoDetailInfoFragment)manager.findFragmentByTag("VideoDetailInfoFragment");
        // New fragments are created when there is no saved state or the intro fragment was not
        // restored. Otherwise the restored instances found by tag are reused.
        if (savedInstanceState == null||videoIntroFragment == null) {
            videoIntroFragment = VideoDetailIntro1Fragment.newInstance(null);
            videoInfoFragment = VideoDetailInfoFragment.newInstance(null);
            transaction.add(R.id.video_other_frame, videoIntroFragment, "VideoDetailIntroFragment");
            transaction.add(R.id.video_other_frame, videoInfoFragment, "VideoDetailInfoFragment");
        }
        transaction.show(videoIntroFragment);
        transaction.hide(videoInfoFragment);
        transaction.commit();
        // Runs the commit now, so both fragments are attached before any later hide or show.
        manager.executePendingTransactions();
        nowFragment = videoIntroFragment;
    }

    @Override
    public void setVideoDetail(VideoDetail videoDetail) {
        // A null detail leaves the screen as it was and only shows a network-error toast.
        if (videoDetail == null) {
            showToast("网络故障，请检查网络");
            return;
        }
        videoIntro = videoDetail.getVideoIntro();
        this.videoDetail = videoDetail;
        // The play frame is filled only when there is at least one chapter. With none, neither the
        // player nor the prompt is placed.
        if (videoDetail.getChapters() != null && videoDetail.getChapters().size() > 0) {
            videoChapters = videoDetail.getChapters();
            currentVideoChepter = videoChapters.get(0);
            // Free videos (price 0) and the user's own videos always play. For a paid video, isBuy
            // decides: for example, with price 30 and isBuy false the purchase prompt appears, and
            // with isBuy true the player appears.
            if (videoIntro.getPrice() == 0 || isMySelfVideo()) {
                replaceVideoPlay();
            } else if (!videoIntro.isBuy()) {
                /**
                 * 需要购买
                 */
                replaceNeedPay();
            } else {
                /**
                 * 可播放
                 */
                replaceVideoPlay();
            }
        }
        // The visible tab is refreshed even when there are no chapters, so the intro tab still
        // receives the new data.
        selectedVideoDetailFrag();
    }

    private boolean isMySelfVideo() {
        // Both ids are compared as strings, so they match by value even if their numeric types
        // differ.
        return String.valueOf(videoIntro.getUserId()).equals(String.valueOf(UserLocal.getInstance().getUser().getId()));
    }

    private void replaceNeedPay(){
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace drops whatever was in the play frame, player or prompt, before adding the new
        // fragment.
        transaction.replace(R.id.video_play_frame, VideoDetailNeedPayFragment.newInstance(videoIntro));
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    private void replaceVideoPlay(){
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.video_play_frame, VideoDetailPlayFragment.newInstance(currentVideoChepter));
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityList.removeActivity(this);
    }

    @Override
    public Object getChange() {
        return applyObj;
    }

    @Override
    public void selectVideoChapter(VideoChapter videoChapter) {
        currentVideoChepter = videoChapter;
        // The purchase prompt is shown only when the price is nonzero, the video is not the user's
        // own, and it has not been bought. Every other case plays the chosen chapter.
        if (videoIntro.getPrice() != 0 && !isMySelfVideo() && !videoDetail.getVideoIntro().isBuy()) {
            // 显示购买
            replaceNeedPay();
        }else{
            replaceVideoPlay();
        }
        selectedVideoDetailFrag();

    }

    @Override
    public void onBackPressed() {
        // When the video is playable, back is passed to the player in the play frame. The activity
        // finishes only if the player's onBackPressed returns true, and nothing happens if that
        // frame holds some other fragment. In every other case the activity finishes straight
        // away.
        if (videoChapters != null && videoChapters.size() != 0 && (isMySelfVideo() || !(videoIntro.getPrice() > 0) || videoDetail.getVideoIntro().isBuy())) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.video_play_frame);
            if(fragment instanceof VideoDetailPlayFragment){
                VideoDetailPlayFragment videoDetailPlayFragment = (VideoDetailPlayFragment) getSupportFragmentManager().findFragmentById(R.id.video_play_frame);
                if (videoDetailPlayFragment != null && videoDetailPlayFragment.getPlayer().onBackPressed()) {
                    finish();
                }
            }
        }else{
            finish();
        }
    }

    @Override
    public void backHome() {
        finish();
    }

    @Override
    public void showPayDialog() {
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("该视频为付费视频，是否支付费用购买视频？")
                .setPositiveButton("去支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button opens the payment screen; "取消" just closes the
                        // dialog.
                        startVideoPayAct();
                    }
                }).setNegativeButton("取消", null)
                .create().show();
    }

    private void startVideoPayAct() {
        Intent intent = new Intent(this, VideoPayActivity.class);
        // The intro is passed as an extra so the payment screen knows which video and price it is
        // handling.
        intent.putExtra("VideoIntro", videoIntro);
        startActivityForResult(intent, PAY_RESULT);
    }

    @Override
    public void startInputForResult(int code, Intent intent) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped before reaching the superclass.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PAY_RESULT) {
            // After a payment the detail is fetched again, so the new isBuy value switches the
            // play frame from the prompt to the player.
            presenter.getVideoDetailById(videoId);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setPayResult(VerificationModel verificationModel) {
        if (verificationModel != null) {
            // A ret of "1" is treated as success and reloads the detail. The server message is
            // shown as a toast in both cases.
            if (verificationModel.getRet().equals("1")) {
                showToast(verificationModel.getMsg());
                presenter.getVideoDetailById(videoId);
            } else {
                showToast(verificationModel.getMsg());
            }
        } else {
            showToast("网络故障，请检查网络");
        }
    }

    @Override
    public void changFocusState(boolean b) {
        // Both references are updated, and each is null-checked because either may be missing
        // before the first detail arrives.
        if(videoDetail!=null){
            videoDetail.getVideoIntro().setCollect(b);
        }
        if(videoIntro!=null){
            videoIntro.setCollect(b);
        }
    }
}
