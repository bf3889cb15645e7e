/*
 * Pairs one VideoIntro with the list of its VideoChapter entries so both travel as a single
 * object. Both references stay null until set.
 */
package com.jalvilio.wkApp.data.bean;

import java.util.List;

/**
 * 视频的所有信息，包含视频信息和章节列表包括的信息
 */
public class VideoDetail{
    private VideoIntro videoIntro;
    private List<VideoChapter> chapters;

    public VideoIntro getVideoIntro() {
        return videoIntro;
    }

    public void setVideoIntro(VideoIntro videoIntro) {
        this.videoIntro = videoIntro;
    }

    public List<VideoChapter> getChapters() {
        return chapters;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getChapters.
     */
    public void setChapters(List<VideoChapter> chapters) {
        this.chapters = chapters;
    }
}
