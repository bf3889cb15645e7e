/*
 * Plays one video chapter inside a fragment. The chapter passed to newInstance is read back from
 * the arguments in onCreateView. onActivityCreated then binds the views, builds the player and
 * attaches gesture listeners, in that order. mediaConfig loads the cover image and title, wraps
 * the chapter's link in a MediaSourceBuilder, starts a ManualPlayer and registers it with the
 * VideoPlayerManager singleton. From then on the fragment's pause, resume, configuration and
 * destroy callbacks go to that singleton rather than to the player field. The gesture listeners
 * drive the brightness, seek and volume overlays held inside the player view.
 */
package com.jalvilio.wkApp.frag;

import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import chuangyuan.ycj.videolibrary.listener.LoadModelType;
import chuangyuan.ycj.videolibrary.listener.OnGestureBrightnessListener;
import chuangyuan.ycj.videolibrary.listener.OnGestureProgressListener;
import chuangyuan.ycj.videolibrary.listener.OnGestureVolumeListener;
import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.listener.VideoWindowListener;
import chuangyuan.ycj.videolibrary.video.ManualPlayer;
import chuangyuan.ycj.videolibrary.video.MediaSourceBuilder;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.VideoChapter;
import com.jalvilio.wkApp.listener.ChangeContentListener3;
import com.jalvilio.wkApp.utils.DataSource;
import com.jalvilio.wkApp.utils.LogUtil;

public class VideoDetailPlayFragment extends BaseOldFragment {

    /**
     * Root view inflated in onCreateView; initView looks every child up from it, so it must
     * already be set when onActivityCreated runs.
     */
    private View view;
    /**
     * Chapter read from the "VideoChapter" argument; when it is null, mediaConfig and addListener
     * both return early, so no player is created and none is touched.
     */
    private VideoChapter videoChapter;
    private ChangeContentListener3 listener;

    private VideoPlayerView videoPlayerView;

    /**
     * Created only in mediaConfig; addListener dereferences it, which is why initView (which calls
     * mediaConfig) runs before addListener in onActivityCreated.
     */
    private ManualPlayer exoPlayerManager;
    MediaSourceBuilder mediaSourceBuilder;
    /**
     * Start time subtracted from the current time in the destroy logs.
     */
    long st;

    private ImageView videoBrightnessImg;//亮度视图
    private ProgressBar videoBrightnessPro;
    private ImageView exo_video_dialog_pro_img;
    private TextView exo_video_dialog_pro_text;
    private ImageView videoAudioImg;//音量视图
    private ProgressBar videoAudioPro;

    /**
     * Stores the chapter as a Parcelable under "VideoChapter", the same key onCreateView reads, so
     * it travels in the fragment's arguments bundle.
     */
    public static VideoDetailPlayFragment newInstance(VideoChapter chapter) {
        VideoDetailPlayFragment fragment = new VideoDetailPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("VideoChapter",chapter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_video_play,container,false);
        Bundle bundle = getArguments();
        if (bundle != null){
            videoChapter = bundle.getParcelable("VideoChapter");
        }
        // The listener is set only when the host activity implements ChangeContentListener3;
        // otherwise it stays null.
        if (getActivity() instanceof ChangeContentListener3) {
            listener = (ChangeContentListener3) getActivity();
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        addListener();
    }

    /**
     * Wires the player's callbacks to the overlay views; each gesture callback first makes its
     * overlay layout visible, then fills in the max and current values it receives.
     */
    private void addListener() {
        if (videoChapter == null){
            return;
        }
        exoPlayerManager.setOnWindowListener(new VideoWindowListener() {
            @Override
            public void onCurrentIndex(int currentIndex, int windowCount) {
                LogUtil.e("currentIndex:" + currentIndex + "_windowCount:" + windowCount);
            }
        });

        exoPlayerManager.setOnGestureBrightnessListener(new OnGestureBrightnessListener() {
            @Override
            public void setBrightnessPosition(int max, int position) {
                videoPlayerView.getGestureBrightnessLayout().setVisibility(View.VISIBLE);
                videoBrightnessPro.setMax(max);
                videoBrightnessImg.setImageResource(R.drawable.ic_brightness_6_white_48px);
                videoBrightnessPro.setProgress(position);
            }
        });

        // showProgressDialog only updates the time text while the finger moves; the actual seek
        // happens once, in endGestureProgress, with the final position.
        exoPlayerManager.setOnGestureProgressListener(new OnGestureProgressListener() {

            @Override
            public void showProgressDialog(long position, long duration, String currentDuration, String totalDuration) {
                videoPlayerView.getGestureProgressLayout().setVisibility(View.VISIBLE);
                exo_video_dialog_pro_text.setTextColor(Color.RED);
                exo_video_dialog_pro_text.setText(currentDuration+"/"+totalDuration);
            }

            @Override
            public void endGestureProgress(long position) {
                exoPlayerManager.seekTo(position);
            }
        });

        exoPlayerManager.setOnGestureVolumeListener(new OnGestureVolumeListener() {

            @Override
            public void setVolumePosition(int max, int position) {
                videoPlayerView.getGestureAudioLayout().setVisibility(View.VISIBLE);
                videoAudioPro.setMax(max);
                videoAudioPro.setProgress(position);
                // A position of 0 switches to the muted icon; any other value shows the speaker
                // icon.
                videoAudioImg.setImageResource(position != 0 ? R.drawable.ic_volume_up_white_48px : R.drawable.ic_volume_off_white_48px);
            }
        });
        // Every playback event handler here is empty, so errors, start, end and loading changes
        // cause no reaction in this fragment.
        exoPlayerManager.addVideoInfoListener(new VideoInfoListener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {}

            @Override
            public void onPlayEnd() {}

            @Override
            public void onPlayStart(long currentPosition) {}

            @Override
            public void onLoadingChanged() {}

            @Override
            public void isPlaying(boolean playWhenReady) {}
        });
    }

    /**
     * Overlay views are looked up before mediaConfig, so the gesture listeners find them bound
     * when they fire.
     */
    private void initView() {
        videoPlayerView = (VideoPlayerView) view.findViewById(R.id.exo_play_context_id);
        videoBrightnessImg = (ImageView) view.findViewById(R.id.exo_video_brightness_img);
        videoBrightnessPro = (ProgressBar) view.findViewById(R.id.exo_video_brightness_pro);
        exo_video_dialog_pro_img = (ImageView) view.findViewById(R.id.exo_video_dialog_pro_img);
        exo_video_dialog_pro_text = (TextView) view.findViewById(R.id.exo_video_dialog_pro_text);
        videoAudioImg = (ImageView) view.findViewById(R.id.exo_video_audio_img);
        videoAudioPro = (ProgressBar) view.findViewById(R.id.exo_video_audio_pro);
        mediaConfig();
    }

    private void mediaConfig() {
        if (videoChapter == null){
            return;
        }
        //加载视频封面
        RequestOptions videoRequestOption = new RequestOptions().placeholder(R.drawable.loadimg).fitCenter();
        // The cover image is loaded from getVideoPath, while playback below uses getVideoLink; the
        // placeholder shows until Glide finishes.
        Glide.with(this).load(videoChapter.getVideoPath()).apply(videoRequestOption).into(videoPlayerView.getPreviewImage());
        //设置视频标题
        videoPlayerView.setTitle(videoChapter.getTitile());

        // The builder gets the activity and a DataSource built on this fragment's context; the
        // chapter's link string is parsed into its Uri.
        mediaSourceBuilder = new MediaSourceBuilder(getActivity(), new DataSource(getContext()));
        mediaSourceBuilder.setMediaUri(Uri.parse(videoChapter.getVideoLink()));//播放视频资源

        exoPlayerManager = new ManualPlayer(getActivity(), mediaSourceBuilder, videoPlayerView);
        exoPlayerManager.startPlayer();//开始加载视频资源

        // Registering the player as current lets the lifecycle methods below, which only talk to
        // the singleton, act on this fragment's player.
        VideoPlayerManager.getInstance().setCurrentVideoPlayer(exoPlayerManager);
        exoPlayerManager.setLoadModel(LoadModelType.SPEED);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause, resume and destroy go through the singleton, so they act on whichever player was
        // last set as current.
        VideoPlayerManager.getInstance().onPause(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerManager.getInstance().onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The manager is told about the new configuration before the superclass handles it.
        VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The manager's onDestroy is invoked both here and in onDestroy, so it runs when only the view
     * is torn down as well as when the whole fragment is destroyed.
     */
    @Override
    public void onDestroyView() {
        LogUtil.e("耗时："+(System.currentTimeMillis()-st));
        VideoPlayerManager.getInstance().onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        VideoPlayerManager.getInstance().onDestroy();
        super.onDestroy();
        LogUtil.e("耗时："+(System.currentTimeMillis()-st));
    }

    /**
     * Returns null when no chapter was given or before onActivityCreated, since the player is only
     * created in mediaConfig.
     */
    public ManualPlayer getPlayer() {
        return exoPlayerManager;
    }
}
