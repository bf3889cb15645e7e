// Stand-in for ExoPlayer v1's com.google.android.exoplayer.extractor.ExtractorSampleSource (reads nothing; keeps its arguments).
package com.google.android.exoplayer.extractor;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.upstream.Allocator;
import com.google.android.exoplayer.upstream.DataSource;

import java.io.IOException;

public class ExtractorSampleSource implements SampleSource {

    public interface EventListener {
        void onLoadError(int sourceId, IOException e);
    }

    private final Uri mUri;
    private final DataSource mDataSource;

    public ExtractorSampleSource(Uri uri, DataSource dataSource, Allocator allocator, int requestedBufferSize,
                                 Handler eventHandler, EventListener eventListener, int eventSourceId) {
        mUri = uri;
        mDataSource = dataSource;
    }

    public Uri getUri() {
        return mUri;
    }

    public DataSource getDataSource() {
        return mDataSource;
    }
}
