// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.TencentMap (a renderer: keeps markers and camera, draws nothing).
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Nothing is drawn: added markers are kept in a list and the last camera position is remembered. */
public class TencentMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Marker> mMarkers = new ArrayList<>();
    private OnMarkerClickListener mOnMarkerClickListener;
    private CameraPosition mCameraPosition;
    private boolean mDestroyed;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        mMarkers.add(marker);
        return marker;
    }

    /** The markers added so far, in order. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(mMarkers);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    /** Stands for a tap on the marker: calls the click listener; false when there is none. */
    public boolean clickMarker(Marker marker) {
        return mOnMarkerClickListener != null && mOnMarkerClickListener.onMarkerClick(marker);
    }

    public void moveCamera(CameraUpdate update) {
        if (update != null) {
            mCameraPosition = update.getCameraPosition();
        }
    }

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    void destroy() {
        mDestroyed = true;
    }
}
