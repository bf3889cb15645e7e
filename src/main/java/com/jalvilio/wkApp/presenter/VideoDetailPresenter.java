/*
 * Fetches one video's details and pays for a video through VideoDao for the locally stored user,
 * each on its own background thread. Each result is then handed to the IVideoDetailView on the UI
 * thread through the activity it holds.
 */
package com.jalvilio.wkApp.presenter;

import android.app.Activity;

import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.VideoDetail;
import com.jalvilio.wkApp.data.dao.VideoDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.iview.IVideoDetailView;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class VideoDetailPresenter {
    private IVideoDetailView view;
    private VideoDao dao;
    /**
     * A weak reference, so the presenter does not keep the activity alive; every result delivery
     * dereferences it.
     */
    private WeakReference<Activity> wact;

    /**
     * Sets up the view at once, so the view must be ready to build itself when the presenter is
     * created.
     */
    public VideoDetailPresenter(IVideoDetailView view, Activity activity) {
        this.view = view;
        wact = new WeakReference<>(activity);
        dao = VideoDao.getInstance(wact.get().getApplicationContext());
        view.initView();
        view.addListener();
    }

    public void getVideoDetailById(final int  videoId) {
        new Thread(new Runnable() {
            VideoDetail videoDetail = null;

            @Override
            public void run() {
                try {
                    videoDetail = dao.getVideoDetailById(videoId, UserLocal.getInstance().getUser());

                } catch (IOException e) {
                    e.printStackTrace();
                    // An I/O failure is delivered to the view as a null detail.
                    videoDetail = null;
                }
                wact.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setVideoDetail(videoDetail);
                    }
                });
            }
        }).start();
    }

    public void payVideo(final int  videoId) {
        new Thread(new Runnable() {
            VerificationModel ver = null;

            @Override
            public void run() {
                try {
                    ver = dao.payVideo(UserLocal.getInstance().getUser(), videoId);
                } catch (IOException e) {
                    // On failure ver stays null, and the view receives null as the pay result.
                    e.printStackTrace();
                }
                wact.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setPayResult(ver);
                    }
                });
            }
        }).start();
    }
}
