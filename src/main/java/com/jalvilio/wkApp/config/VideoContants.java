/*
 * Holds the "video_path" key name used for a video path value.
 */
package com.jalvilio.wkApp.config;

public class VideoContants {
    public static final String PATH = "video_path";
}
