/*
 * Runs an audio recording screen on top of UserVoiceManager and receives the manager's progress
 * and state through IUserVoiceListener callbacks. Every callback that touches views, except
 * setFinishTime, posts its work with runOnUiThread. The pause button alternates between starting
 * and pausing according to the parity of time. Listen plays the recording back, record clears it,
 * and end stops it and finishes with RESULT_OK. hasStop and hasListener record whether recording
 * or playback is still active, so onDestroy can call stopRecord or playRecord on the manager.
 */
package com.jalvilio.wkApp.ui.voice;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.ActivityList;
import com.jalvilio.wkApp.core.base.BaseActivity;
import com.jalvilio.wkApp.listener.IUserVoiceListener;
import com.jalvilio.wkApp.presenter.UserVoiceManager;
import com.jalvilio.wkApp.view.VoiceProgressView;

/**
 * 音频<br/>
 */
public class VoiceActivity extends BaseActivity implements View.OnClickListener, IUserVoiceListener {

    private TextView voice_tv_back;

    /**
     * 显示当前录音进度
     */
    private TextView voice_tv_nowTime;

    /**
     * 时间上限
     */
    private TextView voice_tv_maxTime;

    private TextView voice_tv_listen;

    private TextView voice_tv_record;

    private VoiceProgressView voice_tv_start;

    private TextView voice_tv_pause;

    private UserVoiceManager uvm;

    private ProgressBar voice_pro_len;

    private TextView voice_tv_end;

    /**
     * 0 after startUI and 1 after pauseUI; the pause button's click handler uses this value to
     * choose between starting and pausing.
     */
    private int time = 0;

    /**
     * False only between a successful startRecord and a stopRecord, which tells onDestroy whether
     * recording is still running.
     */
    private boolean hasStop = true;

    /**
     * False from a tap on listen until the manager calls finishPlay.
     */
    private boolean hasListener = true;

    private final String voiceName = "VK_VOICE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice);
        initView();
        addListener();
        initData();
        ActivityList.addActivity(this);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // The manager is keyed by task: taskId 42 gives "VK_VOICE42", and a missing taskId extra
        // gives "VK_VOICE-1".
        uvm = UserVoiceManager.getInstance(this, true, voiceName + bundle.getInt("taskId", -1));
        voice_tv_maxTime.setText(uvm.getMaxTime());
    }

    /**
     * 添加监听
     */
    private void addListener() {
        voice_tv_back.setOnClickListener(this);
        voice_tv_listen.setOnClickListener(this);
        voice_tv_record.setOnClickListener(this);
        voice_tv_pause.setOnClickListener(this);
        voice_tv_end.setOnClickListener(this);

    }

    /**
     * 初始化布局
     */
    private void initView() {

        FrameLayout topBar = (FrameLayout) findViewById(R.id.top_bar);
        StatusBarUtil.setViewsPadding(topBar);

        voice_tv_back = (TextView) findViewById(R.id.voice_tv_back);
        voice_tv_nowTime = (TextView) findViewById(R.id.voice_tv_nowTime);
        voice_tv_maxTime = (TextView) findViewById(R.id.voice_tv_maxTime);
        voice_tv_listen = (TextView) findViewById(R.id.voice_tv_listen);
        voice_tv_record = (TextView) findViewById(R.id.voice_tv_record);
        voice_tv_start = (VoiceProgressView) findViewById(R.id.voice_tv_start);
        voice_tv_pause = (TextView) findViewById(R.id.voice_tv_pause);
        voice_tv_pause.setSelected(true);
        voice_tv_end = (TextView) findViewById(R.id.voice_tv_end);
        setDrawableSizeInTextView(voice_tv_listen);
        setDrawableSizeInTextView(voice_tv_record);
        setDrawableSizeInTextView(voice_tv_pause);
        setDrawableSizeInTextView(voice_tv_end);

        voice_pro_len = (ProgressBar) findViewById(R.id.voice_pro_len);
    }

    /**
     * 对于TextView带图标按钮，调整显示的图标大小
     */
    public void setDrawableSizeInTextView(TextView textView) {
        // The TextView must have a top compound drawable. The top icon is scaled to 1.2 times its
        // intrinsic size, for example from 40×40 to 48×48, and the other three drawables are kept.
        Drawable[] drawables = textView.getCompoundDrawables();
        drawables[1].setBounds(0, 0, (int) (drawables[1].getIntrinsicWidth() * 1.2),
                (int) (drawables[1].getIntrinsicHeight() * 1.2));
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * 对于TextView带图标按钮，更换显示的图标
     */
    public void setDrawablePicInTextView(TextView textView, int resourceId) {
        Drawable[] drawables = textView.getCompoundDrawables();
        // Only the top drawable is replaced; the left, right and bottom drawables are passed back
        // unchanged.
        drawables[1] = getResources().getDrawable(resourceId);
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.voice_tv_back:
                finish();
                break;
            case R.id.voice_tv_listen:
                // Cleared here and set again in finishPlay, so onDestroy can tell that playback
                // was started and has not yet finished.
                hasListener = false;
                uvm.playRecord();
                break;
            case R.id.voice_tv_end:
                // Set before stopRecord so that onDestroy does not stop the recording a second
                // time.
                hasStop = true;
                uvm.stopRecord();
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.voice_tv_pause:
                // From 1, a tap gives (1+1)%2 = 0 and pauses; from 0, it gives 1 and takes the
                // start branch.
                time++;
                time %= 2;
                if (time == 0) {
                    uvm.pauseRecord();
                } else {
                    // pauseUI sets time back to 1 once the recording has started; a start that
                    // fails leaves it at 0, so the next tap tries to start again.
                    time = 0;
                    try {
                        uvm.startRecord();
                        // Set only when startRecord returns without throwing, so onDestroy stops
                        // just a recording that actually began.
                        hasStop = false;
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        showToast("录音失败");
                    }

                }
                break;
            case R.id.voice_tv_record:
                // The manager reports the cleared state back through resetRecord.
                uvm.clearRecord();
                break;
            default:
                break;

        }
    }

    /**
     * 开始或结束状态
     */
    private void startUI() {
        time = 0;
        voice_tv_pause.setSelected(true);
        voice_tv_pause.setText("开始");
        voice_tv_start.setProgress(0);
    }

    /**
     * 暂停状态
     */
    private void pauseUI() {
        time = 1;
        voice_tv_pause.setSelected(false);
        voice_tv_pause.setText("暂停");
    }

    @Override
    public void start(final int progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                voice_pro_len.setProgress(progress);
                voice_tv_nowTime.setText(uvm.getTimeBySecond());
            }
        });
    }

    @Override
    public void resetRecord() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                voice_pro_len.setProgress(0);
                voice_tv_nowTime.setText("00:00");
                voice_tv_maxTime.setText(uvm.getMaxTime());
                startUI();
            }
        });
    }

    @Override
    public void voiceRecord(final int voiceLoader) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                voice_tv_start.setProgress(voiceLoader);
            }
        });
    }

    @Override
    public void showToast(final String toastStr) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(VoiceActivity.this, toastStr, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void getSavePath(String savePath) {
    }

    @Override
    public void finishRecord() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startUI();
            }
        });
    }

    @Override
    public void pauseRecord() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pauseUI();
            }
        });
    }

    @Override
    public void startRecord() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startUI();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (!hasStop) {
            uvm.stopRecord();
        }
        super.onDestroy();
        if (!hasListener) {
            uvm.playRecord();
        }
        ActivityList.removeActivity(this);
    }

    @Override
    public void finishPlay() {
        hasListener = true;
    }

    @Override
    public void setFinishTime(String finishTime) {
        voice_tv_maxTime.setText(finishTime);
        voice_tv_nowTime.setText(uvm.getTimeBySecond());
    }

}
