package com.jalvilio.wkApp.service;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.jalvilio.wkApp.R;

/**
 * 定位提醒服务（绑定）：没有定位权限或没有打开定位时，发出提醒，点击打开相应的设置页。
 */
public class NotifyGpsService extends Service {

    /**
     * MainActivity 创建的提醒渠道
     */
    private static final String CHANNEL_ID = "DiDa";
    private static final int NOTIFY_ID = 12124;

    private final GpsBinder mBinder = new GpsBinder();

    public class GpsBinder extends Binder {
        /**
         * 检查定位权限和定位开关，不满足时提醒
         */
        public void notifyGps() {
            checkGps();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private void checkGps() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent settings;
        String text;
        if (!hasLocationPermission()) {
            settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null));
            text = "定位权限未开启，无法上传位置，请在设置中允许定位权限";
        } else if (!isLocationEnabled()) {
            settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            text = "定位服务未开启，无法上传位置，请打开定位";
        } else {
            manager.cancel(NOTIFY_ID);
            return;
        }
        settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this, NOTIFY_ID, settings, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("定位提醒")
                .setContentText(text)
                .setTicker(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        manager.notify(NOTIFY_ID, builder.build());
    }
}
