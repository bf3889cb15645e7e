// Stand-in for ExoPlayer v1's com.google.android.exoplayer.upstream.DefaultBandwidthMeter (nothing is transferred, so no estimate).
package com.google.android.exoplayer.upstream;

import android.os.Handler;

public class DefaultBandwidthMeter implements BandwidthMeter {

    public DefaultBandwidthMeter(Handler eventHandler, BandwidthMeter.EventListener eventListener) {
    }

    @Override
    public long getBitrateEstimate() {
        return NO_ESTIMATE;
    }

    @Override
    public void onTransferStart() {
    }

    @Override
    public void onBytesTransferred(int bytesTransferred) {
    }

    @Override
    public void onTransferEnd() {
    }
}
