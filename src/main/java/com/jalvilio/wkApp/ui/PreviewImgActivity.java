/*
 * Shows a preview of one image loaded with Glide from the path or URL in the "mPath" intent extra,
 * and closes when the back icon is tapped.
 */
package com.jalvilio.wkApp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvilio.wkApp.R;
import com.jalvilio.wkApp.core.base.BaseActivity;

public class PreviewImgActivity extends BaseActivity{
    private String mPath = null;
    private ImageView mIv_preview;
    private ImageView mback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_img);
        mIv_preview = (ImageView) findViewById(R.id.iv_preview);

        Intent intent = getIntent();
        if (intent != null) {
            mPath = intent.getStringExtra("mPath");
            // A missing or empty path leaves the image view blank, and Glide is not called.
            if (mPath != null && !"".equals(mPath)) {
                Glide.with(this).load(mPath).into(mIv_preview);
            }
        }

        mback = (ImageView) findViewById(R.id.photo_preview_activity_back);
        mback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
