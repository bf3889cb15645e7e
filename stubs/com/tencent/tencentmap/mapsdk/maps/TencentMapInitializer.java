// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer (privacy consent, kept only).
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {

    private static volatile boolean sAgreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        sAgreePrivacy = agree;
    }

    public static boolean getAgreePrivacy() {
        return sAgreePrivacy;
    }
}
