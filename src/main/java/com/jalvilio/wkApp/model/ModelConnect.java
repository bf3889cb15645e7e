package com.jalvilio.wkApp.model;

import android.app.Activity;

/**
 * 用户选择的在线/离线状态，默认在线
 */
public class ModelConnect {

    private static final String SHARE_NAME = "connect_state";
    private static final String KEY_STATE = "state";

    /**
     * @return true：在线；false：离线
     */
    public boolean getConnectted(Activity activity) {
        if (activity == null) {
            return true;
        }
        Object state = new ModelShare(activity, SHARE_NAME).getObj(KEY_STATE);
        return !(state instanceof Integer) || (Integer) state != 0;
    }

    /**
     * @param state 1：在线；0：离线
     */
    public void setConnectted(int state, Activity activity) {
        if (activity == null) {
            return;
        }
        new ModelShare(activity, SHARE_NAME).setObj(KEY_STATE, state);
    }
}
