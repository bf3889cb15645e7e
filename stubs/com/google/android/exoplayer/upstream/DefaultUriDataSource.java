// Stand-in for ExoPlayer v1's com.google.android.exoplayer.upstream.DefaultUriDataSource (opens nothing; keeps the user agent).
package com.google.android.exoplayer.upstream;

import android.content.Context;

public class DefaultUriDataSource implements DataSource {

    private final String mUserAgent;

    public DefaultUriDataSource(Context context, TransferListener listener, String userAgent) {
        mUserAgent = userAgent;
    }

    public String getUserAgent() {
        return mUserAgent;
    }
}
