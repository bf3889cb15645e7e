/*
 * Shared picker constants: a preference key, limits of nine images and four videos, and an
 * application name.
 */
package com.ralvotro.multiphotopicker.util;

public class CustomConstants {
	//preference cache
    public static final String PREF_TEMP_IMAGES = "pref_temp_images";

    public static final int MAX_IMAGE_SIZE = 9;
    public static final int MAX_VIDEO_SIZE = 4; //默认最多是四个视频

    //设置app的名称，可以自定义
    public static final String APPLICATION_NAME = "myApp";
}
