package com.jalvilio.wkApp.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens route planning in the Baidu, AMap (Gaode) or Tencent map app. Coordinates are GCJ-02.
 * A start of 0, 0 means the user's current location. When the map app is missing, a toast says
 * so.
 */
public class MapUtil {
    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String PN_GAODE_MAP = "com.autonavi.minimap";
    private static final String PN_TENCENT_MAP = "com.tencent.map";

    private MapUtil() {
    }

    private static boolean hasStart(double slat, double slon) {
        return slat != 0 || slon != 0;
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (hasStart(slat, slon)) {
            uri.append("origin=name:").append(Uri.encode(nullToEmpty(sname)))
                    .append("|latlng:").append(slat).append(",").append(slon).append("&");
        }
        uri.append("destination=name:").append(Uri.encode(nullToEmpty(dname)))
                .append("|latlng:").append(dlat).append(",").append(dlon)
                .append("&coord_type=gcj02&mode=driving&src=").append(context.getPackageName());
        start(context, uri.toString(), PN_BAIDU_MAP, "百度地图");
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(context.getPackageName());
        if (hasStart(slat, slon)) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon)
                    .append("&sname=").append(Uri.encode(nullToEmpty(sname)));
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon)
                .append("&dname=").append(Uri.encode(nullToEmpty(dname)))
                .append("&dev=0&t=0");
        start(context, uri.toString(), PN_GAODE_MAP, "高德地图");
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (hasStart(slat, slon)) {
            uri.append("&from=").append(Uri.encode(nullToEmpty(sname)))
                    .append("&fromcoord=").append(slat).append(",").append(slon);
        } else {
            uri.append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(Uri.encode(nullToEmpty(dname)))
                .append("&tocoord=").append(dlat).append(",").append(dlon)
                .append("&referer=").append(context.getPackageName());
        start(context, uri.toString(), PN_TENCENT_MAP, "腾讯地图");
    }

    private static void start(Context context, String uri, String packageName, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "请先安装" + appName, Toast.LENGTH_SHORT).show();
        }
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
