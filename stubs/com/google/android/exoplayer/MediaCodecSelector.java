// Stand-in for ExoPlayer v1's com.google.android.exoplayer.MediaCodecSelector (no decoder is ever chosen).
package com.google.android.exoplayer;

public interface MediaCodecSelector {

    MediaCodecSelector DEFAULT = new MediaCodecSelector() {
    };
}
