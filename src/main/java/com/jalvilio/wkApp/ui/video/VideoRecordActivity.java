/*
 * Records a short video with MovieRecorderView, loops the recorded file on a second SurfaceView,
 * and returns the file's path to the caller. Tapping the circle view toggles recording. Recording
 * ends either through the recorder's finish callback or through a second tap, and both paths run
 * setRecordStop and then startPlay. The back icon releases the player and restores the recording
 * layout so the user can retake. The confirm icon releases the player and finishes with the path.
 * isRecording, isPlaying, mPlayer and position are shared between the click handlers, the
 * lifecycle methods and the surface callbacks.
 */
package com.jalvilio.wkApp.ui.video;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.data.bean.UploadImageItem;
import com.jalvilio.wkApp.data.bean.task.Task;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.utils.ImageTimeUtils;
import com.jalvilio.wkApp.utils.LogUtil;
import com.jalvilio.wkApp.view.CircleImageProgressView;
import com.jalvilio.wkApp.view.MovieRecorderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 录制视频.<br/>
 */
public class VideoRecordActivity extends BaseActivity implements View.OnClickListener, SurfaceHolder.Callback {

    /**
     * Tapping it starts or stops recording; it also shows the countdown and switches its image
     * between record and record_stop.
     */
    private CircleImageProgressView circleImageProgressView;
    private ImageView record_back_iv, record_sure_iv;
    private MovieRecorderView movie_rv;
    private SurfaceHolder play_surfaceHolder;

    /**
     * Created lazily by startPlay and set to null by stopPlay, so a null value means there is no
     * player to release.
     */
    private MediaPlayer mPlayer;
    private boolean isPlaying = false;// 该MediaPlay是否在播放状态
    private SurfaceView play_surfaceView;
    /**
     * Playback offset saved by onPause and restored in onPrepared; 0 means there is nothing to
     * resume.
     */
    private int position;// 停止时位置
    /**
     * True from the first tap until recording stops by tap, by the recorder's finish callback or
     * by the back key.
     */
    private boolean isRecording = false;
    /**
     * Read from the "task" extra and used only by saveToLocalFile; it may be null, which that
     * method checks.
     */
    private Task task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_record1);
        task = (Task) getIntent().getSerializableExtra("task");
        this.initView();
        this.addListener();

        ActivityList.addActivity(this);
    }

    private void addListener() {
        record_back_iv.setOnClickListener(this);
        record_sure_iv.setOnClickListener(this);
        circleImageProgressView.setOnClickListener(this);
    }

    private void initView() {
        circleImageProgressView = (CircleImageProgressView) findViewById(R.id.circleImageProgressView);
        circleImageProgressView.setToatalTime(9550.0F);

        movie_rv = (MovieRecorderView) findViewById(R.id.movie_rv);
        record_back_iv = (ImageView) findViewById(R.id.record_back_iv);
        record_sure_iv = (ImageView) findViewById(R.id.record_sure_iv);

        play_surfaceView = (SurfaceView) findViewById(R.id.play_movie_surfaceView);
        play_surfaceHolder = play_surfaceView.getHolder();
        // Push-buffer type is needed on old Android versions for MediaPlayer output; newer
        // versions set the surface type themselves.
        play_surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Routes the playback surface's lifecycle to this activity, so play_surfaceHolder always
        // refers to the current surface.
        play_surfaceHolder.addCallback(this);

    }

    @Override
    protected void onPause() {
        try {
            if (mPlayer.isPlaying()) {
                position = mPlayer.getCurrentPosition();
                stopPlay();
            }
        } catch (Exception e) {
            super.onPause();
        }
        super.onPause();
    }

    // 开始播放
    private void startPlay() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }
        try {
            // reset returns the player to the idle state, which setDataSource requires when an
            // existing instance is reused.
            mPlayer.reset();
            mPlayer.setLooping(true);
            // 指定为音乐流
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Plays the file that movie_rv has just written.
            mPlayer.setDataSource(movie_rv.getmVecordFile().getAbsolutePath());

        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {

            e.printStackTrace();
        }
        try {
            // Preparation is asynchronous. The display, start and isPlaying flag are set only in
            // onPrepared; before that point stopPlay only releases the player.
            mPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPlayer.setDisplay(play_surfaceHolder);
                // position is non-zero only after onPause; for example, pausing at 3200 ms makes
                // playback resume from 3200 and then clears the value.
                if (position > 0) {
                    mPlayer.seekTo(position);
                    position = 0;
                }
                mPlayer.start();
                isPlaying = true;
            }
        });

        // 监听是否播放完毕
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                if (mPlayer != null) {
                    mPlayer.release();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.circleImageProgressView:
                // First tap: switch to the recording layout, start the countdown and record. The
                // listener handles a recording that movie_rv ends on its own.
                if (isRecording == false) {
                    isRecording = true;
                    setRecordStart();
                    circleImageProgressView.startCountDown();
                    movie_rv.record(new MovieRecorderView.OnRecordFinishListener() {

                        @Override
                        public void onRecordFinish() {
                            LogUtil.e("task123", "onRecordFinish");
                            isRecording = false;
                            circleImageProgressView.stopCountDown();
                            setRecordStop();
                            startPlay();
                        }
                    });

                } else {
                    // Second tap: stop the recorder manually and go straight to playback, just as
                    // the finish callback does.
                    isRecording = false;
                    circleImageProgressView.stopCountDown();
                    movie_rv.stop();
                    setRecordStop();
                    startPlay();
                }
                break;
            case R.id.record_back_iv:
                // Releasing the player first keeps it from running behind the recording surface
                // that backRecord shows again.
                stopPlay();
                this.backRecord();
                break;
            case R.id.record_sure_iv:
                stopPlay();
                // The caller reads the path from the "video_path" extra with RESULT_OK.
                String video_path = movie_rv.getmVecordFile().getAbsolutePath();
                Intent intent = new Intent();
                intent.putExtra("video_path", video_path);
                setResult(RESULT_OK, intent);

                finish();
                break;

        }
    }

    /**
     * Builds one upload item for the recorded file only when a task is present. The item ID is the
     * current time in milliseconds plus ImageTimeUtils.getRandom(). The upload URL carries the
     * task id, the current user's id and the generated upload name.
     */
    private void saveToLocalFile() {
        List<UploadImageItem> list = new ArrayList<>();
        String videoPath = movie_rv.getmVecordFile().getAbsolutePath();
        if (videoPath != null && videoPath.length() > 0 && task != null) {
            long time = System.currentTimeMillis();
            String uploadName = ImageTimeUtils.getUpLoadName(time);
            UploadImageItem item = new UploadImageItem();
            item.setID(time + ImageTimeUtils.getRandom());
            item.setTaskId(task.getId());
            item.setOriginalPath(videoPath);
            item.setUploadName("voucher/video/" + uploadName);
            String url = "/Task.ashx?action=updateSignVoiceVoucher&type=1&taskId=" + task.getId()
                    + "&uid=" + UserLocal.getInstance().getUser().getId()
                    + "&voucher=" + uploadName;
            item.setUploadUrl(url);
            list.add(item);
        }
    }

    /**
     * Restores the pre-recording layout and resets the recorder's elapsed time, so the next tap on
     * the circle view starts a new recording.
     */
    private void backRecord() {
        isPlaying = false;
        isRecording = false;
        movie_rv.setVisibility(View.VISIBLE);
        movie_rv.setRecordSurfaceViewVisible();
        movie_rv.resetRecordTime();
        play_surfaceView.setVisibility(View.GONE);
        circleImageProgressView.setImageResource(R.drawable.record);
        circleImageProgressView.setVisibility(View.VISIBLE);
        record_back_iv.setVisibility(View.GONE);
        record_sure_iv.setVisibility(View.GONE);
    }

    /**
     * Stops only after onPrepared has set isPlaying, and always releases. Nulling mPlayer makes
     * the next startPlay create a new player.
     */
    private void stopPlay() {
        if (mPlayer != null) {
            if (isPlaying) {
                mPlayer.stop();
                mPlayer.reset();
            }
            mPlayer.release();
            mPlayer = null;
            isPlaying = false;
        }

    }

    /**
     * Hides the recorder and the circle button and shows the playback surface with the back and
     * confirm icons; it runs before startPlay.
     */
    private void setRecordStop() {

        movie_rv.setRecordSurfaceViewGone();
        movie_rv.setVisibility(View.GONE);
        play_surfaceView.setVisibility(View.VISIBLE);
        circleImageProgressView.setImageResource(R.drawable.record);
        circleImageProgressView.setVisibility(View.GONE);
        record_back_iv.setVisibility(View.VISIBLE);
        record_sure_iv.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the recorder and hides the playback surface and the back and confirm icons for as long
     * as recording lasts.
     */
    private void setRecordStart() {
        movie_rv.setRecordSurfaceViewVisible();
        movie_rv.setVisibility(View.VISIBLE);
        play_surfaceView.setVisibility(View.GONE);
        circleImageProgressView.setImageResource(R.drawable.record_stop);
        record_back_iv.setVisibility(View.GONE);
        record_sure_iv.setVisibility(View.GONE);

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        play_surfaceHolder = holder;
        // Resumes playback that onPause interrupted. onPrepared seeks and clears position so
        // later surface recreations do not seek again. Any exception is ignored.
        if (position > 0) {
            try {
                startPlay();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        play_surfaceHolder = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // An ongoing recording is stopped before finishing. The event is consumed, and because
        // setResult is not called the caller receives RESULT_CANCELED.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isRecording && movie_rv != null) {
                isRecording = false;
                circleImageProgressView.stopCountDown();
                movie_rv.stop();
                movie_rv.setRecordSurfaceViewGone();
            }
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases any player still held, for example when the activity is destroyed during
        // playback.
        stopPlay();
        super.onDestroy();

        ActivityList.removeActivity(this);
    }

}
