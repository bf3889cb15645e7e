/*
 * Holds the intent extra keys for the photo picker and a shared selection limit of nine by
 * default.
 */
package com.bradazo;

/**
 * 传递参数常量
 */
public class PhotoConstant {
    /**
     * 保存当前的图片列表
     */
    public static final String IMAGE_LIST = "imageList";

    /**
     * 单独显示二维码图片
     */
    public static final String IMAGE_CODE_PATH = "imageCodePath";

    /**
     * 分享图片使用传递过来的图片路径
     */
    public static final String IMAGE_SHARE = "imageShare";

    /**
     * 最大图片选择数
     */
    public static final String MAX_SIZE = "maxSize";

    /**
     * 正常图片选择文件夹
     */
    public static final String NORMAL_IMAGE_FOLDER = "normalImageFolder";

    public static int MAX_IMAGE_LENGTH = 9;

    public PhotoConstant() {

    }

    /**
     * This overwrites the static limit for every reader, not only this instance; PhotoViewModel
     * reads it once, when constructed.
     */
    public PhotoConstant(int MAX_IMAGE_LENGTH) {
        this.MAX_IMAGE_LENGTH = MAX_IMAGE_LENGTH;
    }
}
