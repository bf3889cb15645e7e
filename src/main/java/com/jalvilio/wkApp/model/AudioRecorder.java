package com.jalvilio.wkApp.model;

import android.content.Context;
import android.media.MediaRecorder;

import com.jalvilio.wkApp.core.VKApplicationLike;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 分段录音：每次开始录一段，暂停时保存该段（可试听），停止时把各段按顺序合并成一个文件。
 * 音频为 AAC（ADTS），各段首尾相接即是完整的录音。
 */
public class AudioRecorder {

    private static final String SUFFIX = ".aac";

    private final File dir;
    private final String name;
    /**
     * 合并后的录音文件
     */
    private final String savePath;
    /**
     * 已录完的各段，按录制顺序
     */
    private final List<String> pausePlayList = new ArrayList<>();

    private MediaRecorder recorder;
    private String currentSegment;

    /**
     * @param name 录音文件名（不含目录和后缀），如 "VK_VOICE" + 任务ID
     * @throws IOException 录音目录无法创建
     */
    public AudioRecorder(String name) throws IOException {
        this.name = name == null ? "voice" : name;
        this.dir = voiceDir();
        this.savePath = new File(dir, this.name + SUFFIX).getAbsolutePath();
    }

    private static File voiceDir() throws IOException {
        Context context = VKApplicationLike.getContext();
        File dir = null;
        if (context != null) {
            dir = context.getExternalFilesDir("voice");
            if (dir == null) {
                dir = new File(context.getFilesDir(), "voice");
            }
        }
        if (dir == null) {
            dir = new File(System.getProperty("java.io.tmpdir"), "voice");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return dir;
    }

    /**
     * 开始录制新的一段
     */
    public void start() throws IOException {
        if (recorder != null) {
            return;
        }
        currentSegment = new File(dir, name + "_" + (pausePlayList.size() + 1) + SUFFIX).getAbsolutePath();
        MediaRecorder mr = new MediaRecorder();
        try {
            mr.setAudioSource(MediaRecorder.AudioSource.MIC);
            mr.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mr.setOutputFile(currentSegment);
            mr.prepare();
            mr.start();
        } catch (IOException | RuntimeException e) {
            mr.release();
            currentSegment = null;
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        recorder = mr;
    }

    /**
     * 暂停：结束当前一段并保存，之后可试听已录的各段
     */
    public void pause() throws IOException {
        finishSegment();
    }

    /**
     * 停止：结束当前一段，并把所有段合并到 {@link #getSavePath()}
     */
    public void stop() throws IOException {
        finishSegment();
        merge();
    }

    private void finishSegment() {
        if (recorder == null) {
            return;
        }
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() leaves no valid data
            ok = false;
        }
        recorder.release();
        recorder = null;
        if (ok && new File(currentSegment).exists()) {
            pausePlayList.add(currentSegment);
        } else {
            new File(currentSegment).delete();
        }
        currentSegment = null;
    }

    private void merge() throws IOException {
        byte[] buffer = new byte[8192];
        try (OutputStream out = new FileOutputStream(savePath)) {
            for (String segment : pausePlayList) {
                try (InputStream in = new FileInputStream(segment)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    /**
     * @return 当前声音振幅（0~32767），未在录制时为 0
     */
    public double getAmplitude() {
        if (recorder == null) {
            return 0;
        }
        try {
            return recorder.getMaxAmplitude();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public String getSavePath() {
        return savePath;
    }

    /**
     * @return 已录完的各段路径，按录制顺序
     */
    public List<String> getPausePlayList() {
        return new ArrayList<>(pausePlayList);
    }

    /**
     * 删除各段录音（重录时调用），合并后的文件留到下次停止时覆盖
     */
    public void delOtherRecord() {
        finishSegment();
        for (String segment : pausePlayList) {
            new File(segment).delete();
        }
        pausePlayList.clear();
    }

    /**
     * 删除全部录音，包括合并后的文件
     */
    public void delRecord() {
        delOtherRecord();
        new File(savePath).delete();
    }
}
