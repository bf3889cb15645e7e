// Stand-in for ExoPlayer v1's com.google.android.exoplayer.upstream.DataSource (a source of media bytes; the stand-in reads none).
package com.google.android.exoplayer.upstream;

public interface DataSource {
}
