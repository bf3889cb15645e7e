// Stand-in for the Tencent search SDK's com.tencent.lbssearch.object.result.Address2GeoResultObject (a data holder).
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Address2GeoResultObject extends BaseObject {

    public GeoResult result;

    public static class GeoResult {
        public String title;
        public LatLng latLng;
    }
}
