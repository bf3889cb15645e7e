/*
 * Shows a splash image and, after a delay, starts either the login screen or the main screen.
 * Logged-out users get the default image and go to login after 800 ms. For logged-in users the
 * stored credentials are rechecked through SplashVM while a 2500 ms timer runs, and the login
 * result observer swaps the target intent before the timer fires. Ad data, when present, replaces
 * the image and can redirect to an ad detail page on tap. Starts go through start(), and the
 * activity finishes itself once it stops.
 */
package com.jalvilio.wkApp.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseBVActivity;
import com.jalvilio.wkApp.data.bean.AdDescribe;
import com.jalvilio.wkApp.data.bean.user.AppUser;
import com.jalvilio.wkApp.data.local.UserLocal;
import com.jalvilio.wkApp.databinding.ActivitySplashBinding;
import com.jalvilio.wkApp.ui.account.login.LoginActivity;
import com.jalvilio.wkApp.ui.detail.AdDetailActivity;

import java.util.List;
import java.util.Random;

/**
 * @desc 启动页
 */
public class SplashActivity extends BaseBVActivity<ActivitySplashBinding, SplashVM> implements OnPermissionCallback {

    /**
     * Bound to the main looper so delayed starts run on the UI thread and can be cancelled in
     * onDestroy.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Intent mIntent;
    /**
     * The same Runnable instance is posted from several places, so one removeCallbacks call
     * cancels every pending post.
     */
    private Runnable mRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();

        getWindow().getDecorView().setSystemUiVisibility(
                // 隐藏导航栏
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        // 隐藏状态栏
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        // 滑出的状态栏和导航栏会自动隐藏，不影响全屏显示
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void initView() {
        mBinding.splashSkip.setOnClickListener(v -> start());
    }

    private void initData() {
        // Set before any postDelayed call, including the one in the error observer, so
        // removeCallbacks matches the posted instance.
        mRunnable = this::start;
        if (!UserLocal.getInstance().isLogin()) {
            //未登录
            loadDefaultImage();
            mIntent = new Intent(this, LoginActivity.class);
            mHandler.postDelayed(mRunnable, 800);
        } else {
            AppUser user = UserLocal.getInstance().getUser();
            String userName = user.getUserName();
            String pwd = user.getPassword();
            mIntent = new Intent(this, MainActivity.class);
            mViewModel.checkAccount(userName, pwd);
            // The delay races the login check; if the check has not answered when it fires, the
            // stored-credential target MainActivity is used.
            mHandler.postDelayed(mRunnable, 2500);

            //判断账号密码是否正确
            mViewModel.getLoginLive().observe(this, entityResult -> {
                if (entityResult != null) {
                    mIntent = new Intent(this, MainActivity.class);
                } else {
                    mIntent = new Intent(this, LoginActivity.class);
                }
            });

            //获取广告数据
            mViewModel.getAdDescribe();
            //广告赋值
            mViewModel.getAdDescribeLive().observe(this, adDescribeList -> {
                // One ad is picked: a list of size 1 uses index 0, and a list of size 3 gets a
                // random index from 0 to 2.
                int size = adDescribeList.size();
                if (size > 0) {
                    int key = 0;
                    if (size > 1) {
                        Random random = new Random();
                        key = random.nextInt(size);
                    }
                    AdDescribe adDescribe = adDescribeList.get(key);
                    String url = adDescribe.getRemark();
                    // Only an ad with a non-empty remark becomes clickable, and the remark is
                    // passed on as the ad page URL.
                    if (!TextUtils.isEmpty(url)) {
                        mBinding.jumpGroup.setVisibility(View.VISIBLE);

                        // A tap starts the ad page right away instead of waiting for the timer;
                        // onStop then finishes this activity and onDestroy cancels the pending
                        // runnable.
                        mBinding.splashImage.setOnClickListener(v -> {
                            mIntent = new Intent(this, AdDetailActivity.class);
                            mIntent.putExtra("ad_url", url);
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            start();
                        });
                    }
                    String imageUrl = adDescribe.getPicture();
                    // The picture field is appended to a fixed image host to build the load
                    // address.
                    Glide.with(this).load("http://www.img-host.example/" + imageUrl).into(mBinding.splashImage);
                    mBinding.splashSkip.setVisibility(View.VISIBLE);
                } else {
                    loadDefaultImage();
                }
            });
        }
    }

    @Override
    protected void registerAskErrorObserve() {
        // On a request error another start is posted after 500 ms, using whatever target mIntent
        // holds when it runs.
        mViewModel.getErrorLive().observe(this, throwable -> mHandler.postDelayed(mRunnable, 500));
    }

    @Override
    protected Class<SplashVM> getViewModelClass() {
        return SplashVM.class;
    }

    private void start() {
        if (mIntent == null) return;
        startActivity(mIntent);
    }

    private void loadDefaultImage() {
        Glide.with(this).load(R.drawable.splash_top_bg)
                .into(mBinding.splashImage);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing on stop removes the splash from the back stack once the next screen covers it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Cancels any start still pending so nothing is launched from a destroyed activity.
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {

    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {

    }
}
