// Stand-in for the Tencent search SDK's com.tencent.lbssearch.object.param.Address2GeoParam (a data holder).
package com.tencent.lbssearch.object.param;

public class Address2GeoParam {

    private final String mAddress;

    public Address2GeoParam(String address) {
        mAddress = address;
    }

    public String getAddress() {
        return mAddress;
    }
}
