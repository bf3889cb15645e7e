// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor (a data holder for a marker icon).
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;
import android.view.View;

public class BitmapDescriptor {

    private final Bitmap mBitmap;
    private final View mView;

    BitmapDescriptor(Bitmap bitmap, View view) {
        mBitmap = bitmap;
        mView = view;
    }

    /** The bitmap given to fromBitmap, or null. */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    /** The view given to fromView, or null. */
    public View getView() {
        return mView;
    }
}
