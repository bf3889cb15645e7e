/*
 * Declares the callback that receives image paths chosen from camera or album, with an optional
 * cancel hook.
 */
package com.jalvilio.wkApp.ui.media;

import com.jalvilio.wkApp.core.base.BaseActivity;

import java.util.List;

public final class ImageSelectActivity extends BaseActivity {

    /**
     * 根据拍照或相册回调的数据 <图片路径路径>
     */
    public interface OnPhotoSelectListener {

        void onSelected(List<String> data);

        default void onCancel() {
        }
    }
}
