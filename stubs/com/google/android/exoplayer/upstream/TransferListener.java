// Stand-in for ExoPlayer v1's com.google.android.exoplayer.upstream.TransferListener.
package com.google.android.exoplayer.upstream;

public interface TransferListener {
    void onTransferStart();

    void onBytesTransferred(int bytesTransferred);

    void onTransferEnd();
}
