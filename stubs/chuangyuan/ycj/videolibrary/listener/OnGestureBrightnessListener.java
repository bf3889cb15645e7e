// Stand-in for the yjPlay video library's chuangyuan.ycj.videolibrary.listener.OnGestureBrightnessListener.
package chuangyuan.ycj.videolibrary.listener;

public interface OnGestureBrightnessListener {
    void setBrightnessPosition(int max, int position);
}
