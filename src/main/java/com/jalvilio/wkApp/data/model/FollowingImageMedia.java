/*
 * Extends BaseMedia with three plain get/set fields for an image: a cache-folder path, an edit Uri
 * and a linked PictureItem.
 */
package com.jalvilio.wkApp.data.model;

import android.net.Uri;

import com.jalvilio.wkApp.data.bean.image.PictureItem;

public class FollowingImageMedia extends BaseMedia {

    /**
     * 图片存放在缓存文件夹
     */
    private String cachePatch;
    /**
     * Set independently of cachePatch; nothing here derives one from the other.
     */
    private Uri editUri;
    private PictureItem pictureItem;

    public String getCachePatch() {
        return cachePatch;
    }

    public void setCachePatch(String cachePatch) {
        this.cachePatch = cachePatch;
    }

    public Uri getEditUri() {
        return editUri;
    }

    public void setEditUri(Uri editUri) {
        this.editUri = editUri;
    }

    public PictureItem getPictureItem() {
        return pictureItem;
    }

    public void setPictureItem(PictureItem pictureItem) {
        this.pictureItem = pictureItem;
    }
}
