// Stand-in for the yjPlay video library's chuangyuan.ycj.videolibrary.listener.OnGestureProgressListener.
package chuangyuan.ycj.videolibrary.listener;

public interface OnGestureProgressListener {
    void showProgressDialog(long position, long duration, String currentDuration, String totalDuration);

    void endGestureProgress(long position);
}
