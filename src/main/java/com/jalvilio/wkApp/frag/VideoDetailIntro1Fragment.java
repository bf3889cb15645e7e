/*
 * Shows a video's title, a follow toggle and a web page about the video, all driven by a
 * VideoIntro from the fragment arguments or, when update is called, from the activity's getChange.
 * initView must run first to find the views; then initData fills the title, sets the toggle from
 * the intro's collect flag, wires its click and loads the page. A tap on the toggle starts a
 * worker thread that calls VideoDao to add or remove the collection. It then returns to the UI
 * thread to show the server's message, switch the toggle and tell the activity through
 * VideoDetailIntroListener. isCollect is the shared state that decides which request a tap sends.
 */
package com.jalvilio.wkApp.frag;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvilio.connections.HttpRequestURL;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.data.bean.VerificationModel;
import com.jalvilio.wkApp.data.bean.VideoChapter;
import com.jalvilio.wkApp.data.bean.VideoIntro;
import com.jalvilio.wkApp.data.dao.VideoDao;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.listener.ChangeContentListener3;

import java.io.IOException;

public class VideoDetailIntro1Fragment extends BaseOldFragment {
    private TextView video_detail_intro_title_tv;
    private LinearLayout video_detail_intro_focus_view;
    private TextView video_detail_intro_focus_tv;
    private WebView video_detail_intro_webView;
    private View view;
    private VideoIntro videoIntro;
    private ChangeContentListener3 changeContentListener;//监听器
    private VideoDetailIntroListener listener;//监听器

    /**
     * Mirrors the toggle's shown state. initData, collectState and unCollectState write it, and
     * the click handler reads it to choose between adding and removing.
     */
    private boolean isCollect = false;

    public static VideoDetailIntro1Fragment newInstance(VideoIntro videoIntro) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("VideoIntro", videoIntro);
        VideoDetailIntro1Fragment fragmentIntro = new VideoDetailIntro1Fragment();
        fragmentIntro.setArguments(bundle);
        return fragmentIntro;
    }


    /**
     * Android needs a public no-argument constructor to recreate the fragment, so data is passed
     * through newInstance arguments instead.
     */
    public VideoDetailIntro1Fragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_video_detail_intro1, container, false);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            videoIntro = bundle.getParcelable("VideoIntro");
        }
        if (getActivity() instanceof ChangeContentListener3) {
            changeContentListener = (ChangeContentListener3) getActivity();
        }
        if (getActivity() instanceof VideoDetailIntroListener) {
            listener = (VideoDetailIntroListener) getActivity();
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        // With no intro, the toggle keeps the unfollowed look set by initView and no page is
        // loaded.
        if (videoIntro == null) return;
        String title = videoIntro.getTitle();
        // A null title is replaced with an empty string before it is shown.
        if (title == null || title.length() == 0) {
            title = "";
        }
        video_detail_intro_title_tv.setText(title);
        isCollect = videoIntro.isCollect();
        if (isCollect) {
            collectState();
        } else {
            unCollectState();
        }

        // setOnClickListener replaces any earlier handler, so calling initData again on each
        // update does not stack click handlers.
        video_detail_intro_focus_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCollect) {
                    delCollectVideo();
                } else {
                    collectVideo();
                }
            }
        });
        webConfig();
    }

    private void collectVideo() {
        new Thread(new Runnable() {
            // Holds the result for the UI-thread runnable below; it is null when the request threw
            // IOException.
            VerificationModel ver;

            @Override
            public void run() {
                try {
                    // This call runs on a worker thread, and the DAO call may throw IOException.
                    // The video id is sent in its string form.
                    VideoDao videoDao = VideoDao.getInstance(getContext());
                    ver = videoDao.collectVideo(UserLocal.getInstance().getUser(), videoIntro.getID() + "");
                } catch (IOException e) {
                    e.printStackTrace();
                    ver = null;
                }
                final Activity activity = getActivity();
                // Skips the UI update if the fragment lost its activity while the request ran. The
                // check is repeated on the UI thread because the fragment can be detached between
                // the two points.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        if (ver != null) {
                            // Only a ret of "1" counts as success and switches the toggle to
                            // followed. Any other ret just shows the server's message and leaves
                            // the toggle as it was.
                            if (ver.getRet().equals("1")) {
                                showToast(ver.getMsg());

                                collectState();
                                if (listener != null) {
                                    listener.changFocusState(true);

                                }

                            } else {
                                showToast(ver.getMsg());

                            }
                        } else {
                            // A null result, from an IOException, shows a network-failure toast
                            // instead of a server message.
                            showToast("网络故障，请检查网络");

                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Works like collectVideo but removes the collection. On success it switches to the unfollowed
     * state and reports false to the listener.
     */
    private void delCollectVideo() {

        new Thread(new Runnable() {
            VerificationModel ver;

            @Override
            public void run() {
                try {
                    VideoDao videoDao = VideoDao.getInstance(getContext());
                    ver = videoDao.delCollectVideo(UserLocal.getInstance().getUser(), videoIntro.getID() + "");
                } catch (IOException e) {
                    e.printStackTrace();
                    ver = null;
                }
                final Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) return;
                        if (ver != null) {
                            if (ver.getRet().equals("1")) {
                                showToast(ver.getMsg());
                                unCollectState();
                                if (listener != null) {
                                    listener.changFocusState(false);
                                }

                            } else {
                                showToast(ver.getMsg());

                            }
                        } else {
                            showToast("网络故障，请检查网络");

                        }
                    }
                });
            }
        }).start();

    }

    /**
     * Callers check on the UI thread that getActivity is non-null before calling this.
     */
    private void showToast(String value) {
        Toast.makeText(getActivity(), value, Toast.LENGTH_SHORT).show();
    }

    /**
     * 已经收藏
     */
    private void collectState() {
        // Keeps isCollect, the followed label and the selected flag of both views in step.
        isCollect = true;
        video_detail_intro_focus_tv.setText("已关注");
        video_detail_intro_focus_view.setSelected(true);
        video_detail_intro_focus_tv.setSelected(true);
    }

    /**
     * 未收藏
     */
    private void unCollectState() {
        isCollect = false;
        video_detail_intro_focus_tv.setText("关注");
        video_detail_intro_focus_view.setSelected(false);
        video_detail_intro_focus_tv.setSelected(false);
    }


    private void initView() {
        video_detail_intro_title_tv = (TextView) view.findViewById(R.id.video_detail_intro_title_tv);
        video_detail_intro_focus_view = (LinearLayout) view.findViewById(R.id.video_detail_intro_focus_view);
        video_detail_intro_focus_tv = (TextView) view.findViewById(R.id.video_detail_intro_focus_tv);
        // Resets the toggle to the unfollowed look before any data arrives.
        video_detail_intro_focus_tv.setText("关注");
        video_detail_intro_focus_view.setSelected(false);
        video_detail_intro_focus_tv.setSelected(false);

        video_detail_intro_webView = (WebView) view.findViewById(R.id.video_detail_intro_webView);
    }


    private void webConfig() {
        // JavaScript is turned on before the page loads.
        video_detail_intro_webView.getSettings().setJavaScriptEnabled(true);
        // The URL joins, in this order: the first fixed part from HttpRequestURL, the user's host
        // number, the second fixed part and the intro's descript value.
        String url = HttpRequestURL.VIDEO_URL1 + UserLocal.getInstance().getUser().getHostNum() + HttpRequestURL.VIDEO_URL2 + videoIntro.getDescript();
        video_detail_intro_webView.loadUrl(url);
        // The client is set after loadUrl is called. It loads each followed link in this same
        // WebView and returns true, so the link does not go to an outside browser.
        video_detail_intro_webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // The page start and finish overrides only call super.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

    }


    /**
     * 更新数据
     */
    @Override
    public void update() {
        // Retries the cast from onCreateView in case the listener was not set there.
        if (changeContentListener == null && getActivity() instanceof ChangeContentListener3) {
            changeContentListener = (ChangeContentListener3) getActivity();
        }
        if (changeContentListener == null) return;
        Object content = changeContentListener.getChange();
        // Only a VideoIntro is accepted; any other content, including null, is ignored.
        if (content instanceof VideoIntro) {
            videoIntro = (VideoIntro) content;
            // With no view yet, this inflates one with no parent so that the widget fields exist
            // before initData runs.
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.frag_video_detail_intro1, null);
                initView();
            }
            initData();
        }
    }


    /**
     * Tells the activity about a follow change after a successful request: true means followed,
     * false means not followed.
     */
    public interface VideoDetailIntroListener {
        public void changFocusState(boolean isCollect);
    }
}
