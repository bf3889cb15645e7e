/*
 * Runs attendance check-ins and record loading for the attendance view. Each call spawns a thread
 * that calls UserDao and reports back through the view's finish callbacks, which are invoked
 * directly on that worker thread.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;

import com.jalvilio.wkApp.data.bean.AttendRecord;
import com.jalvilio.wkApp.data.bean.KeyValuePair;
import com.jalvilio.wkApp.data.dao.UserDao;
import com.jalvilio.wkApp.ui.attend.IAttendView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

public class AttendPresenter {
    private IAttendView view;
    private WeakReference<Activity> wact;

    /**
     * Builds the view first, then attaches listeners, both before the presenter is returned.
     */
    public AttendPresenter(IAttendView view, Activity act) {
        this.view = view;
        wact = new WeakReference<>(act);
        view.initView();
        view.addListener();
    }

    /**
     * The DAO's reply value "1" means success; its text is passed on as the message, together with
     * the original state.
     */
    public void attend(final int userId, final int state, final String imei, final double lat, final double lng, final String addr) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                UserDao dao = UserDao.getInstance(wact.get());
                KeyValuePair kvp = null;
                try {
                    kvp = dao.attend(userId, state, imei, lat, lng, addr);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (kvp != null) {
                    String val = kvp.getValue();
                    String text = kvp.getText();
                    view.finishAttend(val.equals("1"), text, state);
                } else {
                    view.finishAttend(false, "网络不给力,请稍后再试！", state);
                }
            }
        }).start();
    }

    public void initData() {
        view.initData();
    }

    /**
     * An IOException leaves the list null, and finishLoadList receives that null.
     */
    public void getAttendList(final int userId, final int comid) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                UserDao dao = UserDao.getInstance(wact.get());
                List<AttendRecord> list = null;
                try {
                    list = dao.getAttendList(userId, comid);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                view.finishLoadList(list);
            }
        }).start();
    }
}
