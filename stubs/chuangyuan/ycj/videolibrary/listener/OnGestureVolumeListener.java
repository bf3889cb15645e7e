// Stand-in for the yjPlay video library's chuangyuan.ycj.videolibrary.listener.OnGestureVolumeListener.
package chuangyuan.ycj.videolibrary.listener;

public interface OnGestureVolumeListener {
    void setVolumePosition(int max, int position);
}
