// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocationManager (a device: no GPS, one fixed fake fix).
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * No positioning is done. Each request (continuous or single) answers once, posted through a
 * Handler (on the main looper, or on the looper given to requestSingleFreshLocation), with the
 * fixed fake fix {@link #FAKE_LOCATION} and {@link TencentLocation#ERROR_OK}. Continuous requests
 * are not repeated at their interval. removeUpdates drops a fix not yet delivered to that listener.
 * The privacy consent is only kept; it does not gate the answers.
 */
public class TencentLocationManager {

    public static final int COORDINATE_TYPE_WGS84 = 0;
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    /** The stand-in's one fix: fixed latitude/longitude and the address "a stand-in address". */
    public static final TencentLocation FAKE_LOCATION = new TencentLocation() {
        @Override
        public String getAddress() {
            return "a stand-in address";
        }

        @Override
        public double getLatitude() {
            return 39.908823;
        }

        @Override
        public double getLongitude() {
            return 116.397470;
        }

        @Override
        public String getProvider() {
            return "network";
        }

        @Override
        public float getAccuracy() {
            return 30f;
        }

        @Override
        public String toString() {
            return "TencentLocation(stand-in " + getLatitude() + "," + getLongitude() + ")";
        }
    };

    private static volatile boolean sUserAgreePrivacy;
    private static TencentLocationManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mCoordinateType = COORDINATE_TYPE_WGS84;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TencentLocationManager();
        }
        return sInstance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        sUserAgreePrivacy = agree;
    }

    public static boolean getUserAgreePrivacy() {
        return sUserAgreePrivacy;
    }

    public void setCoordinateType(int coordinateType) {
        mCoordinateType = coordinateType;
    }

    public int getCoordinateType() {
        return mCoordinateType;
    }

    /** Answers once on the main looper; returns 0 (request accepted). */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        return deliver(mMainHandler, listener);
    }

    /** Answers once on the given looper (the main looper when null); returns 0 (request accepted). */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        Handler handler = looper == null || looper == Looper.getMainLooper() ? mMainHandler : new Handler(looper);
        return deliver(handler, listener);
    }

    public void removeUpdates(TencentLocationListener listener) {
        if (listener != null) {
            mMainHandler.removeCallbacksAndMessages(listener);
        }
    }

    private int deliver(Handler handler, final TencentLocationListener listener) {
        if (listener == null) {
            return 1;
        }
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(FAKE_LOCATION, TencentLocation.ERROR_OK, "OK");
            }
        }, listener, android.os.SystemClock.uptimeMillis());
        return 0;
    }
}
