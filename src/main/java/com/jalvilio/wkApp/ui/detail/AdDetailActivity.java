package com.jalvilio.wkApp.ui.detail;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jalvilio.wkApp.MainActivity;
import com.jalvilio.wkApp.ui.web.AppWebActivity;

/**
 * The page behind a splash ad ("ad_url"). The toolbar takes the page's title; links of the page
 * open inside it, other schemes in the app that handles them. Since the splash screen is gone,
 * leaving the ad goes on to the main screen.
 */
public class AdDetailActivity extends AppWebActivity {
    private static final String KEY_AD_URL = "ad_url";

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra(KEY_AD_URL);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        getWebHelper().loadUrl(url);
    }

    @Override
    public boolean onOverrideUrl(String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith("http:") || url.startsWith("https:")) {
            // the WebView loads it
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            // no app for this link: ignore it
        }
        return true;
    }

    @Override
    public void finish() {
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        super.finish();
    }
}
