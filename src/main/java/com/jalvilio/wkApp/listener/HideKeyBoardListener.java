package com.jalvilio.wkApp.listener;

import android.view.View;

/**
 * 由宿主 Activity 收起或弹出软键盘。
 */
public interface HideKeyBoardListener {
    void hide();

    void show(View v);
}
