// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocation (one location fix).
package com.tencent.map.geolocation;

public interface TencentLocation {

    /** The error code that comes with a good fix. */
    int ERROR_OK = 0;

    String getAddress();

    double getLatitude();

    double getLongitude();

    String getProvider();

    float getAccuracy();
}
