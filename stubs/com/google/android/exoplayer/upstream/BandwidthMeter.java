// Stand-in for ExoPlayer v1's com.google.android.exoplayer.upstream.BandwidthMeter.
package com.google.android.exoplayer.upstream;

public interface BandwidthMeter extends TransferListener {

    long NO_ESTIMATE = -1;

    interface EventListener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrate);
    }

    long getBitrateEstimate();
}
