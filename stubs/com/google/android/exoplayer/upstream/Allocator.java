// Stand-in for ExoPlayer v1's com.google.android.exoplayer.upstream.Allocator (buffer memory; the stand-in allocates none).
package com.google.android.exoplayer.upstream;

public interface Allocator {
    int getIndividualAllocationLength();
}
