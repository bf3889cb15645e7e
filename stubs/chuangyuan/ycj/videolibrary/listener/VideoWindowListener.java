// Stand-in for the yjPlay video library's chuangyuan.ycj.videolibrary.listener.VideoWindowListener.
package chuangyuan.ycj.videolibrary.listener;

public interface VideoWindowListener {
    void onCurrentIndex(int currentIndex, int windowCount);
}
