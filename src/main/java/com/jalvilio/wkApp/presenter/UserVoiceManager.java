/*
 * Drives one recording-and-playback session for a single voice clip, kept as a state number on a
 * UserVoice: 1 recording, 2 paused, 3 finished, 4 cleared, 5 playing back. Each public action
 * switches on that state, calls AudioRecorder or a MediaPlayer, and reports to the
 * IUserVoiceListener. A background thread advances the elapsed seconds and the sound level while
 * the state stays 1, and pauses itself once 60 seconds have passed. One static instance is shared,
 * so getInstance must be called first, and each call replaces the listener. Playback stores the
 * state to return to as the clip's before-state, which is restored when playback ends or is
 * stopped.
 */
package com.jalvilio.wkApp.presenter;

import android.media.MediaPlayer;

import com.jalvilio.wkApp.data.bean.UserVoice;
import com.jalvilio.wkApp.listener.IUserVoiceListener;
import com.jalvilio.wkApp.model.AudioRecorder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * 用户音频录制管理类
 * 1.初始化，传入音频保存路径
 * 2.自行去掉之前已保存的旧音频文件
 * 3.开始录制
 * 5.停止录制
 * 6.重录
 * 7.播放
 * 8.提交
 *
 */
public class UserVoiceManager {

    /**
     * Holds the state number, the elapsed and finished seconds, the saved path and the
     * before-state; every action reads and writes it, and so does the record thread.
     */
    private UserVoice userVoice;
    //录音器
    private AudioRecorder recorder;
    /**
     * Replaced on every getInstance call; callbacks sent from record() arrive on its background
     * thread, not the UI thread.
     */
    private IUserVoiceListener listener;
    /**
     * Null until the first playVoice call, which releases and replaces it for each clip played.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The one shared instance. Only its creation receives a save path; later getInstance calls
     * reuse it whatever path they pass.
     */
    private static UserVoiceManager uvm;
    /**
     * Set only when the three-argument getInstance creates the instance.
     */
    private String savePath;

    private final String voiceName = "VK_VOICE";

    /**
     * 是否已停止录制
     */
    private boolean stoped = true;
    /**
     * True while playOutSide's clip is playing; the next playOutSide call then stops that clip
     * instead of starting another.
     */
    private boolean outSidePlaying = false;


    /**
     * The recorder is created only here. If AudioRecorder throws, recorder stays null and
     * startRecord does nothing for the life of the shared instance.
     */
    private UserVoiceManager(String savePath) {
        if (userVoice == null) {
            userVoice = new UserVoice();
        }
        try {
            recorder = new AudioRecorder(savePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the instance with a null save path if none exists, optionally wipes the stored clip,
     * and installs the listener. Unlike the three-argument form, it also clears outSidePlaying.
     */
    public static UserVoiceManager getInstance(IUserVoiceListener listener,boolean isDel) {
        if (uvm == null) {
            uvm = new UserVoiceManager(null);
        }
        if (isDel){
            uvm.clearUserVoice();
        }
        uvm.listener = listener;
        // Marks no recording as active, so stopRecord does nothing until startRecord runs again.
        uvm.stoped=true;
        uvm.outSidePlaying = false;
        return uvm;
    }

    /**
     * Same as the two-argument form, but the path reaches AudioRecorder and savePath only when
     * this call creates the instance.
     */
    public static UserVoiceManager getInstance(IUserVoiceListener listener, boolean isDel, String savePath) {
        if (uvm == null) {
            uvm = new UserVoiceManager(savePath);
            uvm.savePath = savePath;
        }
        if (isDel){
            uvm.clearUserVoice();
        }
        uvm.listener = listener;
        uvm.stoped=true;
        return uvm;
    }

    /**
     * Resets the time and path and sets state 4; the finish time and the before-state keep their
     * values.
     */
    private void clearUserVoice() {
        userVoice.setTime(0);//重置时间
        userVoice.setState(4);
        userVoice.setPath(null);//重置保存路径
    }

    /**
     * 2.已暂停，3.录制完成，4.已清除时开始录制；5.正在播放时先停止播放再录制
     */
    public void startRecord() throws RuntimeException {
        // recorder stays null when the constructor could not create it; nothing is recorded then.
        if (recorder == null) {
            return;
        }
        // Case 5 falls through: playRecord first stops playback and restores the before-state,
        // then recording starts as it would from 2, 3 or 4.
        switch (userVoice.getState()) {
            case 5:
                playRecord();
            case 2:
            case 3:
            case 4:
                // At 60 elapsed seconds or more, no further recording starts and only a toast is
                // shown.
                if (userVoice.getTime() >= 60) {
                    listener.showToast("\u5df2\u5b8c\u6210\u5f55\u5236\uff0c\u5982\u9700\u91cd\u5f55\u8bf7\u70b9\u51fb\u91cd\u5f55\u3002");
                    return;
                }
                // Kept so the catch below can restore the state if the recorder fails to start.
                int previousState = userVoice.getState();
                userVoice.setState(1);
                stoped = false;
                try {
                    recorder.start();
                    listener.pauseRecord();
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.showToast("\u5f55\u97f3\u5931\u8d25");
                    userVoice.setState(previousState);
                    stoped = true;
                    return;
                }
                // Started only after recorder.start succeeds; the thread keeps running only while
                // the state stays 1.
                record();
                break;
            default:
                break;
        }
    }

    /**
     * Polls once a second on a new thread while the state is 1 and no more than 60 seconds have
     * passed, storing the elapsed seconds and sending progress and level to the listener. It
     * resumes from the stored time, so the second last reported before a pause is reported again
     * on resume.
     */
    private void record() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int time = userVoice.getTime();
                int state = userVoice.getState();
                while (time <= 60 && userVoice.getState() == 1) {
                    userVoice.setTime(time);
                    // Progress as a percentage of 60 seconds, truncated: 30 s gives 50 and 45 s
                    // gives 75.
                    listener.start(((int) (((double) time) * 100.0 / 60.0)));
                    //声音分贝，最高14000
                    double maxAmplitude = recorder.getAmplitude();

                    // Scales the amplitude to 0..100 against 14000 and caps anything above: 7000
                    // gives 50, 20000 gives 100.
                    int num = maxAmplitude >= 14000 ? 100 : (int) (maxAmplitude * 100.0 / 14000);

                    listener.voiceRecord(num);
                    ++time;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Time reaches 61 only after the 60-second tick has been reported; pauseRecord
                // then changes the state only if it is still 1.
                if (time > 60) {
                    pauseRecord();
                }
            }
        }).start();


    }

    /**
     * 暂停录制
     * 1.录制中点击暂停录制；5.正在播放时提示再次点击试听可停止播放
     */
    public void pauseRecord() {
        // State 2 is set before the recorder is paused, so the record loop stops at its next
        // check. A pause that throws is only printed, and the state stays at 2.
        switch (userVoice.getState()) {
            case 1:
                userVoice.setState(2);
                try {
                    recorder.pause();
                    listener.startRecord();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                listener.showToast("\u518d\u6b21\u70b9\u51fb\u8bd5\u542c\u53ef\u505c\u6b62\u64ad\u653e");
                break;
            default:
                break;
        }

    }

    private String getFinishTime() {
        return getTimeBySecond(userVoice.getFinishTime());
    }

    /**
     * 停止录制
     * 只有录音中，暂停；点击提交  5.且在播放点击试听
     */
    public void stopRecord() {
        // In state 5 this only toggles playback off. In 1 or 2 it finishes the take only while
        // stoped is false; startRecord clears that flag, and this branch and getInstance set it.
        switch (userVoice.getState()) {
            case 5:
                playRecord();
                break;
            case 1:
            case 2:
                if (!stoped) {
                    userVoice.setState(3);
                    // The elapsed seconds become the finish time and the counter returns to 0. For
                    // example, 42 s recorded gives a finish time of 42 and a time of 0, so a later
                    // startRecord passes the 60-second check.
                    userVoice.setFinishTime(userVoice.getTime());
                    userVoice.setTime(0);
                    //保存已经录制的文件路径
                    userVoice.setPath(recorder.getSavePath());
                    listener.finishRecord();
                    try {
                        recorder.stop();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                stoped = true;

                }

                break;
            default:
                break;
        }
    }

    /**
     * 重新录制，在3.录制完成时点击重新录制，录制中直接删除,且在播放点击重新录制
     */
    public void clearRecord() {
        // Whatever is active stops first: playback in state 5, or the recording in 1 or 2 through
        // stopRecord, so the recorder is stopped before the clip is wiped.
        switch (userVoice.getState()) {
            case 5:
                playRecord();
                clearUserVoice();
                listener.resetRecord();
                break;
            case 1:
            case 2:
                stopRecord();
                clearUserVoice();
                listener.resetRecord();
                break;
            case 3:
                clearUserVoice();
                listener.resetRecord();
                break;
            case 4:
                listener.showToast("\u5df2\u6e05\u9664\u5f55\u5236");
                break;
            default:
                break;
        }
        // Set for every state, including those the switch ignores.
        userVoice.setState(4);

        if (recorder != null) {
            recorder.delOtherRecord();
        }
        // A new take starts automatically after every clear. The 1100 ms wait is longer than the
        // record loop's 1000 ms sleep, so a loop left from the cleared take normally sees a state
        // other than 1 and exits before startRecord begins a new one.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                startRecord();
            }
        }).start();
    }

    /**
     * 播放外部音频
     *
     * @param path
     */
    public void playOutSide(String path) {
        // A second call while external audio plays stops it and returns the state to the
        // before-state.
        if (outSidePlaying) {
            userVoice.setState(userVoice.getBeforeState());
            stopPlayVoice();
            listener.showToast("\u505c\u6b62\u8bd5\u542c");
            outSidePlaying = false;
            return;
        }
        // An empty duration means the player did not start; nothing else changes.
        if (playVoice(path).isEmpty()) {
            return;
        }
        mediaPlayer.setOnCompletionListener(null);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                userVoice.setState(userVoice.getBeforeState());
                listener.showToast("\u8bd5\u542c\u7ed3\u675f");
                listener.finishPlay();
                outSidePlaying = false;
            }
        });
        listener.showToast("\u5f00\u59cb\u8bd5\u542c");
        // This is set after the clip starts and the state is not moved to 5 here, so stopping or
        // finishing this clip leaves the state at 3 whatever it was before.
        userVoice.setBeforeState(3);//播放外部音频时，设置音频状态
        outSidePlaying = true;
    }


    /**
     * 5.播放时再点击播放会停止播放，且点击其他按钮能执行相应操作停止播放, 4.没有已录音频点击播放,1，2，3.播放音频
     */
    public void playRecord() {
        // Case 5 toggles playback off. Case 1 pauses the recording and falls through, so the
        // segments recorded so far play back in order from the recorder's pause list.
        switch (userVoice.getState()) {
            case 5:
                userVoice.setState(userVoice.getBeforeState());
                stopPlayVoice();
                listener.showToast("\u505c\u6b62\u8bd5\u542c");
                break;
            case 1:
                pauseRecord();
            case 2:
                //播放暂停前已录制的各段音频
                userVoice.setState(5);
                // Set before playing, since a segment that fails to start restores this value at
                // once, and the completion callback reads it later.
                userVoice.setBeforeState(2);
                playVoices(recorder.getPausePlayList(), 0);
                // The state is still 5 only if the first segment started or the list was empty,
                // because playVoices restores the before-state when a start fails.
                if (userVoice.getState() == 5) {
                    listener.showToast("\u5f00\u59cb\u8bd5\u542c");
                }
                break;
            case 3:
                userVoice.setState(5);
                // If the clip fails to start, the state goes back to 3 and the before-state is
                // left untouched.
                if (playVoice(recorder.getSavePath()).isEmpty()) {
                    userVoice.setState(3);
                    break;
                }
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        userVoice.setState(userVoice.getBeforeState());
                        listener.showToast("\u8bd5\u542c\u7ed3\u675f");
                        listener.finishPlay();
                    }
                });
                listener.showToast("\u5f00\u59cb\u8bd5\u542c");
                // The completion callback reads this value when the clip ends, which returns the
                // state to 3.
                userVoice.setBeforeState(3);
                break;
            case 4:
                listener.showToast("\u6ca1\u6709\u5df2\u5f55\u5236\u7684\u97f3\u9891\uff0c\u4e0d\u80fd\u542c\u3002");
                break;
            default:
                break;
        }

    }


    /**
     * Plays list entries one after another: each segment's completion callback starts the next
     * one, and the last restores the before-state and notifies the listener. A segment that fails
     * to start ends the chain at once the same way, without the end toast. An index past the end
     * returns without changing the state.
     */
    private void playVoices(final List<String> list, final int pos) {
        if (pos >= list.size()) {
            return;
        }
        if (playVoice(list.get(pos)).isEmpty()) {
            userVoice.setState(userVoice.getBeforeState());
            listener.finishPlay();
            return;
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (pos == list.size() - 1) {
                    userVoice.setState(userVoice.getBeforeState());
                    listener.finishPlay();
                    listener.showToast("\u8bd5\u542c\u7ed3\u675f");
                } else {
                    playVoices(list, pos + 1);
                }
            }
        });
    }

    /**
     * Stops the player and notifies the listener only if audio is actually playing; for a clip
     * that has already ended, only the caller's state restore takes effect.
     */
    private void stopPlayVoice() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            listener.finishPlay();
        }
    }

    private void playVoice() {
        playVoice(recorder.getSavePath());
    }

    /**
     * Creates a new player on every call, releasing the previous one. Any failure is printed and
     * an empty string is returned; callers here treat an empty string as a failed start.
     */
    private String playVoice(String path) {
        String time = "";
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            // The duration is read before start and held in a local, so time stays empty unless
            // start also succeeds. For example, 75000 ms becomes 75 s and is formatted as 01:15.
            String duration = getTimeBySecond(mediaPlayer.getDuration() / 1000);
            mediaPlayer.start();
            time = duration;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return time;
    }

    public String getSavePath() {
        // A null path, as after a clear or before any finished take, is returned as an empty
        // string.
        String path = userVoice.getPath();
        return path == null ? "" : path;
    }

    /**
     * Formats seconds as mm:ss by treating them as an offset from the epoch in UTC, so no local
     * time zone shifts the minutes: 60 gives 01:00 and 90 gives 01:30. Because hours are not
     * shown, minutes wrap at 60, so 3725 gives 02:05.
     */
    private String getTimeBySecond(int second) {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(Long.valueOf(second * 1000));
    }

    public String getTimeBySecond() {
        return getTimeBySecond(userVoice.getTime());
    }

    public String getMaxTime() {
        // The one-minute limit that record() and startRecord enforce, formatted as 01:00.
        return getTimeBySecond(60);
    }

    /**
     * Uses the finish time stored by stopRecord, not the running counter.
     */
    public String getVoiceFinishTime() {
        return getTimeBySecond(userVoice.getFinishTime());
    }

    /**
     * Delegates to the recorder's delRecord; the media player is not released here.
     */
    public void delPlayer() {
        recorder.delRecord();
    }
}
