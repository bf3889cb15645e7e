// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.Marker (a data holder for an added marker).
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {

    private final MarkerOptions mOptions;

    public Marker(MarkerOptions options) {
        mOptions = options != null ? options : new MarkerOptions();
    }

    public String getTitle() {
        return mOptions.getTitle();
    }

    public LatLng getPosition() {
        return mOptions.getPosition();
    }

    public MarkerOptions getOptions() {
        return mOptions;
    }
}
