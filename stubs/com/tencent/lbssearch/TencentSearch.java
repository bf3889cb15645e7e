// Stand-in for the Tencent search SDK's com.tencent.lbssearch.TencentSearch (geocoding; no network: a fixed stand-in coordinate).
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * A stand-in: no geocoding service is asked. address2geo answers on the main looper: onFailure
 * (status -1) for a missing or blank address, otherwise onSuccess (status 0) with the same fixed
 * stand-in coordinate {@link #STAND_IN_LATLNG} for every address.
 */
public class TencentSearch {

    public static final double STAND_IN_LATITUDE = 39.908823;
    public static final double STAND_IN_LONGITUDE = 116.397470;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void address2geo(final Address2GeoParam param, final HttpResponseListener listener) {
        if (listener == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                String address = param == null ? null : param.getAddress();
                if (address == null || address.trim().isEmpty()) {
                    listener.onFailure(-1, "stand-in geocoder: no address", null);
                    return;
                }
                Address2GeoResultObject answer = new Address2GeoResultObject();
                answer.status = 0;
                answer.message = "stand-in";
                answer.result = new Address2GeoResultObject.GeoResult();
                answer.result.latLng = new LatLng(STAND_IN_LATITUDE, STAND_IN_LONGITUDE);
                answer.result.title = address;
                listener.onSuccess(0, answer);
            }
        });
    }
}
