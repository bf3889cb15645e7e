package com.jalvilio.wkApp.utils;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import chuangyuan.ycj.videolibrary.listener.DataSourceListener;

/**
 * Gives the video player its data source: ExoPlayer's default factory, which reads http(s),
 * file, asset and content URIs, with this app's user agent.
 */
public class DataSource implements DataSourceListener {
    private final Context context;

    public DataSource(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public com.google.android.exoplayer2.upstream.DataSource.Factory getDataSourceFactory() {
        return new DefaultDataSourceFactory(context, Util.getUserAgent(context, context.getPackageName()));
    }
}
