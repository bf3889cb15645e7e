// Stand-in for ExoPlayer v1's com.google.android.exoplayer.upstream.DefaultAllocator (keeps the segment size only).
package com.google.android.exoplayer.upstream;

public class DefaultAllocator implements Allocator {

    private final int mIndividualAllocationLength;

    public DefaultAllocator(int individualAllocationLength) {
        mIndividualAllocationLength = individualAllocationLength;
    }

    @Override
    public int getIndividualAllocationLength() {
        return mIndividualAllocationLength;
    }
}
