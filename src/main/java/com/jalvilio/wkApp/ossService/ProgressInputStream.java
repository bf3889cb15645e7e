/*
 * Wraps an input stream and reports bytes read to an OSS progress callback, passing null as the
 * request.
 */
package com.jalvilio.wkApp.ossService;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

import java.io.IOException;
import java.io.InputStream;

public class ProgressInputStream extends InputStream {
    private InputStream stream;
    private OSSProgressCallback progressCallback;
    private long currentSize = 0;
    private long totalSize;
    private long step = 1;

    public ProgressInputStream(InputStream stream, OSSProgressCallback progressCallback, long size) {
        this.stream = stream;
        this.progressCallback = progressCallback;
        this.totalSize = size;
        // Reports roughly every 1 percent: a size of 1000 gives step 10, so the callback fires at
        // 10, 20 and so on up to 1000. A size of 100 or less keeps step 1 and reports every byte.
        if (size > 100) {
            step = size / 100;
        }

    }

    @Override
    public int read() throws IOException {
        // Only the single-byte read is overridden; the inherited bulk reads call it once per byte,
        // so they are counted too.
        int read = stream.read();
        if (read == -1) {
            return read;
        }
        currentSize++;

        if (currentSize % step == 0 || currentSize == totalSize) {
            progressCallback.onProgress(null, currentSize, totalSize);
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
