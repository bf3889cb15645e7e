// Stand-in for ExoPlayer v1's com.google.android.exoplayer.SampleSource (a source of media samples; the stand-in reads none).
package com.google.android.exoplayer;

public interface SampleSource {
}
