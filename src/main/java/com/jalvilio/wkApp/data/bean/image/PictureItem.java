/*
 * Pairs a text description with one media item picked through the picture library's LocalMedia
 * type, and lets the media be dropped while the text stays.
 */
package com.jalvilio.wkApp.data.bean.image;

import com.luck.picture.lib.entity.LocalMedia;

public class PictureItem {

    private String desc;

    private LocalMedia mLocalMedia;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setLocalMedia(LocalMedia mLocalMedia) {
        this.mLocalMedia = mLocalMedia;
    }

    public LocalMedia getLocalMedia() {
        return mLocalMedia;
    }

    /**
     * Only the media reference is cleared; desc keeps its value, and getLocalMedia returns null
     * afterwards.
     */
    public void clearImage() {
        mLocalMedia = null;
    }
}
