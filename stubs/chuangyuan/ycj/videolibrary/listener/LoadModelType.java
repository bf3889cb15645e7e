// Stand-in for the yjPlay video library's chuangyuan.ycj.videolibrary.listener.LoadModelType (how loading progress is shown).
package chuangyuan.ycj.videolibrary.listener;

public enum LoadModelType {
    SPEED
}
