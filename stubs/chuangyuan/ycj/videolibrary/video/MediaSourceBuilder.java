// Stand-in for the yjPlay video library's chuangyuan.ycj.videolibrary.video.MediaSourceBuilder (keeps the media URI and data source listener).
package chuangyuan.ycj.videolibrary.video;

import android.content.Context;
import android.net.Uri;

import chuangyuan.ycj.videolibrary.listener.DataSourceListener;

/** Builds nothing: it only keeps what it is given, for the stand-in {@link ManualPlayer}. */
public class MediaSourceBuilder {

    private final Context mContext;
    private final DataSourceListener mDataSourceListener;
    private Uri mMediaUri;

    public MediaSourceBuilder(Context context, DataSourceListener listener) {
        mContext = context;
        mDataSourceListener = listener;
    }

    public void setMediaUri(Uri uri) {
        mMediaUri = uri;
    }

    public Uri getMediaUri() {
        return mMediaUri;
    }

    public DataSourceListener getDataSourceListener() {
        return mDataSourceListener;
    }

    public Context getContext() {
        return mContext;
    }
}
