// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocationRequest (request settings, kept only).
package com.tencent.map.geolocation;

public class TencentLocationRequest {

    private int mRequestLevel;
    private long mInterval = 10000L;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        mRequestLevel = requestLevel;
        return this;
    }

    public int getRequestLevel() {
        return mRequestLevel;
    }

    public TencentLocationRequest setInterval(long interval) {
        mInterval = interval;
        return this;
    }

    public long getInterval() {
        return mInterval;
    }
}
